package com.obveria.live114.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stands in for the backend's database: named tables of JSON rows held in memory, seeded from
 * stubs/server/seed.json. Rows use the field names the app's entities read.
 */
public class Store {
    private final String baseUrl;
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, JsonObject> sessions = new HashMap<>();
    private final AtomicLong ids = new AtomicLong(1000);

    Store(String baseUrl) throws IOException {
        this.baseUrl = baseUrl;
        File seed = new File(System.getProperty("basedir", "."), "stubs/server/seed.json");
        JsonObject json = JsonParser.parseString(new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> table : json.entrySet()) {
            for (JsonElement row : table.getValue().getAsJsonArray()) {
                add(table.getKey(), (JsonObject) absolute(row));
            }
        }
    }

    /** Seed strings that start with "/" are paths on this server: they become absolute URLs. */
    private JsonElement absolute(JsonElement value) {
        if (value.isJsonObject()) {
            for (Map.Entry<String, JsonElement> field : value.getAsJsonObject().entrySet()) {
                field.setValue(absolute(field.getValue()));
            }
        } else if (value.isJsonArray()) {
            for (int i = 0; i < value.getAsJsonArray().size(); i++) {
                value.getAsJsonArray().set(i, absolute(value.getAsJsonArray().get(i)));
            }
        } else if (value.isJsonPrimitive() && value.getAsJsonPrimitive().isString() && value.getAsString().startsWith("/")) {
            return new JsonPrimitive(url(value.getAsString()));
        }
        return value;
    }

    /** An absolute URL on this server: a path is prefixed, another host's URL keeps only its path. */
    public String url(String pathOrUrl) {
        return baseUrl + pathOrUrl.replaceFirst("^[a-zA-Z][a-zA-Z0-9+.-]*://[^/]*", "");
    }

    /** The live rows of a table (an empty one is made on first use). */
    public synchronized List<JsonObject> table(String name) {
        List<JsonObject> rows = tables.get(name);
        if (rows == null) {
            rows = new ArrayList<>();
            tables.put(name, rows);
        }
        return rows;
    }

    public synchronized JsonObject add(String table, JsonObject row) {
        table(table).add(row);
        return row;
    }

    /** Rows whose field has the given text value. */
    public synchronized List<JsonObject> where(String table, String field, String value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : table(table)) {
            JsonElement element = row.get(field);
            if (element != null && !element.isJsonNull() && element.getAsString().equals(value)) {
                found.add(row);
            }
        }
        return found;
    }

    /** The first row whose field has the given text value, or null. */
    public JsonObject find(String table, String field, String value) {
        List<JsonObject> found = where(table, field, value);
        return found.isEmpty() ? null : found.get(0);
    }

    /** A fresh id; seed ids stay below 1000. */
    public String nextId() {
        return String.valueOf(ids.incrementAndGet());
    }

    /** Opens a session for a row of "users" and answers its token. */
    public synchronized String newToken(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, user);
        return token;
    }

    public synchronized JsonObject userByToken(String token) {
        return token == null ? null : sessions.get(token);
    }
}
