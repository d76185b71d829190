/*
 * Decodes the reply to sending a message. unpack reads the returned message as one property block,
 * logs it when a header exists, and then posts it to the shared QChatMessageCacheManager. The same
 * decoder is kept so getMessage can hand it to the caller.
 */
package com.netease.nimlib.qchat.response;

import com.netease.nimlib.log.ProtocolLog;
import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.net.response.ResponseId;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.marshal.PacketDecoder;
import com.netease.nimlib.push.packet.pack.PacketUtils;
import com.netease.nimlib.push.packet.marshal.Unpacker;
import com.netease.nimlib.qchat.message2.QChatMessageCacheManager;

/**
 * 发送消息应答
 */
@ResponseId(service = 24, command = "10")
public class SendMessageResponse extends Packet {

    /**
     * The raw property block of the returned message, left undecoded; null until unpack runs.
     */
    private PacketDecoder message;

    @Override
    public Unpacker unpack(Unpacker buffer) throws Exception {
        // Read first because it is the whole body of this reply.
        message = PacketUtils.readProperty(buffer);
        PacketHeader info = getHeader();
        if (info != null) {
            ProtocolLog.logLine("************ QChatSendMessageResponse begin ****************");
            ProtocolLog.logMessage(info.getServiceId(), info.getCommandId(), new StringBuilder("code = ").append(getResultCode()).toString());
            ProtocolLog.logProperty(info.getServiceId(), info.getCommandId(), "property", message);
            ProtocolLog.logLine("************ QChatSendMessageResponse end ****************");
        }
        // Runs on every unpack, with or without a header, and only after logging, so the log entry
        // is written before the cache manager receives the message.
        QChatMessageCacheManager.getInstance().postMessageCome(message);
        return null;
    }

    public PacketDecoder getMessage() {
        return message;
    }
}
