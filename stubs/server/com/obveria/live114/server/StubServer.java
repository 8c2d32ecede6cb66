package com.obveria.live114.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

/**
 * Stands in for the app's backend: the three API bases (friend-front, user-center, mall-front),
 * the O2O module's base (o2o-front), the Aliyun OSS bucket the app uploads to, the images and web
 * pages its answers name, and the SMS gateway that delivers login codes. Every API call is a POST
 * with a JSON body; areas add their answers with {@link #route}. Requests are handled one at a time on the server's own thread.
 */
public class StubServer {
    /** retcode for an answer that needs a logged-in user and has none. */
    public static final int NOT_LOGGED_IN = 10010;
    /** retcode for a refused request (wrong code, unknown phone, ...). */
    public static final int FAILED = 1;

    /** Answers one API call: the data fields of the reply (retcode and msg are optional). */
    public interface Route {
        JsonObject answer(Request request);
    }

    /** One API call: its path, its JSON body (empty for a `null` body) and the caller. */
    public static class Request {
        public final String path;
        public final JsonObject body;
        public final String token;
        /** The user row the token belongs to, or null. */
        public final JsonObject user;

        Request(String path, JsonObject body, String token, JsonObject user) {
            this.path = path;
            this.body = body;
            this.token = token;
            this.user = user;
        }

        /** The body field as trimmed text, "" when absent or null. */
        public String text(String field) {
            JsonElement value = body.get(field);
            return value == null || value.isJsonNull() ? "" : value.getAsString().trim();
        }

        /** The calling user; refuses the call when nobody is logged in. */
        public JsonObject needUser() {
            if (user == null) {
                throw new Refused(NOT_LOGGED_IN, "请先登录");
            }
            return user;
        }
    }

    /** Thrown by a route to answer a retcode other than 0 with a message. */
    public static class Refused extends RuntimeException {
        final int retcode;

        public Refused(int retcode, String msg) {
            super(msg);
            this.retcode = retcode;
        }

        public Refused(String msg) {
            this(FAILED, msg);
        }
    }

    /** A text message the SMS gateway delivered. */
    public static class Sms {
        public final String phone;
        public final String text;

        Sms(String phone, String text) {
            this.phone = phone;
            this.text = text;
        }
    }

    public final Gson gson = new Gson();
    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    private final List<Sms> sentSms = Collections.synchronizedList(new ArrayList<Sms>());
    private HttpServer http;
    private Store store;

    /** Binds a free loopback port, loads the seed, installs every area's routes and serves. */
    public StubServer start() throws IOException {
        System.setProperty("java.awt.headless", "true");
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        store = new Store(baseUrl());
        new UserRoutes(this).install();
        new HomeRoutes(this).install();
        new MallRoutes(this).install();
        new CommunityRoutes(this).install();
        new ProfileRoutes(this).install();
        new AccountRoutes(this).install();
        new O2ORoutes(this).install();
        http.createContext("/", this::handle);
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public Store store() {
        return store;
    }

    /** Adds the answer for one path, e.g. "user-center/api/appUser/login.do". */
    public StubServer route(String path, Route route) {
        routes.put(path, route);
        return this;
    }

    /** Keeps a file for GET, as if it had been uploaded. */
    public void storeObject(String key, byte[] bytes) {
        objects.put(key, bytes);
    }

    /** Delivers a text message, as the SMS gateway would: logs it and keeps it. */
    public void sendSms(String phone, String text) {
        System.out.println("[SMS to " + phone + "] " + text);
        sentSms.add(new Sms(phone, text));
    }

    public List<Sms> sentSms() {
        synchronized (sentSms) {
            return new ArrayList<>(sentSms);
        }
    }

    /** A reply envelope with no data fields. */
    public static JsonObject reply(int retcode, String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("retcode", retcode);
        reply.addProperty("msg", msg);
        return reply;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            if ("POST".equals(method)) {
                answerCall(exchange, path.substring(1));
            } else if ("PUT".equals(method)) {
                putObject(exchange, objectKey(exchange, path));
            } else if ("GET".equals(method) || "HEAD".equals(method)) {
                getObject(exchange, objectKey(exchange, path));
            } else {
                send(exchange, 405, "text/plain", new byte[0]);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private void answerCall(HttpExchange exchange, String path) throws IOException {
        Route route = routes.get(path);
        if (route == null) {
            System.out.println("[StubServer] 404 " + path);
            send(exchange, 404, "text/plain", ("no route " + path).getBytes(StandardCharsets.UTF_8));
            return;
        }
        String text = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        JsonElement parsed = text.trim().isEmpty() ? null : JsonParser.parseString(text);
        JsonObject body = parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
        String token = token(exchange.getRequestHeaders().getFirst("appHeader"));
        JsonObject reply = reply(0, "成功");
        try {
            JsonObject data = route.answer(new Request(path, body, token, store.userByToken(token)));
            for (Map.Entry<String, JsonElement> field : data.entrySet()) {
                reply.add(field.getKey(), field.getValue());
            }
        } catch (Refused refused) {
            reply = reply(refused.retcode, refused.getMessage());
        }
        send(exchange, 200, "application/json;charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private static String token(String appHeader) {
        try {
            JsonElement header = JsonParser.parseString(appHeader);
            JsonElement token = header.isJsonObject() ? header.getAsJsonObject().get("token") : null;
            return token == null || token.isJsonNull() ? null : token.getAsString();
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * Path style (/bucket/key, what the OSS SDK sends to an IP endpoint) and virtual-host style
     * (Host: bucket.host, path /key) both give "/bucket/key".
     */
    private String objectKey(HttpExchange exchange, String path) {
        String host = String.valueOf(exchange.getRequestHeaders().getFirst("Host")).split(":")[0];
        int dot = host.indexOf('.');
        if (dot > 0 && !Character.isDigit(host.charAt(0)) && !host.equals("localhost")) {
            return "/" + host.substring(0, dot) + path;
        }
        return path;
    }

    private void putObject(HttpExchange exchange, String key) throws IOException {
        byte[] bytes = readAll(exchange.getRequestBody());
        objects.put(key, bytes);
        send(exchange, 200, "text/plain", new byte[0]);
    }

    /** A stored object (also found by its key without the bucket), else a page of o2o_pages, else a generated image. */
    private void getObject(HttpExchange exchange, String key) throws IOException {
        byte[] bytes = objects.get(key);
        for (Map.Entry<String, byte[]> object : objects.entrySet()) {
            if (bytes == null && object.getKey().endsWith(key)) {
                bytes = object.getValue();
            }
        }
        JsonObject page = store.find("o2o_pages", "path", store.url(key));
        if (bytes != null) {
            send(exchange, 200, "application/octet-stream", bytes);
        } else if (page != null) {
            String html = String.format("<html><head><meta charset=\"utf-8\"><title>%s</title></head><body><h1>%1$s</h1><p>%s</p></body></html>",
                    Store.text(page, "title"), Store.text(page, "body"));
            send(exchange, 200, "text/html;charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        } else if (key.matches("(?i).*\\.(png|jpe?g|gif|webp|bmp)$")) {
            send(exchange, 200, "image/png", image(key.substring(key.lastIndexOf('/') + 1)));
        } else {
            send(exchange, 404, "text/plain", new byte[0]);
        }
    }

    /** A small solid PNG whose colour comes from the name. */
    private static byte[] image(String name) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xffff) / 65536f, 0.5f, 0.85f);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(exchange.getRequestMethod());
        exchange.sendResponseHeaders(status, head || bytes.length == 0 ? -1 : bytes.length);
        if (!head && bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
