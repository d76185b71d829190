/* Stand-in for the NetEase IM SDK (not served): the public QChatLeaveServerAttachment, the attachment of a member leaving a server. */
package com.netease.nimlib.sdk.qchat.model.systemnotification;

import com.netease.nimlib.sdk.qchat.model.QChatServer;

public interface QChatLeaveServerAttachment extends QChatSystemNotificationAttachment {
    QChatServer getServer();
}
