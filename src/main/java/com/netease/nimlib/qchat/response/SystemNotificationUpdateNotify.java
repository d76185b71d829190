/*
 * Decodes a pushed update to a system notification. The body holds two property blocks in a fixed
 * order: first the update details, then the notification itself. unpack reads both, logs them when
 * a header exists, then parses them with MsgUpdateInfoImpl and QChatNotificationInfo; the two
 * getters return the parsed results, which stay null until unpack runs.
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
import com.netease.nimlib.qchat.impl.MsgUpdateInfoImpl;
import com.netease.nimlib.qchat.impl.QChatNotificationInfo;
import com.netease.nimlib.sdk.qchat.model.QChatMsgUpdateInfo;
import com.netease.nimlib.sdk.qchat.model.QChatSystemNotification;

/**
 * 系统通知更新通知
 */
@ResponseId(service = 24, command = "23")
public class SystemNotificationUpdateNotify extends Packet {

    /**
     * The notification as it is after the update, parsed from the second property block.
     */
    private QChatSystemNotification notification;
    /**
     * Details of the update, parsed from the first property block.
     */
    private QChatMsgUpdateInfo updateInfo;

    @Override
    public Unpacker unpack(Unpacker buffer) throws Exception {
        // The order matters: the update info comes first in the buffer, and swapping these reads
        // would hand each parser the other's block.
        PacketDecoder infoDecoder = PacketUtils.readProperty(buffer);
        PacketDecoder notificationDecoder = PacketUtils.readProperty(buffer);
        PacketHeader info = getHeader();
        if (info != null) {
            ProtocolLog.logLine("************ QChatSystemNotificationUpdateNotify begin ****************");
            ProtocolLog.logMessage(info.getServiceId(), info.getCommandId(), new StringBuilder("code = ").append(getResultCode()).toString());
            // The update info goes through ProtocolLog and the notification through NimLog, so the
            // two blocks are logged by different loggers.
            ProtocolLog.logProperty(info.getServiceId(), info.getCommandId(), "updateInfoProperty", infoDecoder);
            NimLog.log(info.getServiceId(), info.getCommandId(), "notificationProperty", notificationDecoder);
            NimLog.logLine("************ QChatSystemNotificationUpdateNotify end ****************");
        }
        // Parsing follows logging, so both raw blocks are logged even if a parser throws.
        updateInfo = MsgUpdateInfoImpl.fromPacket(infoDecoder);
        notification = QChatNotificationInfo.fromPacket(notificationDecoder);
        return null;
    }

    public QChatSystemNotification getNotification() {
        return notification;
    }

    public QChatMsgUpdateInfo getUpdateInfo() {
        return updateInfo;
    }
}
