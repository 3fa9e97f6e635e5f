// Stand-in for the app's backend (not reachable here): one parsed request (form, multipart or JSON
// fields, headers, body, the caller) with typed accessors, and the business-error exception.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds one request's method, path, headers, body, form fields, optional JSON object and resolved
 * user, with typed readers that look in form fields first and fall back to JSON. Blank values
 * count as missing. Missing required fields, non-numeric text and fractional values read as
 * integers raise ApiError through fail, with HTTP 200 and the given status.
 */
public final class Req {
    /** A business error: HTTP 200 with envelope status {@code status}, unless httpCode says otherwise. */
    public static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int httpCode, status;
        ApiError(int httpCode, int status, String message) { super(message); this.httpCode = httpCode; this.status = status; }
    }

    public static ApiError fail(int status, String message) { return new ApiError(200, status, message); }

    public final String method, path;
    public final byte[] body;
    final Headers headers;
    final Map<String, List<String>> params = new LinkedHashMap<>();
    JsonObject json;
    public Store.User user;

    Req(String method, String path, Headers headers, byte[] body) {
        this.method = method; this.path = path; this.headers = headers; this.body = body;
    }

    public String header(String name) { return headers.getFirst(name); }

    String bearer() {
        String a = header("Authorization");
        if (a == null) return null;
        a = a.trim();
        return a.regionMatches(true, 0, "Bearer ", 0, 7) ? a.substring(7).trim() : null;
    }

    public boolean has(String k) { return params.containsKey(k) || (json != null && json.has(k) && !json.get(k).isJsonNull()); }

    /** First value of a field, or null when absent. JSON scalars are returned as text. */
    public String str(String k) {
        List<String> v = params.get(k);
        if (v != null && !v.isEmpty()) return v.get(0);
        if (json != null && json.has(k)) {
            JsonElement e = json.get(k);
            if (e.isJsonPrimitive()) return e.getAsString();
        }
        return null;
    }

    public String str(String k, String def) { String v = str(k); return v == null ? def : v; }

    public String need(String k) {
        String v = str(k);
        if (v == null || v.trim().isEmpty()) throw fail(1003, "缺少参数 " + k);
        return v.trim();
    }

    public Integer intOr(String k, Integer def) {
        String v = str(k);
        if (v == null || v.trim().isEmpty() || v.trim().equals("null")) return def;
        try {
            double d = Double.parseDouble(v.trim());
            if (d != Math.rint(d)) throw fail(1003, "参数 " + k + " 必须是整数");
            return (int) d;
        } catch (NumberFormatException e) {
            throw fail(1003, "参数 " + k + " 不是数字");
        }
    }

    public int needInt(String k) {
        Integer v = intOr(k, null);
        if (v == null) throw fail(1003, "缺少参数 " + k);
        return v;
    }

    public Double dbl(String k) {
        String v = str(k);
        if (v == null || v.trim().isEmpty() || v.trim().equals("null")) return null;
        try { return Double.parseDouble(v.trim()); } catch (NumberFormatException e) { throw fail(1003, "参数 " + k + " 不是数字"); }
    }

    /** All values of a list field: form "k[]" and "k" repeats, or a JSON array. Blank entries dropped. */
    public List<String> list(String k) {
        List<String> out = new ArrayList<>();
        for (String name : new String[]{k + "[]", k}) {
            List<String> v = params.get(name);
            if (v != null) for (String s : v) if (!s.trim().isEmpty()) out.add(s.trim());
        }
        if (json != null && json.has(k) && json.get(k).isJsonArray()) {
            JsonArray a = json.getAsJsonArray(k);
            for (JsonElement e : a) if (e.isJsonPrimitive() && !e.getAsString().trim().isEmpty()) out.add(e.getAsString().trim());
        }
        return out;
    }

    public boolean hasList(String k) { return params.containsKey(k + "[]") || params.containsKey(k) || (json != null && json.has(k) && json.get(k).isJsonArray()); }

    public int page() { return Math.max(1, intOr("page", 1)); }
    public int length(int def) { int n = intOr("length", def); return n <= 0 ? def : Math.min(n, 10000); }
}
