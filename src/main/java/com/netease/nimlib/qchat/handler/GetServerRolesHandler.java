package com.netease.nimlib.qchat.handler;

import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.qchat.response.GetServerRolesPacket;
import com.netease.nimlib.sdk.qchat.result.QChatGetServerRolesResult;

/**
 * 获取服务器身份组处理器
 */

public class GetServerRolesHandler extends BaseHandler {
    @Override
    public void handleResponse(Packet packet) {
        // A failed response notifies the caller with a null result and stops before the cast.
        if (!packet.isSuccess()) {
            notifyResult(packet, null);
            return;
        }

        GetServerRolesPacket response = (GetServerRolesPacket) packet;
        // Both the server roles and the member's role ids are passed to the result.
        notifyResult(packet, new QChatGetServerRolesResult(response.getServerRoles(), response.getMemberRoleIds()));
    }
}
