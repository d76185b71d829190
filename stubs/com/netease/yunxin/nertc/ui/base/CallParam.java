/*
 * Stand-in for the NetEase call kit (not served): one call as a call screen sees it: who calls
 * whom, by voice (1) or video (2), whether this side was called, the caller's extra info, and the
 * channel of an invitation that came in.
 */
package com.netease.yunxin.nertc.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.netease.yunxin.nertc.nertcvideocall.bean.InvitedInfo;

import java.io.Serializable;

public class CallParam implements Serializable {

    private final boolean isCalled;
    private final int channelType;
    private final String callerAccId;
    private final String calledAccId;
    private final String callExtraInfo;
    private final String channelId;

    private CallParam(boolean isCalled, int channelType, String callerAccId, String calledAccId,
                      String callExtraInfo, String channelId) {
        this.isCalled = isCalled;
        this.channelType = channelType;
        this.callerAccId = callerAccId;
        this.calledAccId = calledAccId;
        this.callExtraInfo = callExtraInfo;
        this.channelId = channelId;
    }

    public static CallParam createSingleCallParam(int callType, String callerAccId, String calledAccId) {
        return createSingleCallParam(callType, callerAccId, calledAccId, null);
    }

    public static CallParam createSingleCallParam(int callType, String callerAccId, String calledAccId, String callExtraInfo) {
        return new CallParam(false, callType, callerAccId, calledAccId, callExtraInfo, null);
    }

    public static CallParam invited(InvitedInfo info, String currentAccId) {
        return new CallParam(true, info.channelType, info.invitor, currentAccId, info.attachment, info.channelId);
    }

    /** Opens a call screen on this call; the screen reads it back with getCallParam. */
    public static Intent screen(Context context, Class<? extends Activity> callActivity, CallParam param) {
        return new Intent(context, callActivity).putExtra(CallParam.class.getName(), param);
    }

    public boolean isCalled() {
        return isCalled;
    }

    public int getChannelType() {
        return channelType;
    }

    public String getCallerAccId() {
        return callerAccId;
    }

    public String getCalledAccId() {
        return calledAccId;
    }

    public String getCurrentAccId() {
        return isCalled ? calledAccId : callerAccId;
    }

    public String getCallExtraInfo() {
        return callExtraInfo;
    }

    public String getChannelId() {
        return channelId;
    }
}
