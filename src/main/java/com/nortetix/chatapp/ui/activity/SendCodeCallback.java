package com.nortetix.chatapp.ui.activity;

import com.nortetix.chatapp.R;
import com.netease.yunxin.kit.chatkit.ui.HttpData;

import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.widget.view.CountdownView;

import app.base.BaseActivity;

/**
 * Success callback for sending a code, for the forget-password and the phone-reset screens. It
 * shows the sent hint and starts the countdown of the screen that asked.
 */
public class SendCodeCallback extends HttpCallback<HttpData<Void>> {
    public final BaseActivity activity;
    private final CountdownView countdownView;

    public SendCodeCallback(final PasswordForgetActivity passwordForgetActivity, OnHttpListener listener) {
        super(listener);
        this.activity = passwordForgetActivity;
        this.countdownView = PasswordForgetActivity.getCountdownView(passwordForgetActivity);
    }

    public SendCodeCallback(PhoneResetActivity activity, OnHttpListener listener) {
        super(listener);
        this.activity = activity;
        this.countdownView = PhoneResetActivity.getCountdownView(activity);
    }

    @Override
    public void onSucceed(HttpData<Void> httpData) {
        this.activity.toast(R.string.common_code_send_hint);
        countdownView.start();
    }
}
