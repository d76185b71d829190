/*
 * Builds a channel category role from a tagged packet. fromPacket reads the server id, role id,
 * category id, name and permission text into a new instance. It turns the text into a
 * resource-to-option map through AuthsParser, and the getters return the stored values; a null
 * packet gives null.
 */
package com.netease.nimlib.qchat.parser;

import com.netease.nimlib.push.packet.marshal.PacketDecoder;
import com.netease.nimlib.qchat.util.AuthsParser;
import com.netease.nimlib.sdk.qchat.enums.QChatRoleOption;
import com.netease.nimlib.sdk.qchat.enums.QChatRoleResource;
import com.netease.nimlib.sdk.qchat.model.QChatChannelCategoryRole;

import java.util.Map;

/**
 * Channel category role decoded from a server packet, on the channel role's tags: 1 server id,
 * 2 role id, 4 category id, 5 name, 8 the permissions text.
 */
public class ChannelCategoryRoleParser implements QChatChannelCategoryRole {

    private long serverId;
    private long categoryId;
    private long roleId;
    private String name;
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
    public long getRoleId() {
        return roleId;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Map<QChatRoleResource, QChatRoleOption> getResourceAuths() {
        return resourceAuths;
    }

    public static QChatChannelCategoryRole fromPacket(PacketDecoder input) {
        if (input == null) {
            return null;
        }
        ChannelCategoryRoleParser role = new ChannelCategoryRoleParser();
        role.serverId = input.getLong(1);
        // Tags 3, 6 and 7 are not read, so whatever the packet carries there is dropped. The
        // permission text sits under tag 8 here but under tag 5 in the member-role parser.
        role.roleId = input.getLong(2);
        role.categoryId = input.getLong(4);
        role.name = input.getString(5);
        role.resourceAuths = AuthsParser.parse(input.getString(8));
        return role;
    }
}
