/* Stand-in for the NetEase IM SDK (not served): the public QChatUpdateChannelCategoryAttachment, the attachment of a channel category updated. */
package com.netease.nimlib.sdk.qchat.model.systemnotification;

import com.netease.nimlib.sdk.qchat.model.QChatChannelCategory;

public interface QChatUpdateChannelCategoryAttachment extends QChatSystemNotificationAttachment {
    QChatChannelCategory getChannelCategory();
}
