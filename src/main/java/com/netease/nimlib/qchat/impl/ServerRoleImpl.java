/*
 * Describes one role in a server, including its permission map, member count, priority and
 * timestamps. fromPacket reads integer tags 1 to 11 from a decoder, and fromJson reads the same
 * tags as string keys. In both, tag 6 is a text that AuthsParser.parse turns into the
 * resource-to-option map. The public setters let other code build or adjust a role directly, and
 * fromJson itself fills the role through them.
 */
package com.netease.nimlib.qchat.impl;

import com.netease.nimlib.push.packet.marshal.PacketDecoder;
import com.netease.nimlib.sdk.qchat.enums.QChatRoleOption;
import com.netease.nimlib.sdk.qchat.enums.QChatRoleResource;
import com.netease.nimlib.sdk.qchat.enums.QChatRoleType;
import com.netease.nimlib.sdk.qchat.model.QChatServerRole;

import java.util.Map;

import org.json.JSONObject;

import com.netease.nimlib.qchat.util.AuthsParser;

public class ServerRoleImpl implements QChatServerRole {

    private long serverId;

    private long roleId;

    private String name;

    private String icon;

    private String extension;

    /**
     * Holds the map produced by AuthsParser.parse. getResourceAuths returns this reference itself
     * rather than a copy.
     */
    private Map<QChatRoleResource, QChatRoleOption> resourceAuths;

    private QChatRoleType type;

    private long memberCount;

    private long priority;

    private long createTime;

    private long updateTime;

    public void setServerId(long serverId) {
        this.serverId = serverId;
    }

    public void setRoleId(long roleId) {
        this.roleId = roleId;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public void setPriority(long priority) {
        this.priority = priority;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public long getCreateTime() {
        return createTime;
    }

    @Override
    public String getExtension() {
        return extension;
    }

    @Override
    public String getIcon() {
        return icon;
    }

    @Override
    public long getMemberCount() {
        return memberCount;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public long getPriority() {
        return priority;
    }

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

    public void setName(String name) {
        this.name = name;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setMemberCount(long memberCount) {
        this.memberCount = memberCount;
    }

    public void setType(QChatRoleType type) {
        this.type = type;
    }

    public void setResourceAuths(Map<QChatRoleResource, QChatRoleOption> resourceAuths) {
        this.resourceAuths = resourceAuths;
    }

    public static ServerRoleImpl fromPacket(PacketDecoder decoder) {
        // A null decoder yields null.
        if (decoder == null) return null;

        ServerRoleImpl role = new ServerRoleImpl();

        role.serverId = decoder.getLong(1);
        role.roleId = decoder.getLong(2);
        role.name = decoder.getString(3);
        role.icon = decoder.getString(4);
        role.extension = decoder.getString(5);

        // Permissions arrive as one encoded string in tag 6 and are converted to the map here, so
        // resourceAuths holds whatever AuthsParser.parse returns for that text.
        String auth = decoder.getString(6);
        role.resourceAuths = AuthsParser.parse(auth);

        role.type = QChatRoleType.typeOfValue(decoder.getInteger(7));
        role.memberCount = decoder.getLong(8);
        role.priority = decoder.getLong(9);
        role.createTime = decoder.getLong(10);
        role.updateTime = decoder.getLong(11);

        return role;
    }

    public static ServerRoleImpl fromJson(JSONObject source) {
        // Returns null for a null source. Otherwise every key is read with an opt method and a
        // default, so no exception is thrown and a missing key gives 0 or an empty string. For
        // example, an object without key "3" yields the name "" rather than null.
        if (source == null) return null;

        ServerRoleImpl role = new ServerRoleImpl();
        role.setServerId(source.optLong(String.valueOf(1), 0L));
        role.setRoleId(source.optLong(String.valueOf(2), 0L));
        role.setName(source.optString(String.valueOf(3), ""));
        role.setIcon(source.optString(String.valueOf(4), ""));
        role.setExtension(source.optString(String.valueOf(5), ""));
        role.setResourceAuths(AuthsParser.parse(source.optString(String.valueOf(6), "")));
        // A missing type key passes 0 to QChatRoleType.typeOfValue. memberCount and priority are
        // read as int values and widened to the long fields.
        role.setType(QChatRoleType.typeOfValue(source.optInt(String.valueOf(7), 0)));
        role.setMemberCount(source.optInt(String.valueOf(8), 0));
        role.setPriority(source.optInt(String.valueOf(9), 0));
        role.setCreateTime(source.optLong(String.valueOf(10), 0));
        role.setUpdateTime(source.optLong(String.valueOf(11), 0));
        return role;
    }
}
