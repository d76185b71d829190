/*
 * Decodes a response that holds a count followed by that many packed server member records, and
 * turns each record into a QChatServerMember through ServerMemberImpl.fromPacket. The raw decoders
 * are kept alongside so the whole list can be logged under the packet's service and command ids.
 * Callers read the result through getMembers after parsing.
 */
package com.netease.nimlib.qchat.response;

import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.biz.response.ResponseCommand;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.push.packet.pack.PacketUtils;
import com.netease.nimlib.push.packet.marshal.PacketDecoder;
import com.netease.nimlib.qchat.impl.ServerMemberImpl;
import com.netease.nimlib.sdk.qchat.model.QChatServerMember;

import java.util.ArrayList;
import java.util.List;

/**
 * 批量获取频道黑名单/白名单用户
 */
@ResponseCommand(serviceId = 24, commandId = "59")
public class GetChannelBlackWhiteMembersResponse extends Packet {

    /**
     * Stays null until parseResponse runs; after that it is a new list, which is empty when the
     * count is zero or negative.
     */
    private List<QChatServerMember> members;

    @Override
    public PacketBuffer parseResponse(PacketBuffer buffer) throws Exception {
        final int length = buffer.readInt();
        members = new ArrayList<>();
        ArrayList<PacketDecoder> decoders = new ArrayList<>();
        for (int i = 0; i < length; i++) {
            // Each decoder is used twice, once kept for the log and once turned into a member, so
            // the list order matches the wire order.
            PacketDecoder decoder = PacketUtils.readDecoder(buffer);
            decoders.add(decoder);
            members.add(ServerMemberImpl.fromPacket(decoder));
        }
        PacketHeader packet = getHeader();
        if (packet != null) {
            NimLog.logLine("************ QChatGetChannelBlackWhiteMembersResponse begin ****************");
            NimLog.logPacket(packet.getServiceId(), packet.getCommandId(), new StringBuilder("code = ").append(getResultCode()).toString());
            NimLog.log(packet.getServiceId(), packet.getCommandId(), "memberList", decoders);
            NimLog.logLine("************ QChatGetChannelBlackWhiteMembersResponse end ****************");
        }
        return null;
    }

    public List<QChatServerMember> getMembers() {
        return members;
    }
}
