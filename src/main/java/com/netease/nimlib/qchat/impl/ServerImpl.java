/*
 * Carries one server's profile, counts and search settings. The object is built either from a
 * binary packet by fromPacket or from a JSON object by fromJson, and some fields can be edited
 * afterwards through the interface setters. Both builders read the same integer tags, 1 and 3
 * through 16, with tag 2 unused; the JSON form looks them up as string keys such as "1" and "16".
 * The two paths handle absent data differently: fromPacket consults has() only for tags 10, 15 and
 * 16, while fromJson wraps every field in its own try block, so a missing or unparsable value
 * leaves that field at its initial value and the rest still load.
 */
package com.netease.nimlib.qchat.impl;

import androidx.annotation.NonNull;

import com.netease.nimlib.push.packet.marshal.PacketDecoder;
import com.netease.nimlib.sdk.qchat.enums.QChatApplyJoinMode;
import com.netease.nimlib.sdk.qchat.enums.QChatInviteMode;
import com.netease.nimlib.sdk.qchat.model.QChatServer;

import org.json.JSONObject;

public class ServerImpl implements QChatServer {

    private long serverId;
    private String name;
    private String icon;
    private String custom;
    private String owner;
    private int memberNumber;
    /**
     * These initializers are the fallbacks fromJson keeps when key 8 or 9 cannot be read or
     * parsed; fromPacket always overwrites both from tags 8 and 9.
     */
    private QChatInviteMode inviteMode = QChatInviteMode.AGREE_NEED;
    private QChatApplyJoinMode applyMode = QChatApplyJoinMode.AGREE_NEED_NOT;
    private boolean valid;
    private long createTime;
    private long updateTime;

    private int channelNum;
    private int channelCategoryNum;

    /**
     * searchType stays null unless tag 15 is present (packet) or non-empty (JSON). searchEnable
     * starts true, so an absent tag 16 means search is enabled.
     */
    private Integer searchType;
    private boolean searchEnable = true;

    @Override
    public long getServerId() {
        return serverId;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getIcon() {
        return icon;
    }

    @Override
    public String getCustom() {
        return custom;
    }

    @Override
    public String getOwner() {
        return owner;
    }

    @Override
    public int getMemberNumber() {
        return memberNumber;
    }

    @Override
    public QChatInviteMode getInviteMode() {
        return inviteMode;
    }

    @Override
    public void setInviteMode(QChatInviteMode inviteMode) {
        this.inviteMode = inviteMode;
    }

    @Override
    public QChatApplyJoinMode getApplyMode() {
        return applyMode;
    }

    @Override
    public void setApplyMode(QChatApplyJoinMode applyMode) {
        this.applyMode = applyMode;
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
    public int getChannelCategoryNum() {
        return channelCategoryNum;
    }

    @Override
    public int getChannelNum() {
        return channelNum;
    }

    @Override
    public Integer getSearchType() {
        return searchType;
    }

    @Override
    public boolean getSearchEnable() {
        return searchEnable;
    }

    @Override
    public void setSearchEnable(boolean searchEnable) {
        this.searchEnable = searchEnable;
    }

    @Override
    public void setIcon(String icon) {
        this.icon = icon;
    }

    @Override
    public void setCustom(String custom) {
        this.custom = custom;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void setSearchType(Integer searchType) {
        this.searchType = searchType;
    }

    @Override
    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public static ServerImpl fromPacket(PacketDecoder decoder) {
        // A null decoder yields null rather than an empty server, so callers must check the
        // result.
        if (decoder == null) return null;

        ServerImpl server = new ServerImpl();

        server.serverId = decoder.getLong(1);
        server.name = decoder.getString(3);
        server.icon = decoder.getString(4);
        server.custom = decoder.getString(5);
        server.owner = decoder.getString(6);
        server.memberNumber = decoder.getInteger(7);
        server.inviteMode = QChatInviteMode.typeOfValue(decoder.getInteger(8));
        server.applyMode = QChatApplyJoinMode.typeOfValue(decoder.getInteger(9));
        // Validity defaults to true when tag 10 is absent. When it is present, any non-zero
        // integer means valid: 0 gives false, while 1 or 2 give true.
        server.valid = decoder.has(10) ? decoder.getInteger(10) != 0 : true;
        server.createTime = decoder.getLong(11);
        server.updateTime = decoder.getLong(12);
        server.channelNum = decoder.getInteger(13);
        server.channelCategoryNum = decoder.getInteger(14);
        // Only a present tag 15 sets searchType, so a server without it keeps null, which callers
        // can tell apart from any numeric type.
        if (decoder.has(15)) {
            server.searchType = decoder.getInteger(15);
        }
        if (decoder.has(16)) {
            server.searchEnable = decoder.getInteger(16) != 0;
        } else {
            server.searchEnable = true;
        }

        return server;
    }

    @Override
    public String toString() {
        return "QChatServerImpl{" +
                "serverId=" + serverId +
                ", name='" + name + '\'' +
                ", icon='" + icon + '\'' +
                ", custom='" + custom + '\'' +
                ", owner='" + owner + '\'' +
                ", memberNumber=" + memberNumber +
                ", inviteMode=" + inviteMode +
                ", applyMode=" + applyMode +
                ", valid=" + valid +
                ", createTime=" + createTime +
                ", updateTime=" + updateTime +
                ", channelNum=" + channelNum +
                ", searchType=" + searchType +
                ", searchEnable=" + searchEnable +
                '}';
    }

    /**
     * Each key is read as text via getString and parsed where the field is numeric. Any exception,
     * such as a missing key or non-numeric text, is printed and swallowed so one bad field never
     * aborts the rest. For example, if key "7" holds "abc", memberNumber stays 0 and parsing
     * continues with key "8".
     */
    public static ServerImpl fromJson(@NonNull JSONObject source) {
        ServerImpl server = new ServerImpl();

        try {
            server.serverId = Long.parseLong(source.getString(String.valueOf(1)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            server.name = source.getString(String.valueOf(3));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            server.icon = source.getString(String.valueOf(4));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            server.custom = source.getString(String.valueOf(5));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            server.owner = source.getString(String.valueOf(6));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            server.memberNumber = Integer.parseInt(source.getString(String.valueOf(7)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            server.inviteMode = QChatInviteMode.typeOfValue(Integer.parseInt(source.getString(String.valueOf(8))));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            server.applyMode = QChatApplyJoinMode.typeOfValue(Integer.parseInt(source.getString(String.valueOf(9))));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            server.valid = Integer.parseInt(source.getString(String.valueOf(10))) != 0;
        } catch (Exception e) {
            e.printStackTrace();
            // A failed read of validity sets true explicitly, matching the default fromPacket uses
            // for an absent tag 10; if this line were dropped, the field would stay false.
            server.valid = true;
        }
        try {
            server.createTime = Long.parseLong(source.getString(String.valueOf(11)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            server.updateTime = Long.parseLong(source.getString(String.valueOf(12)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            server.channelNum = Integer.parseInt(source.getString(String.valueOf(13)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            server.channelCategoryNum = Integer.parseInt(source.getString(String.valueOf(14)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            String type = source.getString(String.valueOf(15));
            // An empty value skips parsing, so searchType stays null without an exception being
            // thrown and printed.
            if (!android.text.TextUtils.isEmpty(type)) {
                server.searchType = Integer.parseInt(type);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // On failure searchEnable keeps its initial value of true, the same result fromPacket
            // gives for an absent tag 16.
            server.searchEnable = Integer.parseInt(source.getString(String.valueOf(16))) != 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return server;
    }
}
