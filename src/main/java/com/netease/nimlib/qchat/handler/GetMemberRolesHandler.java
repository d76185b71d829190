package com.netease.nimlib.qchat.handler;

import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.qchat.response.GetMemberRolesPacket;
import com.netease.nimlib.sdk.qchat.result.QChatGetMemberRolesResult;

/**
 * 获取用户在服务器中的角色处理器
 */

public class GetMemberRolesHandler extends BaseHandler {
    @Override
    public void handleResponse(Packet packet) {
        // A failed response notifies the caller with a null result and stops before the cast.
        if (!packet.isSuccess()) {
            notifyResult(packet, null);
            return;
        }

        GetMemberRolesPacket response = (GetMemberRolesPacket) packet;
        // Reached only on success; the result wraps the member roles.
        notifyResult(packet, new QChatGetMemberRolesResult(response.getMemberRoles()));
    }
}
