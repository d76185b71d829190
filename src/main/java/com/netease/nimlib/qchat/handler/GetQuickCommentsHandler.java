package com.netease.nimlib.qchat.handler;

import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.qchat.impl.QuickCommentDetailImpl;
import com.netease.nimlib.qchat.response.GetQuickCommentsPacket;
import com.netease.nimlib.sdk.qchat.model.QChatMessageQuickCommentDetail;
import com.netease.nimlib.sdk.qchat.result.QChatGetQuickCommentsResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 拉取消息表情回应信息处理器
 */

public class GetQuickCommentsHandler extends BaseHandler {
    @Override
    public void handleResponse(Packet packet) {
        // A failed response notifies the caller with a null result and builds no map.
        if (!packet.isSuccess()) {
            notifyResult(packet, null);
            return;
        }
        GetQuickCommentsPacket responsePacket = (GetQuickCommentsPacket) packet;
        List<QuickCommentDetailImpl> quickComments = responsePacket.getQuoteMessageDetails();
        Map<Long, QChatMessageQuickCommentDetail> map = new HashMap<>();
        for (QuickCommentDetailImpl detail : quickComments) {
            // Keyed by server message id; if an id appears twice, the last detail in the response
            // wins.
            map.put(detail.getMsgIdServer(), detail);
        }

        notifyResult(packet, new QChatGetQuickCommentsResult(map));
    }
}
