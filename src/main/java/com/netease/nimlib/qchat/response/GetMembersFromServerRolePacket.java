/*
 * Decodes the service 24 command 75 reply into QChatServerRoleMember objects. decode reads a count
 * and then that many nested packets. It converts each one with ServerRoleMemberImpl.fromPacket as
 * it is read and also keeps the decoder for the log. After the loop it logs the status and the raw
 * decoders, and getServerRoleMembers returns the list in wire order.
 */
package com.netease.nimlib.qchat.response;

import com.netease.nimlib.log.NimLogger;
import com.netease.nimlib.biz.response.PacketCommand;
import com.netease.nimlib.protocol.response.Response;
import com.netease.nimlib.push.packet.ResponseStatus;
import com.netease.nimlib.push.packet.pack.PacketUtils;
import com.netease.nimlib.push.packet.marshal.Unpacker;
import com.netease.nimlib.push.packet.marshal.PacketDecoder;
import com.netease.nimlib.qchat.impl.ServerRoleMemberImpl;
import com.netease.nimlib.sdk.qchat.model.QChatServerRoleMember;

import java.util.ArrayList;
import java.util.List;

/**
 * 根据身份组查询成员信息response
 */
@PacketCommand(service = 24, command = "75")
public class GetMembersFromServerRolePacket extends Response {

    private List<QChatServerRoleMember> serverRoleMembers;

    @Override
    public Unpacker decode(Unpacker buffer) throws Exception {
        int len = buffer.readInt();
        // A new list is built on each decode; if the count is zero or negative the loop is skipped
        // and the list stays empty.
        this.serverRoleMembers = new ArrayList<>();
        List<PacketDecoder> memberRoleDecoders = new ArrayList<>();
        for (int i = 0; i < len; i++) {
            PacketDecoder decoder = PacketUtils.readPacket(buffer);
            memberRoleDecoders.add(decoder);
            QChatServerRoleMember member = ServerRoleMemberImpl.fromPacket(decoder);
            serverRoleMembers.add(member);
        }
        // The status is read only after the body, so the list is filled whatever the result code.
        ResponseStatus code = getResponseStatus();
        if (code != null) {
            NimLogger.banner("************ QChatGetMembersFromServerRoleResponse begin ****************");
            NimLogger.log(code.getCode(), code.getMessage(), new StringBuilder("code = ").append(getResultCode()).toString());
            NimLogger.log(code.getCode(), code.getMessage(), "roleMemberList", memberRoleDecoders);
            NimLogger.banner("************ QChatGetMembersFromServerRoleResponse end ****************");
        }
        return null;
    }

    public List<QChatServerRoleMember> getServerRoleMembers() {
        return serverRoleMembers;
    }
}
