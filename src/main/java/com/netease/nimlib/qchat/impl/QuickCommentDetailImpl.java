/*
 * Builds the quick-comment summary of one message from a packet. Tags 1 to 5 give the server,
 * channel and message ids, the total count and the last update time. Tag 6 holds a JSON array
 * whose objects are each turned into a QuickCommentItem. The result is read-only through its
 * getters.
 */
package com.netease.nimlib.qchat.impl;

import android.text.TextUtils;

import com.netease.nimlib.push.packet.marshal.PacketDecoder;
import com.netease.nimlib.sdk.qchat.model.QChatMessageQuickCommentDetail;
import com.netease.nimlib.sdk.qchat.model.QChatQuickCommentDetail;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 快捷评论信息
 */
public class QuickCommentDetailImpl implements QChatMessageQuickCommentDetail {

    private Long serverId;

    private Long channelId;

    private Long msgIdServer;

    private int totalCount;

    private long lastUpdateTime;

    private List<QChatQuickCommentDetail> details;

    public static QuickCommentDetailImpl fromPacket(PacketDecoder decoder) {
        // A null decoder returns null; otherwise an object is always returned, even when the item
        // list cannot be parsed.
        if (decoder == null) {
            return null;
        } else {
            QuickCommentDetailImpl detail = new QuickCommentDetailImpl();

            detail.serverId = decoder.getLong(1);
            detail.channelId = decoder.getLong(2);
            detail.msgIdServer = decoder.getLong(3);
            detail.totalCount = decoder.getInt(4);
            detail.lastUpdateTime = decoder.getLong(5);

            String itemsJson = decoder.getString(6);
            // An empty or null tag 6 leaves details null rather than an empty list. A
            // JSONException prints its trace and also leaves details null, because the list is
            // only assigned after every element has been parsed.
            if (!TextUtils.isEmpty(itemsJson)) {
                try {
                    JSONArray array = new JSONArray(itemsJson);
                    final int size = array.length();
                    ArrayList<QChatQuickCommentDetail> list = new ArrayList<>(size);
                    for (int i = 0; i < size; i++) {

                        list.add(QuickCommentItem.fromJson((JSONObject) array.get(i)));
                    }

                    detail.details = list;
                } catch (JSONException exception) {
                    exception.printStackTrace();
                }
            }

            return detail;
        }
    }

    @Override
    public Long getChannelId() {
        return channelId;
    }

    @Override
    public List<QChatQuickCommentDetail> getDetails() {
        return details;
    }

    @Override
    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    @Override
    public Long getMsgIdServer() {
        return msgIdServer;
    }

    @Override
    public Long getServerId() {
        return serverId;
    }

    @Override
    public int getTotalCount() {
        return totalCount;
    }
}
