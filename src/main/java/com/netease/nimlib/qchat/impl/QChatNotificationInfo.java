/*
 * Wraps a QChat system notification decoded from a tagged packet. fromPacket sets the type, the
 * raw attach text and the server message id, while the parsed attachment starts null and is filled
 * only through setAttachment. Code that needs the typed attachment must set it after fromPacket;
 * getAttach still returns the raw text either way.
 */
package com.netease.nimlib.qchat.impl;

import com.netease.nimlib.push.packet.marshal.PacketDecoder;
import com.netease.nimlib.sdk.qchat.enums.QChatSystemNotificationType;
import com.netease.nimlib.sdk.qchat.model.QChatSystemNotification;
import com.netease.nimlib.sdk.qchat.model.systemnotification.QChatSystemNotificationAttachment;

/**
 * 圈组系统通知
 */
public class QChatNotificationInfo implements QChatSystemNotification {

    private long msgIdServer;

    private QChatSystemNotificationType type;

    private String attach;

    private QChatSystemNotificationAttachment attachment;

    /**
     * Tags read: 11 type, 12 attach, 13 msgIdServer (a mark-read request names a notification by
     * 13 and 11). A type value not known gives a null type.
     */
    public static QChatNotificationInfo fromPacket(PacketDecoder decoder) {
        QChatNotificationInfo info = new QChatNotificationInfo();
        info.type = QChatSystemNotificationType.typeOfValue(decoder.getInt(11));
        info.attach = decoder.getString(12);
        info.msgIdServer = decoder.getLong(13);
        return info;
    }

    @Override
    public long getMsgIdServer() {
        return msgIdServer;
    }

    @Override
    public QChatSystemNotificationType getType() {
        return type;
    }

    @Override
    public String getAttach() {
        return attach;
    }

    @Override
    public QChatSystemNotificationAttachment getAttachment() {
        return attachment;
    }

    /**
     * Nothing in this class parses attach, so whoever calls this decides the attachment; passing
     * null clears it again.
     */
    public void setAttachment(QChatSystemNotificationAttachment attachment) {
        this.attachment = attachment;
    }
}
