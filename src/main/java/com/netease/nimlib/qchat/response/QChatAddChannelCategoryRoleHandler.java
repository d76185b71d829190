/*
 * Handles the reply tagged service 24, command 83. handleResponse decodes the body into a property
 * decoder and, when a header is set, logs the service type, command id, result code and
 * properties. It then builds a QChatChannelCategoryRole from that same decoder and keeps it for
 * getCategoryRole.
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
 * 添加指定分组的身份组response
 */
@PacketCommand(service = 24, command = "83")
public class QChatAddChannelCategoryRoleHandler extends Packet {

    /**
     * Null until handleResponse runs; each later call replaces it with the newly parsed role.
     */
    private QChatChannelCategoryRole categoryRole;

    @Override
    public PacketBuffer handleResponse(PacketBuffer data) throws Exception {
        // The body is decoded before the header check, so the role is still parsed when the header
        // is null and nothing is logged.
        PacketDecoder dec = PacketUtils.decode(data);
        PacketHeader header = getHeader();
        if (header != null) {
            NimLog.logBanner("************ QChatAddChannelCategoryRoleResponse begin ****************");
            NimLog.log(header.getServiceType(), header.getCommandId(), new StringBuilder("code = ").append(getCode()).toString());
            NimLog.log(header.getServiceType(), header.getCommandId(), "property", dec);
            NimLog.logLine("************ QChatAddChannelCategoryRoleResponse end ****************");
        }
        // Parsing runs after logging and reads from the same decoder instance that was passed to
        // the log call.
        categoryRole = ChannelCategoryRoleParser.fromPacket(dec);
        return null;
    }

    /**
     * Returns null if handleResponse has not run yet.
     */
    public QChatChannelCategoryRole getCategoryRole() {
        return categoryRole;
    }
}
