/*
 * Decodes a paged reply listing the server roles on a channel category's black- or whitelist.
 * After the paged base class reads its part, a role count is popped and that many records are
 * read. Each record is mapped through ServerRoleImpl.fromPacket into the list that getRoles
 * returns.
 */
package com.netease.nimlib.qchat.response;

import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.sdk.qchat.model.QChatServerRole;

import java.util.List;


/**
 * 分页查询频道分类黑白名单身份组
 */
@com.netease.nimlib.biz.response.ResponseCommand(serviceId = 24, commandId = "114")
public class GetChannelCategoryBlackWhiteRolesByPageResponse extends QChatPagedResponse {
    private List<QChatServerRole> roles;

    @Override
    public com.netease.nimlib.push.packet.pack.Unpack unpackBody(com.netease.nimlib.push.packet.pack.Unpack out) throws Exception {
        // Keeps the base class's fields ahead of the role count in the stream; swapping the order
        // would misread every later value.
        super.unpackBody(out);

        int roleCount = out.popInt();
        roles = new java.util.ArrayList<>();
        // Holds the undecoded records only so the log can show them; the list is dropped when
        // unpackBody returns.
        List<com.netease.nimlib.push.packet.marshal.PacketDecoder> roleList = new java.util.ArrayList<>();
        for (int i = 0; i < roleCount; i++) {
            com.netease.nimlib.push.packet.marshal.PacketDecoder role = com.netease.nimlib.push.packet.pack.PacketUtils.readProperty(out);
            roleList.add(role);
            roles.add(com.netease.nimlib.qchat.impl.ServerRoleImpl.fromPacket(role));
        }

        com.netease.nimlib.push.packet.PacketHeader requestPacket = getHeader();
        if (requestPacket != null) {
            com.netease.nimlib.log.NimLog.logBanner("************ QChatGetChannelCategoryBlackWhiteRolesByPageResponse begin ****************");
            com.netease.nimlib.log.NimLog.logPacket(requestPacket.getServiceId(), requestPacket.getCommandId(), new StringBuilder("code = ").append(getResCode()).toString());
            NimLog.log(requestPacket.getServiceId(), requestPacket.getCommandId(), "roleList", roleList);
            NimLog.logLine("************ QChatGetChannelCategoryBlackWhiteRolesByPageResponse end ****************");
        }

        return null;
    }

    public List<QChatServerRole> getRoles() {
        return roles;
    }
}
