/* Stand-in for the NetEase IM SDK (not served): the public QChatCreateChannelCategoryAttachment, the attachment of a channel category created. */
package com.netease.nimlib.sdk.qchat.model.systemnotification;

import com.netease.nimlib.sdk.qchat.model.QChatChannelCategory;

public interface QChatCreateChannelCategoryAttachment extends QChatSystemNotificationAttachment {
    QChatChannelCategory getChannelCategory();
}
