package com.nortetix.chatapp.ui.activity;

import com.nortetix.chatapp.R;
import com.netease.yunxin.kit.chatkit.ui.HttpData;

import d.k.d.l.a_2;
import d.k.d.l.e_2;

/**
 * Success callback for sending a code. It shows the sent hint and calls k() on the activity's
 * countdown view.
 */
public class SendCodeCallback extends a_2<HttpData<Void>> {
    public final PhoneResetActivity activity;

    public SendCodeCallback(PhoneResetActivity activity, e_2 listener) {
        super(listener);
        this.activity = activity;
    }
    @Override
    public void onSucceed(HttpData<Void> result) {
        activity.showToast(R.string.common_code_send_hint);
        PhoneResetActivity.getCountdownView(activity).k();
    }

}
