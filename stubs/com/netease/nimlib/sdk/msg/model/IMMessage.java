/*
 * Stand-in for the NetEase IM SDK (not served): one one-to-one message of the in-process IM.
 */
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

/**
 * This stub makes IMMessage a concrete class with a public constructor and only a few getters,
 * unlike the SDK, where IMMessage is an interface that also reports the direction and status.
 */
public class IMMessage {

    protected String uuid;
    protected String fromAccount;
    protected String sessionId;
    protected MsgTypeEnum msgType;
    protected String content;
    protected MsgAttachment attachment;
    protected long time;

    protected IMMessage() {
    }

    public IMMessage(String uuid, String fromAccount, String sessionId, MsgTypeEnum msgType,
                     String content, MsgAttachment attachment, long time) {
        this.uuid = uuid;
        this.fromAccount = fromAccount;
        this.sessionId = sessionId;
        this.msgType = msgType;
        this.content = content;
        this.attachment = attachment;
        this.time = time;
    }

    public String getUuid() {
        return uuid;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    /** The account the message was sent to */
    public String getSessionId() {
        return sessionId;
    }

    public MsgTypeEnum getMsgType() {
        return msgType;
    }

    public String getContent() {
        return content;
    }

    public MsgAttachment getAttachment() {
        return attachment;
    }

    public String getAttachStr() {
        return attachment == null ? null : attachment.toJson(false);
    }

    public long getTime() {
        return time;
    }
}
