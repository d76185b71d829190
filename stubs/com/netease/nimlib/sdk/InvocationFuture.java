/* Stand-in for the NetEase IM SDK (not served): what a service call returns, to which the caller gives the callback that hears its outcome. */
package com.netease.nimlib.sdk;

public interface InvocationFuture<T> {

    /** The outcome comes to the callback once it is known, even when it was known before. */
    void setCallback(RequestCallback<T> callback);
}
