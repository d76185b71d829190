/* Stand-in for the NetEase IM SDK (not served): a request, its ids, the packet it sends and the callback its answer goes to. */
package com.netease.nimlib.biz.request;

import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.service.RequestCallback;

public abstract class RequestBase {

    private PacketHeader mHeader;
    private RequestCallback mCallback;

    public abstract byte getServiceId();

    public abstract byte getCommandId();

    public abstract Packet buildPacket();

    public PacketHeader getHeader() {
        if (mHeader == null) {
            mHeader = new PacketHeader(getServiceId(), getCommandId());
        }
        return mHeader;
    }

    /** The callback of the service call the request serves, told of its answer. */
    public void setCallback(RequestCallback callback) {
        mCallback = callback;
    }

    public RequestCallback getCallback() {
        return mCallback;
    }
}
