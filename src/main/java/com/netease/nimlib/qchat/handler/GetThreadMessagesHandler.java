package com.netease.nimlib.qchat.handler;

import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.qchat.response.GetThreadMessagesPacket;
import com.netease.nimlib.sdk.qchat.result.QChatGetThreadMessagesResult;

/**
 * 获取指定消息串的消息回包处理器
 */

public class GetThreadMessagesHandler extends BaseHandler {
    @Override
    public void handleResponse(Packet packet) {
        // A failed response notifies the caller with a null result and stops before the cast.
        if (!packet.isSuccess()) {
            notifyResult(packet, null);
            return;
        }

        GetThreadMessagesPacket response = (GetThreadMessagesPacket) packet;

        // The argument order here is messages, hasMore, timestamp, unlike the paging handlers.
        notifyResult(packet, new QChatGetThreadMessagesResult(response.getMessages(), response.getHasMore(), response.getTimestamp()));
    }
}
