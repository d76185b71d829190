/* Stand-in for the NetEase IM SDK (not served): the public QChatKickServerMembersDoneAttachment, the attachment of members kicked from a server. */
package com.netease.nimlib.sdk.qchat.model.systemnotification;

import com.netease.nimlib.sdk.qchat.model.QChatServer;

import java.util.List;

public interface QChatKickServerMembersDoneAttachment extends QChatSystemNotificationAttachment {
    QChatServer getServer();
    List<String> getKickedAccids();
}
