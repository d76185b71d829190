package com.netease.nimlib.qchat.handler;

import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.qchat.response.GetExistingChannelRolesByServerRoleIdsResponse;
import com.netease.nimlib.sdk.qchat.result.QChatGetExistingChannelRolesByServerRoleIdsResult;

/**
 * 查询传入服务器角色id列表中，哪些服务器角色在频道中存在
 */

public class GetExistingChannelRolesByServerRoleIdsHandler extends BaseHandler {
    @Override
    public void handleResponse(final Packet packet) {
        // A failed response notifies the caller with a null result, so the role list is never
        // read.
        if (!packet.isSuccess()) {
            notifyResult(packet, null);
            return;
        }
        GetExistingChannelRolesByServerRoleIdsResponse response = (GetExistingChannelRolesByServerRoleIdsResponse) packet;
        // Reached only on success; the result wraps the channel roles the server reported as
        // existing.
        notifyResult(packet, new QChatGetExistingChannelRolesByServerRoleIdsResult(response.getRoles()));
    }
}
