/*
 * Handles a successful code check from the forget-password screen by opening the reset screen with
 * the phone and the code, then finishing the forget screen so going back skips it.
 */
package com.nortetix.chatapp.ui.activity;

import com.netease.yunxin.kit.chatkit.ui.HttpData;

import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;

public class ResetPasswordCallback extends HttpCallback<HttpData<Void>> {
    public final PasswordForgetActivity activity;

    public ResetPasswordCallback(final PasswordForgetActivity passwordForgetActivity, OnHttpListener listener) {
        super(listener);
        this.activity = passwordForgetActivity;
    }

    @Override
    public void onSucceed(HttpData<Void> httpData) {
        // The phone and the code are read from the inputs when the reply arrives, not when the
        // request was sent.
        PasswordResetActivity.start(this.activity.getActivity(), PasswordForgetActivity.getPhoneInput(this.activity).getText().toString(), PasswordForgetActivity.getCodeInput(this.activity).getText().toString());
        this.activity.finish();
    }
}
