/*
 * Decodes the reply to a message sync request. Its body is a single long, which unpack reads into
 * timetag and then writes to the protocol log together with the result code when a header is
 * present.
 */
package com.netease.nimlib.qchat.response;

import com.netease.nimlib.log.ProtocolLog;
import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.net.response.ResponseId;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.marshal.Unpacker;

/**
 * 消息同步应答
 */
@ResponseId(service = 24, command = "19")
public class SyncResponse extends Packet {

    /**
     * The long read from the start of the body; the class shows it only in the log line.
     */
    private long timetag;

    @Override
    public Unpacker unpack(Unpacker buffer) throws Exception {
        // Read before the header check so the buffer is consumed even when nothing is logged.
        timetag = buffer.readLong();
        PacketHeader info = getHeader();
        if (info != null) {
            ProtocolLog.logLine("************ QChatSyncResponse begin ****************");
            ProtocolLog.logMessage(info.getServiceId(), info.getCommandId(), new StringBuilder("code = ").append(getResultCode()).toString());
            ProtocolLog.logMessage(info.getServiceId(), info.getCommandId(), new StringBuilder("timetag = ").append(timetag).toString());
            ProtocolLog.logLine("************ QChatSyncResponse end ****************");
        }
        return null;
    }
}
