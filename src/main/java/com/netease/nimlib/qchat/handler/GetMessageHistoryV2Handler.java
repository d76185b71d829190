package com.netease.nimlib.qchat.handler;

import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.qchat.response.GetMessageHistoryV2Packet;
import com.netease.nimlib.sdk.qchat.result.QChatGetMessageHistoryResult;

/**
 * Handles the V2 history packet but reports through the same result type as the first history
 * handler.
 */
public class GetMessageHistoryV2Handler extends BaseHandler {
    @Override
    public void handleResponse(final Packet packet) {
        // A failed response notifies the caller with a null result before the cast.
        if (!packet.isSuccess()) {
            notifyResult(packet, null);
            return;
        }
        GetMessageHistoryV2Packet response = (GetMessageHistoryV2Packet) packet;
        notifyResult(packet, new QChatGetMessageHistoryResult(response.getMessages()));
    }
}
