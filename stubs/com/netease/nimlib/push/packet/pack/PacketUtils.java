/* Stand-in for the NetEase IM SDK (not served): reads and writes property blocks in packets. */
package com.netease.nimlib.push.packet.pack;

import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.push.packet.marshal.PacketDecoder;

import java.util.List;

public final class PacketUtils {

    private PacketUtils() {}

    public static PacketDecoder readProperty(PacketBuffer buffer) {
        PacketDecoder decoder = new PacketDecoder();
        decoder.readFrom(buffer);
        return decoder;
    }

    public static PacketDecoder readPacket(PacketBuffer buffer) {
        return readProperty(buffer);
    }

    public static PacketDecoder readDecoder(PacketBuffer buffer) {
        return readProperty(buffer);
    }

    public static PacketDecoder decode(PacketBuffer buffer) {
        return readProperty(buffer);
    }

    /** Writes a count, then each property block. */
    public static void attachList(Packet packet, List<PacketDecoder> decoders) {
        packet.addInt(decoders.size());
        for (PacketDecoder decoder : decoders) {
            packet.setBody(decoder);
        }
    }
}
