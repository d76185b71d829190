/*
 * Image-pick listener that hands the selected list to PersonalDataActivity.onAvatarPicked; a
 * cancel calls the empty default, so nothing happens.
 */
package app.ui.glue;

import com.nortetix.chatapp.ui.activity.ImageSelectActivity;
import com.nortetix.chatapp.ui.activity.PersonalDataActivity;

import java.util.List;

public final class PersonalDataImageListener implements ImageSelectActivity.ImageSelectListener {
    public final PersonalDataActivity activity;

    public PersonalDataImageListener(PersonalDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSelected(List list) {
        // The list is passed through unchanged, with no empty or null check here.
        activity.onAvatarPicked(list);
    }

    @Override
    public void onCancel() {
        ImageSelectCallbackUtil.ignoreCallback(this);
    }
}
