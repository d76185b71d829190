package com.netease.nimlib.qchat.handler;

import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.qchat.response.GetExistingChannelCategoryBlackWhiteMembersResponse;
import com.netease.nimlib.sdk.qchat.result.QChatGetExistingChannelCategoryBlackWhiteMembersResult;

/**
 * 根据成员accid列表，查询目标分组黑白名单成员处理器
 */

public class GetExistingChannelCategoryBlackWhiteMembersHandler extends BaseHandler {
    @Override
    public void handleResponse(final Packet packet) {
        // A failed response notifies the caller with a null result, so the member list is never
        // read.
        if (!packet.isSuccess()) {
            notifyResult(packet, null);
            return;
        }

        GetExistingChannelCategoryBlackWhiteMembersResponse response = (GetExistingChannelCategoryBlackWhiteMembersResponse) packet;
        // Reached only on success; the result wraps the category black and white list members from
        // the response.
        notifyResult(packet, new QChatGetExistingChannelCategoryBlackWhiteMembersResult(response.getMembers()));
    }
}
