/*
 * Holds one quick-comment record as a mutable value object: callers fill it through the setters
 * and read it back through the QChatQuickComment getters. Every field is a boxed type or a
 * reference, so a getter returns null for any value that was never set, and no field is checked
 * against or derived from another.
 */
package com.netease.nimlib.qchat.impl;

import com.netease.nimlib.sdk.qchat.enums.QChatQuickCommentOperateType;
import com.netease.nimlib.sdk.qchat.model.QChatQuickComment;

public class QuickCommentImpl implements QChatQuickComment {

    private Long serverId;

    private Long channelId;

    private Long msgIdServer;

    private String opeAccid;

    private String msgSenderAccid;

    private Long msgTime;

    private QChatQuickCommentOperateType operateType;

    private Integer type;

    @Override
    public Long getChannelId() {
        return channelId;
    }

    @Override
    public Long getMsgIdServer() {
        return msgIdServer;
    }

    @Override
    public String getMsgSenderAccid() {
        return msgSenderAccid;
    }

    @Override
    public Long getMsgTime() {
        return msgTime;
    }

    @Override
    public String getOpeAccid() {
        return opeAccid;
    }

    @Override
    public QChatQuickCommentOperateType getOperateType() {
        return operateType;
    }

    @Override
    public Long getServerId() {
        return serverId;
    }

    @Override
    public Integer getType() {
        return type;
    }

    /**
     * None of these setters check their argument, so null or any number is stored as given and
     * later returned unchanged by the matching getter.
     */
    public void setOperateType(QChatQuickCommentOperateType operateType) {
        this.operateType = operateType;
    }

    public void setServerId(Long serverId) {
        this.serverId = serverId;
    }

    public void setChannelId(Long channelId) {
        this.channelId = channelId;
    }

    public void setMsgIdServer(Long msgIdServer) {
        this.msgIdServer = msgIdServer;
    }

    public void setOpeAccid(String opeAccid) {
        this.opeAccid = opeAccid;
    }

    public void setMsgSenderAccid(String msgSenderAccid) {
        this.msgSenderAccid = msgSenderAccid;
    }

    public void setMsgTime(Long msgTime) {
        this.msgTime = msgTime;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
