/*
 * Decodes one page of banned server members. unpackBody first lets QChatPagedResponse read the
 * paging block with hasMore and timestamp. It then reads a member count and that many property
 * blocks, turning each into a QChatBannedServerMember through BannedServerMemberImpl.fromPacket.
 * The raw decoders are kept only for logging, which happens after parsing when a header is
 * present.
 */
package com.netease.nimlib.qchat.response;

import com.netease.nimlib.biz.response.ResponseType;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.marshal.PacketDecoder;
import com.netease.nimlib.push.packet.pack.PacketUtils;
import com.netease.nimlib.push.packet.pack.Unpack;
import com.netease.nimlib.qchat.model.BannedServerMemberImpl;
import com.netease.nimlib.sdk.qchat.model.QChatBannedServerMember;

import java.util.ArrayList;
import java.util.List;

/**
 * 分页查询禁言列表成员应答
 */
@ResponseType(service = 24, command = "105")
public class QChatGetBannedServerMembersByPageResponse extends QChatPagedResponse {
    /**
     * 被禁言成员列表
     */
    private List<QChatBannedServerMember> bannedMembers;

    @Override
    public Unpack unpackBody(Unpack data) throws Exception {
        // Must come first, because the paging block comes before the count in the stream. Skipping
        // this call would make readInt consume paging bytes.
        super.unpackBody(data);
        // A count of zero or less leaves the list empty because the loop never runs. A count of 3
        // reads three blocks, in order.
        int memberCount = data.readInt();
        this.bannedMembers = new ArrayList<>();
        List<PacketDecoder> bannedServerMemberList = new ArrayList<>();
        for (int i = 0; i < memberCount; i++) {
            PacketDecoder decoder = PacketUtils.readProperty(data);
            bannedServerMemberList.add(decoder);
            bannedMembers.add(BannedServerMemberImpl.fromPacket(decoder));
        }
        PacketHeader responsePacket = getHeader();
        if (responsePacket != null) {
            NimLog.logLine("************ QChatGetBannedServerMembersByPageResponse begin ****************");
            NimLog.log(responsePacket.getTag(), responsePacket.getDetail(), "code = " + this.getResCode());
            // Logs the per-member decoders after parsing, so nothing is logged if a block fails to
            // parse.
            NimLog.logPropertyList(responsePacket.getTag(), responsePacket.getDetail(), "bannedServerMemberList", bannedServerMemberList);
            NimLog.logLine("************ QChatGetBannedServerMembersByPageResponse end ****************");
        }
        return null;
    }

    public List<QChatBannedServerMember> getBannedMembers() {
        return bannedMembers;
    }
}
