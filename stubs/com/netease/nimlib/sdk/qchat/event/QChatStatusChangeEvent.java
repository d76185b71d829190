/* Stand-in for the NetEase IM SDK (not served): the public QChatStatusChangeEvent, the members its in-tree implementation gives. */
package com.netease.nimlib.sdk.qchat.event;

import com.netease.nimlib.sdk.StatusCode;

public interface QChatStatusChangeEvent {
    StatusCode getStatus();
}
