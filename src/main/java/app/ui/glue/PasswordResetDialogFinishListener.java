/*
 * On dialog dismiss, finishes the activity reached through the callback's public activity field,
 * so the callback must hold a non-null activity by then.
 */
package app.ui.glue;

import com.nortetix.chatapp.ui.activity.PasswordResetActivity;

import com.hjq.base.BaseDialog;

public final class PasswordResetDialogFinishListener implements BaseDialog.OnDismissListener {
   public final PasswordResetActivity.ResetCallback callback;

   public PasswordResetDialogFinishListener(PasswordResetActivity.ResetCallback callback) {
      this.callback = callback;
   }

   @Override
   public final void onDismiss(BaseDialog dialog) {
      callback.activity.finish();
   }
}
