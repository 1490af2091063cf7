package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the app's back end, which can't be had here: an HTTP server on 127.0.0.1 that answers
 * the app's form posts from an in-memory state loaded from seed.json (see Seed).
 *
 * Every reply is HTTP 200 with {"code":"200","msg":...,"data":...}, or {"code":...,"msg":...} for a
 * failure. Paths are matched without regard to case or surrounding whitespace. Under index.php/agent/
 * (but for the three account paths used before sign-in) a missing or unknown access_token gets "300".
 * Each area registers its routes in its own class (AccountRoutes, ...), listed in the constructor.
 */
public final class AgentServer {

    /** Paths under index.php/agent/ that are called before a session exists. */
    private static final Set<String> NO_TOKEN = new HashSet<>(Arrays.asList(
            "index.php/agent/account/loginbypwd",
            "index.php/agent/account/sendverifycode",
            "index.php/agent/account/forgetpassword"));

    /** The fields RetrofitHelper adds to every call; left out of the log line. */
    private static final Set<String> COMMON = new HashSet<>(Arrays.asList(
            "access_token", "client_type", "client_version", "is_weixin", "oem_app_id"));

    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final Map<String, Handler> routes = new HashMap<>();
    private final List<String> log = new ArrayList<>();
    private JsonObject state;

    private AgentServer(HttpServer http) {
        this.http = http;
        AccountRoutes.register(this);
        AgentRoutes.register(this);
        MachinesRoutes.register(this);
        StoreRoutes.register(this);
        IncomeRoutes.register(this);
        YinShengRoutes.register(this);
        MerchantRoutes.register(this);
        ShellRoutes.register(this);
    }

    /** Starts a server on the port (0 = any free port) with the seed loaded. */
    public static AgentServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            AgentServer server = new AgentServer(http);
            server.reset();
            http.createContext("/", server::serve);
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:<port>/", the app's base URL. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Reloads the seed: fresh state, no sessions but the seed's, an empty log. */
    public synchronized void reset() {
        state = Seed.load(baseUrl());
        synchronized (log) {
            log.clear();
        }
    }

    /** The live in-memory state; a test may read or change it. */
    public JsonObject state() {
        return state;
    }

    /** The lines logged so far. */
    public List<String> log() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    /** Logs a line to stdout and to log(). */
    public void log(String line) {
        System.out.println("[agent-server] " + line);
        synchronized (log) {
            log.add(line);
        }
    }

    /** Adds a route; path as the app writes it, e.g. "index.php/agent/Agent/me". */
    public void route(String path, Handler handler) {
        routes.put(key(path), handler);
    }

    /** The agent record with this id in state().agents, or null. */
    public JsonObject agent(int id) {
        return id == 0 ? null : Rows.find(state.getAsJsonArray("agents"), "id", id);
    }

    private static String key(String path) {
        String key = path.trim();
        while (key.startsWith("/")) {
            key = key.substring(1);
        }
        return key.trim().toLowerCase(Locale.ROOT);
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            // The decoded path as the app wrote it: no leading "/", no surrounding whitespace.
            String path = exchange.getRequestURI().getPath().trim().replaceFirst("^/+", "");
            String key = key(path);
            if ("GET".equals(exchange.getRequestMethod()) && key.startsWith("uploads/")) {
                serveUpload(exchange, path.substring(path.lastIndexOf('/') + 1));
                return;
            }
            Map<String, String> params = new LinkedHashMap<>();
            parseForm(exchange.getRequestURI().getRawQuery(), params);
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
            if (type == null || type.contains("x-www-form-urlencoded")) {
                parseForm(body, params);
            }
            JsonObject reply = answer(exchange.getRequestMethod(), path, key, params);
            send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private synchronized JsonObject answer(String method, String path, String key, Map<String, String> params) {
        String token = params.containsKey("access_token") ? params.get("access_token") : "";
        JsonElement session = state.getAsJsonObject("sessions").get(token);
        int agentId = session != null && agent(session.getAsInt()) != null ? session.getAsInt() : 0;
        Handler handler = routes.get(key);
        JsonObject reply;
        if (handler == null) {
            reply = envelope("404", "接口不存在：" + path);
        } else if (agentId == 0 && key.startsWith("index.php/agent/") && !NO_TOKEN.contains(key)) {
            reply = envelope("300", "登录已过期");
        } else {
            Request req = new Request(this, key, params, token, agentId);
            try {
                Object data = handler.handle(req);
                reply = envelope("200", req.msg());
                JsonElement tree = data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data);
                if (!(tree instanceof JsonNull)) {
                    reply.add("data", tree);
                }
            } catch (ApiException e) {
                reply = envelope(e.code(), e.getMessage());
            } catch (RuntimeException e) {
                // A slip in a route: answer it as the app would see a server fault, and show where.
                reply = envelope("500", "服务器内部错误：" + e);
                e.printStackTrace(System.out);
            }
        }
        log(method + " " + path + " " + shown(params) + " agent=" + agentId
                + " -> " + reply.get("code").getAsString() + " " + reply.get("msg").getAsString());
        return reply;
    }

    private static JsonObject envelope(String code, String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("msg", msg);
        return reply;
    }

    /** The form fields but the common ones, long values cut short. */
    private static String shown(Map<String, String> params) {
        Map<String, String> shown = new LinkedHashMap<>();
        for (Map.Entry<String, String> field : params.entrySet()) {
            if (!COMMON.contains(field.getKey())) {
                String value = field.getValue();
                shown.put(field.getKey(), value.length() > 60 ? value.substring(0, 60) + "…(" + value.length() + ")" : value);
            }
        }
        return shown.toString();
    }

    /** GET of an uploaded image: its bytes from state().uploads, by file name. */
    private void serveUpload(HttpExchange exchange, String fileName) throws IOException {
        String name = fileName.endsWith(".png") ? fileName.substring(0, fileName.length() - 4) : fileName;
        JsonObject upload;
        synchronized (this) {
            upload = Rows.find(state.getAsJsonArray("uploads"), "name", name);
        }
        log("GET uploads/" + fileName + " -> " + (upload == null ? 404 : 200));
        if (upload == null) {
            send(exchange, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 200, "image/png", Base64.getDecoder().decode(upload.get("data").getAsString()));
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    private static void parseForm(String text, Map<String, String> params) throws UnsupportedEncodingException {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** Runs the stand-in until killed: port from args[0], default 8080. */
    public static void main(String[] args) throws InterruptedException {
        AgentServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Agent back-end stand-in at " + server.baseUrl());
        Thread.currentThread().join();
    }
}
