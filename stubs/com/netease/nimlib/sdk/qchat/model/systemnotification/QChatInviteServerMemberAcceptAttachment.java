/* Stand-in for the NetEase IM SDK (not served): the public QChatInviteServerMemberAcceptAttachment, the attachment of an invitation to a server accepted. */
package com.netease.nimlib.sdk.qchat.model.systemnotification;

import com.netease.nimlib.sdk.qchat.model.QChatServer;

public interface QChatInviteServerMemberAcceptAttachment extends QChatSystemNotificationAttachment {
    QChatServer getServer();
    String getInviteAccid();
}
