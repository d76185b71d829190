/*
 * Stand-in for the zhangke WebSocket library (not served): what a listener of the socket hears.
 */
package com.zhangke.websocket;

import com.zhangke.websocket.response.ErrorResponse;

import java.nio.ByteBuffer;

public interface SocketListener {

    void onConnected();

    void onConnectFailed(Throwable cause);

    void onDisconnect();

    /** Something sent could not go out; the response says what. */
    void onSendDataError(ErrorResponse errorResponse);

    <T> void onMessage(String message, T data);

    <T> void onMessage(ByteBuffer bytes, T data);
}
