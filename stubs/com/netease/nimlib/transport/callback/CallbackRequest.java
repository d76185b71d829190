/* Stand-in for the NetEase IM SDK (not served): a request sent with its own handling of the answer. */
package com.netease.nimlib.transport.callback;

import com.netease.nimlib.biz.request.RequestBase;
import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.transport.RequestDispatcher;

public class CallbackRequest {

    private final RequestBase request;

    public CallbackRequest(RequestBase request) {
        this.request = request;
    }

    public RequestBase getRequest() {
        return request;
    }

    /** By default the answer is handled as for the request sent alone. */
    public void onResponse(Packet packet) {
        RequestDispatcher.getInstance().handle(request, packet);
    }
}
