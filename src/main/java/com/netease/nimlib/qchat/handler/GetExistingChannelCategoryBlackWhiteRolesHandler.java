package com.netease.nimlib.qchat.handler;

import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.qchat.response.GetExistingChannelCategoryBlackWhiteRolesResponse;
import com.netease.nimlib.sdk.qchat.result.QChatGetExistingChannelCategoryBlackWhiteRolesResult;

/**
 * 根据频道分组角色id列表，查询目标分组黑白名单频道角色处理器
 */

public class GetExistingChannelCategoryBlackWhiteRolesHandler extends BaseHandler {
    @Override
    public void handleResponse(final Packet packet) {
        // A failed response notifies the caller with a null result, so the role list is never
        // read.
        if (!packet.isSuccess()) {
            notifyResult(packet, null);
            return;
        }

        GetExistingChannelCategoryBlackWhiteRolesResponse response = (GetExistingChannelCategoryBlackWhiteRolesResponse) packet;
        // Reached only on success; the result wraps the category black and white list roles from
        // the response.
        notifyResult(packet, new QChatGetExistingChannelCategoryBlackWhiteRolesResult(response.getRoles()));
    }
}
