/*
 * Stand-in for the app's own bottle socket server (part of the backend, which can't be had): a
 * WebSocket server on this machine (AppConfig's socket setting points the app at it). Each
 * connection is an account (its imAccid in the address). Method 1 is the app's heartbeat; method 2
 * sends a bottle message, which the backend keeps and which is pushed to both sides as
 * {"code":1000,"msgType":2,"data":{...}}; a refused one answers {"code":...,"msg":"..."}.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

final class BottleSocketServer extends WebSocketServer {

    private final Backend mBackend;
    private final CountDownLatch mStarted = new CountDownLatch(1);

    BottleSocketServer(InetSocketAddress address, Backend backend) {
        super(address);
        mBackend = backend;
        setReuseAddr(true);
    }

    /** Starts and waits until it listens. */
    void startAndWait() throws InterruptedException {
        start();
        mStarted.await();
    }

    @Override
    public void onStart() {
        mStarted.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        String query = URI.create(handshake.getResourceDescriptor()).getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith("inviteCode=")) {
                conn.setAttachment(URLDecoder.decode(pair.substring(11), StandardCharsets.UTF_8));
            }
        }
    }

    @Override
    public void onMessage(WebSocket conn, String text) {
        JsonObject request = new Gson().fromJson(text, JsonObject.class);
        if (!"2".equals(request.get("method").getAsString())) {
            return;
        }
        JsonObject params = request.getAsJsonObject("params");
        String from = conn.getAttachment();
        String to = params.get("inviteCode").getAsString();
        try {
            String push = new Gson().toJson(Map.of("code", 1000, "msgType", 2,
                    "data", mBackend.bottleSend(from, to, params.get("content").getAsString())));
            for (WebSocket open : getConnections()) {
                if (from.equals(open.getAttachment()) || to.equals(open.getAttachment())) {
                    open.send(push);
                }
            }
        } catch (Backend.Refused e) {
            conn.send(new Gson().toJson(Map.of("code", e.code, "msg", e.getMessage())));
        }
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
    }
}
