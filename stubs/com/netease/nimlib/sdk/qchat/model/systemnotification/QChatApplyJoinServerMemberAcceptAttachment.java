/* Stand-in for the NetEase IM SDK (not served): the public QChatApplyJoinServerMemberAcceptAttachment, the attachment of an application to join a server accepted. */
package com.netease.nimlib.sdk.qchat.model.systemnotification;

import com.netease.nimlib.sdk.qchat.model.QChatServer;

public interface QChatApplyJoinServerMemberAcceptAttachment extends QChatSystemNotificationAttachment {
    QChatServer getServer();
    String getApplyAccid();
}
