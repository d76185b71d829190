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
     * Starts the server at the host the app is set to (AppConfig.getHostUrl()), and the bottle
     * socket at AppConfig.getSocketUrl(), once per process; codes go to the SMS log file.
     */
    public static synchronized BackendServer start(String hostUrl, String socketUrl, Path smsLog) throws IOException, InterruptedException {
        if (sRunning == null) {
            URI host = URI.create(hostUrl);
            HttpServer server = HttpServer.create(new InetSocketAddress(host.getHost(), host.getPort()), 0);
            Backend backend = new Backend(text -> appendLine(smsLog, text), hostUrl + "files/");
            BackendServer running = new BackendServer(server, backend);
            server.createContext(host.getPath() + "api/v1/", running::handle);
            server.createContext(host.getPath() + "files/", running::serveFile);
            server.start();
            URI socket = URI.create(socketUrl);
            new BottleSocketServer(new InetSocketAddress(socket.getHost(), socket.getPort()), backend).startAndWait();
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
            Map<String, byte[]> files = new LinkedHashMap<>();
            byte[] body;
            try (InputStream in = exchange.getRequestBody()) {
                body = in.readAllBytes();
            }
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) {
                parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), params, files);
            } else if (type != null && type.startsWith("application/json")) {
                Map<String, Object> json = new Gson().fromJson(new String(body, StandardCharsets.UTF_8), Map.class);
                json.forEach((key, value) -> params.put(key, String.valueOf(value)));
            } else {
                params.putAll(parse(new String(body, StandardCharsets.UTF_8)));
            }
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : null;
            Object data = mBackend.call(exchange.getRequestMethod() + " " + route, params, files, token);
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

    private void serveFile(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(exchange.getHttpContext().getPath().length());
        byte[] bytes = mBackend.file(name);
        if (bytes == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Splits a multipart form: named text parts into params, parts with a file name into files. */
    private static void parseMultipart(byte[] body, String boundary, Map<String, String> params, Map<String, byte[]> files) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String headers = part.substring(0, split);
            String content = part.substring(split + 4, part.length() - 2);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (file.find()) {
                files.put(file.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
            } else if (name.find()) {
                params.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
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
