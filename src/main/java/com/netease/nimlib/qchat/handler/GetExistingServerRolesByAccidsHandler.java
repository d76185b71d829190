package com.netease.nimlib.qchat.handler;

import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.qchat.response.GetServerRolesByAccidResponse;
import com.netease.nimlib.sdk.qchat.result.QChatGetExistingServerRolesByAccidsResult;

/**
 * 查询在传入的用户列表中，在服务器中有哪些用户存在，以及这些用户对应的角色列表
 */

public class GetExistingServerRolesByAccidsHandler extends BaseHandler {
    @Override
    public void handleResponse(final Packet packet) {
        // A failed response notifies the caller with a null result, so the role map is never read.
        if (!packet.isSuccess()) {
            notifyResult(packet, null);
            return;
        }
        GetServerRolesByAccidResponse response = (GetServerRolesByAccidResponse) packet;
        // Reached only on success; the result wraps the roles grouped by accid.
        notifyResult(packet, new QChatGetExistingServerRolesByAccidsResult(response.getRolesByAccid()));
    }
}
