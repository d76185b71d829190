/* Stand-in for the NetEase IM SDK (not served): the public QChatInviteServerMembersDoneAttachment, the attachment of members invited to a server. */
package com.netease.nimlib.sdk.qchat.model.systemnotification;

import com.netease.nimlib.sdk.qchat.model.QChatServer;

import java.util.List;

public interface QChatInviteServerMembersDoneAttachment extends QChatSystemNotificationAttachment {
    QChatServer getServer();
    List<String> getInvitedAccids();
}
