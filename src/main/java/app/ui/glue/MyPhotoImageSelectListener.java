/*
 * Image picker callback for MyPhotoActivity. A confirmed selection goes as the raw list to
 * onImagesSelected. A cancel is handed to ImageSelectCallbackUtil.ignoreCallback along with this
 * listener.
 */
package app.ui.glue;

import com.nortetix.chatapp.ui.activity.ImageSelectActivity;
import com.nortetix.chatapp.ui.activity.MyPhotoActivity;

import java.util.List;

public final class MyPhotoImageSelectListener implements ImageSelectActivity.ImageSelectListener {
   public final MyPhotoActivity activity;

   public MyPhotoImageSelectListener(MyPhotoActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onSelected(List list) {
      activity.onImagesSelected(list);
   }

   @Override
   public void onCancel() {
      ImageSelectCallbackUtil.ignoreCallback(this);
   }
}
