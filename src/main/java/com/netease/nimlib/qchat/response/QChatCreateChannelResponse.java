/*
 * Keeps the reply to creating a channel without interpreting it. unpackBody stores the whole
 * property block as a PacketDecoder and logs it with the result code when a header is present.
 * getResponsePacket then hands that raw decoder to the caller to read.
 */
package com.netease.nimlib.qchat.response;

import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.biz.response.ResponseType;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.marshal.PacketDecoder;
import com.netease.nimlib.push.packet.pack.PacketUtils;
import com.netease.nimlib.push.packet.pack.Unpack;

/**
 * 创建频道应答
 */
@ResponseType(service = 24, command = "48")
public class QChatCreateChannelResponse extends Packet {

    /**
     * Holds the decoded properties, not a PacketHeader despite the name, and stays null until
     * unpackBody runs.
     */
    private PacketDecoder responsePacket;

    @Override
    public Unpack unpackBody(Unpack data) throws Exception {
        responsePacket = PacketUtils.readProperty(data);
        PacketHeader header = getHeader();
        if (header != null) {
            NimLog.logLine("************ QChatCreateChannelResponse begin ****************");
            NimLog.log(header.getTag(), header.getDetail(), "code = " + getResCode());
            NimLog.logProperty(header.getTag(), header.getDetail(), "property", responsePacket);
            NimLog.logLine("************ QChatCreateChannelResponse end ****************");
        }
        return null;
    }

    public PacketDecoder getResponsePacket() {
        return responsePacket;
    }
}
