/*
 * Decodes the service 24 command 72 reply into a list of member roles. decode reads a count, then
 * reads each nested packet in turn. It keeps the raw decoder for logging and converts the packet
 * at once with QChatMemberRoleImpl.fromPacket, so the list keeps wire order. The status is logged
 * after the loop, and getMemberRoles returns the list built here.
 */
package com.netease.nimlib.qchat.response;

import com.netease.nimlib.log.NimLogger;
import com.netease.nimlib.biz.response.PacketCommand;
import com.netease.nimlib.protocol.response.Response;
import com.netease.nimlib.push.packet.ResponseStatus;
import com.netease.nimlib.push.packet.pack.PacketUtils;
import com.netease.nimlib.push.packet.marshal.Unpacker;
import com.netease.nimlib.push.packet.marshal.PacketDecoder;
import com.netease.nimlib.qchat.impl.QChatMemberRoleImpl;
import com.netease.nimlib.sdk.qchat.model.QChatMemberRole;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询成员身份组response
 */
@PacketCommand(service = 24, command = "72")
public class GetMemberRolesPacket extends Response {

    private List<QChatMemberRole> memberRoles;

    @Override
    public Unpacker decode(Unpacker buffer) throws Exception {
        int len = buffer.readInt();
        // The list is replaced on each decode call; a count of zero or less leaves it empty rather
        // than null.
        this.memberRoles = new ArrayList<>();
        List<PacketDecoder> memberRoleDecoders = new ArrayList<>();
        for (int i = 0; i < len; i++) {
            PacketDecoder decoder = PacketUtils.readPacket(buffer);
            memberRoleDecoders.add(decoder);
            QChatMemberRole memberRole = QChatMemberRoleImpl.fromPacket(decoder);
            memberRoles.add(memberRole);
        }
        ResponseStatus code = getResponseStatus();
        if (code != null) {
            NimLogger.banner("************ QChatGetMemberRolesResponse begin ****************");
            NimLogger.log(code.getCode(), code.getMessage(), new StringBuilder("code = ").append(getResultCode()).toString());
            // This logs the raw decoders, not the converted roles.
            NimLogger.log(code.getCode(), code.getMessage(), "roleList", memberRoleDecoders);
            NimLogger.banner("************ QChatGetMemberRolesResponse end ****************");
        }
        return null;
    }

    public List<QChatMemberRole> getMemberRoles() {
        return memberRoles;
    }
}
