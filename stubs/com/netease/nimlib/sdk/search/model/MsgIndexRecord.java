/*
 * Stand-in for the NetEase IM SDK (not served): a message a local search found; the in-process IM
 * has no local message search.
 */
package com.netease.nimlib.sdk.search.model;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public class MsgIndexRecord {

    private final IMMessage message;

    public MsgIndexRecord(IMMessage message) {
        this.message = message;
    }

    public IMMessage getMessage() {
        return message;
    }
}
