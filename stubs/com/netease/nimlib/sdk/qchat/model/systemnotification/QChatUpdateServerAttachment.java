/* Stand-in for the NetEase IM SDK (not served): the public QChatUpdateServerAttachment, the attachment of a server updated. */
package com.netease.nimlib.sdk.qchat.model.systemnotification;

import com.netease.nimlib.sdk.qchat.model.QChatServer;

public interface QChatUpdateServerAttachment extends QChatSystemNotificationAttachment {
    QChatServer getServer();
}
