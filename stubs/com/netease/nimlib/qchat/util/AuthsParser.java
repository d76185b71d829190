/* Stand-in for the NetEase IM SDK (not served): turns a QChat message into the property block its send request carries. */
package com.netease.nimlib.qchat.util;

import com.netease.nimlib.push.packet.marshal.PacketDecoder;
import com.netease.nimlib.qchat.impl.QChatMessageImpl;

public final class AuthsParser {

    private AuthsParser() {}

    /** The tags are the ones QChatMessageImpl.fromPacket reads. */
    public static PacketDecoder encodeMessage(QChatMessageImpl message) {
        PacketDecoder property = new PacketDecoder();
        property.put(1, message.getQChatServerId());
        property.put(2, message.getQChatChannelId());
        property.put(9, message.getMsgType().getValue());
        if (message.getContent() != null) {
            property.put(10, message.getContent());
        }
        if (message.getAttachStr() != null) {
            property.put(11, message.getAttachStr());
        }
        property.put(13, message.getUuid());
        property.put(16, message.getServerStatus());
        property.put(100, message.isHistoryEnable() ? 1 : 0);
        return property;
    }
}
