/*
 * Holds a QChatMessage and encodes it with AuthsParser.encodeMessage only when buildPacket runs.
 * The resulting decoder becomes the packet body and is logged. The encoding therefore reflects the
 * message's state at build time, not at construction.
 */
package com.netease.nimlib.qchat.request;

import com.netease.nimlib.biz.request.RequestBase;
import com.netease.nimlib.log.LogUtils;
import com.netease.nimlib.push.packet.marshal.PacketDecoder;
import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.qchat.impl.QChatMessageImpl;
import com.netease.nimlib.qchat.util.AuthsParser;
import com.netease.nimlib.sdk.qchat.model.QChatMessage;

public class QChatSendMessageRequest extends RequestBase {
    private final QChatMessage message;

    public QChatSendMessageRequest(QChatMessage message) {
        this.message = message;
    }

    @Override
    public Packet buildPacket() {
        Packet packet = new Packet();
        // The cast requires the message to be a QChatMessageImpl. Any other QChatMessage
        // implementation throws ClassCastException here, at build time rather than in the
        // constructor.
        PacketDecoder decoder = AuthsParser.encodeMessage((QChatMessageImpl) message);
        packet.setBody(decoder);

        LogUtils.logHeader("************ QChatSendMessageRequest begin ****************");
        LogUtils.log(getServiceId(), getCommandId(), "message", decoder);
        LogUtils.logHeader("************ QChatSendMessageRequest end ****************");
        return packet;
    }

    /**
     * Returns the same message instance that was passed to the constructor.
     */
    public QChatMessage getMessage() {
        return message;
    }

    @Override
    public byte getServiceId() {
        return 24;
    }

    @Override
    public byte getCommandId() {
        return 10;
    }
}
