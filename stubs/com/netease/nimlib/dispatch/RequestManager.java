/* Stand-in for the NetEase IM SDK (not served): the in-process link under the name the channel manager's refresh uses. */
package com.netease.nimlib.dispatch;

import com.netease.nimlib.transport.RequestDispatcher;

public final class RequestManager extends RequestDispatcher {

    private RequestManager() {}
}
