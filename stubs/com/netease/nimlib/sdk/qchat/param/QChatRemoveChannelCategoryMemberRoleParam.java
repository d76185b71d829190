/* Stand-in for the NetEase IM SDK (not served): which member's role to take off which channel category. */
package com.netease.nimlib.sdk.qchat.param;

public class QChatRemoveChannelCategoryMemberRoleParam {

    private final long serverId;
    private final long categoryId;
    private final String accid;

    public QChatRemoveChannelCategoryMemberRoleParam(long serverId, long categoryId, String accid) {
        this.serverId = serverId;
        this.categoryId = categoryId;
        this.accid = accid;
    }

    public long getServerId() {
        return serverId;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public String getAccid() {
        return accid;
    }
}
