package com.netease.nimlib.qchat.handler;

import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.qchat.response.GetExistingAccidsOfMemberRolesResponse;
import com.netease.nimlib.sdk.qchat.result.QChatGetExistingAccidsOfMemberRolesResult;

/**
 * 查询服务器存在的频道角色包含的成员列表结果处理器
 */

public class GetExistingAccidsOfMemberRolesHandler extends BaseHandler {
    @Override
    public void handleResponse(final Packet packet) {
        // A failed response notifies the caller with a null result and stops before the cast.
        if (!packet.isSuccess()) {
            notifyResult(packet, null);
            return;
        }

        GetExistingAccidsOfMemberRolesResponse response = (GetExistingAccidsOfMemberRolesResponse) packet;
        // Reached only on success; the result carries the accids returned for the member roles.
        notifyResult(packet, new QChatGetExistingAccidsOfMemberRolesResult(response.getAccids()));
    }
}
