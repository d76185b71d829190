/*
 * Stand-in for the zhangke WebSocket library (not served): one connection over OkHttp's
 * WebSocket. Its listeners hear it on the main thread. What is sent while it is not connected
 * does not go out; the listeners hear that through onSendDataError. It does not try again by
 * itself after a lost connection (the setting's reconnect frequency is kept, not used): the network
 * coming back, or the app's start or reconnect, connects it again.
 */
package com.zhangke.websocket;

import android.os.Handler;
import android.os.Looper;

import com.zhangke.websocket.response.ErrorResponse;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class WebSocketManager {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<SocketListener> listeners = new CopyOnWriteArrayList<>();
    private WebSocketSetting setting;
    private WebSocket socket;
    private volatile boolean connected;

    WebSocketManager setSetting(WebSocketSetting setting) {
        this.setting = setting;
        return this;
    }

    WebSocketSetting getSetting() {
        return setting;
    }

    public boolean isConnect() {
        return connected;
    }

    /** Connects with the setting, unless it is connected; a connection still on its way starts over. */
    public synchronized WebSocketManager start() {
        if (!connected && setting != null) {
            if (socket != null) {
                socket.cancel();
            }
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(setting.getConnectTimeout(), TimeUnit.MILLISECONDS)
                    .pingInterval(setting.getConnectionLostTimeout(), TimeUnit.SECONDS)
                    .build();
            socket = client.newWebSocket(new Request.Builder().url(setting.getConnectUrl()).build(), new Listener());
        }
        return this;
    }

    /** Closes the connection and connects again with this setting. */
    public synchronized WebSocketManager reconnect(WebSocketSetting setting) {
        this.setting = setting;
        if (socket != null) {
            socket.close(1000, null);
            socket = null;
        }
        connected = false;
        return start();
    }

    public void addListener(SocketListener listener) {
        listeners.add(listener);
    }

    public void removeListener(SocketListener listener) {
        listeners.remove(listener);
    }

    public void send(String text) {
        WebSocket open = socket;
        if (!connected || open == null || !open.send(text)) {
            ErrorResponse error = new ErrorResponse(text, new IllegalStateException("not connected"));
            tellListeners(listener -> listener.onSendDataError(error));
        }
    }

    /** Each listener hears it on the main thread. */
    private void tellListeners(Consumer<SocketListener> call) {
        mainHandler.post(() -> listeners.forEach(call));
    }

    private synchronized void lost(WebSocket webSocket) {
        if (socket == webSocket) {
            socket = null;
            connected = false;
        }
    }

    private final class Listener extends WebSocketListener {

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            connected = true;
            tellListeners(SocketListener::onConnected);
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            tellListeners(listener -> listener.onMessage(text, null));
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            lost(webSocket);
            tellListeners(SocketListener::onDisconnect);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable cause, Response response) {
            lost(webSocket);
            tellListeners(listener -> listener.onConnectFailed(cause));
        }
    }
}
