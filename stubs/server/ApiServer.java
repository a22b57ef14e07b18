// Stand-in for the app's server (a game-style backend this project does not hold): a small HTTP
// server on the JDK's com.sun.net.httpserver for every endpoint that ApiService calls. It answers
// from its own in-memory state, seeded from seed.json beside it. Each call is a POST of a JSON form;
// the answer is {code, msg, data}, code 200 on success.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class ApiServer {
    static final int SUCCESS = 200;
    private static final Gson GSON = new Gson();

    /** The answer to a call: its code, message and data (null for none). */
    static final class Reply {
        final int code;
        final String msg;
        final Object data;

        Reply(int code, String msg, Object data) {
            this.code = code;
            this.msg = msg;
            this.data = data;
        }

        static Reply ok(Object data) {
            return new Reply(SUCCESS, "", data);
        }
    }

    interface Endpoint {
        Reply answer(JsonObject form, JsonObject account);
    }

    private final HttpServer http;
    private final JsonObject state;
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final Map<String, JsonObject> sessions = new HashMap<>();
    private final AtomicInteger nextId = new AtomicInteger(900000);

    private ApiServer(int port, JsonObject seed) throws IOException {
        state = seed;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        new Accounts(this).register(endpoints);
        new Calls(this).register(endpoints);
        new Live(this).register(endpoints);
        new Chats(this).register(endpoints);
        new Friends(this).register(endpoints);
    }

    /** Starts a server on loopback at [port] (0 for a free one), seeded from the JSON file [seedFile]. */
    public static ApiServer start(int port, String seedFile) throws IOException {
        JsonObject seed;
        try (Reader reader = Files.newBufferedReader(Paths.get(seedFile), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(reader).getAsJsonObject();
        }
        ApiServer server = new ApiServer(port, seed);
        server.http.start();
        return server;
    }

    /** The base URL that the app's HttpConfig.BASE_URL is set to. */
    public String baseUrl() {
        return "http://" + http.getAddress().getHostString() + ":" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The seeded and changed state: accounts, friends, gifts, ... */
    public JsonObject state() {
        return state;
    }

    JsonObject newSession(JsonObject account) {
        String token = "tk-" + account.get("userId").getAsString() + "-" + nextId.incrementAndGet();
        synchronized (sessions) {
            sessions.put(token, account);
        }
        return account;
    }

    String tokenOf(JsonObject account) {
        synchronized (sessions) {
            for (Map.Entry<String, JsonObject> e : sessions.entrySet()) {
                if (e.getValue() == account) return e.getKey();
            }
        }
        return "";
    }

    String newUserId() {
        return String.valueOf(nextId.incrementAndGet());
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            String path = exchange.getRequestURI().getPath().substring(1);
            Endpoint endpoint = endpoints.get(path);
            JsonElement body;
            try (Reader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
                body = JsonParser.parseReader(reader);
            }
            JsonObject form = body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
            JsonObject account;
            synchronized (sessions) {
                account = sessions.get(exchange.getRequestHeaders().getFirst("token"));
            }
            if (endpoint == null) {
                reply = new Reply(404, "no such call: " + path, null);
            } else {
                synchronized (state) {
                    reply = endpoint.answer(form, account);
                }
            }
        } catch (RuntimeException e) {
            reply = new Reply(500, String.valueOf(e.getMessage()), null);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("code", reply.code);
        answer.addProperty("msg", reply.msg);
        answer.add("data", GSON.toJsonTree(reply.data));
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Runs the server for the README's start command: ApiServer [port] [seedFile]. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        ApiServer server = start(port, args.length > 1 ? args[1] : "stubs/server/seed.json");
        System.out.println("server stand-in at " + server.baseUrl());
    }
}
