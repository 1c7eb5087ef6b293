// Stand-in for the company's back office (BC 2 / BC 3), used for runs and tests of the app; not the real service.
// Serves the BC 2 API, the BC 2 provisioning/licence host and the BC 3 gateway on this machine. The app's base
// URLs are rewritten to <url()><original host><original path>, so the first path segment names the original host.
package backoffice;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import jakarta.mail.internet.MimeMessage;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackOffice {
    static final String BC2_API = "api.cloudone.example", BC2_PROVISION = "provision.cloudone.example", BC3 = "gateway.servicetwo.example";
    /** The company's file share, where a link given to the app's "import database" points (https://FILES/name). */
    static final String FILES = "files.sinarmakmur.example";

    private final Store store;
    private final HttpServer server;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final Bc2Api bc2;
    private final Bc3Api bc3;
    private boolean verbose;
    private Smtp smtp;

    private BackOffice(int port, Path dataDir) throws IOException {
        store = new Store(dataDir);
        bc2 = new Bc2Api(store);
        bc3 = new Bc3Api(store);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(pool);
        server.start();
        store.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Starts the stand-in on 127.0.0.1 (port 0 = any free port) with the data files of data/backoffice. */
    public static BackOffice start(int port) {
        return start(port, null);
    }

    /** As start(port), reading the data files from dataDir (null = class path, then ./stubs/server/data/backoffice). */
    public static BackOffice start(int port, Path dataDir) {
        try {
            return new BackOffice(port, dataDir);
        } catch (IOException e) {
            throw new IllegalStateException("back office stand-in could not start on port " + port, e);
        }
    }

    /** Base URL, e.g. "http://127.0.0.1:12345/"; the app's hosts are appended to it. */
    public String url() {
        return store.baseUrl;
    }

    /**
     * Base URL of the S3 storage of the uploaded outlet images (S3Proxy, started on the first call); the app's S3
     * endpoint is pointed at it by the system property som.s3.
     */
    public String s3Url() {
        synchronized (store) {
            if (store.s3 == null) {
                store.s3 = new S3();
                for (JsonObject a : store.t("attachment")) store.s3.put(J.s(a, "objkey"), store.files.get(J.s(a, "file")));
            }
            return store.s3.url();
        }
    }

    /**
     * Port of the support mail server on 127.0.0.1 (GreenMail, started on the first call); the app's SMTP host and
     * port are pointed at it by the system properties som.smtp.host and som.smtp.port.
     */
    public int smtpPort() {
        synchronized (store) {
            if (smtp == null) smtp = new Smtp();
            return smtp.port();
        }
    }

    /** The mails the support mail server received, oldest first (none before smtpPort() is called). */
    public List<MimeMessage> mails() {
        synchronized (store) {
            return smtp == null ? List.of() : smtp.received();
        }
    }

    public void stop() {
        if (store.s3 != null) store.s3.stop();
        if (smtp != null) smtp.stop();
        server.stop(0);
        pool.shutdownNow();
    }

    /**
     * What the app uploaded, one JSON object per record. Kinds: "sync" (orders and sales), "outlet" (new outlets),
     * "checkin", "logd" (activity log), "billpay", "srep" (new salesmen), "usrset" (user settings), "image".
     */
    public List<JsonObject> uploads(String kind) {
        synchronized (store) {
            return new ArrayList<>(store.uploads.getOrDefault(kind, List.of()));
        }
    }

    public Map<String, List<JsonObject>> uploads() {
        synchronized (store) {
            Map<String, List<JsonObject>> copy = new LinkedHashMap<>();
            store.uploads.forEach((k, v) -> copy.put(k, new ArrayList<>(v)));
            return copy;
        }
    }

    /** Every access token issued so far answers 401 {"message":"Token Expired"} until the app refreshes it. */
    public void expireTokens() {
        synchronized (store) {
            store.expireTokens();
        }
    }

    /** The live rows of a table in the data files' format ("item", "bp", "bill", "srep", "wh", "masterchange", ...). */
    public List<JsonObject> rows(String table) {
        synchronized (store) {
            return new ArrayList<>(store.t(table));
        }
    }

    /** Adds a row, or replaces the one with the same id (or code), and records the master change. */
    public void putRow(String table, JsonObject row) {
        synchronized (store) {
            store.putRow(table, row);
        }
    }

    /** Removes a row and records a DELETE master change; false when there is no such row. */
    public boolean deleteRow(String table, int id) {
        synchronized (store) {
            return store.deleteRow(table, id);
        }
    }

    public JsonObject addMasterChange(String table, String type, int sourceId, String code) {
        synchronized (store) {
            return store.addMasterChange(table, type, sourceId, code);
        }
    }

    /**
     * Serves data under url() + "files/" + name (e.g. a database file for the app's import-from-link; a name ending in
     * ".html" is served as a web page, text/html); returns that URL. It is also served under the link
     * "https://files.sinarmakmur.example/" + name, which the app reaches through som.server.
     */
    public String putFile(String name, byte[] data) {
        synchronized (store) {
            store.files.put(name, data.clone());
            return url() + "files/" + name;
        }
    }

    /** Codes of app-store add-ons that count as bought (BC 3 appstore/check); empty, i.e. unpaid, unless a test adds one. */
    public Set<String> installedPlugins() {
        return store.plugins;
    }

    /** java backoffice.BackOffice PORT [DATA_DIR]: prints the base URL, the S3 URL and the SMTP port, and serves until killed. */
    public static void main(String[] args) {
        BackOffice bo = start(args.length > 0 ? Integer.parseInt(args[0]) : 0, args.length > 1 ? Path.of(args[1]) : null);
        bo.verbose = true;
        System.out.println(bo.url());
        System.out.println(bo.s3Url());
        System.out.println(bo.smtpPort());
    }

    // ---- HTTP

    private void handle(HttpExchange ex) throws IOException {
        J.Reply reply;
        String type = null; // a served file's type from its name (a page "x.html" is text/html)
        String path = URLDecoder.decode(ex.getRequestURI().getRawPath(), StandardCharsets.UTF_8).replaceAll("^/+|/+$", "");
        try {
            int slash = path.indexOf('/');
            String host = slash < 0 ? path : path.substring(0, slash), rest = slash < 0 ? "" : path.substring(slash + 1);
            J.Req r = new J.Req(ex.getRequestMethod(), rest, J.query(ex.getRequestURI().getRawQuery()),
                    ex.getRequestBody().readAllBytes(), ex.getRequestHeaders().getFirst("Content-Type"),
                    ex.getRequestHeaders().getFirst("Authorization"));
            synchronized (store) {
                switch (host) {
                    case BC3 -> reply = rest.startsWith("v1/") ? bc3.handle(r.at(rest.substring(3))) : J.Reply.error(404, "Tidak ditemukan: " + path);
                    case BC2_API, BC2_PROVISION -> reply = bc2.handle(r, host);
                    case "files", FILES -> {
                        byte[] data = store.files.get(rest);
                        reply = data == null ? J.Reply.error(404, "File tidak ditemukan") : new J.Reply(200, null, data);
                        type = URLConnection.guessContentTypeFromName(rest);
                    }
                    // paths that start with "/" in the app's service interfaces lose the host segment
                    default -> reply = bc2.handle(r.at(path), null);
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = J.Reply.error(500, "Kesalahan server: " + e);
        }
        byte[] out = reply.bytes() != null ? reply.bytes() : J.GSON.toJson(reply.json()).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type != null ? type : reply.bytes() != null ? "application/octet-stream" : "application/json; charset=utf-8");
        ex.sendResponseHeaders(reply.code(), out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
        if (verbose) System.out.println(ex.getRequestMethod() + " /" + path + " -> " + reply.code());
    }

    /** Null when the call carries a live token of the given back end; else the 401 the app's refresh path expects. */
    static J.Reply auth(Store st, J.Req r, String bc) {
        Store.Session s = st.session(r.token);
        if (s == null || !bc.equals(J.s(s.user, "bc"))) return J.Reply.error(401, "Unauthorized");
        if (s.expired) return J.Reply.error(401, "Token Expired");
        r.session = s;
        return null;
    }

    /** auth/refreshtoken (BC 3, and the BC 2 provisioning host): a new token pair for a known refresh token. */
    static J.Reply refresh(Store st, J.Req r) {
        Store.Session s = st.refresh(J.s(r.json(), "refresh_token"));
        if (s == null)
            return J.Reply.ok(J.o("status", false, "code", 401, "message", "Perpanjang access token ditolak! refresh token tidak ditemukan", "data", null));
        return J.Reply.ok(J.o("status", true, "code", 200, "message", "Token diperbarui",
                "data", J.o("access_token", s.access, "refresh_token", s.refresh)));
    }
}
