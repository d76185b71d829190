/*
 * Stand-in for the NetEase QChat server (not served): keeps the QChat servers, their members and
 * channels, and answers each request packet from that state with an answer packet of the same
 * service, command and tag, in the form the in-tree answer classes read. It takes the IM accounts
 * ImServer keeps.
 */
package com.netease.nimlib.standin;

import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.marshal.PacketDecoder;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.push.packet.pack.PacketUtils;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class QChatHost {

    private static final QChatHost INSTANCE = new QChatHost();

    private final Map<Long, PacketDecoder> mServers = new ConcurrentHashMap<>();
    private final Map<Long, Set<String>> mMembers = new ConcurrentHashMap<>();
    private final Map<Long, PacketDecoder> mChannels = new ConcurrentHashMap<>();
    private final List<PacketDecoder> mMessages = new ArrayList<>();
    private long mNextId = 1000;
    private String mAccount;

    private QChatHost() {}

    public static QChatHost getInstance() {
        return INSTANCE;
    }

    public synchronized byte[] answer(byte[] request) throws Exception {
        PacketBuffer in = new PacketBuffer(request);
        PacketHeader header = PacketHeader.readFrom(in);
        PacketBuffer body = new PacketBuffer();
        short code = header.getCommandId() == 2 ? login(PacketUtils.readProperty(in))
                : mAccount == null ? 403 : handle(header.getCommandId(), in, body);
        PacketHeader answer = new PacketHeader(header.getServiceId(), header.getCommandId());
        answer.setTag(header.getTag());
        answer.setResCode(code);
        PacketBuffer out = new PacketBuffer();
        answer.writeTo(out);
        out.putBytes(body.array());
        return out.array();
    }

    /** The account logged in over the link, or null. */
    public synchronized String getAccount() {
        return mAccount;
    }

    /** Login properties: the account under tag 1 and its IM token under tag 2. */
    private short login(PacketDecoder property) {
        if (!ImServer.getInstance().check(property.getString(1), property.getString(2))) {
            return 302;
        }
        mAccount = property.getString(1);
        return 200;
    }

    private short handle(byte command, PacketBuffer in, PacketBuffer out) throws Exception {
        long now = System.currentTimeMillis();
        switch (command) {
            case 4:
                mAccount = null;
                return 200;
            case 10: {
                PacketDecoder message = PacketUtils.readProperty(in);
                if (channel(message) == null) {
                    return 404;
                }
                if (!mMembers.get(message.getLong(1)).contains(mAccount)) {
                    return 403;
                }
                message.put(3, mAccount);
                message.put(7, now);
                message.put(8, now);
                message.put(14, ++mNextId);
                mMessages.add(message);
                message.writeTo(out);
                return 200;
            }
            case 16: {
                PacketDecoder asked = PacketUtils.readProperty(in);
                if (channel(asked) == null) {
                    return 404;
                }
                List<PacketDecoder> found = new ArrayList<>();
                for (PacketDecoder message : mMessages) {
                    if (message.getLong(2) == asked.getLong(2) && (!asked.has(3) || found.size() < asked.getLong(3))) {
                        found.add(message);
                    }
                }
                writeList(found, out);
                return 200;
            }
            case 31: {
                PacketDecoder asked = PacketUtils.readProperty(in);
                PacketDecoder server = new PacketDecoder();
                long id = ++mNextId;
                server.put(1, id);
                for (int tag = 3; tag <= 5; tag++) {
                    server.put(tag, asked.has(tag) ? asked.getString(tag) : "");
                }
                server.put(6, mAccount);
                server.put(7, 1);
                server.put(11, now);
                server.put(12, now);
                mServers.put(id, server);
                mMembers.put(id, new HashSet<>(java.util.Collections.singleton(mAccount)));
                server.writeTo(out);
                return 200;
            }
            case 34: {
                JSONArray ids = new JSONArray(PacketUtils.readProperty(in).getString(1));
                List<PacketDecoder> found = new ArrayList<>();
                for (int i = 0; i < ids.length(); i++) {
                    PacketDecoder server = mServers.get(ids.getLong(i));
                    if (server != null) {
                        found.add(server);
                    }
                }
                if (found.isEmpty()) {
                    return 404;
                }
                writeList(found, out);
                return 200;
            }
            case 48: {
                PacketDecoder asked = PacketUtils.readProperty(in);
                long serverId = asked.getLong(2);
                if (!mServers.containsKey(serverId)) {
                    return 404;
                }
                if (!mMembers.get(serverId).contains(mAccount)) {
                    return 403;
                }
                PacketDecoder channel = new PacketDecoder();
                long id = ++mNextId;
                channel.put(1, id);
                channel.put(2, serverId);
                for (int tag = 4; tag <= 6; tag++) {
                    channel.put(tag, asked.has(tag) ? asked.getString(tag) : "");
                }
                channel.put(7, 0);
                channel.put(9, now);
                channel.put(10, now);
                channel.put(11, mAccount);
                mChannels.put(id, channel);
                channel.writeTo(out);
                return 200;
            }
            case 66: {
                in.readLong();
                // No channel roles are kept: a known channel has none to remove either.
                return (short) (mChannels.containsKey(in.readLong()) ? 416 : 404);
            }
            default:
                return 400;
        }
    }

    /** The channel that tag 2 names, if it is in the server that tag 1 names, or null. */
    private PacketDecoder channel(PacketDecoder asked) {
        PacketDecoder channel = mChannels.get(asked.getLong(2));
        return channel == null || channel.getLong(2) != asked.getLong(1) ? null : channel;
    }

    /** A count, then each property block. */
    private static void writeList(List<PacketDecoder> list, PacketBuffer out) {
        out.putInt(list.size());
        for (PacketDecoder item : list) {
            item.writeTo(out);
        }
    }
}
