/*
 * Dialog show callback that makes the stored DialogActivity show a fixed toast message every time
 * the dialog is shown.
 */
package app.ui.glue;

import com.nortetix.chatapp.ui.activity.DialogActivity;

import com.hjq.base.BaseDialog;

public final class DialogShowListener implements BaseDialog.OnShowListener {
   public final DialogActivity activity;

   public DialogShowListener(DialogActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onShow(BaseDialog dialog) {
      activity.toast("Dialog \u663e\u793a\u4e86");
   }
}
