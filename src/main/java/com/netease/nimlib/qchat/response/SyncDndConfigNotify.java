/*
 * Decodes a pushed sync of do-not-disturb and push settings. unpack reads one property block, logs
 * it when a header exists, maps fields 1 to 7 into a fresh QChatUserConfig, then reads a trailing
 * long kept as timetag. Both values are available through getters once unpack has returned.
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
import com.netease.nimlib.qchat.impl.QChatUserConfig;
import com.netease.nimlib.sdk.qchat.enums.QChatPushMsgType;

/**
 * 同步免打扰配置通知
 */
@ResponseId(service = 24, command = "30")
public class SyncDndConfigNotify extends Packet {

    /**
     * A new object is made on each unpack, so a config returned by an earlier call is not changed.
     */
    private QChatUserConfig dndConfig;
    /**
     * The long that follows the property block in the buffer.
     */
    private long timetag;

    @Override
    public Unpacker unpack(Unpacker buffer) throws Exception {
        // Created before anything is read, so even if decoding fails later the field points at a
        // new config.
        dndConfig = new QChatUserConfig();
        PacketDecoder decoder = PacketUtils.readProperty(buffer);
        PacketHeader info = getHeader();
        if (info != null) {
            ProtocolLog.logLine("************ QChatSyncDndConfigNotify begin ****************");
            ProtocolLog.logMessage(info.getServiceId(), info.getCommandId(), new StringBuilder("code = ").append(getResultCode()).toString());
            NimLog.log(info.getServiceId(), info.getCommandId(), "property", decoder);
            NimLog.logLine("************ QChatSyncDndConfigNotify end ****************");
        }
        // True only when field 1 equals 2; any other value, 1 or 0 for example, gives false.
        dndConfig.setPushShowNoDetail(decoder.getInteger(1) == 2);
        // True only when field 2 equals 1.
        dndConfig.setNoDisturbOpen(decoder.getInteger(2) == 1);
        // Fields 3 to 6 are copied as they are, in the order start hour, start minute, end hour,
        // end minute.
        dndConfig.setNoDisturbStartHour(decoder.getInteger(3));
        dndConfig.setNoDisturbStartMinute(decoder.getInteger(4));
        dndConfig.setNoDisturbEndHour(decoder.getInteger(5));
        dndConfig.setNoDisturbEndMinute(decoder.getInteger(6));
        // Field 7 is converted through QChatPushMsgType.typeOfValue rather than stored as a raw
        // integer.
        dndConfig.setPushMsgType(QChatPushMsgType.typeOfValue(decoder.getInteger(7)));
        // Read after the property block because it follows that block in the buffer.
        timetag = buffer.readLong();

        return null;
    }

    public long getTimetag() {
        return timetag;
    }

    public QChatUserConfig getDndConfig() {
        return dndConfig;
    }
}
