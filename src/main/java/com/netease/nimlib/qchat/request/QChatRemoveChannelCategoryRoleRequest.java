/*
 * Copies three long identifiers out of the param at construction and appends them to the packet as
 * serverId, categoryId, roleId. The constructor reads the param once, so edits to it after
 * construction are not seen. Each value is also logged on its own line.
 */
package com.netease.nimlib.qchat.request;

import com.netease.nimlib.biz.request.RequestBase;
import com.netease.nimlib.log.LogUtils;
import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.sdk.qchat.param.QChatRemoveChannelCategoryRoleParam;


public class QChatRemoveChannelCategoryRoleRequest extends RequestBase {
    private final long serverId;
    private final long categoryId;
    private final long roleId;

    public QChatRemoveChannelCategoryRoleRequest(QChatRemoveChannelCategoryRoleParam param) {
        this.serverId = param.getServerId();
        this.categoryId = param.getCategoryId();
        this.roleId = param.getRoleId();
    }

    @Override
    public Packet buildPacket() {
        Packet packet = new Packet();
        // Three untagged longs of the same type follow one another. Nothing but their order
        // separates categoryId from roleId, so the order must stay as is.
        packet.addLong(serverId);
        packet.addLong(categoryId);
        packet.addLong(roleId);

        LogUtils.logHeader("************ QChatRemoveChannelCategoryRoleRequest begin ****************");
        LogUtils.log(getServiceId(), getCommandId(), new StringBuilder("serverId = ").append(serverId).toString());
        LogUtils.log(getServiceId(), getCommandId(), new StringBuilder("categoryId = ").append(categoryId).toString());
        LogUtils.log(getServiceId(), getCommandId(), new StringBuilder("roleId = ").append(roleId).toString());
        LogUtils.logHeader("************ QChatRemoveChannelCategoryRoleRequest end ****************");

        return packet;
    }

    @Override
    public byte getServiceId() {
        return 24;
    }

    @Override
    public byte getCommandId() {
        // Command id 84 is paired with service id 24 in the log lines above.
        return 84;
    }
}
