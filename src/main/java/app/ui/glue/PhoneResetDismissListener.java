/*
 * Dismiss listener that finishes the activity held in the given ResetCallback's activity field
 * each time the dialog is dismissed.
 */
package app.ui.glue;

import com.nortetix.chatapp.ui.activity.ResetCallback;

import com.hjq.base.BaseDialog;

public final class PhoneResetDismissListener implements BaseDialog.OnDismissListener {
    public final ResetCallback host;

    public PhoneResetDismissListener(ResetCallback host) {
        this.host = host;
    }

    @Override
    public final void onDismiss(BaseDialog dialog) {
        host.activity.finish();
    }
}
