/*
 * Decodes the reply to updating a system notification. unpackBody reads one property block and
 * logs the code and properties when a header is present. It then turns the same decoder into a
 * QChatSystemNotification through QChatNotificationInfo.fromPacket. getSystemNotification returns
 * the result, or null if unpackBody has not run.
 */
package com.netease.nimlib.qchat.response;

import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.biz.response.ResponseType;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.marshal.PacketDecoder;
import com.netease.nimlib.push.packet.pack.PacketUtils;
import com.netease.nimlib.push.packet.pack.Unpack;
import com.netease.nimlib.qchat.impl.QChatNotificationInfo;
import com.netease.nimlib.sdk.qchat.model.QChatSystemNotification;

/**
 * 更新系统通知应答
 */
@ResponseType(service = 24, command = "22")
public class QChatUpdateSystemNotificationResponse extends Packet {

    /**
     * 更新后的系统通知
     */
    private QChatSystemNotification systemNotification;

    /**
     * Returns null rather than the stream, leaving the parsed notification reachable only through
     * getSystemNotification.
     */
    @Override
    public Unpack unpackBody(Unpack data) throws Exception {
        PacketDecoder decoder = PacketUtils.readProperty(data);
        PacketHeader responsePacket = getHeader();
        if (responsePacket != null) {
            NimLog.logLine("************ QChatUpdateSystemNotificationResponse begin ****************");
            NimLog.log(responsePacket.getTag(), responsePacket.getDetail(), "code = " + this.getResCode());
            NimLog.logProperty(responsePacket.getTag(), responsePacket.getDetail(), "property", decoder);
            NimLog.logLine("************ QChatUpdateSystemNotificationResponse end ****************");
        }
        // Parsing follows logging, so the raw block is already in the log if fromPacket throws on
        // unexpected content.
        systemNotification = QChatNotificationInfo.fromPacket(decoder);
        return null;
    }

    public QChatSystemNotification getSystemNotification() {
        return systemNotification;
    }
}
