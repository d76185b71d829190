/*
 * Handles the reply to a request to join a server. The body holds nothing that is read, so
 * unpackBody only logs the result code when a header is present, then returns null.
 */
package com.netease.nimlib.qchat.response;

import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.biz.response.ResponseType;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.pack.Unpack;

/**
 * 申请加入服务器应答
 */
@ResponseType(service = 24, command = "39")
public class QChatApplyServerJoinResponse extends Packet {

    /**
     * The data argument is never read, so success or failure is known only through getResCode.
     */
    @Override
    public Unpack unpackBody(Unpack data) throws Exception {
        PacketHeader responsePacket = getHeader();
        if (responsePacket != null) {
            NimLog.logLine("************ QChatApplyServerJoinResponse begin ****************");
            NimLog.log(responsePacket.getTag(), responsePacket.getDetail(), "code = " + this.getResCode());
            NimLog.logLine("************ QChatApplyServerJoinResponse end ****************");
        }
        return null;
    }
}
