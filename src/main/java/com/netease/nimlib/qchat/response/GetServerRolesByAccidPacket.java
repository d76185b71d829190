/*
 * Decodes the service 24 command 76 reply into QChatServerRole objects. decode reads a count and
 * then the nested packets one at a time. Each packet is kept for logging and converted with
 * ServerRoleImpl.fromPacket. The status and raw decoders are logged after the loop, and
 * getServerRoles returns the roles in arrival order. Unlike the command 64 reply, this reply reads
 * no per-role flag from the packets.
 */
package com.netease.nimlib.qchat.response;

import com.netease.nimlib.log.NimLogger;
import com.netease.nimlib.biz.response.PacketCommand;
import com.netease.nimlib.protocol.response.Response;
import com.netease.nimlib.push.packet.ResponseStatus;
import com.netease.nimlib.push.packet.pack.PacketUtils;
import com.netease.nimlib.push.packet.marshal.Unpacker;
import com.netease.nimlib.push.packet.marshal.PacketDecoder;
import com.netease.nimlib.qchat.impl.ServerRoleImpl;
import com.netease.nimlib.sdk.qchat.model.QChatServerRole;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询成员拥有身份组response
 */
@PacketCommand(service = 24, command = "76")
public class GetServerRolesByAccidPacket extends Response {

    private List<QChatServerRole> serverRoles;

    @Override
    public Unpacker decode(Unpacker buffer) throws Exception {
        int len = buffer.readInt();
        // The list is rebuilt on each decode; a count of zero or less leaves it empty.
        this.serverRoles = new ArrayList<>();
        List<PacketDecoder> roleDecoders = new ArrayList<>();
        for (int i = 0; i < len; i++) {
            PacketDecoder decoder = PacketUtils.readPacket(buffer);
            roleDecoders.add(decoder);
            QChatServerRole role = ServerRoleImpl.fromPacket(decoder);
            serverRoles.add(role);
        }
        // The list is complete before the status is checked, so it is filled whatever the result
        // code.
        ResponseStatus code = getResponseStatus();
        if (code != null) {
            NimLogger.banner("************ QChatGetServerRolesByAccidResponse begin ****************");
            NimLogger.log(code.getCode(), code.getMessage(), new StringBuilder("code = ").append(getResultCode()).toString());
            NimLogger.log(code.getCode(), code.getMessage(), "roleList", roleDecoders);
            NimLogger.banner("************ QChatGetServerRolesByAccidResponse end ****************");
        }
        return null;
    }

    public List<QChatServerRole> getServerRoles() {
        return serverRoles;
    }
}
