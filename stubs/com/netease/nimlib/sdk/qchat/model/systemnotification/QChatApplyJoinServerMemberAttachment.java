/* Stand-in for the NetEase IM SDK (not served): the public QChatApplyJoinServerMemberAttachment, the attachment of an application to join a server. */
package com.netease.nimlib.sdk.qchat.model.systemnotification;

public interface QChatApplyJoinServerMemberAttachment extends QChatSystemNotificationAttachment {
    Long getServerId();
    String getApplyAccid();
}
