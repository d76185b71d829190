/*
 * Dialog create callback for DialogActivity: when the dialog is created, it shows a fixed toast
 * message through the stored activity.
 */
package app.ui.glue;

import com.nortetix.chatapp.ui.activity.DialogActivity;

import com.hjq.base.BaseDialog;

public final class DialogCreateListener implements BaseDialog.OnCreateListener {
   public final DialogActivity activity;

   public DialogCreateListener(DialogActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onCreate(BaseDialog dialog) {
      activity.toast("Dialog \u521b\u5efa\u4e86");
   }
}
