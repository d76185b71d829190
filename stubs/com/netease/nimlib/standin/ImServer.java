/*
 * Stand-in for the NetEase IM server (not served): keeps the IM accounts that the app's backend
 * hands out, keeps the one-to-one messages between them, and delivers custom notifications and
 * messages to the account logged in on this machine.
 */
package com.netease.nimlib.standin;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.model.CustomNotification;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class ImServer {

    private static final ImServer INSTANCE = new ImServer();

    private final Map<String, String> mTokens = new ConcurrentHashMap<>();

    /** Every message sent: uuid, from, to, text or attachment JSON, time, and whether it is custom */
    private final List<String[]> mMessages = new ArrayList<>();

    /** The uuids of the messages their receivers have read */
    private final java.util.Set<String> mRead = ConcurrentHashMap.newKeySet();

    /** Call invitations: caller, called account, 1 voice or 2 video */
    private final List<String[]> mCalls = new ArrayList<>();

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

    /**
     * Keeps a message from one account to another (attachJson null for text) and delivers it to the
     * account logged in here when that is the sender or the receiver.
     */
    public void sendMessage(String from, String to, String text, String attachJson) {
        String[] message = {UUID.randomUUID().toString(), from, to, attachJson == null ? text : attachJson,
                String.valueOf(System.currentTimeMillis()), String.valueOf(attachJson != null)};
        synchronized (mMessages) {
            mMessages.add(message);
        }
        String current = NIMClient.getCurrentAccount();
        if (current != null && (current.equals(from) || current.equals(to))) {
            NIMClient.deliver(message);
        }
    }

    /** The messages between two accounts, oldest first. */
    public List<String[]> history(String one, String other) {
        List<String[]> found = new ArrayList<>();
        synchronized (mMessages) {
            for (String[] message : mMessages) {
                if (message[1].equals(one) && message[2].equals(other) || message[1].equals(other) && message[2].equals(one)) {
                    found.add(message);
                }
            }
        }
        return found;
    }

    public void markRead(String uuid) {
        mRead.add(uuid);
    }

    /**
     * The account's conversations, newest first: each peer with the last message between them and
     * how many of the peer's messages the account has not read.
     */
    public List<Object[]> recentContacts(String account) {
        Map<String, Object[]> byPeer = new java.util.LinkedHashMap<>();
        synchronized (mMessages) {
            for (String[] message : mMessages) {
                String peer = message[1].equals(account) ? message[2] : message[2].equals(account) ? message[1] : null;
                if (peer != null) {
                    Object[] contact = byPeer.remove(peer);
                    int unread = contact == null ? 0 : (int) contact[2];
                    if (message[2].equals(account) && !mRead.contains(message[0])) {
                        unread++;
                    }
                    byPeer.put(peer, new Object[]{peer, message, unread});
                }
            }
        }
        List<Object[]> recent = new ArrayList<>(byPeer.values());
        java.util.Collections.reverse(recent);
        return recent;
    }

    public void invite(String caller, String called, int type) {
        synchronized (mCalls) {
            mCalls.add(new String[]{caller, called, String.valueOf(type)});
        }
    }

    /** The calls made to an account: caller and type */
    public List<String[]> calls(String account) {
        List<String[]> found = new ArrayList<>();
        synchronized (mCalls) {
            for (String[] call : mCalls) {
                if (call[1].equals(account)) {
                    found.add(call);
                }
            }
        }
        return found;
    }
}
