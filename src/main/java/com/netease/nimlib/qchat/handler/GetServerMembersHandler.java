package com.netease.nimlib.qchat.handler;

import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.qchat.response.GetServerMembersPacket;
import com.netease.nimlib.sdk.qchat.result.QChatGetServerMembersResult;

/**
 * 获取服务器成员处理器
 */

public class GetServerMembersHandler extends BaseHandler {
    @Override
    public void handleResponse(Packet packet) {
        // A failed response notifies the caller with a null result and stops before the cast.
        if (!packet.isSuccess()) {
            notifyResult(packet, null);
            return;
        }

        GetServerMembersPacket response = (GetServerMembersPacket) packet;
        // Reached only on success; the result wraps the returned server members.
        notifyResult(packet, new QChatGetServerMembersResult(response.getServerMembers()));

    }
}
