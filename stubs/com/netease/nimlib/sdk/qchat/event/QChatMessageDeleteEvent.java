/* Stand-in for the NetEase IM SDK (not served): the public QChatMessageDeleteEvent, the members its in-tree implementation gives. */
package com.netease.nimlib.sdk.qchat.event;

import com.netease.nimlib.sdk.qchat.model.QChatMessage;
import com.netease.nimlib.sdk.qchat.model.QChatMsgUpdateInfo;

public interface QChatMessageDeleteEvent {
    QChatMessage getMessage();

    QChatMsgUpdateInfo getMsgUpdateInfo();
}
