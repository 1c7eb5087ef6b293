// Stand-in for the company's back office (BC 2 / BC 3), used for runs and tests of the app; not the real service.
// JSON helpers, the request and reply types and a small multipart reader.
package backoffice;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

final class J {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private J() {
    }

    /** Builds an object from key/value pairs; values may be JsonElement, String, Number, Boolean or null. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], el(kv[i + 1]));
        return o;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        return new JsonPrimitive(v.toString());
    }

    static JsonArray arr(Iterable<?> items) {
        JsonArray a = new JsonArray();
        for (Object i : items) a.add(el(i));
        return a;
    }

    static List<JsonObject> list(JsonElement a) {
        List<JsonObject> l = new ArrayList<>();
        if (a != null && a.isJsonArray()) for (JsonElement e : a.getAsJsonArray()) if (e.isJsonObject()) l.add(e.getAsJsonObject());
        return l;
    }

    static JsonElement get(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e;
    }

    static String s(JsonObject o, String k) {
        JsonElement e = get(o, k);
        return e == null ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static Integer i(JsonObject o, String k) {
        return toInt(get(o, k));
    }

    static BigDecimal n(JsonObject o, String k) {
        JsonElement e = get(o, k);
        try {
            return e == null ? BigDecimal.ZERO : e.getAsBigDecimal();
        } catch (RuntimeException ex) {
            return BigDecimal.ZERO;
        }
    }

    static boolean b(JsonObject o, String k) {
        JsonElement e = get(o, k);
        if (e == null || !e.isJsonPrimitive()) return false;
        String v = e.getAsString();
        return v.equals("true") || v.equals("1");
    }

    static Integer toInt(JsonElement e) {
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) return null;
        try {
            return new BigDecimal(e.getAsString().trim()).intValueExact();
        } catch (RuntimeException ex) {
            return null;
        }
    }

    /** Key without case and underscores, so "bp_id", "bpId" and "BpId" read alike. */
    static String norm(String key) {
        return key.replace("_", "").toLowerCase();
    }

    /** First member of o whose normalised key is one of keys. */
    static JsonElement find(JsonObject o, String... keys) {
        for (Map.Entry<String, JsonElement> m : o.entrySet())
            for (String k : keys) if (norm(m.getKey()).equals(k) && !m.getValue().isJsonNull()) return m.getValue();
        return null;
    }

    static String findS(JsonObject o, String... keys) {
        JsonElement e = find(o, keys);
        return e == null || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    /** Calls f(path of member names, object) for every object in the tree. */
    static void walk(JsonElement e, List<String> path, BiConsumer<List<String>, JsonObject> f) {
        if (e == null) return;
        if (e.isJsonArray()) for (JsonElement c : e.getAsJsonArray()) walk(c, path, f);
        if (!e.isJsonObject()) return;
        f.accept(path, e.getAsJsonObject());
        for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
            List<String> p = new ArrayList<>(path);
            p.add(norm(m.getKey()));
            walk(m.getValue(), p, f);
        }
    }

    static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null) return q;
        for (String kv : raw.split("&")) {
            if (kv.isEmpty()) continue;
            int eq = kv.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), StandardCharsets.UTF_8);
            q.putIfAbsent(k, eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    /** One incoming call, the path already stripped of the original host and base path. */
    static final class Req {
        final String method, path, token;
        final Map<String, String> query;
        final byte[] body;
        final String contentType;
        Store.Session session;

        Req(String method, String path, Map<String, String> query, byte[] body, String contentType, String auth) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.contentType = contentType == null ? "" : contentType;
            this.token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : auth;
        }

        Req at(String newPath) {
            Req r = new Req(method, newPath, query, body, contentType, token == null ? null : "Bearer " + token);
            r.session = session;
            return r;
        }

        String q(String k) {
            String v = query.get(k);
            return v == null || v.isEmpty() ? null : v;
        }

        Integer qi(String k) {
            return toInt(q(k) == null ? null : new JsonPrimitive(q(k)));
        }

        JsonObject json() {
            try {
                JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            } catch (RuntimeException ex) {
                return new JsonObject();
            }
        }

        /** multipart/form-data parts by name: text parts as String, file parts as Part. */
        Map<String, Object> parts() {
            Map<String, Object> parts = new LinkedHashMap<>();
            int bi = contentType.indexOf("boundary=");
            if (bi < 0) return parts;
            String boundary = contentType.substring(bi + 9).replace("\"", "").split(";")[0].trim();
            byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, sep, 0);
            while (pos >= 0) {
                int start = pos + sep.length + 2;
                int next = indexOf(body, sep, start);
                if (next < 0 || start >= body.length) break;
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                byte[] data = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2);
                String name = attr(head, "name"), file = attr(head, "filename");
                if (name != null) parts.put(name, file == null ? new String(data, StandardCharsets.UTF_8) : new Part(file, data));
                pos = next;
            }
            return parts;
        }

        private static String attr(String head, String a) {
            int i = head.indexOf("; " + a + "=\"");
            if (i < 0) return null;
            int s = i + a.length() + 4;
            return head.substring(s, head.indexOf('"', s));
        }

        private static int indexOf(byte[] h, byte[] n, int from) {
            outer:
            for (int i = Math.max(from, 0); i <= h.length - n.length; i++) {
                for (int j = 0; j < n.length; j++) if (h[i + j] != n[j]) continue outer;
                return i;
            }
            return -1;
        }
    }

    record Part(String fileName, byte[] data) {
    }

    /** An HTTP answer: status code and JSON body (or raw bytes for files). */
    record Reply(int code, JsonElement json, byte[] bytes) {
        static Reply ok(JsonElement json) {
            return new Reply(200, json, null);
        }

        static Reply error(int code, String message) {
            return new Reply(code, o("status", false, "code", code, "message", message), null);
        }
    }
}
