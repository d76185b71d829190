/*
 * Stand-in for the NetEase IM SDK (not served): one service call's outcome, a result code (200
 * for success) and a result, sent to the callback the caller gave the call's future.
 */
package com.netease.nimlib.service;

import com.netease.nimlib.sdk.InvocationFuture;

public class RequestCallback implements InvocationFuture<Object> {

    private int code = 200;
    private Object result;
    private boolean sent;
    private com.netease.nimlib.sdk.RequestCallback<Object> callback;

    public RequestCallback setResultCode(int code) {
        this.code = code;
        return this;
    }

    public RequestCallback setResult(Object result) {
        this.result = result;
        return this;
    }

    /** setResult, where the result rides along with a code set next. */
    public RequestCallback withResult(Object result) {
        return setResult(result);
    }

    /** The caller hears success with the result for 200, and otherwise failure with the code; only once. */
    public void send() {
        synchronized (this) {
            if (sent) {
                return;
            }
            sent = true;
        }
        deliver();
    }

    @Override
    public void setCallback(com.netease.nimlib.sdk.RequestCallback<Object> callback) {
        synchronized (this) {
            this.callback = callback;
        }
        deliver();
    }

    private void deliver() {
        com.netease.nimlib.sdk.RequestCallback<Object> to;
        synchronized (this) {
            if (!sent || callback == null) {
                return;
            }
            to = callback;
            callback = null;
        }
        if (code == 200) {
            to.onSuccess(result);
        } else {
            to.onFailed(code);
        }
    }
}
