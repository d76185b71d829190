/* Stand-in for the NetEase IM SDK (not served): what a caller gets back from a request. */
package com.netease.nimlib.sdk;

public interface RequestCallback<T> {

    void onSuccess(T result);

    /**
     * Unlike the SDK's RequestCallback, this stub has no onException(Throwable) callback.
     */
    void onFailed(int code);
}
