/*
 * Stand-in for EasyHttp's failure reported by the server in the reply body; getData() is that
 * reply.
 */
package com.hjq.http.exception;

public final class ResultException extends HttpException {

    private final Object mData;

    public ResultException(String message, Object data) {
        super(message);
        mData = data;
    }

    public Object getData() {
        return mData;
    }
}
