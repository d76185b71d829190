/*
 * Stand-in for the zhangke WebSocket library (not served): the app's one socket, which the bottle
 * tab connects; it hands on to OkHttp's WebSocket.
 */
package com.zhangke.websocket;

public final class WebSocketHandler {

    private static final WebSocketManager DEFAULT = new WebSocketManager();

    private WebSocketHandler() {}

    public static WebSocketManager getDefault() {
        return DEFAULT;
    }
}
