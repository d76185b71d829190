/*
 * Puts a caller-built PacketDecoder into a quick-comment packet body and logs it under service 24,
 * command 102. No encoding or checking happens in this class.
 */
package com.netease.nimlib.qchat.request;

import com.netease.nimlib.biz.request.RequestBase;
import com.netease.nimlib.log.LogUtils;
import com.netease.nimlib.push.packet.marshal.PacketDecoder;
import com.netease.nimlib.biz.response.Packet;

public class QChatQuickCommentRequest extends RequestBase {
    /**
     * The field is final but holds the caller's decoder by reference. Edits the caller makes to it
     * before buildPacket still reach the packet.
     */
    private final PacketDecoder property;

    public QChatQuickCommentRequest(PacketDecoder property) {
        this.property = property;
    }

    @Override
    public Packet buildPacket() {
        Packet packet = new Packet();
        packet.setBody(property);

        LogUtils.logHeader("************ QChatQuickCommentRequest begin ****************");
        LogUtils.log(getServiceId(), getCommandId(), "property", property);
        LogUtils.logHeader("************ QChatQuickCommentRequest end ****************");
        return packet;
    }


    @Override
    public byte getServiceId() {
        return 24;
    }

    @Override
    public byte getCommandId() {
        return 102;
    }
}
