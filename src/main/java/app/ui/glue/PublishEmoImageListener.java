/*
 * Image-pick listener that hands the selected list to PublishEmoActivity.addPickedImage; a cancel
 * calls the empty default, so nothing happens.
 */
package app.ui.glue;

import com.nortetix.chatapp.ui.activity.ImageSelectActivity;
import com.nortetix.chatapp.ui.activity.PublishEmoActivity;

import java.util.List;

public final class PublishEmoImageListener implements ImageSelectActivity.ImageSelectListener {
    public final PublishEmoActivity activity;

    public PublishEmoImageListener(PublishEmoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSelected(List list) {
        // The list is passed through unchanged, with no empty or null check here.
        activity.addPickedImage(list);
    }

    @Override
    public void onCancel() {
        ImageSelectCallbackUtil.ignoreCallback(this);
    }
}
