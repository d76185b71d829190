/*
 * Holds one member's record within a server: the account, profile fields, member type, join and
 * inviter data, validity and timestamps. It is filled either by fromPacket from a decoder's
 * integer tags or by fromJson from an object whose keys are those tags written as strings; tag 2
 * is unused in both. Afterwards the profile fields, type and validity can be changed through the
 * setters.
 */
package com.netease.nimlib.qchat.impl;

import androidx.annotation.NonNull;

import com.netease.nimlib.push.packet.marshal.PacketDecoder;
import com.netease.nimlib.sdk.qchat.enums.QChatMemberType;
import com.netease.nimlib.sdk.qchat.model.QChatServerMember;

import org.json.JSONObject;

public class ServerMemberImpl implements QChatServerMember {

    private long serverId;

    private String accid;

    private String nick;

    private String avatar;

    private String custom;

    /**
     * Normal is the type kept when fromJson cannot read or parse key "7"; fromPacket always
     * assigns the type from tag 7.
     */
    private QChatMemberType type = QChatMemberType.Normal;

    private long joinTime;

    private String inviter;

    private boolean valid;

    private long createTime;

    private long updateTime;

    @Override
    public long getServerId() {
        return serverId;
    }

    @Override
    public String getAccid() {
        return accid;
    }

    @Override
    public String getNick() {
        return nick;
    }

    @Override
    public String getAvatar() {
        return avatar;
    }

    @Override
    public String getCustom() {
        return custom;
    }

    @Override
    public QChatMemberType getType() {
        return type;
    }

    @Override
    public void setType(QChatMemberType type) {
        this.type = type;
    }

    @Override
    public long getJoinTime() {
        return joinTime;
    }

    @Override
    public String getInviter() {
        return inviter;
    }

    @Override
    public boolean isValid() {
        return valid;
    }

    @Override
    public long getCreateTime() {
        return createTime;
    }

    @Override
    public long getUpdateTime() {
        return updateTime;
    }

    @Override
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    @Override
    public void setNick(String nick) {
        this.nick = nick;
    }

    @Override
    public void setCustom(String custom) {
        this.custom = custom;
    }

    @Override
    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public static ServerMemberImpl fromPacket(PacketDecoder decoder) {
        // A null decoder returns null, not an empty member.
        if (decoder == null) return null;

        ServerMemberImpl member = new ServerMemberImpl();

        member.serverId = decoder.getLong(1);
        member.accid = decoder.getString(3);
        member.nick = decoder.getString(4);
        member.avatar = decoder.getString(5);
        member.custom = decoder.getString(6);
        member.type = QChatMemberType.typeOfValue(decoder.getInteger(7));
        member.joinTime = decoder.getLong(8);
        member.inviter = decoder.getString(9);
        // Validity defaults to true when tag 10 is missing. Otherwise 0 means invalid and any
        // other integer means valid.
        member.valid = decoder.has(10) ? decoder.getInteger(10) != 0 : true;
        member.createTime = decoder.getLong(11);
        member.updateTime = decoder.getLong(12);

        return member;
    }

    @Override
    public String toString() {
        return "QChatServerMemberImpl{" +
                "serverId=" + serverId +
                ", accid='" + accid + '\'' +
                ", nick='" + nick + '\'' +
                ", avatar='" + avatar + '\'' +
                ", custom='" + custom + '\'' +
                ", type=" + type +
                ", joinTime=" + joinTime +
                ", inviter='" + inviter + '\'' +
                ", valid=" + valid +
                ", createTime=" + createTime +
                ", updateTime=" + updateTime +
                '}';
    }

    /**
     * Returns the interface type even though it builds a ServerMemberImpl. Each field sits in its
     * own try block and failures are ignored silently, so a missing key or non-numeric text leaves
     * that field at its initial value (null, 0 or Normal) while the others still load. For
     * example, key "8" holding "x" leaves joinTime at 0.
     */
    public static QChatServerMember fromJson(@NonNull JSONObject source) {
        ServerMemberImpl member = new ServerMemberImpl();

        try {
            // Numeric fields are fetched as text and then parsed, so either a JSON number or a
            // digit string works, because org.json's getString returns both as text.
            member.serverId = Long.parseLong(source.getString(String.valueOf(1)));
        } catch (Exception ignored) {
        }
        try {
            member.accid = source.getString(String.valueOf(3));
        } catch (Exception ignored) {
        }
        try {
            member.nick = source.getString(String.valueOf(4));
        } catch (Exception ignored) {
        }
        try {
            member.avatar = source.getString(String.valueOf(5));
        } catch (Exception ignored) {
        }
        try {
            member.custom = source.getString(String.valueOf(6));
        } catch (Exception ignored) {
        }
        try {
            member.type = QChatMemberType.typeOfValue(Integer.parseInt(source.getString(String.valueOf(7))));
        } catch (Exception ignored) {
        }
        try {
            member.joinTime = Long.parseLong(source.getString(String.valueOf(8)));
        } catch (Exception ignored) {
        }
        try {
            member.inviter = source.getString(String.valueOf(9));
        } catch (Exception ignored) {
        }
        try {
            member.valid = Integer.parseInt(source.getString(String.valueOf(10))) != 0;
        } catch (Exception e) {
            // Validity is the one field with an explicit fallback, true, which matches fromPacket
            // for an absent tag 10; without this line it would stay false.
            member.valid = true;
        }
        try {
            member.createTime = Long.parseLong(source.getString(String.valueOf(11)));
        } catch (Exception ignored) {
        }
        try {
            member.updateTime = Long.parseLong(source.getString(String.valueOf(12)));
        } catch (Exception ignored) {
        }
        return member;
    }
}
