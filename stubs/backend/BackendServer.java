/*
 * Stand-in for the app's own HTTP backend, which can't be had: a small server on this machine
 * (AppConfig's host setting points the app at it) that keeps accounts, sent codes, tokens, IM
 * accounts, profiles and online state in memory and answers in the JSON shape the app reads,
 * {"code":200,"message":"...","data":...}. Its SMS sender writes each code to the SMS log
 * instead of sending it. Started by the README's start command and by the tests.
 */
package backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class BackendServer {

    private static BackendServer sRunning;

    private final HttpServer mServer;
    private final Backend mBackend;

    private BackendServer(HttpServer server, Backend backend) {
        mServer = server;
        mBackend = backend;
    }

    /**
     * Starts the server at the host the app is set to (AppConfig.getHostUrl()), once per process;
     * codes go to the SMS log file.
     */
    public static synchronized BackendServer start(String hostUrl, Path smsLog) throws IOException {
        if (sRunning == null) {
            URI host = URI.create(hostUrl);
            HttpServer server = HttpServer.create(new InetSocketAddress(host.getHost(), host.getPort()), 0);
            Backend backend = new Backend(text -> appendLine(smsLog, text));
            BackendServer running = new BackendServer(server, backend);
            server.createContext(host.getPath() + "api/v1/", running::handle);
            server.start();
            sRunning = running;
        }
        return sRunning;
    }

    public Backend backend() {
        return mBackend;
    }

    private static void appendLine(Path file, String text) {
        try {
            Files.createDirectories(file.toAbsolutePath().getParent());
            Files.write(file, (text + "\n").getBytes(StandardCharsets.UTF_8), StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, Object> reply = new LinkedHashMap<>();
        try {
            String path = exchange.getRequestURI().getPath();
            String route = path.substring(exchange.getHttpContext().getPath().length());
            Map<String, String> params = new HashMap<>(parse(exchange.getRequestURI().getRawQuery()));
            try (InputStream body = exchange.getRequestBody()) {
                params.putAll(parse(new String(body.readAllBytes(), StandardCharsets.UTF_8)));
            }
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : null;
            Object data = mBackend.call(exchange.getRequestMethod() + " " + route, params, token);
            reply.put("code", 200);
            reply.put("message", "success");
            reply.put("data", data);
        } catch (Backend.Refused e) {
            reply.put("code", e.code);
            reply.put("message", e.getMessage());
        }
        byte[] bytes = new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> parse(String form) {
        Map<String, String> params = new HashMap<>();
        if (form == null || form.isEmpty()) {
            return params;
        }
        for (String pair : form.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                params.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }
}
