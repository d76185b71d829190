/*
 * Stand-in for the NetEase IM server (not served): keeps the IM accounts that the app's backend
 * hands out and delivers custom notifications to the account logged in on this machine.
 */
package com.netease.nimlib.standin;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.model.CustomNotification;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ImServer {

    private static final ImServer INSTANCE = new ImServer();

    private final Map<String, String> mTokens = new ConcurrentHashMap<>();

    private ImServer() {}

    public static ImServer getInstance() {
        return INSTANCE;
    }

    public void register(String account, String token) {
        mTokens.put(account, token);
    }

    public void remove(String account) {
        mTokens.remove(account);
    }

    public boolean check(String account, String token) {
        return account != null && token != null && token.equals(mTokens.get(account));
    }

    /** Delivers at once when the receiver is online; returns false when it is not. */
    public boolean sendCustomNotification(String from, String to, String content) {
        if (to == null || !to.equals(NIMClient.getCurrentAccount())) {
            return false;
        }
        CustomNotification notification = new CustomNotification();
        notification.setFromAccount(from);
        notification.setSessionId(to);
        notification.setContent(content);
        notification.setTime(System.currentTimeMillis());
        NIMClient.deliver(notification);
        return true;
    }
}
