/*
 * Decodes the reply telling which members are already on a channel category's black- or whitelist.
 * Unlike the paged variant, it pops the member count as the first value, then reads that many
 * records and converts each with ServerMemberImpl.fromPacket. getMembers exposes the converted
 * list, and the raw records feed the log.
 */
package com.netease.nimlib.qchat.response;

import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.sdk.qchat.model.QChatServerMember;

import java.util.List;


/**
 * 获取存在的频道分类黑白名单成员
 */
@com.netease.nimlib.biz.response.ResponseCommand(serviceId = 24, commandId = "118")
public class GetExistingChannelCategoryBlackWhiteMembersResponse extends com.netease.nimlib.biz.response.Packet {

    private List<QChatServerMember> members;

    @Override
    public com.netease.nimlib.push.packet.pack.Unpack unpackBody(com.netease.nimlib.push.packet.pack.Unpack out) throws Exception {
        // No base-class read comes first here, so the count sits at the very start of the body.
        int memberCount = out.popInt();
        members = new java.util.ArrayList<>();
        List<com.netease.nimlib.push.packet.marshal.PacketDecoder> memberList = new java.util.ArrayList<>();
        for (int i = 0; i < memberCount; i++) {
            com.netease.nimlib.push.packet.marshal.PacketDecoder member = com.netease.nimlib.push.packet.pack.PacketUtils.readProperty(out);
            // Both lists are appended in the same step, which keeps their indexes matched.
            memberList.add(member);
            members.add(com.netease.nimlib.qchat.impl.ServerMemberImpl.fromPacket(member));
        }

        com.netease.nimlib.push.packet.PacketHeader requestPacket = getHeader();
        if (requestPacket != null) {
            com.netease.nimlib.log.NimLog.logBanner("************ QChatGetExistingChannelCategoryBlackWhiteMembersResponse begin ****************");
            com.netease.nimlib.log.NimLog.logPacket(requestPacket.getServiceId(), requestPacket.getCommandId(), new StringBuilder("code = ").append(getResCode()).toString());
            NimLog.log(requestPacket.getServiceId(), requestPacket.getCommandId(), "memberList", memberList);
            NimLog.logLine("************ QChatGetExistingChannelCategoryBlackWhiteMembersResponse end ****************");
        }

        return null;
    }

    /**
     * Null until unpackBody runs.
     */
    public List<QChatServerMember> getMembers() { return members; }
}
