/*
 * Reads a banned server member from a tagged packet. fromPacket fills the server id, account,
 * custom text, ban time and valid flag from tags 1 to 5 of a new instance, and the getters return
 * those values unchanged.
 */
package com.netease.nimlib.qchat.model;

import com.netease.nimlib.push.packet.marshal.PacketDecoder;
import com.netease.nimlib.sdk.qchat.model.QChatBannedServerMember;

/**
 * A member banned from a server, built from a tagged packet.
 */
public class BannedServerMemberImpl implements QChatBannedServerMember {

    private long serverId;

    private String accid;

    private String custom;

    private long banTime;

    private boolean valid;

    @Override
    public long getServerId() {
        return serverId;
    }

    @Override
    public String getAccid() {
        return accid;
    }

    @Override
    public String getCustom() {
        return custom;
    }

    @Override
    public long getBanTime() {
        return banTime;
    }

    @Override
    public boolean isValid() {
        return valid;
    }

    /**
     * Returns null for a null decoder; an absent tag 5 means valid, as for members.
     */
    public static BannedServerMemberImpl fromPacket(PacketDecoder decoder) {
        if (decoder == null) return null;

        BannedServerMemberImpl member = new BannedServerMemberImpl();
        member.serverId = decoder.getLong(1);
        member.accid = decoder.getString(2);
        member.custom = decoder.getString(3);
        member.banTime = decoder.getLong(4);
        // Any non-zero tag 5 value counts as valid, and only an explicit 0 gives false; for
        // example, 1 or 2 both give true.
        member.valid = decoder.has(5) ? decoder.getInteger(5) != 0 : true;
        return member;
    }
}
