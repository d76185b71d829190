/*
 * Decodes the reply listing the roles set on a channel category. A leading count tells how many
 * property records follow. Each record is parsed by ChannelCategoryRoleParser into a
 * QChatChannelCategoryRole and stored in order in categoryRoles; it is also kept raw so the log
 * shows what arrived.
 */
package com.netease.nimlib.qchat.response;

import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.push.packet.pack.Unpack;
import com.netease.nimlib.qchat.parser.ChannelCategoryRoleParser;
import com.netease.nimlib.sdk.qchat.model.QChatChannelCategoryRole;

import java.util.List;


/**
 * 获取频道分类身份组列表
 */
@com.netease.nimlib.biz.response.ResponseCommand(serviceId = 24, commandId = "86")
public class GetChannelCategoryRolesResponse extends com.netease.nimlib.biz.response.Packet {
    private List<QChatChannelCategoryRole> categoryRoles;

    @Override
    public Unpack unpackBody(Unpack out) throws Exception {
        // No paging fields precede the count here, unlike the paged replies, so it is the first
        // value read.
        int roleCount = out.popInt();

        categoryRoles = new java.util.ArrayList<>();
        List<com.netease.nimlib.push.packet.marshal.PacketDecoder> roleList = new java.util.ArrayList<>();
        for (int i = 0; i < roleCount; i++) {
            com.netease.nimlib.push.packet.marshal.PacketDecoder role = com.netease.nimlib.push.packet.pack.PacketUtils.readProperty(out);
            roleList.add(role);
            // The parsed list and the raw list grow together, so index i refers to the same record
            // in both.
            categoryRoles.add(ChannelCategoryRoleParser.fromPacket(role));
        }

        com.netease.nimlib.push.packet.PacketHeader requestPacket = getHeader();
        if (requestPacket != null) {
            com.netease.nimlib.log.NimLog.logBanner("************ QChatGetChannelCategoryRolesResponse begin ****************");
            com.netease.nimlib.log.NimLog.logPacket(requestPacket.getServiceId(), requestPacket.getCommandId(), new StringBuilder("code = ").append(getResCode()).toString());
            NimLog.log(requestPacket.getServiceId(), requestPacket.getCommandId(), "roleList", roleList);
            NimLog.logLine("************ QChatGetChannelCategoryRolesResponse end ****************");
        }

        return null;
    }

    public List<QChatChannelCategoryRole> getCategoryRoles() {
        // Null before unpackBody runs.
        return categoryRoles;
    }
}
