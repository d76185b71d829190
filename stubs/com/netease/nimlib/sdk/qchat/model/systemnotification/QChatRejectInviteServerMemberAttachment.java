/* Stand-in for the NetEase IM SDK (not served): the public QChatRejectInviteServerMemberAttachment, the attachment of an invitation to a server rejected. */
package com.netease.nimlib.sdk.qchat.model.systemnotification;

public interface QChatRejectInviteServerMemberAttachment extends QChatSystemNotificationAttachment {
    Long getServerId();
}
