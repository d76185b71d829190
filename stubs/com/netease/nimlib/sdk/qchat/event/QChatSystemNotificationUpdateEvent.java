/* Stand-in for the NetEase IM SDK (not served): the public QChatSystemNotificationUpdateEvent, the members its in-tree implementation gives. */
package com.netease.nimlib.sdk.qchat.event;

import com.netease.nimlib.sdk.qchat.model.QChatMsgUpdateInfo;
import com.netease.nimlib.sdk.qchat.model.QChatSystemNotification;

public interface QChatSystemNotificationUpdateEvent {
    QChatMsgUpdateInfo getMsgUpdateInfo();
    QChatSystemNotification getSystemNotification();
}
