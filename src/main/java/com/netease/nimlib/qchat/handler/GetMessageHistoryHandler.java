package com.netease.nimlib.qchat.handler;

import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.qchat.response.GetMessageHistoryPacket;
import com.netease.nimlib.sdk.qchat.result.QChatGetMessageHistoryResult;

/**
 * 获取消息历史处理器
 */
public class GetMessageHistoryHandler extends BaseHandler {
    @Override
    public void handleResponse(final Packet packet) {
        // A failed response notifies the caller with a null result and stops before the cast.
        if (!packet.isSuccess()) {
            notifyResult(packet, null);
            return;
        }

        GetMessageHistoryPacket response = (GetMessageHistoryPacket) packet;
        // Reached only on success; the result wraps the returned history messages.
        notifyResult(packet, new QChatGetMessageHistoryResult(response.getMessages()));
    }
}
