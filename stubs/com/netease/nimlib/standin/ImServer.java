/*
 * Stand-in for the NetEase IM server (not served): keeps the IM accounts that the app's backend
 * hands out, keeps the one-to-one messages between them, and delivers custom notifications and
 * messages to the account logged in on this machine. It also carries the call signals between
 * accounts, keeps each call's record as a message between its two sides, and answers the
 * signalling service's requests (channel, join, invite, accept, reject, cancel, leave, close,
 * query, control) from the calls it keeps.
 */
package com.netease.nimlib.standin;

import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.marshal.PacketDecoder;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.model.CustomNotification;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;

public final class ImServer {

    private static final ImServer INSTANCE = new ImServer();

    private final Map<String, String> mTokens = new ConcurrentHashMap<>();

    /** Every message sent: uuid, from, to, text or attachment JSON, time, and true (custom), false (text) or avchat */
    private final List<String[]> mMessages = new ArrayList<>();

    /** The uuids of the messages their receivers have read */
    private final java.util.Set<String> mRead = ConcurrentHashMap.newKeySet();

    /** Calls: channel, caller (the channel's owner), called account (empty until invited), 1 voice or 2 video, open or ended */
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

    public boolean has(String account) {
        return mTokens.containsKey(account);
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
        keep(message);
    }

