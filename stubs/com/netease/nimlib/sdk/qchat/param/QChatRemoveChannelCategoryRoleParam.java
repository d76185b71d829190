/* Stand-in for the NetEase IM SDK (not served): which role to take off which channel category. */
package com.netease.nimlib.sdk.qchat.param;

public class QChatRemoveChannelCategoryRoleParam {

    private final long serverId;
    private final long categoryId;
    private final long roleId;

    public QChatRemoveChannelCategoryRoleParam(long serverId, long categoryId, long roleId) {
        this.serverId = serverId;
        this.categoryId = categoryId;
        this.roleId = roleId;
    }

    public long getServerId() {
        return serverId;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public long getRoleId() {
        return roleId;
    }
}
