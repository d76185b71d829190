/* Stand-in for the NetEase IM SDK (not served): which role to take off which channel. */
package com.netease.nimlib.sdk.qchat.param;

public class QChatRemoveChannelRoleParam {

    private final long serverId;
    private final long channelId;
    private final long roleId;

    public QChatRemoveChannelRoleParam(long serverId, long channelId, long roleId) {
        this.serverId = serverId;
        this.channelId = channelId;
        this.roleId = roleId;
    }

    public long getServerId() {
        return serverId;
    }

    public long getChannelId() {
        return channelId;
    }

    public long getRoleId() {
        return roleId;
    }
}
