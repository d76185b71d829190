/*
 * Stand-in for the zhangke WebSocket library (not served): what could not be sent, and why.
 */
package com.zhangke.websocket.response;

public final class ErrorResponse {

    private String requestData;
    private Throwable cause;

    public ErrorResponse(String requestData, Throwable cause) {
        this.requestData = requestData;
        this.cause = cause;
    }

    /** Done with it: lets go of the data it holds. */
    public void release() {
        requestData = null;
        cause = null;
    }
}
