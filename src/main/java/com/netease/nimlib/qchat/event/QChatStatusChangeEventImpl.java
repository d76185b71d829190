/*
 * Wraps a StatusCode in the QChat status-change event; the status is fixed at construction and can
 * also be read as a public final field.
 */
package com.netease.nimlib.qchat.event;

import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.qchat.event.QChatStatusChangeEvent;


public class QChatStatusChangeEventImpl implements QChatStatusChangeEvent {
    public final StatusCode status;

    public QChatStatusChangeEventImpl(StatusCode statusCode) {
        this.status = statusCode;
    }

    @Override // com.netease.nimlib.sdk.qchat.event.QChatStatusChangeEvent
    public StatusCode getStatus() {
        return this.status;
    }

    /**
     * Prints as QChatStatusChangeEventImpl{status=<code>} for logs.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("QChatStatusChangeEventImpl{status=");
        builder.append(this.status);
        builder.append('}');
        return builder.toString();
    }
}
