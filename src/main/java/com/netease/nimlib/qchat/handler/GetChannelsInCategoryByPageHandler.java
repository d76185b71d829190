package com.netease.nimlib.qchat.handler;

import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.qchat.response.GetChannelsInCategoryByPageResponse;
import com.netease.nimlib.sdk.qchat.result.QChatGetChannelsInCategoryByPageResult;

/**
 * 分页查询分组下频道处理器
 */
public class GetChannelsInCategoryByPageHandler extends BaseHandler {
    @Override
    public void handleResponse(Packet packet) {
        // On failure the caller gets a null result and the paging fields are not read.
        if (!packet.isSuccess()) {
            notifyResult(packet, null);
            return;
        }

        GetChannelsInCategoryByPageResponse response = (GetChannelsInCategoryByPageResponse) packet;
        // hasMore and timestamp are passed through so the caller can request the next page.
        notifyResult(packet, new QChatGetChannelsInCategoryByPageResult(response.getHasMore(), response.getTimestamp(), response.getChannels()));
    }
}
