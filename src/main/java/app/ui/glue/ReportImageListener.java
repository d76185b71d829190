/*
 * Image-pick listener that hands the selected list to ReportActivity.onImagePicked; a cancel calls
 * the empty default, so nothing happens.
 */
package app.ui.glue;

import com.nortetix.chatapp.ui.activity.ImageSelectActivity;
import com.nortetix.chatapp.ui.activity.ReportActivity;

import java.util.List;

public final class ReportImageListener implements ImageSelectActivity.ImageSelectListener {
    public final ReportActivity activity;

    public ReportImageListener(ReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSelected(List list) {
        // The list is passed through unchanged, with no empty or null check here.
        activity.onImagePicked(list);
    }

    @Override
    public void onCancel() {
        ImageSelectCallbackUtil.ignoreCallback(this);
    }
}
