/*
 * Stand-in for the zhangke WebSocket library (not served): one connection over OkHttp's
 * WebSocket. Until it is connected, what is sent is dropped, as a closed socket drops it.
 */
package com.zhangke.websocket;

import okhttp3.WebSocket;

public class WebSocketManager {

    private WebSocket socket;

    public void send(String text) {
        if (socket != null) {
            socket.send(text);
        }
    }
}
