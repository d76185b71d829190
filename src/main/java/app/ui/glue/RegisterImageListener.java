/*
 * Image-pick listener that hands the selected list to RegisterActivity.onImagesSelected; a cancel
 * calls the empty default, so nothing happens.
 */
package app.ui.glue;

import com.nortetix.chatapp.ui.activity.ImageSelectActivity;
import com.nortetix.chatapp.ui.activity.RegisterActivity;

import java.util.List;

public final class RegisterImageListener implements ImageSelectActivity.ImageSelectListener {
    public final RegisterActivity activity;

    public RegisterImageListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSelected(List list) {
        // The list is passed through unchanged, with no empty or null check here.
        activity.onImagesSelected(list);
    }

    @Override
    public void onCancel() {
        ImageSelectCallbackUtil.ignoreCallback(this);
    }
}
