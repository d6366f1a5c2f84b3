// Stand-in for the GA4 Measurement Protocol collect service (www.google-analytics.com), which can't
// be had here. A loopback HTTP server (the JDK's HttpServer) takes the two calls the app's
// AnalyticsService makes, POST mp/collect and POST debug/mp/collect with api_secret and
// measurement_id as query parameters and a JSON body, and records each one (path, query, body) in
// memory; nothing leaves the machine. It answers as the service does: 204 with no body for
// mp/collect, 200 with a JSON {"validationMessages": [...]} for debug/mp/collect, listing what is
// wrong with the request (missing credentials, a body that is not a JSON object, no events, an
// event without a name). Other paths get 404.
package com.google.analytics;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CollectServer {

    /** One request the server took. */
    public static final class Hit {
        public final String path;
        public final Map<String, String> query;
        public final String body;

        Hit(String path, Map<String, String> query, String body) {
            this.path = path;
            this.query = query;
            this.body = body;
        }
    }

    private static CollectServer shared;

    private final HttpServer server;
    private final List<Hit> hits = Collections.synchronizedList(new ArrayList<>());

    private CollectServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server on the given loopback port (0: any free port). */
    public static CollectServer start(int port) {
        try {
            return new CollectServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("analytics stand-in could not start", e);
        }
    }

    /** Base URL (ending in a slash) of the server shared by the app, started on first use. */
    public static synchronized String baseUrl() {
        if (shared == null) {
            shared = start(0);
        }
        return shared.url();
    }

    /** The server shared by the app, or null before baseUrl() was first called. */
    public static synchronized CollectServer shared() {
        return shared;
    }

    public String url() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/";
    }

    /** The requests taken so far, oldest first. */
    public List<Hit> hits() {
        synchronized (hits) {
            return new ArrayList<>(hits);
        }
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        boolean live = path.equals("/mp/collect");
        boolean debug = path.equals("/debug/mp/collect");
        if (!"POST".equals(exchange.getRequestMethod()) || !(live || debug)) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        String body = read(exchange.getRequestBody());
        hits.add(new Hit(path.substring(1), query, body));
        if (live) {
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
            return;
        }
        JsonArray messages = new JsonArray();
        if (isEmpty(query.get("api_secret"))) {
            messages.add(message("api_secret", "The api_secret query parameter is missing."));
        }
        if (isEmpty(query.get("measurement_id"))) {
            messages.add(message("measurement_id", "The measurement_id query parameter is missing."));
        }
        validateBody(body, messages);
        JsonObject answer = new JsonObject();
        answer.add("validationMessages", messages);
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void validateBody(String body, JsonArray messages) {
        JsonElement root;
        try {
            root = JsonParser.parseString(body);
        } catch (RuntimeException e) {
            messages.add(message("", "The body is not valid JSON."));
            return;
        }
        if (!root.isJsonObject()) {
            messages.add(message("", "The body is not a JSON object."));
            return;
        }
        JsonElement events = root.getAsJsonObject().get("events");
        if (events == null || !events.isJsonArray() || events.getAsJsonArray().size() == 0) {
            messages.add(message("events", "The request has no events."));
            return;
        }
        JsonArray list = events.getAsJsonArray();
        for (int i = 0; i < list.size(); i++) {
            JsonElement event = list.get(i);
            JsonElement name = event.isJsonObject() ? event.getAsJsonObject().get("name") : null;
            if (name == null || !name.isJsonPrimitive() || name.getAsString().isEmpty()) {
                messages.add(message("events[" + i + "].name", "The event has no name."));
            }
        }
    }

    private static JsonObject message(String field, String description) {
        JsonObject message = new JsonObject();
        message.addProperty("fieldPath", field);
        message.addProperty("description", description);
        message.addProperty("validationCode", "VALUE_INVALID");
        return message;
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new LinkedHashMap<>();
        if (rawQuery == null || rawQuery.isEmpty()) {
            return query;
        }
        for (String part : rawQuery.split("&")) {
            int eq = part.indexOf('=');
            String key = eq < 0 ? part : part.substring(0, eq);
            String value = eq < 0 ? "" : part.substring(eq + 1);
            query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        int n;
        while ((n = in.read(chunk)) >= 0) {
            buffer.write(chunk, 0, n);
        }
        return buffer.toString(StandardCharsets.UTF_8);
    }
}
