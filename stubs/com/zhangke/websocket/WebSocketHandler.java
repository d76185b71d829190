/*
 * Stand-in for the zhangke WebSocket library (not served): the app's one socket, which the bottle
 * tab connects; it hands on to OkHttp's WebSocket.
 */
package com.zhangke.websocket;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class WebSocketHandler {

    private static final WebSocketManager DEFAULT = new WebSocketManager();
    private static BroadcastReceiver networkReceiver;

    private WebSocketHandler() {}

    public static WebSocketManager getDefault() {
        return DEFAULT;
    }

    /** Sets the default socket up with this setting; start() connects it. */
    public static WebSocketManager init(WebSocketSetting setting) {
        return DEFAULT.setSetting(setting);
    }

    /** When the network comes back and the setting asks for it, a lost socket connects again. */
    public static synchronized void registerNetworkChangedReceiver(Context context) {
        if (networkReceiver != null) {
            return;
        }
        networkReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo network = manager.getActiveNetworkInfo();
                WebSocketSetting setting = DEFAULT.getSetting();
                if (network != null && network.isConnected() && setting != null
                        && setting.isReconnectWithNetworkChanged() && !DEFAULT.isConnect()) {
                    DEFAULT.start();
                }
            }
        };
        context.getApplicationContext().registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }
}
