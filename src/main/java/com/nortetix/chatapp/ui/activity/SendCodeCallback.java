package com.nortetix.chatapp.ui.activity;

import com.nortetix.chatapp.R;
import com.netease.yunxin.kit.chatkit.ui.HttpData;

import d.k.d.l.a_2;
import d.k.d.l.e_2;

/**
 * On success this shows the code-sent hint and calls k() on the forget screen's countdown view,
 * the same steps handleClick takes directly.
 */
public class SendCodeCallback extends a_2<HttpData<Void>> {
    public final PasswordForgetActivity activity;

    public SendCodeCallback(final PasswordForgetActivity passwordForgetActivity, e_2 listener) {
        super(listener);
        this.activity = passwordForgetActivity;
    }

    @Override
    public void onSucceed(HttpData<Void> httpData) {
        this.activity.toast(R.string.common_code_send_hint);
        PasswordForgetActivity.getCountdownView(activity).k();
    }
}
