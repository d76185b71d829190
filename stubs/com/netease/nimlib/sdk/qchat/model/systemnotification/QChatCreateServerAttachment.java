/* Stand-in for the NetEase IM SDK (not served): the public QChatCreateServerAttachment, the attachment of a server created. */
package com.netease.nimlib.sdk.qchat.model.systemnotification;

import com.netease.nimlib.sdk.qchat.model.QChatServer;

public interface QChatCreateServerAttachment extends QChatSystemNotificationAttachment {
    QChatServer getServer();
}
