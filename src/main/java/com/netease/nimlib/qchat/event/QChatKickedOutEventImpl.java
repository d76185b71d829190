/*
 * Builds the kicked-out event handed to SDK users from a QChatBeKickedNotify packet and exposes it
 * through read-only getters. fromPacket fills a fresh instance through the setters, and toString
 * prints all four fields for logging.
 */
package com.netease.nimlib.qchat.event;

import com.netease.nimlib.qchat.response.QChatBeKickedNotify;
import com.netease.nimlib.sdk.qchat.enums.QChatKickOutReason;
import com.netease.nimlib.sdk.qchat.event.QChatKickedOutEvent;


public class QChatKickedOutEventImpl implements QChatKickedOutEvent {
    private int clientType;
    private int customClientType;
    private String extension;
    private QChatKickOutReason kickReason;

    /**
     * Fields are copied across under different names: the notify's source type becomes the kick
     * reason via QChatKickOutReason.typeOfValue, its server id becomes clientType, its reason text
     * becomes extension, and its channel id becomes customClientType, so a change on either side
     * must keep these pairs in step.
     */
    public static QChatKickedOutEventImpl fromPacket(QChatBeKickedNotify notify) {
        QChatKickedOutEventImpl event = new QChatKickedOutEventImpl();
        event.setKickReason(QChatKickOutReason.typeOfValue(notify.getSourceType()));
        event.setClientType(notify.getServerId());
        event.setExtension(notify.getReason());
        event.setCustomClientType(notify.getChannelId());
        return event;
    }

    @Override // com.netease.nimlib.sdk.qchat.event.QChatKickedOutEvent
    public int getClientType() {
        return this.clientType;
    }

    @Override // com.netease.nimlib.sdk.qchat.event.QChatKickedOutEvent
    public int getCustomClientType() {
        return this.customClientType;
    }

    @Override // com.netease.nimlib.sdk.qchat.event.QChatKickedOutEvent
    public String getExtension() {
        return this.extension;
    }

    @Override // com.netease.nimlib.sdk.qchat.event.QChatKickedOutEvent
    public QChatKickOutReason getKickReason() {
        return this.kickReason;
    }

    public void setClientType(int clientType) {
        this.clientType = clientType;
    }

    public void setCustomClientType(int customClientType) {
        this.customClientType = customClientType;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public void setKickReason(QChatKickOutReason kickReason) {
        this.kickReason = kickReason;
    }

    /**
     * Output looks like QChatKickedOutEventImpl{clientType=1, kickReason=..., extension='x',
     * customClientType=0}, with the extension in single quotes.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("QChatKickedOutEventImpl{clientType=");
        builder.append(this.clientType);
        builder.append(", kickReason=");
        builder.append(this.kickReason);
        builder.append(", extension='");
        builder.append(this.extension).append('\'').append(", customClientType=");
        return builder.append(this.customClientType).append('}').toString();
    }
}
