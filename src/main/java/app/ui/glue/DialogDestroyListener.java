/*
 * Dialog dismiss callback for DialogActivity that shows a fixed toast message through the stored
 * activity each time the dialog is dismissed.
 */
package app.ui.glue;

import com.nortetix.chatapp.ui.activity.DialogActivity;

import com.hjq.base.BaseDialog;

public final class DialogDestroyListener implements BaseDialog.OnDismissListener {
   public final DialogActivity activity;

   public DialogDestroyListener(DialogActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onDismiss(BaseDialog dialog) {
      activity.toast("Dialog \u9500\u6bc1\u4e86");
   }
}
