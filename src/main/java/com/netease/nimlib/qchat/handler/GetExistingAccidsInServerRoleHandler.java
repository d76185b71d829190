package com.netease.nimlib.qchat.handler;

import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.qchat.response.GetExistingAccidsInServerRoleResponse;
import com.netease.nimlib.sdk.qchat.result.QChatGetExistingAccidsInServerRoleResult;

/**
 * 获取属于某个服务器身份组的成员accid集合处理器
 */

public class GetExistingAccidsInServerRoleHandler extends BaseHandler {
    @Override
    public void handleResponse(final Packet packet) {
        // A failed response notifies the caller with a null result and stops before the cast.
        if (!packet.isSuccess()) {
            notifyResult(packet, null);
            return;
        }

        GetExistingAccidsInServerRoleResponse response = (GetExistingAccidsInServerRoleResponse) packet;
        // Reached only on success; the result carries the accids returned for the server role.
        notifyResult(packet, new QChatGetExistingAccidsInServerRoleResult(response.getAccids()));
    }
}
