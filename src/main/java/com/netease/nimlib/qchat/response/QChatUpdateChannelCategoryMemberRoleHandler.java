/*
 * Handles the reply tagged service 24, command 89. The body is decoded once, logged with the
 * result code when a header is set, and then turned into a QChatChannelCategoryMemberRole by
 * ChannelCategoryMemberRoleParser.fromPacket. getCategoryMemberRole hands that object to callers.
 */
package com.netease.nimlib.qchat.response;

import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.biz.response.PacketCommand;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.marshal.PacketDecoder;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.push.packet.pack.PacketUtils;
import com.netease.nimlib.qchat.parser.ChannelCategoryMemberRoleParser;
import com.netease.nimlib.sdk.qchat.model.QChatChannelCategoryMemberRole;


/**
 * 设置指定分组成员身份组response
 */
@PacketCommand(service = 24, command = "89")
public class QChatUpdateChannelCategoryMemberRoleHandler extends Packet {

    /**
     * Null until handleResponse has run; each call swaps in the newly parsed value.
     */
    private QChatChannelCategoryMemberRole categoryMemberRole;

    @Override
    public PacketBuffer handleResponse(PacketBuffer data) throws Exception {
        // Decoded before the header check, so parsing still happens when the header is null.
        PacketDecoder dec = PacketUtils.decode(data);
        PacketHeader header = getHeader();
        if (header != null) {
            NimLog.logBanner("************ QChatUpdateChannelCategoryMemberRoleResponse begin ****************");
            NimLog.log(header.getServiceType(), header.getCommandId(), new StringBuilder("code = ").append(getCode()).toString());
            NimLog.log(header.getServiceType(), header.getCommandId(), "property", dec);
            NimLog.logLine("************ QChatUpdateChannelCategoryMemberRoleResponse end ****************");
        }
        // Built from the same decoder that was logged; no check of getCode() comes first.
        categoryMemberRole = ChannelCategoryMemberRoleParser.fromPacket(dec);
        return null;
    }

    /**
     * Returns null if read before handleResponse.
     */
    public QChatChannelCategoryMemberRole getCategoryMemberRole() {
        return categoryMemberRole;
    }
}
