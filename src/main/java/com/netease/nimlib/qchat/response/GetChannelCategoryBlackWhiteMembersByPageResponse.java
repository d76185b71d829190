/*
 * Decodes a paged reply listing the black- or whitelist members of a channel category. unpackBody
 * lets the paged base class read first, then pops a member count and reads that many records. Each
 * record becomes a QChatServerMember for getMembers, and the raw decoders are kept only for the
 * log.
 */
package com.netease.nimlib.qchat.response;

import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.sdk.qchat.model.QChatServerMember;

import java.util.List;


/**
 * 分页查询频道分类黑白名单成员
 */
@com.netease.nimlib.biz.response.ResponseCommand(serviceId = 24, commandId = "116")
public class GetChannelCategoryBlackWhiteMembersByPageResponse extends QChatPagedResponse {

    private List<QChatServerMember> members;

    @Override
    public com.netease.nimlib.push.packet.pack.Unpack unpackBody(com.netease.nimlib.push.packet.pack.Unpack out) throws Exception {
        // Must run before popInt because reads are sequential, so the base part has to be consumed
        // before the count.
        super.unpackBody(out);

        // A count of zero or less skips the loop and leaves an empty list, not null.
        int memberCount = out.popInt();
        members = new java.util.ArrayList<>();
        List<com.netease.nimlib.push.packet.marshal.PacketDecoder> memberList = new java.util.ArrayList<>();
        for (int i = 0; i < memberCount; i++) {
            com.netease.nimlib.push.packet.marshal.PacketDecoder member = com.netease.nimlib.push.packet.pack.PacketUtils.readProperty(out);
            memberList.add(member);
            members.add(com.netease.nimlib.qchat.impl.ServerMemberImpl.fromPacket(member));
        }

        com.netease.nimlib.push.packet.PacketHeader requestPacket = getHeader();
        if (requestPacket != null) {
            com.netease.nimlib.log.NimLog.logBanner("************ QChatGetChannelCategoryBlackWhiteMembersByPageResponse begin ****************");
            com.netease.nimlib.log.NimLog.logPacket(requestPacket.getServiceId(), requestPacket.getCommandId(), new StringBuilder("code = ").append(getResCode()).toString());
            NimLog.log(requestPacket.getServiceId(), requestPacket.getCommandId(), "memberList", memberList);
            NimLog.logLine("************ QChatGetChannelCategoryBlackWhiteMembersByPageResponse end ****************");
        }

        return null;
    }

    public List<QChatServerMember> getMembers() {
        // Null until unpackBody has run; it returns the same list object, not a copy.
        return members;
    }
}
