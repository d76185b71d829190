/*
 * Decodes one page of channel members. The paged base class reads its fields first; a member count
 * and that many property records follow. Each record becomes a QChatServerMember via
 * ServerMemberImpl.fromPacket, and getMembers exposes the result after unpackBody.
 */
package com.netease.nimlib.qchat.response;

import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.sdk.qchat.model.QChatServerMember;

import java.util.List;


/**
 * 分页获取频道成员列表
 */
@com.netease.nimlib.biz.response.ResponseCommand(serviceId = 24, commandId = "53")
public class GetChannelMembersByPageResponse extends QChatPagedResponse {
    private List<QChatServerMember> members;

    @Override
    public com.netease.nimlib.push.packet.pack.Unpack unpackBody(com.netease.nimlib.push.packet.pack.Unpack out) throws Exception {
        // Called first because the stream is read in order and the base fields sit ahead of the
        // count.
        super.unpackBody(out);

        int memberCount = out.popInt();

        members = new java.util.ArrayList<>();
        List<com.netease.nimlib.push.packet.marshal.PacketDecoder> memberList = new java.util.ArrayList<>();
        // For a count of 3 the loop reads three records; a zero or negative count leaves the list
        // empty.
        for (int i = 0; i < memberCount; i++) {
            com.netease.nimlib.push.packet.marshal.PacketDecoder member = com.netease.nimlib.push.packet.pack.PacketUtils.readProperty(out);
            memberList.add(member);
            members.add(com.netease.nimlib.qchat.impl.ServerMemberImpl.fromPacket(member));
        }

        // Logging needs the header for the service and command ids; without one, decoding still
        // completes.
        com.netease.nimlib.push.packet.PacketHeader requestPacket = getHeader();
        if (requestPacket != null) {
            com.netease.nimlib.log.NimLog.logBanner("************ QChatGetChannelMembersByPageResponse begin ****************");
            com.netease.nimlib.log.NimLog.logPacket(requestPacket.getServiceId(), requestPacket.getCommandId(), new StringBuilder("code = ").append(getResCode()).toString());
            NimLog.log(requestPacket.getServiceId(), requestPacket.getCommandId(), "memberList", memberList);
            NimLog.logLine("************ QChatGetChannelMembersByPageResponse end ****************");
        }
        return null;
    }

    public List<QChatServerMember> getMembers() {
        return members;
    }
}
