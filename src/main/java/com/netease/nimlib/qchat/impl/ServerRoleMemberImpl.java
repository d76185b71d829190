/*
 * Holds one account's membership in a server role: the server and role ids, the member's profile
 * and type, and timestamps. It is filled only by fromPacket from a decoder's integer tags 1 to 11.
 * It has getters but no setters, so its values are fixed once decoded.
 */
package com.netease.nimlib.qchat.impl;

import com.netease.nimlib.push.packet.marshal.PacketDecoder;
import com.netease.nimlib.sdk.qchat.enums.QChatMemberType;
import com.netease.nimlib.sdk.qchat.model.QChatServerRoleMember;

public class ServerRoleMemberImpl implements QChatServerRoleMember {

    private long serverId;

    private long roleId;

    private String accid;

    private long createTime;

    private long updateTime;

    private String nick;

    private String avatar;

    private String custom;

    private QChatMemberType type;

    /**
     * joinTime is a boxed Long that getJointime returns as is, while the other times are primitive
     * longs; fromPacket fills it by autoboxing getLong(10).
     */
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
    public long getCreateTime() {
        return createTime;
    }

    @Override
    public String getCustom() {
        return custom;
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
    public long getRoleId() {
        return roleId;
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

    public static ServerRoleMemberImpl fromPacket(PacketDecoder decoder) {
        // A null decoder yields null. The tag order differs from ServerMemberImpl: here the
        // timestamps come at tags 4 and 5, and the profile fields follow them.
        if (decoder == null) return null;

        ServerRoleMemberImpl member = new ServerRoleMemberImpl();

        member.serverId = decoder.getLong(1);
        member.roleId = decoder.getLong(2);
        member.accid = decoder.getString(3);
        member.createTime = decoder.getLong(4);
        member.updateTime = decoder.getLong(5);
        member.nick = decoder.getString(6);
        member.avatar = decoder.getString(7);
        member.custom = decoder.getString(8);
        member.type = QChatMemberType.typeOfValue(decoder.getInteger(9));
        member.joinTime = decoder.getLong(10);
        member.inviter = decoder.getString(11);

        return member;
    }
}
