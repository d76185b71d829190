/* Stand-in for the NetEase IM SDK (not served): the public QChatDeleteChannelCategoryAttachment, the attachment of a channel category removed. */
package com.netease.nimlib.sdk.qchat.model.systemnotification;

public interface QChatDeleteChannelCategoryAttachment extends QChatSystemNotificationAttachment {
    Long getChannelCategoryId();
}
