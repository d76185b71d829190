/*
 * Decodes the server's reply to adding a channel role. unpackBody reads one property block from
 * the body and logs the result code and properties when a header is present. It then builds a
 * QChatChannelRole from the same decoder through QChatChannelRoleImpl.fromPacket, and
 * getChannelRole returns that role. channelRole stays null until unpackBody has run.
 */
package com.netease.nimlib.qchat.response;

import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.biz.response.ResponseType;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.marshal.PacketDecoder;
import com.netease.nimlib.push.packet.pack.PacketUtils;
import com.netease.nimlib.push.packet.pack.Unpack;
import com.netease.nimlib.qchat.impl.QChatChannelRoleImpl;
import com.netease.nimlib.sdk.qchat.model.QChatChannelRole;

/**
 * 新增频道身份组应答
 */
@ResponseType(service = 24, command = "65")
public class QChatAddChannelRoleResponse extends Packet {

    /**
     * 新增后的频道身份组信息
     */
    private QChatChannelRole channelRole;

    /**
     * Returns null instead of handing the stream back, so the decoded role is kept only in
     * channelRole.
     */
    @Override
    public Unpack unpackBody(Unpack data) throws Exception {
        PacketDecoder decoder = PacketUtils.readProperty(data);
        PacketHeader responsePacket = getHeader();
        if (responsePacket != null) {
            NimLog.logLine("************ QChatAddChannelRoleResponse begin ****************");
            NimLog.log(responsePacket.getTag(), responsePacket.getDetail(), "code = " + this.getResCode());
            NimLog.logProperty(responsePacket.getTag(), responsePacket.getDetail(), "property", decoder);
            NimLog.logLine("************ QChatAddChannelRoleResponse end ****************");
        }
        // Parsing comes after logging, so the raw properties are already in the log if fromPacket
        // throws on a malformed block.
        channelRole = QChatChannelRoleImpl.fromPacket(decoder);
        return null;
    }

    public QChatChannelRole getChannelRole() {
        return channelRole;
    }
}
