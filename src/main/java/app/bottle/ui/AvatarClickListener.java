/*
 * Opens MyPhotoActivity through the holder's owner whenever the view it is attached to is clicked;
 * the holder is fixed at construction.
 */
package app.bottle.ui;

import android.view.View;

import com.nortetix.chatapp.ui.activity.MyPhotoActivity;

public final class AvatarClickListener implements View.OnClickListener {
    public final ProfileFragment.AvatarHolder holder;

    public AvatarClickListener(ProfileFragment.AvatarHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        holder.owner.startActivity(MyPhotoActivity.class);
    }
}
