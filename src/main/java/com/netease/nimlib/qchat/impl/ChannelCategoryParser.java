package com.netease.nimlib.qchat.impl;

import com.netease.nimlib.push.packet.marshal.PacketDecoder;
import com.netease.nimlib.sdk.qchat.model.QChatChannelCategory;

/**
 * Channel category decoded from a server packet: tag 1 the category id, tag 2 the server id, tag 3
 * the name.
 */
public class ChannelCategoryParser implements QChatChannelCategory {

    private long serverId;
    private long categoryId;
    private String name;

    @Override
    public long getServerId() {
        return serverId;
    }

    @Override
    public long getCategoryId() {
        return categoryId;
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * Returns null for a null decoder.
     */
    public static QChatChannelCategory fromPacket(PacketDecoder input) {
        if (input == null) {
            return null;
        }
        ChannelCategoryParser category = new ChannelCategoryParser();
        category.categoryId = input.getLong(1);
        category.serverId = input.getLong(2);
        category.name = input.getString(3);
        return category;
    }
}
