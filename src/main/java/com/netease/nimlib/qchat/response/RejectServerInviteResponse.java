/*
 * Handles the reply to rejecting a server invitation. The body is left untouched; unpack logs the
 * result code between begin and end marker lines when a header exists, then returns null.
 */
package com.netease.nimlib.qchat.response;

import com.netease.nimlib.log.ProtocolLog;
import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.net.response.ResponseId;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.marshal.Unpacker;

/**
 * 拒绝服务器邀请
 */
@ResponseId(service = 24, command = "38")
public class RejectServerInviteResponse extends Packet {

    @Override
    public Unpacker unpack(Unpacker buffer) throws Exception {
        // Only the logging depends on the header; with none, the call still returns null.
        PacketHeader info = getHeader();
        if (info != null) {
            ProtocolLog.logLine("************ QChatRejectServerInviteResponse begin ****************");
            ProtocolLog.logMessage(info.getServiceId(), info.getCommandId(), new StringBuilder("code = ").append(getResultCode()).toString());
            ProtocolLog.logLine("************ QChatRejectServerInviteResponse end ****************");
        }
        return null;
    }
}
