/*
 * Dismiss listener that finishes the PhoneResetActivity given at construction, so closing the
 * dialog also closes that screen.
 */
package app.ui.glue;

import com.nortetix.chatapp.ui.activity.PhoneResetActivity;

import com.hjq.base.BaseDialog;

public final class PhoneResetFinishListener implements BaseDialog.OnDismissListener {

    public final PhoneResetActivity activity;

    public PhoneResetFinishListener(PhoneResetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(BaseDialog dialog) {
        activity.finish();
    }
}
