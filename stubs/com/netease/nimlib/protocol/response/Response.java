/* Stand-in for the NetEase IM SDK (not served): an answer packet that reports its status. */
package com.netease.nimlib.protocol.response;

import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.push.packet.ResponseStatus;

public class Response extends Packet {

    public ResponseStatus getResponseStatus() {
        return getHeader() == null ? null : new ResponseStatus(getResCode(), getHeader().getDetail());
    }
}
