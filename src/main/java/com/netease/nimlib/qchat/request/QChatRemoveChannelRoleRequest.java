/*
 * Takes serverId, channelId and roleId from the param at construction time and appends them as
 * three untagged longs in that order. The values are frozen when the constructor runs. buildPacket
 * logs each one separately between begin and end banners.
 */
package com.netease.nimlib.qchat.request;

import com.netease.nimlib.biz.request.RequestBase;
import com.netease.nimlib.log.LogUtils;
import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.sdk.qchat.param.QChatRemoveChannelRoleParam;


public class QChatRemoveChannelRoleRequest extends RequestBase {
    private final long serverId;
    private final long channelId;
    private final long roleId;

    public QChatRemoveChannelRoleRequest(QChatRemoveChannelRoleParam param) {
        this.serverId = param.getServerId();
        this.channelId = param.getChannelId();
        this.roleId = param.getRoleId();
    }

    @Override
    public Packet buildPacket() {
        Packet packet = new Packet();
        // Position alone tells the three longs apart. Exchanging channelId and roleId would still
        // produce a well-formed packet, but with the two values in swapped roles.
        packet.addLong(serverId);
        packet.addLong(channelId);
        packet.addLong(roleId);

        LogUtils.logHeader("************ QChatRemoveChannelRoleRequest begin ****************");
        LogUtils.log(getServiceId(), getCommandId(), new StringBuilder("serverId = ").append(serverId).toString());
        LogUtils.log(getServiceId(), getCommandId(), new StringBuilder("channelId = ").append(channelId).toString());
        LogUtils.log(getServiceId(), getCommandId(), new StringBuilder("roleId = ").append(roleId).toString());
        LogUtils.logHeader("************ QChatRemoveChannelRoleRequest end ****************");
        return packet;
    }

    @Override
    public byte getServiceId() {
        return 24;
    }

    @Override
    public byte getCommandId() {
        // Command id 66 is paired with service id 24 in each log line.
        return 66;
    }
}
