/* Stand-in for the NetEase IM SDK (not served): a response body being read. */
package com.netease.nimlib.push.packet.pack;

import com.netease.nimlib.push.packet.marshal.Unpacker;

public class Unpack extends Unpacker {

    public Unpack(byte[] bytes) {
        super(bytes);
    }
}
