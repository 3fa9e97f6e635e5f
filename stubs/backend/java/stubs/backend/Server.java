// Stand-in for the app's backend (not reachable here): the HTTP server, its route table, body
// parsing (form, multipart, JSON), the {"status","message","data"} envelope, bearer-token auth, and
// the side hosts the app also calls (STS token service, OSS object store, WeChat token exchange,
// payment notify).
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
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
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Server {
    /** Handles one request; the return value becomes {@code data} (or is sent as is when a {@link Raw}). */
    public interface Handler { Object handle(Req r) throws Exception; }

    /** A reply sent without the envelope (STS JSON, stored objects, notify acknowledgements). */
    public static final class Raw {
        final int code; final String type; final byte[] body; final Map<String, String> headers = new LinkedHashMap<>();
        public Raw(int code, String type, byte[] body) { this.code = code; this.type = type; this.body = body; }
        public Raw(int code, String type, String body) { this(code, type, body.getBytes(StandardCharsets.UTF_8)); }
        public Raw header(String k, String v) { headers.put(k, v); return this; }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final int MAX_BODY = 20 << 20;

    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Boolean> needsUser = new HashMap<>();
    private final HttpServer http;
    private final ExecutorService pool;
    final Store store;

    private Server(int port, JsonObject seed) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newFixedThreadPool(8);
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        store = new Store(seed, this);
        AccountApi.register(this);
        TeacherApi.register(this);
        OrderApi.register(this);
        CircleApi.register(this);
        ChatApi.register(this);
        registerSideHosts();
    }

    public static Server start(int port) { return start(port, findSeed()); }

    public static Server start(int port, Path seedFile) {
        try {
            JsonObject seed = JsonParser.parseString(Files.readString(seedFile)).getAsJsonObject();
            Server s = new Server(port, seed);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start backend: " + e.getMessage(), e);
        }
    }

    public int port() { return http.getAddress().getPort(); }
    public String baseUrl() { return "http://localhost:" + port(); }
    public void stop() { http.stop(0); pool.shutdownNow(); }

    /** Last SMS code generated for a phone (null when none), for tests that play the user. */
    public String lastSmsCode(String phone) { synchronized (store) { return store.lastSmsCode(phone); } }
    /** Trade number of the most recent unpaid payment request (null when none). */
    public String lastTradeNo() { synchronized (store) { return store.lastTradeNo(); } }
    /** What a payment provider's notify does: settles the trade; false when unknown or not payable. */
    public boolean notifyPaid(String tradeNo) { synchronized (store) { return store.settle(tradeNo); } }
    /** What publishing a release does: check-update offers it until the returned handle is closed. */
    public AutoCloseable offerUpdate(String version, int versionCode, String memo) {
        JsonObject u = new JsonObject();
        u.addProperty("version", version); u.addProperty("version_code", versionCode); u.addProperty("memo", memo);
        synchronized (store) { store.offeredUpdate = u; }
        return () -> { synchronized (store) { store.offeredUpdate = null; } };
    }
    /** What the platform's review does: approves (true) or refuses a pending identity submission, a refusal with its [reason]; false when none is pending. */
    public boolean reviewIdentify(int uid, boolean approve, String reason) { synchronized (store) { return store.reviewIdentify(uid, approve, reason); } }

    /** Moves the server's clock forward (SMS intervals, demand and membership expiry, refund limits). */
    public void advanceClock(long millis) { synchronized (store) { store.clockOffset += millis; } }

    /**
     * Registers an endpoint. {@code user} = a valid bearer token is required (else HTTP 401);
     * otherwise the caller's user is still resolved when a valid token is sent. Handlers run one at
     * a time under the store's lock.
     */
    public void route(String method, String path, boolean user, Handler h) {
        routes.put(method + " " + path, h);
        needsUser.put(method + " " + path, user);
    }

    public static void main(String[] a) throws InterruptedException {
        Server s = start(a.length > 0 ? Integer.parseInt(a[0]) : 8080);
        System.out.println("Backend stand-in listening on " + s.baseUrl());
        Thread.currentThread().join();
    }

    static Path findSeed() {
        String p = System.getProperty("backend.seed");
        if (p != null) return Paths.get(p);
        for (Path d = Paths.get("").toAbsolutePath(); d != null; d = d.getParent()) {
            Path f = d.resolve("stubs/backend/data/seed.json");
            if (Files.isRegularFile(f)) return f;
        }
        throw new IllegalStateException("seed.json not found (set -Dbackend.seed=...)");
    }

    // ---------------------------------------------------------------------------------------------
    // Side hosts: STS, object store, WeChat token exchange, payment notify.

    private void registerSideHosts() {
        route("GET", "/oss-sts-token", false, r -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("StatusCode", 200);
            m.put("AccessKeyId", "STS." + Store.randomHex(8));
            m.put("AccessKeySecret", Store.randomHex(16));
            m.put("SecurityToken", Store.randomHex(32));
            m.put("Expiration", Store.iso(store.now() + 3600_000L).replaceAll("\\.\\d{3}Z$", "Z"));
            return new Raw(200, "application/json; charset=utf-8", GSON.toJson(m));
        });
        route("POST", "/withdrawal/wechat-access-token", false, r -> store.wechatToken(r.need("code")));
        route("POST", "/notify/pay", false, r -> {
            String no = r.str("trade_no", r.str("out_trade_no"));
            if (no == null) return new Raw(400, "text/plain", "fail");
            if (!store.trades.containsKey(no)) return new Raw(404, "text/plain", "fail");
            String st = r.str("trade_status", "TRADE_SUCCESS");
            if (!st.equals("TRADE_SUCCESS") && !st.equals("SUCCESS")) return new Raw(200, "text/plain", store.fail(no) ? "success" : "fail");
            return new Raw(200, "text/plain", store.settle(no) ? "success" : "fail");
        });
    }

    private Raw objectPut(Req r) throws Exception {
        String key = store.objectKey(r.path);
        if (key.isEmpty()) return new Raw(400, "application/xml", "<Error><Code>InvalidObjectName</Code></Error>");
        String type = r.header("Content-Type");
        store.putObject(key, r.body, type == null ? "application/octet-stream" : type);
        String etag = md5(r.body).toUpperCase();
        return new Raw(200, "application/xml", new byte[0]).header("ETag", "\"" + etag + "\"")
                .header("x-oss-request-id", Store.randomHex(12));
    }

    private Raw objectGet(Req r) {
        Store.Blob b = store.getObject(store.objectKey(r.path));
        // A key with no stored object gives null, so dispatch answers with its JSON 404 envelope;
        // OSS instead answers a missing object with 404 and an XML NoSuchKey error.
        if (b == null) return null;
        return new Raw(200, b.type, b.bytes);
    }

    // ---------------------------------------------------------------------------------------------
    // Request plumbing.

    private void serve(HttpExchange ex) throws IOException {
        try (ex) {
            Raw out;
            try {
                out = dispatch(ex);
            } catch (Req.ApiError e) {
                out = envelope(e.httpCode, e.status, e.getMessage(), null);
            } catch (Exception e) {
                e.printStackTrace();
                out = envelope(500, 500, "服务器异常: " + e, null);
            }
            for (Map.Entry<String, String> h : out.headers.entrySet()) ex.getResponseHeaders().set(h.getKey(), h.getValue());
            ex.getResponseHeaders().set("Content-Type", out.type);
            boolean head = ex.getRequestMethod().equals("HEAD");
            ex.sendResponseHeaders(out.code, head || out.body.length == 0 ? -1 : out.body.length);
            if (!head && out.body.length > 0) try (OutputStream os = ex.getResponseBody()) { os.write(out.body); }
        }
    }

    private Raw dispatch(HttpExchange ex) throws Exception {
        String method = ex.getRequestMethod().toUpperCase();
        String path = ex.getRequestURI().getPath().trim();
        if (path.length() > 1 && path.endsWith("/")) path = path.substring(0, path.length() - 1);
        byte[] body = readBody(ex.getRequestBody());
        Req r = new Req(method, path, ex.getRequestHeaders(), body);
        parseParams(r, ex.getRequestURI().getRawQuery());
        String key = method + " " + path;
        Handler h = routes.get(key);
        if (h == null && method.equals("HEAD")) h = routes.get("GET " + path);
        synchronized (store) {
            r.user = store.userByToken(r.bearer());
            if (h == null) {
                if (method.equals("PUT")) return objectPut(r);
                if (method.equals("GET") || method.equals("HEAD")) {
                    Raw obj = objectGet(r);
                    if (obj != null) return obj;
                }
                return envelope(404, 404, "接口不存在: " + method + " " + path, null);
            }
            if (needsUser.get(key) != null && needsUser.get(key) && r.user == null) {
                return envelope(401, 401, "请先登录", null);
            }
            Object data = h.handle(r);
            if (data instanceof Raw) return (Raw) data;
            return envelope(200, 200, "", data);
        }
    }

    private static Raw envelope(int http, int status, String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", status);
        m.put("message", message == null ? "" : message);
        m.put("data", data);
        return new Raw(http, "application/json; charset=utf-8", GSON.toJson(m));
    }

    private static byte[] readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
            if (out.size() > MAX_BODY) throw new Req.ApiError(413, 413, "请求体过大");
        }
        return out.toByteArray();
    }

    private void parseParams(Req r, String query) {
        if (query != null) parseForm(r, query);
        String ct = r.header("Content-Type");
        String type = ct == null ? "" : ct.toLowerCase();
        if (r.body.length == 0 || r.method.equals("PUT")) return;
        String text = new String(r.body, StandardCharsets.UTF_8);
        if (type.startsWith("application/json")) {
            JsonElement e = JsonParser.parseString(text);
            if (e.isJsonObject()) r.json = e.getAsJsonObject();
        } else if (type.startsWith("multipart/")) {
            String b = param(ct, "boundary");
            if (b == null) throw Req.fail(1003, "multipart 缺少 boundary");
            parseMultipart(r, b);
        } else if (text.trim().startsWith("{") && !type.startsWith("application/x-www-form-urlencoded")) {
            r.json = JsonParser.parseString(text).getAsJsonObject();
        } else {
            parseForm(r, text);
        }
    }

    private static void parseForm(Req r, String s) {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
            r.params.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    /** Splits a multipart body; text parts become fields, file parts are stored and their key becomes the field. */
    private void parseMultipart(Req r, String boundary) {
        byte[] b = r.body, delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(b, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < b.length && b[start] == '-' && b[start + 1] == '-') break;
            start += 2; // CRLF after the boundary
            int headEnd = indexOf(b, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(b, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || next < 0) throw Req.fail(1003, "multipart 格式错误");
            String head = new String(b, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(b, headEnd + 4, next);
            String disp = null, ctype = "application/octet-stream";
            for (String line : head.split("\r\n")) {
                String l = line.toLowerCase();
                if (l.startsWith("content-disposition:")) disp = line;
                if (l.startsWith("content-type:")) ctype = line.substring(13).trim();
            }
            String name = disp == null ? "" : param(disp, "name");
            String filename = disp == null ? null : param(disp, "filename");
            String value;
            if (filename != null) {
                value = "uploads/" + Store.randomHex(8) + "/" + filename.replaceAll("[^A-Za-z0-9._-]", "_");
                store.putObject(value, content, ctype);
            } else {
                value = new String(content, StandardCharsets.UTF_8);
            }
            r.params.computeIfAbsent(name == null ? "" : name, x -> new ArrayList<>()).add(value);
            pos = next + 2;
        }
    }

    private static String param(String header, String name) {
        for (String part : header.split(";")) {
            String p = part.trim();
            if (p.toLowerCase().startsWith(name + "=")) {
                String v = p.substring(name.length() + 1).trim();
                return v.length() >= 2 && v.startsWith("\"") && v.endsWith("\"") ? v.substring(1, v.length() - 1) : v;
            }
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    static String md5(byte[] b) {
        try { return hex(MessageDigest.getInstance("MD5").digest(b)); }
        catch (java.security.NoSuchAlgorithmException e) { throw new IllegalStateException(e); }
    }

    static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }
}
