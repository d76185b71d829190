/*
 * Handles the reply tagged service 24, command 67. The body is decoded into properties, logged
 * with the result code when a header is present, and then converted to a QChatChannelRole through
 * QChatChannelRoleImpl.fromPacket. getChannelRole returns that role.
 */
package com.netease.nimlib.qchat.response;

import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.biz.response.PacketCommand;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.marshal.PacketDecoder;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.push.packet.pack.PacketUtils;
import com.netease.nimlib.qchat.impl.QChatChannelRoleImpl;
import com.netease.nimlib.sdk.qchat.model.QChatChannelRole;


/**
 * 更新指定频道身份组response
 */
@PacketCommand(service = 24, command = "67")
public class QChatUpdateChannelRoleHandler extends Packet {

    /**
     * Null until handleResponse completes; each call overwrites it.
     */
    private QChatChannelRole channelRole;

    @Override
    public PacketBuffer handleResponse(PacketBuffer data) throws Exception {
        // Decoding happens before the header check, so the role is built even with no header.
        PacketDecoder dec = PacketUtils.decode(data);
        PacketHeader header = getHeader();
        if (header != null) {
            NimLog.logBanner("************ QChatUpdateChannelRoleResponse begin ****************");
            NimLog.log(header.getServiceType(), header.getCommandId(), new StringBuilder("code = ").append(getCode()).toString());
            NimLog.log(header.getServiceType(), header.getCommandId(), "property", dec);
            NimLog.logLine("************ QChatUpdateChannelRoleResponse end ****************");
        }
        // Parsing follows logging and reuses the logged decoder; getCode() is not checked
        // beforehand.
        channelRole = QChatChannelRoleImpl.fromPacket(dec);
        return null;
    }

    /**
     * Returns null before handleResponse has been called.
     */
    public QChatChannelRole getChannelRole() {
        return channelRole;
    }
}
