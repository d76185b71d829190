package com.netease.nimlib.qchat.handler;

import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.qchat.response.GetServerRolesByAccidPacket;
import com.netease.nimlib.sdk.qchat.result.QChatGetServerRolesByAccidResult;

/**
 * 获取用户被授予的服务器身份组集合处理器
 */

public class GetServerRolesByAccidHandler extends BaseHandler {
    @Override
    public void handleResponse(final Packet packet) {
        // A failed response notifies the caller with a null result and stops before the cast.
        if (!packet.isSuccess()) {
            notifyResult(packet, null);
            return;
        }

        GetServerRolesByAccidPacket response = (GetServerRolesByAccidPacket) packet;
        // Reached only on success; the result wraps the server roles granted to the user.
        notifyResult(packet, new QChatGetServerRolesByAccidResult(response.getServerRoles()));
    }
}