    private void keep(String[] message) {
        synchronized (mMessages) {
            mMessages.add(message);
        }
        String current = NIMClient.getCurrentAccount();
        if (current != null && (current.equals(message[1]) || current.equals(message[2]))) {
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

    /** Hears the call signals sent to one account: invite, accept, reject, cancel, hangup or busy */
    public interface CallListener {

        void onSignal(String signal, String channelId, String from, int type, String extraInfo);
    }

    /** The app server's hook for a call that was answered and has ended */
    public interface CallEndListener {

        void onCallEnd(String channelId, String caller, String called, int type, long seconds);
    }

    /** Who hears the calls of an account on another machine; the key "" is the one logged in here */
    private final Map<String, CallListener> mCallListeners = new ConcurrentHashMap<>();

    /** When each answered call was answered */
    private final Map<String, Long> mAnswered = new ConcurrentHashMap<>();

    private CallEndListener mCallEndListener;

    public void listenCalls(String account, CallListener listener) {
        mCallListeners.put(account == null ? "" : account, listener);
    }

    public void onCallEnd(CallEndListener listener) {
        mCallEndListener = listener;
    }

    /**
     * Sends an invitation and returns its channel; a called account already in a call answers busy,
     * and the call record says so.
     */
    public String invite(String caller, String called, int type, String extraInfo) {
        String[] call = open(caller, type);
        invite(call, called, extraInfo);
        return call[0];
    }

    /** A new channel, its owner the caller; the called account comes with the invitation. */
    private String[] open(String caller, int type) {
        String[] call = {UUID.randomUUID().toString(), caller, "", String.valueOf(type), "open"};
        synchronized (mCalls) {
            mCalls.add(call);
        }
        return call;
    }

    private void invite(String[] call, String called, String extraInfo) {
        synchronized (mCalls) {
            boolean busy = inCall(called);
            call[2] = called;
            if (busy) {
                end(call, 5);
                signal(call[1], "busy", call, called, null);
                return;
            }
        }
        signal(called, "invite", call, call[1], extraInfo);
    }

    /**
     * A signal from one side of a call to the other: accept, reject, cancel or hangup; false when
     * the call is unknown or has ended.
     */
    public boolean signal(String channelId, String from, String signal) {
        String[] call;
        synchronized (mCalls) {
            call = find(channelId);
            if (call == null || !"open".equals(call[4])) {
                return false;
            }
            if ("accept".equals(signal)) {
                mAnswered.put(channelId, android.os.SystemClock.elapsedRealtime());
            } else {
                end(call, "reject".equals(signal) ? 3 : "cancel".equals(signal) ? 2 : 1);
            }
        }
        signal(from.equals(call[1]) ? call[2] : call[1], signal, call, from, null);
        return true;
    }

    /** Closes a call and sends its record, with how long it ran when it was answered. */
    private void end(String[] call, int status) {
        call[4] = "ended";
        Long answered = mAnswered.get(call[0]);
        long seconds = answered == null ? 0 : (android.os.SystemClock.elapsedRealtime() - answered) / 1000;
        Map<String, Object> record = new java.util.LinkedHashMap<>();
        record.put("type", Integer.parseInt(call[3]));
        record.put("channelId", call[0]);
        record.put("status", answered == null ? status : 1);
        if (answered != null) {
            record.put("durations", List.of(Map.of("accid", call[1], "duration", seconds), Map.of("accid", call[2], "duration", seconds)));
            if (mCallEndListener != null) {
                mCallEndListener.onCallEnd(call[0], call[1], call[2], Integer.parseInt(call[3]), seconds);
            }
        }
        keep(new String[]{UUID.randomUUID().toString(), call[1], call[2], new com.google.gson.Gson().toJson(record),
                String.valueOf(System.currentTimeMillis()), "avchat"});
    }

    private void signal(String to, String signal, String[] call, String from, String extraInfo) {
        CallListener listener = to.equals(NIMClient.getCurrentAccount()) ? mCallListeners.get("") : mCallListeners.get(to);
        if (listener != null) {
            listener.onSignal(signal, call[0], from, Integer.parseInt(call[3]), extraInfo);
        }
    }

    private String[] find(String channelId) {
        for (String[] call : mCalls) {
            if (call[0].equals(channelId)) {
                return call;
            }
        }
        return null;
    }

    private boolean inCall(String account) {
        for (String[] call : mCalls) {
            if ("open".equals(call[4]) && (call[1].equals(account) || call[2].equals(account))) {
                return true;
            }
        }
        return false;
    }

    /** The calls made to an account: channel, caller, called account, type and state */
    public List<String[]> calls(String account) {
        List<String[]> found = new ArrayList<>();
        synchronized (mCalls) {
            for (String[] call : mCalls) {
                if (call[2].equals(account)) {
                    found.add(call);
                }
            }
        }
        return found;
    }

    /**
     * The signalling server's answer (service 15) to the account logged in here, from the calls it
     * keeps: create (command 1) opens a channel owned by this account; join (4) and query (15)
     * answer the channel, its type and owner, and its members (the caller and, once answered, the
     * called account); invite (6) makes the channel a call to the account under tag 20 (busy as
     * above), with the custom info under tag 25 as the invitation's extra info; cancel (7), reject
     * (8) and accept (9) are signals to the other side; leave (5) and close (3) hang the call up
     * (a channel no one was invited to just closes); control (10) is only answered. 404 when the
     * channel is unknown or ended, 403 when this account is not a side of the call (any account
     * may query), 400 for any other command.
     */
    public Packet serveSignalling(PacketHeader request, PacketDecoder properties) {
        PacketHeader header = new PacketHeader(request.getServiceId(), request.getCommandId());
        header.setTag(request.getTag());
        Packet answer = new Packet();
        answer.setHeader(header);
        String from = NIMClient.getCurrentAccount();
        int command = request.getCommandId();
        if (request.getServiceId() != 15) {
            header.setResCode((short) 400);
            return answer;
        }
        if (command == 1 && from != null) {
            answer.setBody(channel(open(from, properties.getInt(1))));
            return answer;
        }
        String[] call;
        synchronized (mCalls) {
            call = find(properties.getString(3));
        }
        if (call == null || !"open".equals(call[4])) {
            header.setResCode((short) 404);
            return answer;
        }
        if (command != 15 && !call[1].equals(from) && !call[2].equals(from)) {
            header.setResCode((short) 403);
            return answer;
        }
        switch (command) {
            case 4:
            case 15:
                answer.setBody(channel(call));
                break;
            case 6:
                if (!call[2].isEmpty()) {
                    header.setResCode((short) 403);
                    break;
                }
                String extraInfo = properties.getString(25);
                invite(call, properties.getString(20), extraInfo == null || extraInfo.isEmpty() ? null : extraInfo);
                break;
            case 7:
            case 8:
            case 9:
                if (!signal(call[0], from, command == 7 ? "cancel" : command == 8 ? "reject" : "accept")) {
                    header.setResCode((short) 404);
                }
                break;
            case 3:
            case 5:
                if (call[2].isEmpty()) {
                    call[4] = "ended";
                } else {
                    signal(call[0], from, "hangup");
                }
                break;
            case 10:
                break;
            default:
                header.setResCode((short) 400);
        }
        return answer;
    }

    private PacketDecoder channel(String[] call) {
        List<Map<String, Object>> members = new ArrayList<>();
        members.add(Map.of("accid", call[1], "uid", 0));
        if (mAnswered.containsKey(call[0])) {
            members.add(Map.of("accid", call[2], "uid", 0));
        }
        PacketDecoder channel = new PacketDecoder();
        channel.put(1, Integer.parseInt(call[3]));
        channel.put(2, call[0]);
        channel.put(3, call[1]);
        channel.put(18, new JSONArray(members).toString());
        return channel;
    }
}
