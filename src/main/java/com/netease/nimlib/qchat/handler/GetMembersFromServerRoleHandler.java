package com.netease.nimlib.qchat.handler;

import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.qchat.response.GetMembersFromServerRolePacket;
import com.netease.nimlib.sdk.qchat.result.QChatGetMembersFromServerRoleResult;

/**
 * 根据服务器身份组id列表，查询所有属于这些服务器身份组的成员accid结果处理器
 */

public class GetMembersFromServerRoleHandler extends BaseHandler {
    @Override
    public void handleResponse(final Packet packet) {
        // A failed response notifies the caller with a null result and stops before the cast.
        if (!packet.isSuccess()) {
            notifyResult(packet, null);
            return;
        }

        GetMembersFromServerRolePacket response = (GetMembersFromServerRolePacket) packet;
        // Reached only on success; the result wraps the members of the requested server roles.
        notifyResult(packet, new QChatGetMembersFromServerRoleResult(response.getServerRoleMembers()));
    }
}
