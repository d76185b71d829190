/*
 * Receives the reply to the logout request that SettingActivity sends. On success it blanks the
 * saved token and IM account id in the default MMKV store, which SplashActivity's empty-token
 * check then treats as logged out. It then opens LoginActivity and calls
 * ActivityManager.finishAllActivities with LoginActivity's class.
 */
package com.nortetix.chatapp.ui.activity;

import app.manager.ActivityManager;

import com.hjq.http.listener.OnHttpListener;
import com.netease.yunxin.kit.chatkit.ui.HttpData;
import com.tencent.mmkv.MMKV;

public class LogoutCallback implements OnHttpListener<HttpData<Void>> {
    private final SettingActivity activity;

    public LogoutCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail(Exception e) {

    }

    @Override
    public void onSucceed(HttpData<Void> result) {
        MMKV.defaultMMKV().encode("token", "");
        MMKV.defaultMMKV().encode("imAccid", "");
        activity.startActivity(LoginActivity.class);
        ActivityManager.getInstance().finishAllActivities(LoginActivity.class);
    }

}
