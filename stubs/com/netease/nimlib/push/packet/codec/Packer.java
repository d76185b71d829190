/* Stand-in for the NetEase IM SDK (not served): a request's packet, built by appending property blocks. */
package com.netease.nimlib.push.packet.codec;

import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.push.packet.marshal.PacketDecoder;

public class Packer extends Packet {

    public Packer append(PacketDecoder properties) {
        setBody(properties);
        return this;
    }
}
