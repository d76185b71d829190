/*
 * Exercises the QChat client from login to message cache. Each test registers an account with
 * ImServer and logs it in through QChatLink, then creates a server and a channel with request
 * objects and sends text messages. link.send returns the typed response directly. The shared
 * callback keep also writes the latest success result or failure code into got[0], which
 * assertions read straight after a send. The msg table is filled on a separate thread, so stored
 * polls it until the expected rows appear.
 */
package com.nortetix.chatapp;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import com.netease.nimlib.SdkContext;
import com.netease.nimlib.push.packet.marshal.PacketDecoder;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.push.packet.pack.PacketUtils;
import com.netease.nimlib.qchat.db.QChatDatabaseManager;
import com.netease.nimlib.qchat.impl.QChatChannelImpl;
import com.netease.nimlib.qchat.impl.QChatMessageImpl;
import com.netease.nimlib.qchat.impl.ServerImpl;
import com.netease.nimlib.qchat.protocol.request.GetMessageHistoryRequest;
import com.netease.nimlib.qchat.request.QChatCreateChannelRequest;
import com.netease.nimlib.qchat.request.QChatCreateServerRequest;
import com.netease.nimlib.qchat.request.QChatGetServersRequest;
import com.netease.nimlib.qchat.request.QChatLoginRequest;
import com.netease.nimlib.qchat.request.QChatSendMessageRequest;
import com.netease.nimlib.qchat.response.QChatCreateChannelResponse;
import com.netease.nimlib.qchat.response.QChatCreateServerResponse;
import com.netease.nimlib.qchat.response.SendMessageResponse;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.qchat.model.QChatChannel;
import com.netease.nimlib.sdk.qchat.model.QChatMessage;
import com.netease.nimlib.sdk.qchat.model.QChatServer;
import com.netease.nimlib.sdk.qchat.param.QChatSendMessageParam;
import com.netease.nimlib.sdk.qchat.result.QChatGetMessageHistoryResult;
import com.netease.nimlib.sdk.qchat.result.QChatGetServersResult;
import com.netease.nimlib.standin.ImServer;
import com.netease.nimlib.standin.QChatLink;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QChatTest {

    /**
     * One link is reused by every request in a test, so a later login changes the account used by
     * all later sends.
     */
    private final QChatLink link = QChatLink.getInstance();
    /**
     * A one-slot array lets the anonymous callback hand a value back to the test method. Each send
     * overwrites it, so it holds only the latest outcome.
     */
    private final Object[] got = new Object[1];
    /**
     * On success the result object is stored, and on failure the boxed Integer code. A test tells
     * them apart by casting the value or comparing it with a number such as 404.
     */
    private final RequestCallback<Object> keep = new RequestCallback<Object>() {
        @Override
        public void onSuccess(Object result) {
            got[0] = result;
        }

        @Override
        public void onFailed(int code) {
            got[0] = code;
        }
    };

    /**
     * Reads the arguments as tag, value pairs and stores each value as text through
     * String.valueOf, so long ids become strings. For example, props(1, "qa", 2, "t-qa") puts two
     * entries. An odd count fails on the last tag with an index error, and a non-Integer tag fails
     * the cast.
     */
    private static PacketDecoder props(Object... tagsAndValues) {
        PacketDecoder property = new PacketDecoder();
        for (int i = 0; i < tagsAndValues.length; i += 2) {
            property.put((Integer) tagsAndValues[i], String.valueOf(tagsAndValues[i + 1]));
        }
        return property;
    }

    /**
     * The same token string, "t-" plus the account, is registered and then sent, so the login
     * matches. For example, "qa" logs in with "t-qa".
     */
    private void login(String account) throws Exception {
        ImServer.getInstance().register(account, "t-" + account);
        link.send(new QChatLoginRequest(props(1, account, 2, "t-" + account)), keep);
    }

    /**
     * Adds a trailing space so several messages join into one comparable string, such as "qa:hello
     * qa:world ".
     */
    private static String text(QChatMessage message) {
        return message.getFromAccount() + ":" + message.getContent() + " ";
    }

    /** The messages the cache keeps for the channel, oldest first, once its thread has stored the expected ones. */
    private static String stored(long channelId, String expected) throws InterruptedException {
        // Tries at most 50 times, 100 ms apart, about five seconds in all. The builder is emptied
        // before each read so a partial earlier result never carries over. If nothing matches, it
        // returns the last read so the assertion shows the difference.
        StringBuilder stored = new StringBuilder();
        for (int tries = 0; tries < 50 && !stored.toString().equals(expected); tries++) {
            Thread.sleep(100);
            stored.setLength(0);
            // Ties on msg_time fall back to rowid, so two messages with the same time stay in
            // insertion order.
            Cursor rows = QChatDatabaseManager.getInstance().getDatabase().query(
                    "SELECT msg_raw FROM msg WHERE channel_id = ? ORDER BY msg_time, rowid", String.valueOf(channelId));
            while (rows.moveToNext()) {
                // Each stored blob is decoded back into a message through the same packet reader
                // the client uses.
                stored.append(text(QChatMessageImpl.fromPacket(PacketUtils.readProperty(new PacketBuffer(rows.getBlob(0))))));
            }
            // A new cursor is opened on every try, so each one is closed before the next.
            rows.close();
        }
        return stored.toString();
    }

    @Test
    public void serverChannelAndHistoryComeBackAndAMissingChannelFails() throws Exception {
        // The cache is switched on before login, so sends and history fetches write to the msg
        // table that stored reads.
        SdkContext.getOptions().enabledQChatMessageCache = true;
        login("qa");
        QChatCreateServerResponse created = (QChatCreateServerResponse) link.send(new QChatCreateServerRequest(props(3, "Guild")), keep);
        QChatServer server = ServerImpl.fromPacket(created.getResponsePacket());
        QChatCreateChannelResponse made = (QChatCreateChannelResponse) link.send(
                new QChatCreateChannelRequest(props(2, server.getServerId(), 4, "general")), keep);
        QChatChannel channel = QChatChannelImpl.fromPacket(made.getResponsePacket());
        assertEquals("Guild", server.getName());
        assertEquals("qa", server.getOwner());
        assertEquals(server.getServerId(), channel.getServerId());
        assertEquals("general", channel.getName());

        // The messages are sent in order, and the cache is expected to return them oldest first.
        for (String text : new String[] {"hello", "world"}) {
            QChatSendMessageParam param = new QChatSendMessageParam(server.getServerId(), channel.getChannelId(), MsgTypeEnum.text);
            param.setBody(text);
            link.send(new QChatSendMessageRequest(QChatMessageImpl.fromSendParam(param)), keep);
        }
        assertEquals("qa:hello qa:world ", stored(channel.getChannelId(), "qa:hello qa:world "));

        // A second account, qb, checks that the server and its history can be fetched by an
        // account other than the owner.
        login("qb");
        // Server ids go in as bracketed text; an id of 12 becomes "[12]".
        link.send(new QChatGetServersRequest(props(1, "[" + server.getServerId() + "]")), keep);
        assertEquals("Guild", ((QChatGetServersResult) got[0]).getServers().get(0).getName());
        link.send(new GetMessageHistoryRequest(props(1, server.getServerId(), 2, channel.getChannelId())), keep);
        StringBuilder history = new StringBuilder();
        for (QChatMessage message : ((QChatGetMessageHistoryResult) got[0]).getMessages()) {
            history.append(text(message));
        }
        assertEquals("qa:hello qa:world ", history.toString());
        // After the history fetch the cache still holds exactly two rows, so fetched history does
        // not duplicate stored messages.
        assertEquals("qa:hello qa:world ", stored(channel.getChannelId(), "qa:hello qa:world "));

        // 424242 is a channel id never created in this test, so the request fails and keep stores
        // code 404.
        link.send(new GetMessageHistoryRequest(props(1, server.getServerId(), 2, 424242)), keep);
        assertEquals(404, got[0]);
    }

    @Test
    public void theCacheKeepsTheNewestTwentyMessagesOfAChannel() throws Exception {
        SdkContext.getOptions().enabledQChatMessageCache = true;
        login("qc");
        QChatServer server = ServerImpl.fromPacket(((QChatCreateServerResponse) link.send(
                new QChatCreateServerRequest(props(3, "Busy")), keep)).getResponsePacket());
        QChatChannel channel = QChatChannelImpl.fromPacket(((QChatCreateChannelResponse) link.send(
                new QChatCreateChannelRequest(props(2, server.getServerId(), 4, "talk")), keep)).getResponsePacket());
        StringBuilder newest = new StringBuilder();
        // Sends m1 through m22 with a 3 ms pause before each, so their times differ and the cache
        // order matches the send order. Only m3 to m22, the newest 20, are expected; m1 and m2
        // must be dropped.
        for (int i = 1; i <= 22; i++) {
            Thread.sleep(3);
            QChatSendMessageParam param = new QChatSendMessageParam(server.getServerId(), channel.getChannelId(), MsgTypeEnum.text);
            param.setBody("m" + i);
            link.send(new QChatSendMessageRequest(QChatMessageImpl.fromSendParam(param)), keep);
            if (i > 2) {
                newest.append("qc:m").append(i).append(' ');
            }
        }
        assertEquals(newest.toString(), stored(channel.getChannelId(), newest.toString()));
    }
}
