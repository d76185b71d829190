package com.netease.nimlib.qchat.handler;

import com.netease.nimlib.biz.request.RequestBase;
import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.qchat.QChatCache;
import com.netease.nimlib.qchat.QChatCore;
import com.netease.nimlib.qchat.request.ChannelUnreadRequest;
import com.netease.nimlib.qchat.response.GetChannelUnreadInfosPacket;
import com.netease.nimlib.sdk.qchat.model.QChatChannelIdInfo;
import com.netease.nimlib.sdk.qchat.result.QChatGetChannelUnreadInfosResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 获取频道未读信息回包处理器
 */

public class GetChannelUnreadInfosHandler extends BaseHandler {

    /**
     * Each channel key gets at most 3 timeout retries; a successful response resets its count to
     * 0.
     */
    private final int RETRY_LIMIT = 3;

    /**
     * Keyed by cache.buildKey(serverId, channelId); this class never removes entries, it only
     * resets them to 0.
     */
    private Map<String, Integer> retryCounts = new ConcurrentHashMap<>();

    @Override
    public void handleResponse(Packet packet) {
        QChatCache cache = QChatCache.getInstance();

        if (!packet.isSuccess()) {
            // The original caller is told of the failure before any retry is sent; a retry is a
            // separate request.
            notifyResult(packet, null);
            // 请求超时时重试，最多重试3次
            if (packet.getResultCode() == 408) {
                // Retries only apply to timeouts of a ChannelUnreadRequest; other failures or
                // request types stop here.
                RequestBase request = findRequest(packet);
                if (request instanceof ChannelUnreadRequest) {
                    ChannelUnreadRequest unReadRequest = (ChannelUnreadRequest) request;
                    if (unReadRequest.getChannelIdInfos() != null) {
                        List<QChatChannelIdInfo> retryIds = new ArrayList<>();
                        for (QChatChannelIdInfo idInfo : unReadRequest.getChannelIdInfos()) {
                            String key = cache.buildKey(idInfo.getServerId(), idInfo.getChannelId());
                            // 如果是初始未读数，但是还没返回数据
                            if (cache.isPendingFetch(key)) {
                                if (!retryCounts.containsKey(key)) {
                                    retryCounts.put(key, 0);
                                }
                                // Example: the first timeout moves a key from 0 to 1; at count 3
                                // the key is no longer retried.
                                if (retryCounts.get(key) < RETRY_LIMIT) {
                                    retryCounts.put(key, retryCounts.get(key) + 1);
                                    retryIds.add(new QChatChannelIdInfo(idInfo.getServerId(), idInfo.getChannelId()));
                                }
                            }
                        }

                        // Channels over the limit are left out; if none remain, no retry request
                        // is sent.
                        if (retryIds.size() > 0) {
                            ChannelUnreadRequest retryRequest = new ChannelUnreadRequest(retryIds);
                            QChatCore.getInstance().submitRequest(retryRequest);
                        }
                    }
                }
            }
        } else {
            RequestBase request = findRequest(packet);
            if (request instanceof ChannelUnreadRequest) {
                ChannelUnreadRequest unReadRequest = (ChannelUnreadRequest) request;
                if (unReadRequest.getChannelIdInfos() != null) {
                    // Every requested channel is reset, so a later timeout starts again with 3
                    // retries.
                    for (QChatChannelIdInfo idInfo : unReadRequest.getChannelIdInfos()) {
                        String key = cache.buildKey(idInfo.getServerId(), idInfo.getChannelId());
                        // 成功返回，重试计数清零
                        retryCounts.put(key, 0);
                    }
                }
            }

            GetChannelUnreadInfosPacket response = (GetChannelUnreadInfosPacket) packet;

            notifyResult(packet, new QChatGetChannelUnreadInfosResult(response.getUnreadInfos()));

            // The caller is notified before the returned unread infos are added to the cache.
            cache.increaseUnreadInfos(response.getUnreadInfos());
        }
    }

}
