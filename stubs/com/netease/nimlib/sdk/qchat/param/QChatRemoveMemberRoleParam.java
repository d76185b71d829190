/* Stand-in for the NetEase IM SDK (not served): which member's role to take off which channel. */
package com.netease.nimlib.sdk.qchat.param;

public class QChatRemoveMemberRoleParam {

    private final long serverId;
    private final long channelId;
    private final String accid;

    public QChatRemoveMemberRoleParam(long serverId, long channelId, String accid) {
        this.serverId = serverId;
        this.channelId = channelId;
        this.accid = accid;
    }

    public long getServerId() {
        return serverId;
    }

    public long getChannelId() {
        return channelId;
    }

    public String getAccid() {
        return accid;
    }
}
