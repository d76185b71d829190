/*
 * Handles the reply to a quick comment request. unpack reads nothing from the body; it only writes
 * the result code to the protocol log when a header exists and returns null, so the result code is
 * all this response exposes.
 */
package com.netease.nimlib.qchat.response;

import com.netease.nimlib.log.ProtocolLog;
import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.net.response.ResponseId;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.marshal.Unpacker;

/**
 * 快捷评论
 */
@ResponseId(service = 24, command = "102")
public class QuickCommentResponse extends Packet {

    @Override
    public Unpacker unpack(Unpacker buffer) throws Exception {
        // Without a header nothing is logged, but the method still returns null normally.
        PacketHeader info = getHeader();
        if (info != null) {
            ProtocolLog.logLine("************ QChatQuickCommentResponse begin ****************");
            ProtocolLog.logMessage(info.getServiceId(), info.getCommandId(), new StringBuilder("code = ").append(getResultCode()).toString());
            ProtocolLog.logLine("************ QChatQuickCommentResponse end ****************");
        }
        return null;
    }
}
