/*
 * Encodes the param into a tagged PacketDecoder once, in the constructor: serverId under tag 1,
 * accid under tag 3, channelId under tag 4. buildPacket puts that same decoder into the packet
 * body and logs it.
 */
package com.netease.nimlib.qchat.request;

import com.netease.nimlib.biz.request.RequestBase;
import com.netease.nimlib.log.LogUtils;
import com.netease.nimlib.push.packet.marshal.PacketDecoder;
import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.sdk.qchat.param.QChatRemoveMemberRoleParam;

public class QChatRemoveMemberRoleRequest extends RequestBase {
    /**
     * The decoder is created together with the instance and filled only by the constructor.
     * Repeated buildPacket calls all reuse this one decoder.
     */
    private final PacketDecoder property = new PacketDecoder();

    public QChatRemoveMemberRoleRequest(QChatRemoveMemberRoleParam param) {
        this.property.putLong(1, param.getServerId());
        this.property.putString(3, param.getAccid());
        this.property.putLong(4, param.getChannelId());
    }

    @Override
    public Packet buildPacket() {
        Packet packet = new Packet();
        packet.setBody(property);

        LogUtils.logHeader("************ QChatRemoveMemberRoleRequest begin ****************");
        LogUtils.log(getServiceId(), getCommandId(), "property", property);
        LogUtils.logHeader("************ QChatRemoveMemberRoleRequest end ****************");

        return packet;
    }

    @Override
    public byte getServiceId() {
        return 24;
    }

    @Override
    public byte getCommandId() {
        // Command id 70 is paired with service id 24 in the log lines.
        return 70;
    }
}
