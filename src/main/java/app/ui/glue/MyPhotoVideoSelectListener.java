/*
 * Video picker callback for MyPhotoActivity. Selected items go as a raw list to onVideosSelected.
 * A cancel calls VideoSelectCancelHelper.cancelSelection, whose empty body makes cancelling do
 * nothing.
 */
package app.ui.glue;

import com.nortetix.chatapp.ui.activity.MyPhotoActivity;
import com.nortetix.chatapp.ui.activity.VideoSelectActivity;

import java.util.List;

public final class MyPhotoVideoSelectListener implements VideoSelectActivity.SelectListener {
   public final MyPhotoActivity activity;

   public MyPhotoVideoSelectListener(MyPhotoActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onSelected(List list) {
      activity.onVideosSelected(list);
   }

   @Override
   public void onCancel() {
      VideoSelectCancelHelper.cancelSelection(this);
   }
}
