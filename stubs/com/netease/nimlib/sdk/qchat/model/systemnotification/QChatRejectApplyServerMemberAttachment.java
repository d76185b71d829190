/* Stand-in for the NetEase IM SDK (not served): the public QChatRejectApplyServerMemberAttachment, the attachment of an application to join a server rejected. */
package com.netease.nimlib.sdk.qchat.model.systemnotification;

public interface QChatRejectApplyServerMemberAttachment extends QChatSystemNotificationAttachment {
    Long getServerId();
}
