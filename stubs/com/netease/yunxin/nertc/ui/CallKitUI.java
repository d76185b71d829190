/*
 * Stand-in for the NetEase call kit (RTC, a device and renderer; not served): a call's invitation
 * goes through the in-process IM server to the called account, and a plain calling page shows
 * whom is being called until the caller hangs up.
 */
package com.netease.yunxin.nertc.ui;

import android.content.Context;
import android.content.Intent;

import com.netease.nimlib.standin.ImServer;
import com.netease.yunxin.nertc.ui.base.CallParam;

public final class CallKitUI {

    private CallKitUI() {}

    public static void startSingleCall(Context context, CallParam param) {
        ImServer.getInstance().invite(param.callerAccId, param.calledAccId, param.callType);
        context.startActivity(new Intent(context, SingleCallActivity.class)
                .putExtra("called", param.calledAccId).putExtra("type", param.callType));
    }
}
