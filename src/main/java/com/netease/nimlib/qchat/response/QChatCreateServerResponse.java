/*
 * Keeps the reply to creating a server without interpreting it. unpackBody stores the whole
 * property block as a PacketDecoder and logs it with the result code when a header is present.
 * getResponsePacket then gives that raw decoder to the caller, which reads the fields it needs.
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
 * 创建服务器应答
 */
@ResponseType(service = 24, command = "31")
public class QChatCreateServerResponse extends Packet {

    /**
     * Decoded properties of the reply, not a PacketHeader despite the name; it is null until
     * unpackBody has run.
     */
    private PacketDecoder responsePacket;

    @Override
    public Unpack unpackBody(Unpack data) throws Exception {
        responsePacket = PacketUtils.readProperty(data);
        PacketHeader header = getHeader();
        if (header != null) {
            NimLog.logLine("************ QChatCreateServerResponse begin ****************");
            NimLog.log(header.getTag(), header.getDetail(), "code = " + getResCode());
            NimLog.logProperty(header.getTag(), header.getDetail(), "property", responsePacket);
            NimLog.logLine("************ QChatCreateServerResponse end ****************");
        }
        return null;
    }

    public PacketDecoder getResponsePacket() {
        return responsePacket;
    }
}
