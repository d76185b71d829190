/* Stand-in for the NetEase IM SDK (not served): the public QChatSystemNotification, the members its in-tree implementation gives. */
package com.netease.nimlib.sdk.qchat.model;

import com.netease.nimlib.sdk.qchat.enums.QChatSystemNotificationType;
import com.netease.nimlib.sdk.qchat.model.systemnotification.QChatSystemNotificationAttachment;

public interface QChatSystemNotification {
    long getMsgIdServer();
    QChatSystemNotificationType getType();
    String getAttach();
    QChatSystemNotificationAttachment getAttachment();
}
