/*
 * Decodes the reply telling which server roles are already on a channel category's black- or
 * whitelist. A leading count is followed by that many property records. Each record is mapped by
 * ServerRoleImpl.fromPacket into the list getRoles returns, and the undecoded records are logged
 * alongside the result code.
 */
package com.netease.nimlib.qchat.response;

import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.marshal.PacketDecoder;
import com.netease.nimlib.push.packet.pack.PacketUtils;
import com.netease.nimlib.push.packet.pack.Unpack;
import com.netease.nimlib.qchat.impl.ServerRoleImpl;
import com.netease.nimlib.sdk.qchat.model.QChatServerRole;

import java.util.List;


/**
 * 获取存在的频道分类黑白名单身份组
 */
@com.netease.nimlib.biz.response.ResponseCommand(serviceId = 24, commandId = "117")
public class GetExistingChannelCategoryBlackWhiteRolesResponse extends com.netease.nimlib.biz.response.Packet {
    private List<QChatServerRole> roles;

    @Override
    public Unpack unpackBody(Unpack out) throws Exception {
        // First value of the body, because this reply has no paging fields.
        int roleCount = out.popInt();
        roles = new java.util.ArrayList<>();
        List<PacketDecoder> roleList = new java.util.ArrayList<>();
        for (int i = 0; i < roleCount; i++) {
            // Each read consumes exactly one record, so with a count of 3 the loop leaves the
            // stream just past the third role.
            PacketDecoder role = PacketUtils.readProperty(out);
            roleList.add(role);
            roles.add(ServerRoleImpl.fromPacket(role));
        }

        // Only the logging depends on the header.
        PacketHeader requestPacket = getHeader();
        if (requestPacket != null) {
            NimLog.logBanner("************ QChatGetExistingChannelCategoryBlackWhiteRolesResponse begin ****************");
            NimLog.logPacket(requestPacket.getServiceId(), requestPacket.getCommandId(), new StringBuilder("code = ").append(getResCode()).toString());
            NimLog.log(requestPacket.getServiceId(), requestPacket.getCommandId(), "roleList", roleList);
            NimLog.logLine("************ QChatGetExistingChannelCategoryBlackWhiteRolesResponse end ****************");
        }

        return null;
    }

    public List<QChatServerRole> getRoles() {
        // Null before unpackBody.
        return roles;
    }
}
