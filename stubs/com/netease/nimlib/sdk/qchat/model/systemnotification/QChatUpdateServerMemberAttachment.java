/* Stand-in for the NetEase IM SDK (not served): the public QChatUpdateServerMemberAttachment, the attachment of a server member updated. */
package com.netease.nimlib.sdk.qchat.model.systemnotification;

import com.netease.nimlib.sdk.qchat.model.QChatServerMember;

public interface QChatUpdateServerMemberAttachment extends QChatSystemNotificationAttachment {
    QChatServerMember getServerMember();
}
