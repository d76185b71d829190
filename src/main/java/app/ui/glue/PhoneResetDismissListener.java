package app.ui.glue;

import com.nortetix.chatapp.ui.activity.PhoneResetActivity.ResetCallback;

import d.k.b.f_2;

public final class PhoneResetDismissListener implements f_2.k_2 {
    public final ResetCallback host;

    public PhoneResetDismissListener(ResetCallback host) {
        this.host = host;
    }

    @Override
    public final void h(f_2 dialog) {
        host.activity.finish();
    }
}
