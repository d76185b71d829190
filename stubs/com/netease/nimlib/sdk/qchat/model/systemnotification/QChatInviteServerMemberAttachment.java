/* Stand-in for the NetEase IM SDK (not served): the public QChatInviteServerMemberAttachment, the attachment of an invitation to a server. */
package com.netease.nimlib.sdk.qchat.model.systemnotification;

public interface QChatInviteServerMemberAttachment extends QChatSystemNotificationAttachment {
    Long getServerId();
    String getInviteAccid();
}
