package com.netease.nimlib.qchat.handler;

import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.qchat.response.GetServersByPagePacket;
import com.netease.nimlib.sdk.qchat.result.QChatGetServersByPageResult;

/**
 * 获取我加入的服务器信息列表处理器
 */

public class GetServersByPageHandler extends BaseHandler {
    @Override
    public void handleResponse(Packet packet) {
        // A failed response notifies the caller with a null result and stops before the cast.
        if (!packet.isSuccess()) {
            notifyResult(packet, null);
            return;
        }

        GetServersByPagePacket response = (GetServersByPagePacket) packet;
        // hasMore and timestamp are passed through so the caller can fetch the next page.
        notifyResult(packet, new QChatGetServersByPageResult(response.getHasMore(), response.getTimestamp(), response.getServers()));
    }
}
