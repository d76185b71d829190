package com.netease.nimlib.qchat.request;

import com.netease.nimlib.biz.request.RequestBase;
import com.netease.nimlib.log.LogUtils;
import com.netease.nimlib.push.packet.marshal.PacketDecoder;
import com.netease.nimlib.biz.response.Packet;

/**
 * Wraps a caller-built PacketDecoder of member search criteria as the packet body and logs it
 * under service 24, command 92. No fields are added or checked.
 */
public class QChatSearchMemberRequest extends RequestBase {
    /**
     * Final reference to the caller's decoder. Its contents at buildPacket time are sent.
     */
    private final PacketDecoder property;

    public QChatSearchMemberRequest(PacketDecoder property) {
        this.property = property;
    }

    @Override
    public Packet buildPacket() {
        Packet packet = new Packet();
        packet.setBody(property);


        LogUtils.logHeader("************ QChatSearchMemberRequest begin ****************");
        LogUtils.log(getServiceId(), getCommandId(), "property", property);
        LogUtils.logHeader("************ QChatSearchMemberRequest end ****************");
        return packet;
    }

    @Override
    public byte getServiceId() {
        return 24;
    }

    @Override
    public byte getCommandId() {
        return 92;
    }
}
