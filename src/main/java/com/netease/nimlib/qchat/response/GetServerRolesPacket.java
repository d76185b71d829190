/*
 * Decodes the service 24 command 64 reply into a role list plus the set of role ids flagged in
 * each packet. decode reads a count, then converts each nested packet with
 * ServerRoleImpl.fromPacket. It separately reads tag 12 from the same decoder, and a non-zero
 * value adds the role's id to memberRoleIds. Both collections are logged with the status and
 * returned by their getters.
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
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 查询圈组身份组列表response
 */
@PacketCommand(service = 24, command = "64")
public class GetServerRolesPacket extends Response {

    private List<QChatServerRole> serverRoles;
    private Set<Long> memberRoleIds;

    @Override
    public Unpacker decode(Unpacker buffer) throws Exception {
        int len = buffer.readInt();
        // The count must not be negative, since the capacity constructor would throw
        // IllegalArgumentException.
        this.serverRoles = new ArrayList<>(len);
        this.memberRoleIds = new HashSet<>();
        List<PacketDecoder> roleDecoders = new ArrayList<>();
        for (int i = 0; i < len; i++) {
            PacketDecoder decoder = PacketUtils.readPacket(buffer);
            roleDecoders.add(decoder);
            QChatServerRole role = ServerRoleImpl.fromPacket(decoder);
            serverRoles.add(role);
            // For example, three roles whose tag 12 values are 1, 0 and 2 put the first and third
            // role ids into the set. The HashSet collapses a repeated id to one entry.
            boolean isMemberRole = decoder.readInt(12) != 0;
            if (isMemberRole) {
                memberRoleIds.add(role.getRoleId());
            }
        }
        ResponseStatus code = getResponseStatus();
        if (code != null) {
            NimLogger.banner("************ QChatGetServerRolesResponse begin ****************");
            NimLogger.log(code.getCode(), code.getMessage(), new StringBuilder("code = ").append(getResultCode()).toString());
            NimLogger.log(code.getCode(), code.getMessage(), "roleList", roleDecoders);
            NimLogger.log(code.getCode(), code.getMessage(), "isMemberSet", memberRoleIds);
            NimLogger.banner("************ QChatGetServerRolesResponse end ****************");
        }
        return null;
    }

    public Set<Long> getMemberRoleIds() {
        return memberRoleIds;
    }

    public List<QChatServerRole> getServerRoles() {
        return serverRoles;
    }
}
