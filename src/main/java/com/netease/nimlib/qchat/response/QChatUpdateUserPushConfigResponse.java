/*
 * Handles the reply to setting a user's push configuration. The body carries nothing that is read,
 * so unpackBody only logs the result code when a header is present, then returns null.
 */
package com.netease.nimlib.qchat.response;

import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.biz.response.ResponseType;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.pack.Unpack;

/**
 * 设置用户推送配置应答
 */
@ResponseType(service = 24, command = "106")
public class QChatUpdateUserPushConfigResponse extends Packet {
    /**
     * The data argument is never read, so the result of the update is known only from getResCode.
     */
    @Override
    public Unpack unpackBody(Unpack data) throws Exception {
        PacketHeader responsePacket = getHeader();
        if (responsePacket != null) {
            NimLog.logLine("************ QChatUpdateUserPushConfigResponse begin ****************");
            NimLog.log(responsePacket.getTag(), responsePacket.getDetail(), "code = " + this.getResCode());
            NimLog.logLine("************ QChatUpdateUserPushConfigResponse end ****************");
        }
        return null;
    }
}
