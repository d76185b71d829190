package app.ui.glue;

import com.nortetix.chatapp.ui.activity.PhoneResetActivity;

import d.k.b.f_2;

public final class PhoneResetFinishListener implements f_2.k_2 {

    public final PhoneResetActivity activity;

    public PhoneResetFinishListener(PhoneResetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void h(f_2 dialog) {
        activity.finish();
    }
}
