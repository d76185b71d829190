/*
 * Decodes the reply giving the channel roles that exist for a batch of server role ids. The body
 * is a count followed by that many property records. Each record is converted with
 * QChatChannelRoleImpl.fromPacket and kept in order for getRoles, while the raw records are set
 * aside only for logging.
 */
package com.netease.nimlib.qchat.response;

import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.qchat.impl.QChatChannelRoleImpl;
import com.netease.nimlib.sdk.qchat.model.QChatChannelRole;

import java.util.List;


/**
 * 批量获取身份组下存在的频道身份组信息
 */
@com.netease.nimlib.biz.response.ResponseCommand(serviceId = 24, commandId = "78")
public class GetExistingChannelRolesByServerRoleIdsResponse extends com.netease.nimlib.biz.response.Packet {

    private List<QChatChannelRole> roles;


    @Override
    public com.netease.nimlib.push.packet.pack.Unpack unpackBody(com.netease.nimlib.push.packet.pack.Unpack out) throws Exception {
        // Read first; a count of 0 leaves an empty list, not null.
        int roleCount = out.popInt();
        roles = new java.util.ArrayList<>();
        // Discarded after logging; nothing outside the method sees these decoders.
        List<com.netease.nimlib.push.packet.marshal.PacketDecoder> roleList = new java.util.ArrayList<>();
        for (int i = 0; i < roleCount; i++) {
            com.netease.nimlib.push.packet.marshal.PacketDecoder role = com.netease.nimlib.push.packet.pack.PacketUtils.readProperty(out);
            roleList.add(role);
            roles.add(QChatChannelRoleImpl.fromPacket(role));
        }

        com.netease.nimlib.push.packet.PacketHeader requestPacket = getHeader();
        if (requestPacket != null) {
            com.netease.nimlib.log.NimLog.logBanner("************ QChatGetExistingChannelRolesByServerRoleIdsResponse begin ****************");
            com.netease.nimlib.log.NimLog.logPacket(requestPacket.getServiceId(), requestPacket.getCommandId(), new StringBuilder("code = ").append(getResCode()).toString());
            NimLog.log(requestPacket.getServiceId(), requestPacket.getCommandId(), "roleList", roleList);
            NimLog.logLine("************ QChatGetExistingChannelRolesByServerRoleIdsResponse end ****************");
        }

        return null;
    }

    public List<QChatChannelRole> getRoles() {
        // Null until unpackBody runs; it returns the list itself.
        return roles;
    }
}
