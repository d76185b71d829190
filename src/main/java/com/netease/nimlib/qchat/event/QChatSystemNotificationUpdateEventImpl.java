/*
 * Pairs a QChat system notification with the update info describing its change, setting both once
 * in the constructor and exposing them only through the event interface getters.
 */
package com.netease.nimlib.qchat.event;

import com.netease.nimlib.sdk.qchat.event.QChatSystemNotificationUpdateEvent;
import com.netease.nimlib.sdk.qchat.model.QChatMsgUpdateInfo;
import com.netease.nimlib.sdk.qchat.model.QChatSystemNotification;

public class QChatSystemNotificationUpdateEventImpl implements QChatSystemNotificationUpdateEvent {
    private QChatMsgUpdateInfo msgUpdateInfo;
    private QChatSystemNotification systemNotification;

    /**
     * No checks are made, so a null notification or update info passes straight through to the
     * getters.
     */
    public QChatSystemNotificationUpdateEventImpl(QChatMsgUpdateInfo msgUpdateInfo, QChatSystemNotification systemNotification) {
        this.msgUpdateInfo = msgUpdateInfo;
        this.systemNotification = systemNotification;
    }

    @Override // com.netease.nimlib.sdk.qchat.event.QChatSystemNotificationUpdateEvent
    public QChatMsgUpdateInfo getMsgUpdateInfo() {
        return this.msgUpdateInfo;
    }

    @Override // com.netease.nimlib.sdk.qchat.event.QChatSystemNotificationUpdateEvent
    public QChatSystemNotification getSystemNotification() {
        return this.systemNotification;
    }
}
