/*
 * Read-only QChatMemberRole model holding one member's permission settings in one channel,
 * together with that member's profile fields such as nickname, avatar, join time and inviter.
 * fromPacket fills every field from numbered packet tags. The permission string in tag 5 is turned
 * into a resource-to-option map by AuthsParser, and the member type is mapped from tag 11 by
 * QChatMemberType.typeOfValue. There are no setters.
 */
package com.netease.nimlib.qchat.impl;

import com.netease.nimlib.push.packet.marshal.PacketDecoder;
import com.netease.nimlib.qchat.util.AuthsParser;
import com.netease.nimlib.sdk.qchat.enums.QChatMemberType;
import com.netease.nimlib.sdk.qchat.enums.QChatRoleOption;
import com.netease.nimlib.sdk.qchat.enums.QChatRoleResource;
import com.netease.nimlib.sdk.qchat.model.QChatMemberRole;

import java.util.Map;

public class QChatMemberRoleImpl implements QChatMemberRole {

    private long serverId;
    private long memberId;
    private String accid;
    private long channelId;
    private Map<QChatRoleResource, QChatRoleOption> resourceAuths;
    private long createTime;
    private long updateTime;
    private String nick;
    private String avatar;
    private String custom;
    /**
     * Starts as Normal, but fromPacket always replaces it with the value mapped from tag 11, so
     * this default holds only for instances built some other way.
     */
    private QChatMemberType type = QChatMemberType.Normal;
    private Long joinTime;
    private String inviter;

    @Override
    public String getAccid() {
        return accid;
    }

    @Override
    public String getAvatar() {
        return avatar;
    }

    @Override
    public long getChannelId() {
        return channelId;
    }

    @Override
    public long getCreateTime() {
        return createTime;
    }

    @Override
    public String getCustom() {
        return custom;
    }

    /**
     * Returns the member id read from tag 2; the interface calls this value the id.
     */
    @Override
    public long getId() {
        return memberId;
    }

    @Override
    public String getInviter() {
        return inviter;
    }

    @Override
    public Long getJointime() {
        return joinTime;
    }

    @Override
    public String getNick() {
        return nick;
    }

    @Override
    public Map<QChatRoleResource, QChatRoleOption> getResourceAuths() {
        return resourceAuths;
    }

    @Override
    public long getServerId() {
        return serverId;
    }

    @Override
    public QChatMemberType getType() {
        return type;
    }

    @Override
    public long getUpdateTime() {
        return updateTime;
    }

    public static QChatMemberRoleImpl fromPacket(PacketDecoder input) {
        // A null decoder gives null.
        if(input == null) {
            return null;
        }
        QChatMemberRoleImpl memberRole = new QChatMemberRoleImpl();
        memberRole.serverId = input.getLong(1);
        memberRole.memberId = input.getLong(2);
        memberRole.accid = input.getString(3);
        memberRole.channelId = input.getLong(4);
        // The tag 5 string is parsed into a map from each resource to its option.
        memberRole.resourceAuths =
                AuthsParser.parse(input.getString(5));
        memberRole.createTime = input.getLong(6);
        memberRole.updateTime = input.getLong(7);
        memberRole.nick = input.getString(8);
        memberRole.avatar = input.getString(9);
        memberRole.custom = input.getString(10);
        memberRole.type = QChatMemberType.typeOfValue(input.getInt(11));
        memberRole.joinTime = input.getLong(12);
        memberRole.inviter = input.getString(13);
        return memberRole;
    }

}
