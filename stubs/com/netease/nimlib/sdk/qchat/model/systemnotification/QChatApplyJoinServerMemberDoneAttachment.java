/* Stand-in for the NetEase IM SDK (not served): the public QChatApplyJoinServerMemberDoneAttachment, the attachment of an application to join a server done. */
package com.netease.nimlib.sdk.qchat.model.systemnotification;

import com.netease.nimlib.sdk.qchat.model.QChatServer;

public interface QChatApplyJoinServerMemberDoneAttachment extends QChatSystemNotificationAttachment {
    QChatServer getServer();
}
