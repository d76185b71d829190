package com.netease.nimlib.qchat.handler;

import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.qchat.response.GetServerMembersByPagePacket;
import com.netease.nimlib.sdk.qchat.result.QChatGetServerMembersByPageResult;

/**
 * 分页查询服务器成员回包处理器
 */

public class GetServerMembersByPageHandler extends BaseHandler {
    @Override
    public void handleResponse(Packet packet) {
        // A failed response notifies the caller with a null result and stops before the cast.
        if (!packet.isSuccess()) {
            notifyResult(packet, null);
            return;
        }

        GetServerMembersByPagePacket response = (GetServerMembersByPagePacket) packet;
        // hasMore and timestamp are passed through so the caller can fetch the next page.
        notifyResult(packet, new QChatGetServerMembersByPageResult(response.getHasMore(), response.getTimestamp(), response.getServerMembers()));
    }
}
