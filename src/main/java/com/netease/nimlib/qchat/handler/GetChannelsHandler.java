package com.netease.nimlib.qchat.handler;

import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.qchat.response.GetChannelsResponse;
import com.netease.nimlib.sdk.qchat.result.QChatGetChannelsResult;

/**
 * 查询频道列表
 */

public class GetChannelsHandler extends BaseHandler {
    @Override
    public void handleResponse(Packet packet) {
        // A failed lookup still notifies the caller, with a null result instead of a channel list.
        if (!packet.isSuccess()) {
            notifyResult(packet, null);
            return;
        }
        GetChannelsResponse response = (GetChannelsResponse) packet;
        notifyResult(packet, new QChatGetChannelsResult(response.getChannels()));

    }
}
