/* Stand-in for the NetEase IM SDK (not served): the public QChatQuickCommentAttachment, the attachment of a quick comment added or removed. */
package com.netease.nimlib.sdk.qchat.model.systemnotification;

import com.netease.nimlib.sdk.qchat.model.QChatQuickComment;

public interface QChatQuickCommentAttachment extends QChatSystemNotificationAttachment {
    QChatQuickComment getQuickComment();
}
