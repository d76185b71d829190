/*
 * Stand-in for the NetEase IM UIKit's client (not served): hands on to the IM stand-in's
 * NIMClient, reporting logins to the callback on the main thread.
 */
package com.netease.yunxin.kit.corekit.im;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.yunxin.kit.corekit.im.login.LoginCallback;

public final class IMKitClient {

    /** The SDK's code for an account or token it does not know. */
    private static final int CODE_WRONG_TOKEN = 302;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private IMKitClient() {}

    public static void init(Context context, LoginInfo info, SDKOptions options) {
        NIMClient.init(context, info, options);
    }

    public static void config(Context context, LoginInfo info, SDKOptions options) {
        NIMClient.config(context, info, options);
    }

    public static void initSDK() {
        NIMClient.initSDK();
    }

    public static Context getApplicationContext() {
        return NIMClient.getContext();
    }

    public static void loginIM(LoginInfo info, LoginCallback<LoginInfo> callback) {
        boolean success = NIMClient.login(info);
        MAIN.post(() -> {
            if (success) {
                callback.onSuccess(info);
            } else {
                callback.onError(CODE_WRONG_TOKEN, "account or token refused");
            }
        });
    }
}
