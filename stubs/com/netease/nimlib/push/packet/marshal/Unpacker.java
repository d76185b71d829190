/* Stand-in for the NetEase IM SDK (not served): the reading side of a packet buffer. */
package com.netease.nimlib.push.packet.marshal;

import com.netease.nimlib.push.packet.pack.PacketBuffer;

public class Unpacker extends PacketBuffer {

    public Unpacker(byte[] bytes) {
        super(bytes);
    }

    public int popInt() {
        return readInt();
    }

    public String popString() {
        return readString();
    }

    /** Reads a property block into the given map. */
    public void read(PacketDecoder decoder) {
        decoder.readFrom(this);
    }
}
