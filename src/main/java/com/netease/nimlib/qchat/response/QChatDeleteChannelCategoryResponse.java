/*
 * Handles the reply to deleting a channel category. Nothing in the body is read, so unpackBody
 * only logs the result code when a header is present, then returns null.
 */
package com.netease.nimlib.qchat.response;

import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.biz.response.ResponseType;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.pack.Unpack;

@ResponseType(service = 24, command = "110")
public class QChatDeleteChannelCategoryResponse extends Packet {
    /**
     * The data argument is never read, so the outcome is available only through getResCode.
     */
    @Override
    public Unpack unpackBody(Unpack data) throws Exception {
        PacketHeader responsePacket = getHeader();
        if (responsePacket != null) {
            NimLog.logLine("************ QChatDeleteChannelCategoryResponse begin ****************");
            NimLog.log(responsePacket.getTag(), responsePacket.getDetail(), "code = " + this.getResCode());
            NimLog.logLine("************ QChatDeleteChannelCategoryResponse end ****************");
        }
        return null;
    }
}
