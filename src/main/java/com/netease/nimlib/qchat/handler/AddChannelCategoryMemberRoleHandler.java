package com.netease.nimlib.qchat.handler;

import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.qchat.response.AddChannelCategoryMemberRoleResponse;
import com.netease.nimlib.sdk.qchat.result.QChatAddChannelCategoryMemberRoleResult;

/**
 * 添加频道分组成员角色处理器
 */

public class AddChannelCategoryMemberRoleHandler extends BaseHandler {
    @Override
    public void handleResponse(Packet packet) {
        // A failed response still notifies the caller, with a null result, so the request is
        // always answered.
        if (!packet.isSuccess()) {
            notifyResult(packet, null);
            return;
        }

        // Reached only on success, so the result always wraps the member role from the server.
        AddChannelCategoryMemberRoleResponse response = (AddChannelCategoryMemberRoleResponse) packet;
        notifyResult(packet, new QChatAddChannelCategoryMemberRoleResult(response.getChannelCategoryMemberRole()));
    }
}
