/*
 * Carries a deleted QChat message together with the update info that came with the deletion; both
 * are set once in the constructor and only read afterwards through the event interface getters.
 */
package com.netease.nimlib.qchat.event;

import com.netease.nimlib.sdk.qchat.event.QChatMessageDeleteEvent;
import com.netease.nimlib.sdk.qchat.model.QChatMessage;
import com.netease.nimlib.sdk.qchat.model.QChatMsgUpdateInfo;

public class QChatMessageDeleteEventImpl implements QChatMessageDeleteEvent {
    private QChatMsgUpdateInfo msgUpdateInfo;
    private QChatMessage message;

    /**
     * Either argument is stored as given, including null.
     */
    public QChatMessageDeleteEventImpl(QChatMsgUpdateInfo msgUpdateInfo, QChatMessage message) {
        this.msgUpdateInfo = msgUpdateInfo;
        this.message = message;
    }

    @Override // com.netease.nimlib.sdk.qchat.event.QChatMessageDeleteEvent
    public QChatMessage getMessage() {
        return this.message;
    }

    @Override // com.netease.nimlib.sdk.qchat.event.QChatMessageDeleteEvent
    public QChatMsgUpdateInfo getMsgUpdateInfo() {
        return this.msgUpdateInfo;
    }
}
