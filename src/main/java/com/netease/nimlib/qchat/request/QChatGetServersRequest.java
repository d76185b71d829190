/*
 * Carries a property built by the caller, holding the wanted server ids. buildPacket sets that
 * property as the body of a new Packet, then logs it between banner lines as service 24, command
 * 34.
 */
package com.netease.nimlib.qchat.request;

import com.netease.nimlib.biz.request.RequestBase;
import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.log.LogUtils;
import com.netease.nimlib.push.packet.marshal.PacketDecoder;

/**
 * Sends the ids of the servers wanted, as a JSON array under tag 1; the answer is GetServersPacket.
 */
public class QChatGetServersRequest extends RequestBase {
    private final PacketDecoder property;

    public QChatGetServersRequest(PacketDecoder property) {
        this.property = property;
    }

    @Override
    public Packet buildPacket() {
        Packet packet = new Packet();
        // The JSON array under tag 1 must already be in the property when this runs; nothing here
        // builds or checks it.
        packet.setBody(property);

        LogUtils.logHeader("************ QChatGetServersRequest begin ****************");
        LogUtils.log(getServiceId(), getCommandId(), "property", property);
        LogUtils.logHeader("************ QChatGetServersRequest end ****************");
        return packet;
    }

    @Override
    public byte getServiceId() {
        return 24;
    }

    @Override
    public byte getCommandId() {
        return 34;
    }
}
