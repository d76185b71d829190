/*
 * Handles the reply to deleting a server. Nothing in the body is read, so unpackBody only logs the
 * result code when a header is present, then returns null.
 */
package com.netease.nimlib.qchat.response;

import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.biz.response.ResponseType;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.pack.Unpack;

/**
 * 删除服务器应答
 */
@ResponseType(service = 24, command = "32")
public class QChatDeleteServerResponse extends Packet {

    /**
     * The data argument is never read, so success or failure comes only from getResCode.
     */
    @Override
    public Unpack unpackBody(Unpack data) throws Exception {
        PacketHeader responsePacket = getHeader();
        if (responsePacket != null) {
            NimLog.logLine("************ QChatDeleteServerResponse begin ****************");
            NimLog.log(responsePacket.getTag(), responsePacket.getDetail(), "code = " + this.getResCode());
            NimLog.logLine("************ QChatDeleteServerResponse end ****************");
        }
        return null;
    }
}
