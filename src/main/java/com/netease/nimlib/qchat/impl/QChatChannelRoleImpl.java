/*
 * Read-only QChatChannelRole model for one role's settings within one channel, filled only by
 * fromPacket from numbered packet tags. The permission map is produced by passing the string in
 * tag 8 to AuthsParser.parse, and the role type comes from QChatRoleType.typeOfValue applied to
 * tag 9. There are no setters, and every field is assigned once, in fromPacket.
 */
package com.netease.nimlib.qchat.impl;

import com.netease.nimlib.push.packet.marshal.PacketDecoder;
import com.netease.nimlib.qchat.util.AuthsParser;
import com.netease.nimlib.sdk.qchat.enums.QChatRoleOption;
import com.netease.nimlib.sdk.qchat.enums.QChatRoleResource;
import com.netease.nimlib.sdk.qchat.enums.QChatRoleType;
import com.netease.nimlib.sdk.qchat.model.QChatChannelRole;

import java.util.Map;

public class QChatChannelRoleImpl implements QChatChannelRole {

    private long serverId;
    private long roleId;
    private long parentRoleId;
    private String name;
    private String icon;
    private String ext;
    private long channelId;
    private Map<QChatRoleResource, QChatRoleOption> resourceAuths;
    private QChatRoleType type;
    private long createTime;
    private long updateTime;

    @Override
    public long getChannelId() {
        return channelId;
    }

    @Override
    public long getCreateTime() {
        return createTime;
    }

    @Override
    public String getExt() {
        return ext;
    }

    @Override
    public String getIcon() {
        return icon;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public long getParentRoleId() {
        return parentRoleId;
    }

    /**
     * Returns the map held by this object itself, not a copy.
     */
    @Override
    public Map<QChatRoleResource, QChatRoleOption> getResourceAuths() {
        return resourceAuths;
    }

    @Override
    public long getRoleId() {
        return roleId;
    }

    @Override
    public long getServerId() {
        return serverId;
    }

    @Override
    public QChatRoleType getType() {
        return type;
    }

    @Override
    public long getUpdateTime() {
        return updateTime;
    }

    public static QChatChannelRoleImpl fromPacket(PacketDecoder input) {
        // A null decoder gives null.
        if(input == null) {
            return null;
        }
        QChatChannelRoleImpl channelRole = new QChatChannelRoleImpl();
        channelRole.serverId = input.getLong(1);
        // Fields are read by tag number, so reading the channel id (tag 4) before the role ids
        // (tags 2 and 3) does not change the result.
        channelRole.channelId = input.getLong(4);
        channelRole.roleId = input.getLong(2);
        channelRole.parentRoleId = input.getLong(3);
        channelRole.name = input.getString(5);
        channelRole.icon = input.getString(6);
        channelRole.ext = input.getString(7);

        // Permissions arrive as a single string and are converted into a map from resource to
        // option.
        channelRole.resourceAuths =
                AuthsParser.parse(input.getString(8));

        channelRole.type = QChatRoleType.typeOfValue(input.getInt(9));
        channelRole.createTime = input.getLong(10);
        channelRole.updateTime = input.getLong(11);
        return channelRole;
    }

}
