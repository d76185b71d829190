/*
 * Decodes the paged service 24 command 47 reply into QChatServerMember objects. It extends
 * QChatPagedResponse and first calls the parent decode on the same buffer. Then it reads a count
 * and that many nested packets, converting each with ServerMemberImpl.fromPacket. The status and
 * raw decoders are logged afterwards, and getServerMembers returns the list.
 */
package com.netease.nimlib.qchat.response;

import com.netease.nimlib.log.NimLogger;
import com.netease.nimlib.biz.response.PacketCommand;
import com.netease.nimlib.push.packet.ResponseStatus;
import com.netease.nimlib.push.packet.pack.PacketUtils;
import com.netease.nimlib.push.packet.marshal.Unpacker;
import com.netease.nimlib.push.packet.marshal.PacketDecoder;
import com.netease.nimlib.qchat.impl.ServerMemberImpl;
import com.netease.nimlib.sdk.qchat.model.QChatServerMember;

import java.util.ArrayList;
import java.util.List;

/**
 * 分页查询圈组成员信息response
 */
@PacketCommand(service = 24, command = "47")
public class GetServerMembersByPagePacket extends QChatPagedResponse {

    private List<QChatServerMember> serverMembers;

    @Override
    public Unpacker decode(Unpacker buffer) throws Exception {
        // This call must stay before the count is read. The buffer is consumed in order, and the
        // member list follows whatever the parent decode reads. The call's return value is not
        // used.
        super.decode(buffer);
        int len = buffer.readInt();
        // The list is replaced on each decode and stays empty for a count of zero.
        this.serverMembers = new ArrayList<>();
        List<PacketDecoder> serverMemberDecoders = new ArrayList<>();
        for (int i = 0; i < len; i++) {
            PacketDecoder decoder = PacketUtils.readPacket(buffer);
            serverMemberDecoders.add(decoder);
            QChatServerMember member = ServerMemberImpl.fromPacket(decoder);
            serverMembers.add(member);
        }
        ResponseStatus code = getResponseStatus();
        if (code != null) {
            NimLogger.banner("************ QChatGetServerMembersByPageResponse begin ****************");
            NimLogger.log(code.getCode(), code.getMessage(), new StringBuilder("code = ").append(getResultCode()).toString());
            NimLogger.log(code.getCode(), code.getMessage(), "serverMemberList", serverMemberDecoders);
            NimLogger.banner("************ QChatGetServerMembersByPageResponse end ****************");
        }
        return null;
    }

    public List<QChatServerMember> getServerMembers() {
        return serverMembers;
    }
}
