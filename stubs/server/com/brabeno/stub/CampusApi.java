// The campus API stand-in (not the real server): an in-memory HTTP server for tests and the launcher.
// It dispatches on the request path alone, so the app's hard-coded URLs reach it through the JVM
// proxy setting (http.proxyHost/http.proxyPort). Replies are {"code":200,"message":"成功","body":...}.
package com.brabeno.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

public final class CampusApi {

    /** One endpoint: returns the whole reply (ok(..)/fail(..), a Map, a bean, or raw JSON text). */
    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** Thrown by a handler (or Req.need) to answer fail(code, message). */
    public static class Fail extends RuntimeException {
        public final int code;

        public Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static final Gson GSON = new GsonBuilder()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            .disableHtmlEscaping().create();

    private final HttpServer server;
    private final Store data = new Store();
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private final AtomicLong requests = new AtomicLong();
    /** Print each request to stderr (on for main, -Dcampus.log=true otherwise). */
    public volatile boolean log = Boolean.getBoolean("campus.log");

    private CampusApi(HttpServer server) {
        this.server = server;
    }

    public static Gson gson() {
        return GSON;
    }

    /** Starts the stand-in on 127.0.0.1:port (0 = any free port), seeded from seed/*.json. */
    public static CampusApi start(int port) {
        try {
            HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            CampusApi api = new CampusApi(s);
            api.data.seed();
            Start.register(api);
            Buildings.register(api);
            ApartmentManage.register(api);
            SelectRoomOnline.register(api);
            RoomChange.register(api);
            RoomAssignment.register(api);
            Admin.register(api);
            Misc.register(api);
            FoodBizProp.register(api);
            s.createContext("/", api::serve);
            s.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "campus-api");
                t.setDaemon(true);
                return t;
            }));
            s.start();
            return api;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** How many requests it has received so far. */
    public long requests() {
        return requests.get();
    }

    public Store data() {
        return data;
    }

    /** Registers a handler for a path (one per path); a path ending in "/*" takes every path under it. */
    public void on(String path, Handler h) {
        if (routes.putIfAbsent(path, h) != null) throw new IllegalStateException("two handlers for " + path);
    }

    // ---- replies ----

    public static Map<String, Object> ok(Object body) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", 200);
        m.put("message", "成功");
        m.put("body", body);
        return m;
    }

    public static Map<String, Object> ok() {
        return ok(null);
    }

    public static Map<String, Object> fail(int code, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("message", message);
        return m;
    }

    /** One page of rows by the request's curPage (default 1) and pageSize (default 10). */
    public static Map<String, Object> page(List<?> rows, Req r) {
        int cur = Math.max(1, r.intParam("curPage", 1));
        int size = Math.max(1, r.intParam("pageSize", 10));
        int total = rows.size();
        int from = Math.min(total, (cur - 1) * size);
        int to = Math.min(total, from + size);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("curPage", cur);
        m.put("pageSize", size);
        m.put("totalPage", (total + size - 1) / size);
        m.put("totalCount", total);
        m.put("list", rows.subList(from, to));
        return m;
    }

    /** The user row of the request's tokenId (param or header), or null when not signed in. */
    public Map<String, Object> userOf(Req r) {
        String tokenId = r.param("tokenId");
        if (tokenId == null) tokenId = r.header("tokenId");
        if (tokenId == null) return null;
        Map<String, Object> token = data.find("token", "tokenId", tokenId);
        if (token == null || Boolean.TRUE.equals(token.get("loggedOff"))) return null;
        return data.find("user", "id", token.get("userId"));
    }

    /** userOf(r), or a 401 reply when there is none. */
    public Map<String, Object> needUser(Req r) {
        Map<String, Object> u = userOf(r);
        if (u == null) throw new Fail(401, "请先登录");
        return u;
    }

    // ---- dispatch ----

    private Handler route(String path) {
        Handler h = routes.get(path);
        if (h == null && path.length() > 1 && path.endsWith("/")) h = routes.get(path.substring(0, path.length() - 1));
        String p = path;
        while (h == null && p.lastIndexOf('/') > 0) {
            p = p.substring(0, p.lastIndexOf('/'));
            h = routes.get(p + "/*");
        }
        return h;
    }

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        Object reply;
        String path = ex.getRequestURI().getPath();
        requests.incrementAndGet();
        try {
            Req r = new Req(ex);
            if (log) System.err.println("campus API: " + r.method() + " " + path + " " + r.params());
            Handler h = route(path);
            if (h == null) {
                status = 404;
                reply = fail(404, "no such endpoint: " + path);
            } else {
                try {
                    reply = h.handle(r);
                    if (reply == null) reply = ok();
                } catch (Fail f) {
                    reply = fail(f.code, f.getMessage());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            reply = fail(500, String.valueOf(e));
        }
        String text = reply instanceof String ? (String) reply : GSON.toJson(reply);
        byte[] out = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", (text.startsWith("<html") ? "text/html" : "application/json") + ";charset=UTF-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** Starts it on -Dcampus.port (default 8089) or args[0]. */
    public static void main(String[] a) {
        int port = a.length > 0 ? Integer.parseInt(a[0]) : Integer.getInteger("campus.port", 8089);
        CampusApi api = start(port);
        api.log = true;
        System.out.println("campus API stand-in on port " + api.port());
    }
}
