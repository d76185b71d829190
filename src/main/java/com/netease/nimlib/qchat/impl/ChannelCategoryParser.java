/*
 * Turns a channel category into a QChatChannelCategory from either of two sources: a JSON object
 * keyed by the tag numbers as strings, or a tagged PacketDecoder. Both factories fill the same
 * three fields of a new instance. The fields have no setters, so an instance does not change after
 * a factory returns.
 */
package com.netease.nimlib.qchat.impl;

import androidx.annotation.NonNull;

import com.netease.nimlib.push.packet.marshal.PacketDecoder;
import com.netease.nimlib.sdk.qchat.model.QChatChannelCategory;

import org.json.JSONObject;

/**
 * 频道分组: tag (or JSON key) 1 the category id, 2 the server id, 3 the name.
 */
public class ChannelCategoryParser implements QChatChannelCategory {

    private long categoryId;

    private long serverId;

    private String name;

    /**
     * A missing key leaves 0 or an empty name.
     */
    public static QChatChannelCategory fromJson(@NonNull JSONObject json) {
        ChannelCategoryParser category = new ChannelCategoryParser();
        category.categoryId = json.optLong("1");
        category.serverId = json.optLong("2");
        category.name = json.optString("3");
        return category;
    }

    public static QChatChannelCategory fromPacket(PacketDecoder input) {
        // A null packet gives null rather than an empty category; fromJson has no such check and
        // needs a non-null object.
        if (input == null) {
            return null;
        }
        ChannelCategoryParser category = new ChannelCategoryParser();
        category.categoryId = input.getLong(1);
        category.serverId = input.getLong(2);
        category.name = input.getString(3);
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
