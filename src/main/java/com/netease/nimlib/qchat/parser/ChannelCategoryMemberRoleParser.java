/*
 * Builds a channel category member role from a tagged packet in one factory call. Four tags fill
 * the server id, account, category id and permission map, and the getters return them. The map is
 * produced by AuthsParser from the text under tag 5, so its content, and any null or empty case,
 * come from that parser.
 */
package com.netease.nimlib.qchat.parser;

import com.netease.nimlib.push.packet.marshal.PacketDecoder;
import com.netease.nimlib.qchat.util.AuthsParser;
import com.netease.nimlib.sdk.qchat.enums.QChatRoleOption;
import com.netease.nimlib.sdk.qchat.enums.QChatRoleResource;
import com.netease.nimlib.sdk.qchat.model.QChatChannelCategoryMemberRole;

import java.util.Map;

/**
 * Channel category member role decoded from a server packet, on the member role's tags: 1 server
 * id, 3 account, 4 category id, 5 the permissions text.
 */
public class ChannelCategoryMemberRoleParser implements QChatChannelCategoryMemberRole {

    private long serverId;
    private long categoryId;
    private String accid;
    private Map<QChatRoleResource, QChatRoleOption> resourceAuths;

    @Override
    public long getServerId() {
        return serverId;
    }

    @Override
    public long getCategoryId() {
        return categoryId;
    }

    @Override
    public String getAccid() {
        return accid;
    }

    @Override
    public Map<QChatRoleResource, QChatRoleOption> getResourceAuths() {
        return resourceAuths;
    }

    public static QChatChannelCategoryMemberRole fromPacket(PacketDecoder input) {
        if (input == null) {
            return null;
        }
        ChannelCategoryMemberRoleParser role = new ChannelCategoryMemberRoleParser();
        // Tag 2 is not read; the account comes from tag 3, so the tags used here are not
        // contiguous.
        role.serverId = input.getLong(1);
        role.accid = input.getString(3);
        role.categoryId = input.getLong(4);
        role.resourceAuths = AuthsParser.parse(input.getString(5));
        return role;
    }
}
