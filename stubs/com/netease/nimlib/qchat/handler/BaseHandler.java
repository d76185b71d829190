/*
 * Stand-in for the NetEase IM SDK (not served): the base of the QChat answer handlers; it hands a
 * handler's result, or the answer's error code, to the caller waiting on the request.
 */
package com.netease.nimlib.qchat.handler;

import com.netease.nimlib.biz.request.RequestBase;
import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.standin.QChatLink;

public abstract class BaseHandler {

    public abstract void handleResponse(Packet packet);

    protected void notifyResult(Packet packet, Object result) {
        QChatLink.getInstance().reply(packet, result);
    }

    /** The request the answer came for. */
    protected RequestBase findRequest(Packet packet) {
        return QChatLink.getInstance().findRequest(packet);
    }
}
