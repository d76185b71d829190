/*
 * Handles the reply to rejecting a request to join a server. No body data is read, so unpack does
 * no more than log the result code when a header is present and return null.
 */
package com.netease.nimlib.qchat.response;

import com.netease.nimlib.log.ProtocolLog;
import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.net.response.ResponseId;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.marshal.Unpacker;

/**
 * 拒绝服务器申请
 */
@ResponseId(service = 24, command = "41")
public class RejectServerApplyResponse extends Packet {

    @Override
    public Unpacker unpack(Unpacker buffer) throws Exception {
        // A missing header only skips the log lines; it does not change the return value or throw.
        PacketHeader info = getHeader();
        if (info != null) {
            ProtocolLog.logLine("************ QChatRejectServerApplyResponse begin ****************");
            ProtocolLog.logMessage(info.getServiceId(), info.getCommandId(), new StringBuilder("code = ").append(getResultCode()).toString());
            ProtocolLog.logLine("************ QChatRejectServerApplyResponse end ****************");
        }
        return null;
    }
}
