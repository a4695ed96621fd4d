/*
 * Stand-in for the app's backend server (not the real one): a small HTTP server that answers the
 * endpoints the app calls under PathUrl.BackstageIp ("api/..."), in the reply envelope
 * {"errcode": "0", "errmsg": "...", "data": ...}. It keeps in memory what the app posts and reads
 * its catalogue from catalogue.json beside it. Run on its own with a port as argument.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {

    /** One endpoint: the request's query and form fields in, the reply's data out. */
    interface Endpoint {
        Object answer(Map<String, String> params) throws Refusal;
    }

    /** A request the server turns down, answered with its own errcode and errmsg. */
    static class Refusal extends Exception {
        final String errcode;

        Refusal(String errcode, String errmsg) {
            super(errmsg);
            this.errcode = errcode;
        }
    }

    final Gson gson = new Gson();
    final JsonObject catalogue;
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    /** Pictures and uploaded images by their path ("/upload/..."), served back as PNG. */
    private final Map<String, byte[]> files = new HashMap<>();
    private final HttpServer http;

    public BackendServer(String host, int port) throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("catalogue.json")) {
            catalogue = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        // Each picture that the catalogue names, and the default avatar, is its kind's placeholder:
        // pictures/<kind>.png beside this file, the kind being the folder under /upload/.
        Matcher picture = Pattern.compile("/upload/(\\w+)/\\w+\\.png")
                .matcher(catalogue + " /upload/default/default.png");
        Map<String, byte[]> placeholders = new HashMap<>();
        while (picture.find()) {
            if (!placeholders.containsKey(picture.group(1))) {
                try (InputStream in = BackendServer.class.getResourceAsStream("pictures/" + picture.group(1) + ".png")) {
                    placeholders.put(picture.group(1), readAll(in));
                }
            }
            files.put(picture.group(), placeholders.get(picture.group(1)));
        }
        UserApi.register(this);
        QuestionApi.register(this);
        FindApi.register(this);
        AccountApi.register(this);
        StartApi.register(this);
        OrderApi.register(this);
        SearchApi.register(this);
        MealApi.register(this);
        OrderListApi.register(this);
        http = HttpServer.create(new InetSocketAddress(host, port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** What the server holds under a name: the rows posted by the app, oldest first. */
    public synchronized List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** Adds a row with the next id of its table and returns it. */
    public synchronized JsonObject insert(String name, JsonObject row) {
        List<JsonObject> rows = table(name);
        row.addProperty("id", rows.isEmpty() ? 1 : rows.get(rows.size() - 1).get("id").getAsInt() + 1);
        rows.add(row);
        return row;
    }

    synchronized void putFile(String path, byte[] bytes) {
        files.put(path, bytes);
    }

    void route(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    /** The rows of a 1-based page of the given size ("count" and "number" of the request). */
    static List<JsonObject> page(List<JsonObject> rows, Map<String, String> params) throws Refusal {
        int count = requiredInt(params, "count");
        int from = Math.max(0, (requiredInt(params, "number") - 1) * count);
        return rows.subList(Math.min(from, rows.size()), Math.min(from + count, rows.size()));
    }

    /** The row of a table with the given id, or null. */
    public synchronized JsonObject find(String table, int id) {
        for (JsonObject row : table(table)) {
            if (row.get("id").getAsInt() == id) {
                return row;
            }
        }
        return null;
    }

    /** The signed-up user with the given id; a refusal when there is none. */
    JsonObject user(int id) throws Refusal {
        JsonObject user = find("users", id);
        if (user == null) {
            throw new Refusal("1", "用户不存在");
        }
        return user;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String required(Map<String, String> params, String name) throws Refusal {
        String value = params.get(name);
        if (value == null || value.trim().isEmpty()) {
            throw new Refusal("1", "缺少参数 " + name);
        }
        return value;
    }

    static int requiredInt(Map<String, String> params, String name) throws Refusal {
        try {
            return Integer.parseInt(required(params, name).trim());
        } catch (NumberFormatException e) {
            throw new Refusal("1", "参数 " + name + " 不是数字");
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        int api = path.indexOf("/api/");
        Endpoint endpoint = api < 0 ? null : endpoints.get(path.substring(api + 5));
        if (endpoint == null) {
            byte[] file;
            synchronized (this) {
                file = path.contains("/upload/") ? files.get(path.substring(path.indexOf("/upload/"))) : null;
            }
            if (file == null) {
                reply(exchange, 404, "{}");
            } else {
                exchange.getResponseHeaders().set("Content-Type", "image/png");
                exchange.sendResponseHeaders(200, file.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(file);
                }
            }
            return;
        }
        Map<String, String> params = new LinkedHashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        parseForm(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), params);
        JsonObject envelope = new JsonObject();
        try {
            Object data;
            synchronized (this) {
                data = endpoint.answer(params);
            }
            envelope.addProperty("errcode", "0");
            envelope.addProperty("errmsg", "成功");
            envelope.add("data", data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data));
        } catch (Refusal refusal) {
            envelope.addProperty("errcode", refusal.errcode);
            envelope.addProperty("errmsg", refusal.getMessage());
        }
        reply(exchange, 200, envelope.toString());
    }

    private static void parseForm(String form, Map<String, String> params) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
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

    private static void reply(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Serves on all interfaces at the given port (default 8080) until stopped. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendServer server = new BackendServer("0.0.0.0", port);
        System.out.println("Backend replacement on port " + server.port()
                + "; start the app with -Dyingyangshi.backstage=http://<this host>:" + server.port() + "/");
    }
}
