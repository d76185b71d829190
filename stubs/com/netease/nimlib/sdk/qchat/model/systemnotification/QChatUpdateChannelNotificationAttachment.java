/* Stand-in for the NetEase IM SDK (not served): the public QChatUpdateChannelNotificationAttachment, the attachment of a channel updated. */
package com.netease.nimlib.sdk.qchat.model.systemnotification;

import com.netease.nimlib.sdk.qchat.model.QChatChannel;

public interface QChatUpdateChannelNotificationAttachment extends QChatSystemNotificationAttachment {
    QChatChannel getChannel();
}
