/* Stand-in for the NetEase IM SDK (not served): the public QChatKickedOutEvent, the members its in-tree implementation gives. */
package com.netease.nimlib.sdk.qchat.event;

import com.netease.nimlib.sdk.qchat.enums.QChatKickOutReason;

public interface QChatKickedOutEvent {
    int getClientType();

    int getCustomClientType();

    String getExtension();

    QChatKickOutReason getKickReason();
}
