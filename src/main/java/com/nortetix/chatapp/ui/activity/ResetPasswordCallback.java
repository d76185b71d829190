package com.nortetix.chatapp.ui.activity;

import com.netease.yunxin.kit.chatkit.ui.HttpData;

import d.k.d.l.a_2;
import d.k.d.l.e_2;

/**
 * On success this reads phone and code from the forget screen's inputs at callback time, opens
 * PasswordResetActivity with them, and finishes that screen.
 */
public class ResetPasswordCallback extends a_2<HttpData<Void>> {
    public final PasswordForgetActivity activity;

    public ResetPasswordCallback(final PasswordForgetActivity passwordForgetActivity, e_2 listener) {
        super(listener);
        this.activity = passwordForgetActivity;
    }

    @Override
    public void onSucceed(HttpData<Void> httpData) {
        PasswordResetActivity.start(this.activity.getActivity(), PasswordForgetActivity.getPhoneInput(this.activity).getText().toString(), PasswordForgetActivity.getCodeInput(this.activity).getText().toString());
        this.activity.finish();
    }
}
