package com.netease.nimlib.qchat.handler;

import android.text.TextUtils;

import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.qchat.impl.MessageThreadKey;
import com.netease.nimlib.qchat.impl.ThreadMessageRef;
import com.netease.nimlib.qchat.request.ThreadInfoRequest;
import com.netease.nimlib.qchat.response.GetMessageThreadInfosPacket;
import com.netease.nimlib.sdk.qchat.model.QChatMessageThreadInfo;
import com.netease.nimlib.sdk.qchat.result.QChatGetMessageThreadInfosResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 批量拉取主消息串信息处理器
 */

public class GetMessageThreadInfosHandler extends BaseHandler {
    @Override
    public void handleResponse(Packet packet) {
        if (!packet.isSuccess()) {
            notifyResult(packet, null);
            return;
        }

        // Assumes the matching request is a ThreadInfoRequest; its thread keys map (channelId,
        // msgIdServer) to the caller's tab ids.
        ThreadInfoRequest threadInfoRequest = (ThreadInfoRequest) findRequest(packet);

        GetMessageThreadInfosPacket response = (GetMessageThreadInfosPacket) packet;

        Map<String, QChatMessageThreadInfo> messageThreadInfos = new HashMap<>();

        Map<MessageThreadKey, String> threadKeys = threadInfoRequest.getThreadKeys();
        List<ThreadMessageRef> threadRefs = response.getMessageThreadInfos();
        for (ThreadMessageRef ref : threadRefs) {
            MessageThreadKey key = new MessageThreadKey(ref.getChannelId(), ref.getMsgIdServer());
            String threadTabId = threadKeys.get(key);
            // Server entries with no key in the request, or with an empty tab id, are dropped.
            if (TextUtils.isEmpty(threadTabId)) {
                continue;
            }
            // Keyed by tab id; if two refs map to the same tab id, the last one wins.
            messageThreadInfos.put(threadTabId, ref);
        }

        notifyResult(packet, new QChatGetMessageThreadInfosResult(messageThreadInfos));
    }
}
