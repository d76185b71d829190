/* Stand-in for the NetEase IM SDK (not served): the public QChatQuickComment, the members its in-tree implementation gives. */
package com.netease.nimlib.sdk.qchat.model;

import com.netease.nimlib.sdk.qchat.enums.QChatQuickCommentOperateType;

public interface QChatQuickComment {
    Long getChannelId();
    Long getMsgIdServer();
    String getMsgSenderAccid();
    Long getMsgTime();
    String getOpeAccid();
    QChatQuickCommentOperateType getOperateType();
    Long getServerId();
    Integer getType();
}
