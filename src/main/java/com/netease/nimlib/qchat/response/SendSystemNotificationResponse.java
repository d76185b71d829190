/*
 * Decodes the reply to sending a custom system notification. unpack reads one property block, logs
 * its raw properties when a header exists, and turns the block into a QChatNotificationInfo
 * through QChatNotificationInfo.fromPacket. getSystemNotification returns that parsed object,
 * which stays null until unpack has run.
 */
package com.netease.nimlib.qchat.response;

import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.log.ProtocolLog;
import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.net.response.ResponseId;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.marshal.PacketDecoder;
import com.netease.nimlib.push.packet.pack.PacketUtils;
import com.netease.nimlib.push.packet.marshal.Unpacker;
import com.netease.nimlib.qchat.impl.QChatNotificationInfo;

/**
 * 发送自定义系统通知
 */
@ResponseId(service = 24, command = "13")
public class SendSystemNotificationResponse extends Packet {

    private QChatNotificationInfo systemNotification;

    @Override
    public Unpacker unpack(Unpacker buffer) throws Exception {
        // Consumed before the header check so the notification is parsed whether or not logging
        // happens.
        PacketDecoder decoder = PacketUtils.readProperty(buffer);
        PacketHeader info = getHeader();
        if (info != null) {
            ProtocolLog.logLine("************ QChatSendSystemNotificationResponse begin ****************");
            ProtocolLog.logMessage(info.getServiceId(), info.getCommandId(), new StringBuilder("code = ").append(getResultCode()).toString());
            NimLog.log(info.getServiceId(), info.getCommandId(), "property", decoder);
            NimLog.logLine("************ QChatSendSystemNotificationResponse end ****************");
        }
        // Parsing comes after logging, so the raw block is logged even if fromPacket later throws.
        systemNotification = QChatNotificationInfo.fromPacket(decoder);
        return null;
    }

    public QChatNotificationInfo getSystemNotification() {
        return systemNotification;
    }
}
