/*
 * Decodes the service 24 command 46 reply into QChatServerMember objects, without the paging step
 * of the command 47 reply. decode reads a count, then reads each nested packet in turn. It keeps
 * the packet for logging and converts it with ServerMemberImpl.fromPacket, so the list keeps wire
 * order. Afterwards it logs the status and the raw decoders, and getServerMembers returns the
 * list.
 */
package com.netease.nimlib.qchat.response;

import com.netease.nimlib.log.NimLogger;
import com.netease.nimlib.biz.response.PacketCommand;
import com.netease.nimlib.protocol.response.Response;
import com.netease.nimlib.push.packet.ResponseStatus;
import com.netease.nimlib.push.packet.pack.PacketUtils;
import com.netease.nimlib.push.packet.marshal.Unpacker;
import com.netease.nimlib.push.packet.marshal.PacketDecoder;
import com.netease.nimlib.qchat.impl.ServerMemberImpl;
import com.netease.nimlib.sdk.qchat.model.QChatServerMember;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询圈组成员信息response
 */
@PacketCommand(service = 24, command = "46")
public class GetServerMembersPacket extends Response {

    private List<QChatServerMember> serverMembers;

    @Override
    public Unpacker decode(Unpacker buffer) throws Exception {
        int len = buffer.readInt();
        // A fresh list is built per decode. With a count of zero or less the loop never runs, and
        // callers get an empty list, not null.
        this.serverMembers = new ArrayList<>();
        List<PacketDecoder> serverDecoders = new ArrayList<>();
        for (int i = 0; i < len; i++) {
            PacketDecoder decoder = PacketUtils.readPacket(buffer);
            serverDecoders.add(decoder);
            QChatServerMember member = ServerMemberImpl.fromPacket(decoder);
            serverMembers.add(member);
        }
        ResponseStatus code = getResponseStatus();
        if (code != null) {
            NimLogger.banner("************ QChatGetServerMembersResponse begin ****************");
            NimLogger.log(code.getCode(), code.getMessage(), new StringBuilder("code = ").append(getResultCode()).toString());
            NimLogger.log(code.getCode(), code.getMessage(), "serverMemberList", serverDecoders);
            NimLogger.banner("************ QChatGetServerMembersResponse end ****************");
        }
        return null;
    }

    public List<QChatServerMember> getServerMembers() {
        return serverMembers;
    }
}
