/*
 * Wraps an already built property as the whole packet body. The constructor only stores it, and
 * buildPacket sets it as the body of a new Packet and logs it between banner lines. The request
 * goes out as service 24, command 48.
 */
package com.netease.nimlib.qchat.request;

import com.netease.nimlib.biz.request.RequestBase;
import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.log.LogUtils;
import com.netease.nimlib.push.packet.marshal.PacketDecoder;

/**
 * Sends the new channel's properties (server id, name, topic) as the body; the answer is QChatCreateChannelResponse.
 */
public class QChatCreateChannelRequest extends RequestBase {
    private final PacketDecoder property;

    public QChatCreateChannelRequest(PacketDecoder property) {
        this.property = property;
    }

    @Override
    public Packet buildPacket() {
        Packet packet = new Packet();
        // Nothing fills the property here; the tags the caller put in it before sending are
        // exactly what goes out.
        packet.setBody(property);

        LogUtils.logHeader("************ QChatCreateChannelRequest begin ****************");
        LogUtils.log(getServiceId(), getCommandId(), "property", property);
        LogUtils.logHeader("************ QChatCreateChannelRequest end ****************");
        return packet;
    }

    @Override
    public byte getServiceId() {
        return 24;
    }

    @Override
    public byte getCommandId() {
        return 48;
    }
}
