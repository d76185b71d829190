/*
 * Decodes a pushed batch of unread system notifications. unpack reads a count and then that many
 * property blocks; each one is parsed into a QChatNotificationInfo, has its attachment parsed by
 * QChatSystemNotificationAttachmentImpl, and is added to systemNotifications. The raw blocks are
 * also joined into a single text that is logged after the loop when a header exists.
 */
package com.netease.nimlib.qchat.response;

import com.netease.nimlib.log.ProtocolLog;
import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.net.response.ResponseId;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.marshal.PacketDecoder;
import com.netease.nimlib.push.packet.pack.PacketUtils;
import com.netease.nimlib.push.packet.marshal.Unpacker;
import com.netease.nimlib.qchat.impl.QChatNotificationInfo;
import com.netease.nimlib.qchat.e.notification.QChatSystemNotificationAttachmentImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * 同步未读系统通知
 */
@ResponseId(service = 24, command = "24")
public class SyncUnreadSystemNotificationNotify extends Packet {

    /**
     * Created once in the constructor, so each unpack call appends to it instead of replacing it.
     */
    private List<QChatNotificationInfo> systemNotifications;

    /**
     * Starts the list empty so getSystemNotifications never returns null, even before unpack.
     */
    public SyncUnreadSystemNotificationNotify() {
        systemNotifications = new ArrayList<>();
    }

    @Override
    public Unpacker unpack(Unpacker buffer) throws Exception {
        PacketHeader info = getHeader();
        if (info != null) {
            ProtocolLog.logLine("************ QChatSyncUnreadSystemNotificationNotify begin ****************");
            ProtocolLog.logMessage(info.getServiceId(), info.getCommandId(), new StringBuilder("code = ").append(getResultCode()).toString());
        }

        // Built whether or not there is a header, but only logged when one exists.
        StringBuilder sb = new StringBuilder("property = [");
        // A count of 0 or less skips the loop and logs property = [].
        int size = buffer.readInt();
        for (int index = 0; index < size; index++) {
            PacketDecoder decoder = PacketUtils.readProperty(buffer);
            sb.append(decoder.toString());
            // Commas go only between entries; for 3 blocks they follow index 0 and 1, which gives
            // [a,b,c].
            if (index < size - 1) {
                sb.append(",");
            }
            QChatNotificationInfo notification = QChatNotificationInfo.fromPacket(decoder);
            // Called before the add, so the stored notification already carries its parsed
            // attachment.
            QChatSystemNotificationAttachmentImpl.parseSystemNotification(notification);
            systemNotifications.add(notification);
        }
        sb.append("]");

        // The header is checked again here because the begin line above was logged under the same
        // condition.
        if (info != null) {
            ProtocolLog.logMessage(info.getServiceId(), info.getCommandId(), sb.toString());
            ProtocolLog.logLine("************ QChatSyncUnreadSystemNotificationNotify end ****************");
        }
        return null;
    }

    public List<QChatNotificationInfo> getSystemNotifications() {
        return systemNotifications;
    }
}
