/* Stand-in for the NetEase IM SDK (not served): a request, its ids and the packet it sends. */
package com.netease.nimlib.biz.request;

import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.push.packet.PacketHeader;

public abstract class RequestBase {

    private PacketHeader mHeader;

    public abstract byte getServiceId();

    public abstract byte getCommandId();

    public abstract Packet buildPacket();

    public PacketHeader getHeader() {
        if (mHeader == null) {
            mHeader = new PacketHeader(getServiceId(), getCommandId());
        }
        return mHeader;
    }
}
