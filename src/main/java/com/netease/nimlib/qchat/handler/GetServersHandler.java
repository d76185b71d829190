package com.netease.nimlib.qchat.handler;

import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.qchat.response.GetServersPacket;
import com.netease.nimlib.sdk.qchat.result.QChatGetServersResult;

/**
 * 批量获取服务器信息
 */
public class GetServersHandler extends BaseHandler {
    @Override
    public void handleResponse(Packet packet) {
        // A failed response notifies the caller with a null result and stops before the cast.
        if (!packet.isSuccess()) {
            notifyResult(packet, null);
            return;
        }

        GetServersPacket response = (GetServersPacket) packet;

        // Reached only on success; the result wraps the returned servers.
        notifyResult(packet, new QChatGetServersResult(response.getServers()));
    }
}
