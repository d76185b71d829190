/*
 * Decodes one page of a channel's black or white list members. unpackBody first lets
 * QChatPagedResponse read the paging block with hasMore and timestamp. It then reads a member
 * count and that many property blocks, converting each through ServerMemberImpl.fromPacket. The
 * raw decoders are kept only so they can be logged after parsing when a header is present.
 */
package com.netease.nimlib.qchat.response;

import com.netease.nimlib.biz.response.ResponseType;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.marshal.PacketDecoder;
import com.netease.nimlib.push.packet.pack.PacketUtils;
import com.netease.nimlib.push.packet.pack.Unpack;
import com.netease.nimlib.qchat.impl.ServerMemberImpl;
import com.netease.nimlib.sdk.qchat.model.QChatServerMember;

import java.util.ArrayList;
import java.util.List;

/**
 * 分页查询频道黑白名单成员应答
 */
@ResponseType(service = 24, command = "57")
public class QChatGetChannelBlackWhiteMembersByPageResponse extends QChatPagedResponse {

    /**
     * 查询到的成员列表
     */
    private List<QChatServerMember> members;

    @Override
    public Unpack unpackBody(Unpack data) throws Exception {
        // The paging block comes before the member count, so this call must run before readInt or
        // the count would be read from paging bytes.
        super.unpackBody(data);
        // A count of zero or less gives an empty list; a count of 2 reads exactly two property
        // blocks, in order.
        int memberCount = data.readInt();
        this.members = new ArrayList<>();
        List<PacketDecoder> memberList = new ArrayList<>();
        for (int i = 0; i < memberCount; i++) {
            PacketDecoder decoder = PacketUtils.readProperty(data);
            memberList.add(decoder);
            members.add(ServerMemberImpl.fromPacket(decoder));
        }
        PacketHeader responsePacket = getHeader();
        if (responsePacket != null) {
            NimLog.logLine("************ QChatGetChannelBlackWhiteMembersByPageResponse begin ****************");
            NimLog.log(responsePacket.getTag(), responsePacket.getDetail(), "code = " + this.getResCode());
            // Logging runs only after every block has parsed, so nothing is logged if any member
            // fails to parse.
            NimLog.logPropertyList(responsePacket.getTag(), responsePacket.getDetail(), "memberList", memberList);
            NimLog.logLine("************ QChatGetChannelBlackWhiteMembersByPageResponse end ****************");
        }
        return null;
    }

    public List<QChatServerMember> getMembers() {
        return members;
    }
}
