/*
 * Decodes the reply that lists the member roles of a channel category. The body starts directly
 * with a count and has no paging fields. Each following record is read with
 * PacketUtils.readProperty and converted by ChannelCategoryMemberRoleParser; the results are kept
 * for getMemberRoles and the raw records go to the log.
 */
package com.netease.nimlib.qchat.response;

import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.sdk.qchat.model.QChatChannelCategoryMemberRole;

import java.util.List;


/**
 * 获取频道分类成员角色列表
 */
@com.netease.nimlib.biz.response.ResponseCommand(serviceId = 24, commandId = "90")
public class GetChannelCategoryMemberRolesResponse extends com.netease.nimlib.biz.response.Packet {

    private List<QChatChannelCategoryMemberRole> memberRoles;

    @Override
    public com.netease.nimlib.push.packet.pack.Unpack unpackBody(com.netease.nimlib.push.packet.pack.Unpack out) throws Exception {
        int roleCount = out.popInt();

        memberRoles = new java.util.ArrayList<>();
        List<com.netease.nimlib.push.packet.marshal.PacketDecoder> memberRoleList = new java.util.ArrayList<>();
        // Runs count times, so a count of 2 consumes exactly two records from the stream, and a
        // count of 0 yields an empty list.
        for (int i = 0; i < roleCount; i++) {
            com.netease.nimlib.push.packet.marshal.PacketDecoder memberRole = com.netease.nimlib.push.packet.pack.PacketUtils.readProperty(out);
            memberRoleList.add(memberRole);
            memberRoles.add(com.netease.nimlib.qchat.parser.ChannelCategoryMemberRoleParser.fromPacket(memberRole));
        }

        com.netease.nimlib.push.packet.PacketHeader requestPacket = getHeader();
        if (requestPacket != null) {
            com.netease.nimlib.log.NimLog.logBanner("************ QChatGetChannelCategoryMemberRolesResponse begin ****************");
            com.netease.nimlib.log.NimLog.logPacket(requestPacket.getServiceId(), requestPacket.getCommandId(), new StringBuilder("code = ").append(getResCode()).toString());
            NimLog.log(requestPacket.getServiceId(), requestPacket.getCommandId(), "roleList", memberRoleList);
            NimLog.logLine("************ QChatGetChannelCategoryMemberRolesResponse end ****************");
        }

        return null;
    }

    /**
     * Returns null if called before unpackBody, and afterwards the live list filled there.
     */
    public List<QChatChannelCategoryMemberRole> getMemberRoles() {
        return memberRoles;
    }
}
