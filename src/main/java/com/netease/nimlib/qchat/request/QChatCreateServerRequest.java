/*
 * Sends a prepared server-creation property as the body of a new Packet and logs it as service 24,
 * command 31. The constructor does nothing but keep the property in a final field, fixed for the
 * request's life.
 */
package com.netease.nimlib.qchat.request;

import com.netease.nimlib.biz.request.RequestBase;
import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.log.LogUtils;
import com.netease.nimlib.push.packet.marshal.PacketDecoder;

/**
 * Sends the new server's properties (name, icon, custom) as the body; the answer is QChatCreateServerResponse.
 */
public class QChatCreateServerRequest extends RequestBase {
    private final PacketDecoder property;

    public QChatCreateServerRequest(PacketDecoder property) {
        this.property = property;
    }

    @Override
    public Packet buildPacket() {
        Packet packet = new Packet();
        // No tag is added or checked here, so any name, icon or custom value the caller left out
        // is also missing from the request.
        packet.setBody(property);

        LogUtils.logHeader("************ QChatCreateServerRequest begin ****************");
        LogUtils.log(getServiceId(), getCommandId(), "property", property);
        LogUtils.logHeader("************ QChatCreateServerRequest end ****************");
        return packet;
    }

    @Override
    public byte getServiceId() {
        return 24;
    }

    @Override
    public byte getCommandId() {
        return 31;
    }
}
