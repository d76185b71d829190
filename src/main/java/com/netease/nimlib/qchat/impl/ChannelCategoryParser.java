package com.netease.nimlib.qchat.impl;

import androidx.annotation.NonNull;

import com.netease.nimlib.sdk.qchat.model.QChatChannelCategory;

import org.json.JSONObject;

/**
 * 频道分组
 */
public class ChannelCategoryParser implements QChatChannelCategory {

    private long categoryId;

    private long serverId;

    private String name;

    /**
     * Keys read: "1" categoryId, "2" serverId, "3" name; a missing key leaves 0 or an empty name.
     */
    public static QChatChannelCategory fromJson(@NonNull JSONObject json) {
        ChannelCategoryParser category = new ChannelCategoryParser();
        category.categoryId = json.optLong("1");
        category.serverId = json.optLong("2");
        category.name = json.optString("3");
        return category;
    }

    @Override
    public long getCategoryId() {
        return categoryId;
    }

    @Override
    public long getServerId() {
        return serverId;
    }

    @Override
    public String getName() {
        return name;
    }
}
