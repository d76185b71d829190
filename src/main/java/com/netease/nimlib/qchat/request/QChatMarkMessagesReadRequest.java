/*
 * Wraps a caller-built PacketDecoder as the body of a mark-messages-read packet and logs it. The
 * class adds no fields and checks nothing, so the caller decides what goes into the body.
 */
package com.netease.nimlib.qchat.request;

import com.netease.nimlib.biz.request.RequestBase;
import com.netease.nimlib.log.LogUtils;
import com.netease.nimlib.push.packet.marshal.PacketDecoder;
import com.netease.nimlib.biz.response.Packet;

public class QChatMarkMessagesReadRequest extends RequestBase {
    /**
     * The field is not final and holds the caller's decoder reference as passed. Anything the
     * caller writes into it before buildPacket runs is sent.
     */
    private PacketDecoder property;

    public QChatMarkMessagesReadRequest(PacketDecoder property) {
        this.property = property;
    }

    @Override
    public Packet buildPacket() {
        Packet packet = new Packet();
        packet.setBody(property);

        LogUtils.logHeader("************ QChatMarkMessagesReadRequest begin ****************");
        LogUtils.log(getServiceId(), getCommandId(), "property", property);
        LogUtils.logHeader("************ QChatMarkMessagesReadRequest end ****************");
        return packet;
    }

    @Override
    public byte getServiceId() {
        return 24;
    }

    @Override
    public byte getCommandId() {
        // Command id 17 is paired with service id 24 in each log line of buildPacket.
        return 17;
    }
}
