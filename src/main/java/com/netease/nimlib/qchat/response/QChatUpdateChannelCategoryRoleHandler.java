/*
 * Handles the reply tagged service 24, command 85. handleResponse decodes the body into
 * properties, logs them with the result code when a header exists, and parses them into a
 * QChatChannelCategoryRole through ChannelCategoryRoleParser.fromPacket. The result is kept for
 * getChannelCategoryRole.
 */
package com.netease.nimlib.qchat.response;

import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.biz.response.PacketCommand;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.marshal.PacketDecoder;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.push.packet.pack.PacketUtils;
import com.netease.nimlib.qchat.parser.ChannelCategoryRoleParser;
import com.netease.nimlib.sdk.qchat.model.QChatChannelCategoryRole;


/**
 * 更新指定分组身份组response
 */
@PacketCommand(service = 24, command = "85")
public class QChatUpdateChannelCategoryRoleHandler extends Packet {

    /**
     * Null until handleResponse runs; each call replaces the stored role.
     */
    private QChatChannelCategoryRole channelCategoryRole;

    @Override
    public PacketBuffer handleResponse(PacketBuffer data) throws Exception {
        // The decode step is outside the header check, so the role is parsed even when logging is
        // skipped.
        PacketDecoder dec = PacketUtils.decode(data);
        PacketHeader header = getHeader();
        if (header != null) {
            NimLog.logBanner("************ QChatUpdateChannelCategoryRoleResponse begin ****************");
            NimLog.log(header.getServiceType(), header.getCommandId(), new StringBuilder("code = ").append(getCode()).toString());
            NimLog.log(header.getServiceType(), header.getCommandId(), "property", dec);
            NimLog.logLine("************ QChatUpdateChannelCategoryRoleResponse end ****************");
        }
        // Parsing follows logging and uses the same decoder; getCode() is not checked first.
        channelCategoryRole = ChannelCategoryRoleParser.fromPacket(dec);
        return null;
    }

    /**
     * Returns null before handleResponse has run.
     */
    public QChatChannelCategoryRole getChannelCategoryRole() {
        return channelCategoryRole;
    }
}
