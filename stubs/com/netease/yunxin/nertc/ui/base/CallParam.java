/*
 * Stand-in for the NetEase call kit (not served): who calls whom, and whether by voice (1) or
 * video (2).
 */
package com.netease.yunxin.nertc.ui.base;

public class CallParam {

    public final int callType;
    public final String callerAccId;
    public final String calledAccId;

    private CallParam(int callType, String callerAccId, String calledAccId) {
        this.callType = callType;
        this.callerAccId = callerAccId;
        this.calledAccId = calledAccId;
    }

    public static CallParam createSingleCallParam(int callType, String callerAccId, String calledAccId) {
        return new CallParam(callType, callerAccId, calledAccId);
    }
}
