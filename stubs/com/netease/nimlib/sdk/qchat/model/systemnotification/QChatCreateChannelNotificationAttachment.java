/* Stand-in for the NetEase IM SDK (not served): the public QChatCreateChannelNotificationAttachment, the attachment of a channel created. */
package com.netease.nimlib.sdk.qchat.model.systemnotification;

import com.netease.nimlib.sdk.qchat.model.QChatChannel;

public interface QChatCreateChannelNotificationAttachment extends QChatSystemNotificationAttachment {
    QChatChannel getChannel();
}
