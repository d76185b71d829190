/*
 * Stand-in for the NetEase call kit (RTC, a device and renderer; not served): opens the call
 * screen the app registers, for a call this side starts and for an invitation that reaches the
 * account logged in here.
 */
package com.netease.yunxin.nertc.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.yunxin.nertc.nertcvideocall.bean.InvitedInfo;
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCVideoCall;
import com.netease.yunxin.nertc.ui.base.CallParam;
import com.netease.yunxin.nertc.ui.p2p.NERtcCallDelegateForP2P;

public final class CallKitUI {

    private static Class<? extends Activity> sCallActivity;

    private CallKitUI() {}

    public static void init(Context context, Class<? extends Activity> callActivity) {
        Context app = context.getApplicationContext();
        sCallActivity = callActivity;
        NERTCVideoCall.sharedInstance().addDelegate(new NERtcCallDelegateForP2P() {
            @Override
            public void onInvited(InvitedInfo info) {
                app.startActivity(CallParam.screen(app, sCallActivity, CallParam.invited(info, NIMClient.getCurrentAccount()))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });
    }

    public static void startSingleCall(Context context, CallParam param) {
        context.startActivity(CallParam.screen(context, sCallActivity, param));
    }
}
