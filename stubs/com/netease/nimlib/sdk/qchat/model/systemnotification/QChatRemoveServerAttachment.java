/* Stand-in for the NetEase IM SDK (not served): the public QChatRemoveServerAttachment, the attachment of a server removed. */
package com.netease.nimlib.sdk.qchat.model.systemnotification;

public interface QChatRemoveServerAttachment extends QChatSystemNotificationAttachment {
    Long getServerId();
}
