/*
 * Finishes the stored PasswordResetActivity as soon as the dialog it listens to is dismissed, so
 * the screen closes along with the dialog.
 */
package app.ui.glue;

import com.nortetix.chatapp.ui.activity.PasswordResetActivity;

import com.hjq.base.BaseDialog;

public final class PasswordResetDestroyListener implements BaseDialog.OnDismissListener {
    public final PasswordResetActivity activity;

    @Override
    public final void onDismiss(BaseDialog baseDialog) {
        this.activity.finish();
    }

    public PasswordResetDestroyListener(PasswordResetActivity activity) {
        this.activity = activity;
    }
}
