package com.netease.nimlib.qchat.handler;

import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.qchat.QChatCache;
import com.netease.nimlib.qchat.response.UnreadInfoPacket;
import com.netease.nimlib.sdk.qchat.model.QChatUnreadInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 未读信息更新
 */

public class UnreadInfoUpdateHandler extends BaseHandler {

    @Override
    public void handleResponse(Packet packet) {
        // Failed packets and packets of other types are dropped; this handler notifies no caller.
        if (!packet.isSuccess()) {
            return;
        }

        if (!(packet instanceof UnreadInfoPacket)) {
            return;
        }

        QChatCache cache = QChatCache.getInstance();

        UnreadInfoPacket infoPacket = (UnreadInfoPacket) packet;
        // Each pushed packet carries one unread info, so it is wrapped in a list of one for
        // increaseUnreadInfos.
        List<QChatUnreadInfo> increaseInfoList = new ArrayList<>(1);
        increaseInfoList.add(infoPacket.getUnreadInfo());
        cache.increaseUnreadInfos(increaseInfoList);

    }

}
