/*
 * Decodes the reply listing channel roles. It reads a count straight from the body, then that many
 * property records, converting each with QChatChannelRoleImpl.fromPacket. The converted roles back
 * getRoles, and the raw records are only logged.
 */
package com.netease.nimlib.qchat.response;

import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.push.packet.pack.Unpack;
import com.netease.nimlib.qchat.impl.QChatChannelRoleImpl;
import com.netease.nimlib.sdk.qchat.model.QChatChannelRole;

import java.util.List;


/**
 * 获取频道身份组列表
 */
@com.netease.nimlib.biz.response.ResponseCommand(serviceId = 24, commandId = "68")
public class GetChannelRolesResponse extends com.netease.nimlib.biz.response.Packet {
    /**
     * Replaced with a new list on every unpackBody call.
     */
    private List<QChatChannelRole> roles;

    @Override
    public Unpack unpackBody(Unpack out) throws Exception {
        // Read first, since this reply has no paging fields before the list.
        int roleCount = out.popInt();

        roles = new java.util.ArrayList<>();
        List<com.netease.nimlib.push.packet.marshal.PacketDecoder> roleList = new java.util.ArrayList<>();
        for (int i = 0; i < roleCount; i++) {
            // Each call consumes one complete record, so the position in the stream stays aligned
            // with the count.
            com.netease.nimlib.push.packet.marshal.PacketDecoder role = com.netease.nimlib.push.packet.pack.PacketUtils.readProperty(out);
            roleList.add(role);
            roles.add(QChatChannelRoleImpl.fromPacket(role));
        }

        com.netease.nimlib.push.packet.PacketHeader requestPacket = getHeader();
        if (requestPacket != null) {
            com.netease.nimlib.log.NimLog.logBanner("************ QChatGetChannelRolesResponse begin ****************");
            com.netease.nimlib.log.NimLog.logPacket(requestPacket.getServiceId(), requestPacket.getCommandId(), new StringBuilder("code = ").append(getResCode()).toString());
            NimLog.log(requestPacket.getServiceId(), requestPacket.getCommandId(), "roleList", roleList);
            NimLog.logLine("************ QChatGetChannelRolesResponse end ****************");
        }

        return null;
    }

    public List<QChatChannelRole> getRoles() {
        // Stays null until unpackBody has run.
        return roles;
    }
}
