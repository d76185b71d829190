package com.netease.nimlib.qchat.handler;

import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.qchat.response.InviteServerMembersPacket;
import com.netease.nimlib.sdk.qchat.result.QChatInviteServerMembersResult;

/**
 * 邀请用户加入服务器handler
 */
public class InviteServerMembersHandler extends BaseHandler {
    @Override
    public void handleResponse(Packet packet) {
        // A failed response notifies the caller with a null result and stops before the cast.
        if (!packet.isSuccess()) {
            notifyResult(packet, null);
            return;
        }

        InviteServerMembersPacket response = (InviteServerMembersPacket) packet;
        // Both the invited accids and the failed accids are passed to the result.
        notifyResult(packet, new QChatInviteServerMembersResult(response.getAccids(), response.getFailedAccids()));
    }
}
