/*
 * Decodes the server's reply to adding a member's role inside a channel category. unpack reads one
 * property block, logs the result code and the raw properties when a header is present, then
 * passes the block to ChannelCategoryMemberRoleParser and keeps the parsed role for
 * getChannelCategoryMemberRole.
 */
package com.netease.nimlib.qchat.response;

import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.log.ProtocolLog;
import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.net.response.ResponseId;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.marshal.PacketDecoder;
import com.netease.nimlib.push.packet.pack.PacketUtils;
import com.netease.nimlib.push.packet.marshal.Unpacker;
import com.netease.nimlib.qchat.parser.ChannelCategoryMemberRoleParser;
import com.netease.nimlib.sdk.qchat.model.QChatChannelCategoryMemberRole;

/**
 * 创建分组内某个成员的权限组信息
 */
@ResponseId(service = 24, command = "87")
public class AddChannelCategoryMemberRoleResponse extends Packet {

    /**
     * Null until unpack has run, and then holds whatever the parser built from the property block.
     */
    private QChatChannelCategoryMemberRole channelCategoryMemberRole;


    @Override
    public Unpacker unpack(Unpacker buffer) throws Exception {
        // Read before the header check so the block is consumed and parsed even when there is no
        // header to log with.
        PacketDecoder decoder = PacketUtils.readProperty(buffer);
        PacketHeader info = getHeader();
        if (info != null) {
            ProtocolLog.logLine("************ QChatAddChannelCategoryMemberRoleResponse begin ****************");
            ProtocolLog.logMessage(info.getServiceId(), info.getCommandId(), new StringBuilder("code = ").append(getResultCode()).toString());
            NimLog.log(info.getServiceId(), info.getCommandId(), "property", decoder);
            NimLog.logLine("************ QChatAddChannelCategoryMemberRoleResponse end ****************");
        }
        channelCategoryMemberRole = ChannelCategoryMemberRoleParser.fromPacket(decoder);
        return null;
    }

    public QChatChannelCategoryMemberRole getChannelCategoryMemberRole() {
        return channelCategoryMemberRole;
    }
}
