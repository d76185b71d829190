package app.ui.glue;

import com.nortetix.chatapp.ui.activity.PhoneResetActivity.ResetCallback;

import com.hjq.base.BaseDialog;

public final class PhoneResetDismissListener implements BaseDialog.k_2 {
    public final ResetCallback host;

    public PhoneResetDismissListener(ResetCallback host) {
        this.host = host;
    }

    @Override
    public final void h(BaseDialog dialog) {
        host.activity.finish();
    }
}
