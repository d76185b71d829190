package com.netease.nimlib.qchat.handler;

import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.qchat.response.GetUserPushConfigsPacket;
import com.netease.nimlib.sdk.qchat.result.QChatGetUserPushConfigsResult;

/**
 * 查询用户推送设置响应
 */

public class GetUserPushConfigsHandler extends BaseHandler {
    @Override
    public void handleResponse(Packet packet) {
        // A failed response notifies the caller with a null result and stops before the cast.
        if (!packet.isSuccess()) {
            notifyResult(packet, null);
            return;
        }

        GetUserPushConfigsPacket response = (GetUserPushConfigsPacket) packet;
        // Reached only on success; the result wraps the user's push configs.
        QChatGetUserPushConfigsResult result = new QChatGetUserPushConfigsResult(response.getPushConfigs());
        notifyResult(packet, result);
    }
}
