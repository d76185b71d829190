/* Stand-in for the NetEase IM SDK (not served): the public QChatDeleteChannelNotificationAttachment, the attachment of a channel removed. */
package com.netease.nimlib.sdk.qchat.model.systemnotification;

public interface QChatDeleteChannelNotificationAttachment extends QChatSystemNotificationAttachment {
    Long getServerId();
    Long getChannelId();
}
