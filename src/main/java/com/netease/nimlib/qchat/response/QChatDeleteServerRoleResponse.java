/*
 * Handles the reply to deleting a server role. No body content is read, so unpackBody only logs
 * the result code when a header is present, then returns null.
 */
package com.netease.nimlib.qchat.response;

import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.biz.response.ResponseType;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.pack.Unpack;

/**
 * 删除服务器身份组应答
 */
@ResponseType(service = 24, command = "62")
public class QChatDeleteServerRoleResponse extends Packet {

    /**
     * The data argument goes unread, so the outcome is known only through getResCode.
     */
    @Override
    public Unpack unpackBody(Unpack data) throws Exception {
        PacketHeader responsePacket = getHeader();
        if (responsePacket != null) {
            NimLog.logLine("************ QChatDeleteServerRoleResponse begin ****************");
            NimLog.log(responsePacket.getTag(), responsePacket.getDetail(), "code = " + this.getResCode());
            NimLog.logLine("************ QChatDeleteServerRoleResponse end ****************");
        }
        return null;
    }
}
