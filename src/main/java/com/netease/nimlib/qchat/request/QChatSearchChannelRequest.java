package com.netease.nimlib.qchat.request;

import com.netease.nimlib.biz.request.RequestBase;
import com.netease.nimlib.log.LogUtils;
import com.netease.nimlib.push.packet.marshal.PacketDecoder;
import com.netease.nimlib.biz.response.Packet;

/**
 * Uses a caller-built PacketDecoder of search criteria unchanged as the packet body and logs it
 * under service 24, command 93. The class does nothing beyond wrapping and logging.
 */
public class QChatSearchChannelRequest extends RequestBase {
    /**
     * A final reference to the caller's decoder. Whatever it holds when buildPacket runs is what
     * is sent.
     */
    private final PacketDecoder property;

    public QChatSearchChannelRequest(PacketDecoder property) {
        this.property = property;
    }

    @Override
    public Packet buildPacket() {
        Packet packet = new Packet();
        packet.setBody(property);

        LogUtils.logHeader("************ QChatSearchChannelRequest begin ****************");
        LogUtils.log(getServiceId(), getCommandId(), "property", property);
        LogUtils.logHeader("************ QChatSearchChannelRequest end ****************");

        return packet;
    }

    @Override
    public byte getServiceId() {
        return 24;
    }

    @Override
    public byte getCommandId() {
        return 93;
    }
}
