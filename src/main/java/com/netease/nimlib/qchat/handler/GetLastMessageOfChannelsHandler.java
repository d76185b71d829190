package com.netease.nimlib.qchat.handler;

import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.qchat.response.GetLastMessageOfChannelsPacket;
import com.netease.nimlib.sdk.qchat.result.QChatGetLastMessageOfChannelsResult;

/**
 * 获取频道最后一条消息处理器
 */

public class GetLastMessageOfChannelsHandler extends BaseHandler {
    @Override
    public void handleResponse(final Packet packet) {
        // A failed response notifies the caller with a null result and stops before the cast.
        if (!packet.isSuccess()) {
            notifyResult(packet, null);
            return;
        }

        GetLastMessageOfChannelsPacket response = (GetLastMessageOfChannelsPacket) packet;
        // Reached only on success; the result wraps the last message of each channel.
        notifyResult(packet, new QChatGetLastMessageOfChannelsResult(response.getLastMessages()));
    }
}
