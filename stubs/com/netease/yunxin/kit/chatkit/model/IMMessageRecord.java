/*
 * Stand-in for the NetEase chat kit (not served): a found message with the user who sent it.
 */
package com.netease.yunxin.kit.chatkit.model;

import com.netease.nimlib.sdk.search.model.MsgIndexRecord;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;

public class IMMessageRecord {

    private final MsgIndexRecord indexRecord;
    private UserInfo fromUser;

    public IMMessageRecord(MsgIndexRecord indexRecord) {
        this.indexRecord = indexRecord;
    }

    public MsgIndexRecord getIndexRecord() {
        return indexRecord;
    }

    public UserInfo getFromUser() {
        return fromUser;
    }

    public void setFromUser(UserInfo fromUser) {
        this.fromUser = fromUser;
    }
}
