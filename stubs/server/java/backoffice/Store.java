// Stand-in for the company's back office (BC 2 / BC 3), used for runs and tests of the app; not the real service.
// The company's data (read from the JSON files in data/backoffice), what the app uploaded, and the sessions.
package backoffice;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

final class Store {
    static final String[] FILES = {"users.json", "company.json", "items.json", "outlets.json", "bills.json", "regions.json", "masterchange.json"};
    static final DateTimeFormatter TS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final BigDecimal TAX_RATE = new BigDecimal("0.11");
    /** Upload kinds kept for tests: what the app sent, one JSON object per record. */
    static final String[] KINDS = {"sync", "outlet", "checkin", "logd", "billpay", "srep", "usrset", "image"};

    final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    final Map<String, List<JsonObject>> uploads = new LinkedHashMap<>();
    final Set<String> plugins = new LinkedHashSet<>();
    final Map<String, byte[]> files = new LinkedHashMap<>();
    private final List<JsonObject> trx = new ArrayList<>();
    private final Map<String, Session> sessions = new HashMap<>();
    JsonObject settings = new JsonObject();
    String baseUrl = "";
    S3 s3;
    private int nextId = 10000;

    Store(Path dataDir) {
        for (String kind : KINDS) uploads.put(kind, new ArrayList<>());
        for (String f : FILES) {
            JsonObject file = JsonParser.parseString(read(dataDir, f)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> m : file.entrySet()) {
                if (m.getKey().startsWith("_")) continue;
                if (m.getValue().isJsonObject()) settings = m.getValue().getAsJsonObject();
                else tables.put(m.getKey(), J.list(m.getValue()));
            }
        }
        // bill dates are kept relative to today, so due and not-yet-due bills exist on every run
        for (JsonObject b : t("bill")) {
            Integer ago = J.i(b, "days_ago");
            if (ago != null) b.addProperty("trxdate", LocalDate.now().minusDays(ago).atTime(9, 0).format(TS));
        }
    }

    private static String read(Path dir, String name) {
        try {
            if (dir != null) return Files.readString(dir.resolve(name));
            try (InputStream in = Store.class.getResourceAsStream("/backoffice/" + name)) {
                if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            return Files.readString(Path.of("stubs/server/data/backoffice", name));
        } catch (IOException e) {
            throw new IllegalStateException("back-office data file " + name + " not found", e);
        }
    }

    List<JsonObject> t(String table) {
        return tables.computeIfAbsent(table, k -> new ArrayList<>());
    }

    JsonObject byId(String table, Integer id) {
        if (id == null) return null;
        for (JsonObject r : t(table)) if (id.equals(J.i(r, "id"))) return r;
        return null;
    }

    JsonObject first(String table, Predicate<JsonObject> p) {
        for (JsonObject r : t(table)) if (p.test(r)) return r;
        return null;
    }

    int newId() {
        return ++nextId;
    }

    static String now() {
        return LocalDateTime.now().format(TS);
    }

    // ---- users, databases, sessions

    static final class Session {
        final JsonObject user, db;
        final String access = UUID.randomUUID().toString().replace("-", ""), refresh = UUID.randomUUID().toString();
        boolean expired;

        Session(JsonObject user, JsonObject db) {
            this.user = user;
            this.db = db;
        }

        int userId() {
            return J.i(user, "id");
        }
    }

    JsonObject user(String login, String bc) {
        return first("usr", u -> bc.equals(J.s(u, "bc")) && J.s(u, "login").equalsIgnoreCase(login == null ? "" : login.trim()));
    }

    JsonObject login(String login, String password, String bc) {
        JsonObject u = user(login, bc);
        return u != null && J.s(u, "password").equals(password) ? u : null;
    }

    List<JsonObject> databases(JsonObject user) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement name : user.getAsJsonArray("dbs"))
            l.add(first("db", d -> d.get("name").getAsString().equals(name.getAsString())));
        return l;
    }

    Session issue(JsonObject user, JsonObject db) {
        Session s = new Session(user, db);
        sessions.put(s.access, s);
        return s;
    }

    Session session(String access) {
        return access == null ? null : sessions.get(access);
    }

    /** New token pair for a known refresh token; the old access token stops working. */
    Session refresh(String refreshToken) {
        for (Session s : new ArrayList<>(sessions.values()))
            if (s.refresh.equals(refreshToken)) {
                sessions.remove(s.access);
                return issue(s.user, s.db);
            }
        return null;
    }

    void expireTokens() {
        for (Session s : sessions.values()) s.expired = true;
    }

    // ---- rows derived from items and outlets (internal field names; each API renames them)

    List<JsonObject> units() {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject it : t("item")) {
            JsonArray us = it.getAsJsonArray("units");
            for (int i = 0; i < us.size(); i++) {
                JsonArray u = us.get(i).getAsJsonArray();
                l.add(J.o("id", unitId(it, i), "item_id", J.i(it, "id"), "idx", i + 1, "unit", u.get(0), "conv", u.get(1)));
            }
        }
        return l;
    }

    static int unitId(JsonObject item, int index) {
        return J.i(item, "id") * 10 + index + 1;
    }

    /** One row per item and price level; price1..3 are the prices of the item's 1st..3rd unit. */
    List<JsonObject> prices() {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject it : t("item"))
            for (Map.Entry<String, JsonElement> p : it.getAsJsonObject("prices").entrySet()) {
                JsonArray us = it.getAsJsonArray("units");
                BigDecimal[] pr = new BigDecimal[3];
                for (int i = 0; i < 3; i++)
                    pr[i] = i < us.size() ? p.getValue().getAsBigDecimal().multiply(us.get(i).getAsJsonArray().get(1).getAsBigDecimal()) : BigDecimal.ZERO;
                l.add(J.o("item_id", J.i(it, "id"), "pricelvl_id", Integer.valueOf(p.getKey()), "crc_id", 1,
                        "price1", pr[0], "price2", pr[1], "price3", pr[2], "discexp1", null, "discexp2", null, "discexp3", null));
            }
        return l;
    }

    List<JsonObject> stock() {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject it : t("item"))
            for (JsonElement e : it.getAsJsonArray("stock")) {
                JsonArray s = e.getAsJsonArray();
                JsonObject wh = byId("wh", s.get(0).getAsInt());
                BigDecimal cost = it.getAsJsonObject("prices").get("1").getAsBigDecimal().multiply(new BigDecimal("0.8")).setScale(0, RoundingMode.HALF_UP);
                l.add(J.o("item_id", J.i(it, "id"), "wh_id", s.get(0), "item_code", J.s(it, "code"), "wh_code", wh == null ? "" : J.s(wh, "code"),
                        "pid", s.size() > 2 ? s.get(2) : "", "qty", s.get(1), "qtyx", 0, "qtypo", 0, "avgcost", cost,
                        "active", J.b(it, "active"), "barcode", J.s(it, "barcode"), "name", J.s(it, "name")));
            }
        return l;
    }

    List<JsonObject> itemTaxes() {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject it : t("item"))
            l.add(J.o("id", J.i(it, "id"), "item_id", J.i(it, "id"), "item_code", J.s(it, "code"), "tax_code", J.s(it, "tax")));
        return l;
    }

    List<JsonObject> itemBranches() {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject it : t("item"))
            for (JsonElement b : it.getAsJsonArray("branches"))
                l.add(J.o("id", J.i(it, "id") * 10 + b.getAsInt(), "item_id", J.i(it, "id"), "branch_id", b));
        return l;
    }

    /** Each outlet has one address, one contact and one account, sharing the outlet's id. */
    List<JsonObject> bpAddrs() {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject bp : t("bp")) {
            JsonObject a = bp.getAsJsonObject("addr").deepCopy();
            a.add("id", bp.get("id"));
            a.add("bp_id", bp.get("id"));
            a.add("name", bp.get("name"));
            a.add("coordinate", bp.get("coordinate"));
            a.add("created_at", bp.get("created_at"));
            a.add("updated_at", bp.get("created_at"));
            l.add(a);
        }
        return l;
    }

    List<JsonObject> bpConts() {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject bp : t("bp")) {
            JsonObject c = bp.getAsJsonObject("cont").deepCopy();
            c.add("id", bp.get("id"));
            c.add("bp_id", bp.get("id"));
            c.add("address", bp.getAsJsonObject("addr").get("address"));
            c.add("zipcode", bp.getAsJsonObject("addr").get("zipcode"));
            c.add("city_code", bp.getAsJsonObject("addr").get("city_code"));
            c.add("created_at", bp.get("created_at"));
            c.add("updated_at", bp.get("created_at"));
            l.add(c);
        }
        return l;
    }

    List<JsonObject> bpAccs() {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject bp : t("bp")) {
            int due = J.i(bp, "arduedays") == null ? 0 : J.i(bp, "arduedays");
            l.add(J.o("id", J.i(bp, "id"), "bp_id", J.i(bp, "id"), "crc_id", 1, "isdefault", true, "purctermtype", "C",
                    "saletermtype", due > 0 ? "R" : "C", "apduedays", J.i(bp, "apduedays"), "arduedays", due));
        }
        return l;
    }

    List<JsonObject> bpTypes() {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject bp : t("bp"))
            for (JsonElement type : bp.getAsJsonArray("types"))
                l.add(J.o("id", J.i(bp, "id"), "bp_id", J.i(bp, "id"), "bptype_code", type, "updated_at", J.s(bp, "created_at")));
        return l;
    }

    // ---- open bills

    /** The bill with its lines and totals worked out from the item prices in its lines. */
    JsonObject bill(JsonObject b) {
        JsonObject bp = byId("bp", J.i(b, "bp_id")), srep = byId("srep", J.i(b, "srep_id")), branch = byId("branch", J.i(b, "branch_id"));
        boolean taxed = bp == null || J.b(bp, "taxed");
        BigDecimal subtotal = BigDecimal.ZERO, tax = BigDecimal.ZERO, disc = BigDecimal.ZERO;
        JsonArray detail = new JsonArray();
        int dno = 0;
        for (JsonElement e : b.getAsJsonArray("lines")) {
            JsonArray ln = e.getAsJsonArray();
            JsonObject item = byId("item", ln.get(0).getAsInt());
            BigDecimal qty = ln.get(1).getAsBigDecimal(), price = ln.get(2).getAsBigDecimal(), gross = qty.multiply(price);
            String discExp = ln.get(3).isJsonNull() ? null : ln.get(3).getAsString();
            BigDecimal d = discExp == null ? BigDecimal.ZERO : gross.multiply(new BigDecimal(discExp.replace("%", ""))).divide(BigDecimal.valueOf(100), 0, RoundingMode.HALF_UP);
            BigDecimal net = gross.subtract(d);
            BigDecimal lineTax = taxed && item != null && "PPN".equals(J.s(item, "tax")) ? net.multiply(TAX_RATE).setScale(0, RoundingMode.HALF_UP) : BigDecimal.ZERO;
            subtotal = subtotal.add(net);
            tax = tax.add(lineTax);
            disc = disc.add(d);
            JsonObject unit = item == null ? null : J.o("id", unitId(item, 0), "name", item.getAsJsonArray("units").get(0).getAsJsonArray().get(0));
            detail.add(J.o("dno", ++dno, "item_id", ln.get(0), "itemname", item == null ? "" : J.s(item, "name"), "pid", null, "qty", qty,
                    "unit", unit == null ? 0 : unit.get("id"), "unitname", unit == null ? "" : unit.get("name"), "conv", 1,
                    "cost", price.multiply(new BigDecimal("0.8")).setScale(0, RoundingMode.HALF_UP), "baseprice", price, "listprice", price,
                    "discexp", discExp, "discamt", qty.signum() == 0 ? d : d.divide(qty, 2, RoundingMode.HALF_UP), "totaldiscamt", d,
                    "subtotal", net, "totaltaxamt", lineTax, "dnote", ""));
        }
        BigDecimal total = subtotal.add(tax), paid = J.n(b, "paidamt");
        return J.o("id", J.i(b, "id"), "trxno", J.s(b, "trxno"), "trxdate", J.s(b, "trxdate"), "termtype", J.s(b, "termtype"),
                "cash_id", J.i(b, "cash_id"), "branch_id", J.i(b, "branch_id"), "branchName", branch == null ? "" : J.s(branch, "name"),
                "cashier_id", "", "srep_id", J.i(b, "srep_id"), "srepname", srep == null ? "" : J.s(srep, "name"),
                "bp_id", String.valueOf(J.i(b, "bp_id")), "bpname", bp == null ? "" : J.s(bp, "name"), "bpcode", bp == null ? "" : J.s(bp, "code"),
                "trxtype", "SALE", "isvoid", false, "created_by", 1, "updated_by", 1, "reserved_var1", null,
                "created_at", J.s(b, "trxdate"), "updated_at", J.s(b, "trxdate"), "taxed", taxed, "taxinc", false, "crc_id", 1,
                "excrate", 1, "fisrate", 1, "billaddr", bp == null ? "" : J.s(bp.getAsJsonObject("addr"), "address"),
                "shipaddr", bp == null ? "" : J.s(bp.getAsJsonObject("addr"), "address"), "subtotal", subtotal, "basesubtotal", subtotal,
                "discexp", null, "discamt", disc, "basediscamt", disc, "taxamt", tax, "basetaxamt", tax, "basefistaxamt", tax,
                "total", total, "basetotal", total, "paystatus", paid.signum() == 0 ? "UNPAID" : "PARTIAL",
                "duedays", String.valueOf(J.i(b, "duedays")), "duedate", dueDate(b).toString(), "paidamt", paid, "detail", detail);
    }

    static LocalDate dueDate(JsonObject b) {
        return LocalDate.parse(J.s(b, "trxdate").substring(0, 10)).plusDays(J.i(b, "duedays"));
    }

    /** Bills not fully paid that pass the app's bill filters (same query keys for both back ends). */
    List<JsonObject> openBills(J.Req r, String dueKey) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject raw : t("bill")) {
            JsonObject b = bill(raw);
            String date = J.s(b, "trxdate").substring(0, 10);
            if (J.n(b, "paidamt").compareTo(J.n(b, "total")) >= 0) continue;
            if (r.q("startdate") != null && date.compareTo(r.q("startdate")) < 0) continue;
            if (r.q("enddate") != null && date.compareTo(r.q("enddate")) > 0) continue;
            if (r.q("bp_id") != null && !r.q("bp_id").equals(J.s(b, "bp_id"))) continue;
            if (r.qi("branch_id") != null && !r.qi("branch_id").equals(J.i(b, "branch_id"))) continue;
            if (r.qi("srep_id") != null && !r.qi("srep_id").equals(J.i(b, "srep_id"))) continue;
            if (r.q("trxno") != null && !J.s(b, "trxno").toLowerCase().contains(r.q("trxno").toLowerCase())) continue;
            if (r.q(dueKey) != null && Boolean.parseBoolean(r.q(dueKey)) != dueDate(raw).isBefore(LocalDate.now())) continue;
            l.add(b);
        }
        return l;
    }

    // ---- what the app uploads

    void keep(String kind, JsonObject record) {
        uploads.get(kind).add(record);
    }

    /** Ids in an uploaded sync that the back office does not know, per master table (outlet, item, salesman, warehouse, branch). */
    Map<String, Set<Integer>> unknownIds(JsonElement body) {
        Map<String, String> keys = Map.of("bpid", "bp", "itemid", "item", "srepid", "srep", "whid", "wh", "branchid", "branch");
        Map<String, Set<Integer>> unknown = new LinkedHashMap<>();
        for (String table : List.of("bp", "item", "srep", "wh", "branch")) unknown.put(table, new LinkedHashSet<>());
        J.walk(body, List.of(), (path, o) -> {
            for (Map.Entry<String, JsonElement> m : o.entrySet()) {
                String table = keys.get(J.norm(m.getKey()));
                Integer id = table == null ? null : J.toInt(m.getValue());
                if (id != null && id > 0 && byId(table, id) == null) unknown.get(table).add(id);
            }
        });
        return unknown;
    }

    /** Remembers the transaction numbers of a kept sync, as sale or order where the body tells. */
    void keepTransactions(JsonElement body) {
        J.walk(body, List.of(), (path, o) -> {
            String no = J.findS(o, "trxno", "saleno", "sono");
            if (no == null || no.isEmpty()) return;
            String kind = "";
            for (int i = path.size() - 1; i >= 0 && kind.isEmpty(); i--) {
                String p = path.get(i);
                kind = p.startsWith("sale") ? "sale" : p.startsWith("so") || p.contains("order") ? "so" : "";
            }
            String type = J.findS(o, "type", "trxtype");
            if (kind.isEmpty() && type != null) kind = type.toLowerCase().startsWith("so") || type.toLowerCase().contains("order") ? "so" : "sale";
            trx.add(J.o("trxno", no, "kind", kind, "at", now()));
        });
    }

    JsonObject findTransaction(String no, String kind) {
        for (JsonObject t : trx)
            if (J.s(t, "trxno").equals(no) && (J.s(t, "kind").isEmpty() || J.s(t, "kind").equals(kind))) return t;
        return null;
    }

    /**
     * Adds an outlet sent by the app (BC 2 or BC 3 shape), or replaces the one with its code when the app sends that
     * outlet's id or none (an edit); null when its code belongs to another outlet.
     */
    JsonObject addOutlet(JsonObject src, int userId) {
        String code = J.findS(src, "code");
        if (code == null || code.isBlank() || code.equalsIgnoreCase("AUTO")) code = String.format("C-%04d", t("bp").size() + 1);
        final String c = code;
        JsonObject old = first("bp", b -> J.s(b, "code").equalsIgnoreCase(c));
        Integer sentId = J.toInt(J.find(src, "id"));
        if (old != null && sentId != null && !sentId.equals(J.i(old, "id"))) return null;
        JsonObject a = nested(src, "addr"), cont = nested(src, "cont"), acc = nested(src, "acc");
        String regency = firstS(a, src, "regencycode", "citycode");
        JsonObject regencyRow = regency == null ? null : first("regency", g -> J.s(g, "code").equals(regency));
        JsonElement email = a == null ? null : J.find(a, "email");
        String mail = email == null ? "" : email.isJsonArray() && email.getAsJsonArray().size() > 0
                ? J.findS(email.getAsJsonArray().get(0).getAsJsonObject(), "email") : email.isJsonPrimitive() ? email.getAsString() : "";
        JsonArray types = new JsonArray();
        JsonElement ty = null;
        for (Map.Entry<String, JsonElement> m : src.entrySet()) if (J.norm(m.getKey()).contains("bptype")) ty = m.getValue();
        if (ty != null && ty.isJsonArray()) types = ty.getAsJsonArray();
        else if (ty != null && ty.isJsonPrimitive()) types.add(ty);
        if (types.size() == 0) types.add("CUST");
        Integer due = acc == null ? null : J.toInt(J.find(acc, "arduedays"));
        JsonObject bp = J.o("id", old != null ? J.i(old, "id") : newId(), "code", code, "name", J.findS(src, "name"),
                "pricelvl_id", J.toInt(J.find(src, "pricelvlid", "prclvlid")) == null ? 1 : J.toInt(J.find(src, "pricelvlid", "prclvlid")),
                "srep_id", J.toInt(J.find(src, "srepid")),
                "taxed", !"false".equals(firstS(src, null, "taxedonsale", "saleistaxed", "saletaxed", "taxed")),
                "taxinc", "true".equals(firstS(src, null, "taxinconsale", "saletaxinc", "taxinc")),
                "active", !"false".equals(J.findS(src, "active")), "coordinate", firstS(src, a, "coordinate"),
                "arduedays", due == null ? 0 : due, "apduedays", 0, "created_at", old != null ? J.s(old, "created_at") : now(), "created_by", userId, "types", types,
                "addr", J.o("address", a == null ? "" : J.findS(a, "address"), "phone", firstS(a, src, "phone", "mobile"),
                        "zipcode", firstS(a, src, "zipcode"), "province_code", regencyRow == null ? "" : J.s(regencyRow, "province_code"),
                        "regency_code", regency == null ? "" : regency, "district_code", firstS(a, src, "districtcode", "districtid"),
                        "city_code", regency == null ? "" : regency, "email", mail),
                "cont", J.o("name", cont == null ? J.findS(src, "name") : J.findS(cont, "name"), "phone", firstS(cont, a, "phone"),
                        "mobile", firstS(cont, a, "mobile", "phone"), "email", mail));
        if (old != null) t("bp").set(t("bp").indexOf(old), bp);
        else t("bp").add(bp);
        return bp;
    }

    /** The first object under a member whose name holds part (an object, or the first object of an array). */
    static JsonObject nested(JsonObject o, String part) {
        for (Map.Entry<String, JsonElement> m : o.entrySet()) {
            if (!J.norm(m.getKey()).contains(part)) continue;
            JsonElement v = m.getValue();
            if (v.isJsonObject()) return v.getAsJsonObject();
            if (v.isJsonArray() && v.getAsJsonArray().size() > 0 && v.getAsJsonArray().get(0).isJsonObject())
                return v.getAsJsonArray().get(0).getAsJsonObject();
        }
        return null;
    }

    private static String firstS(JsonObject a, JsonObject b, String... keys) {
        String v = a == null ? null : J.findS(a, keys);
        if (v == null && b != null) v = J.findS(b, keys);
        return v == null ? "" : v;
    }

    JsonObject addSrep(String code, String name, String regency, String address, String zipcode, String phone, String mobile, String email) {
        JsonObject s = J.o("id", newId(), "code", code == null || code.isBlank() || code.equalsIgnoreCase("AUTO")
                        ? String.format("S-%03d", t("srep").size() + 1) : code, "name", name, "regency_code", regency,
                "address", address, "zipcode", zipcode, "phone", phone, "mobile", mobile, "email", email, "active", true);
        t("srep").add(s);
        return s;
    }

    /** Stores an uploaded image; BP images also become attachments of the outlet. Null when the quota is used up. */
    String keepImage(String folder, Object refId, J.Part part) {
        int quota = settings.has("attachment_quota") ? settings.get("attachment_quota").getAsInt() : Integer.MAX_VALUE;
        if (uploads.get("image").size() >= quota) return null;
        String name = folder + "/" + refId + "/" + part.fileName();
        files.put(name, part.data());
        keep("image", J.o("file", name, "refid", String.valueOf(refId), "size", part.data().length, "at", now()));
        if (folder.equals("bp")) {
            t("attachment").add(J.o("id", newId(), "refid", J.toInt(J.el(refId)), "reftype", "BP", "bucket", S3.BUCKET,
                    "objkey", name, "caption", part.fileName(), "description", "", "file", name));
            if (s3 != null) s3.put(name, part.data());
        }
        return name;
    }

    // ---- uploads handled alike for both back ends

    /** orders and sales: kept only when every outlet, item, salesman, warehouse and branch id is known. */
    JsonObject sync(JsonObject body) {
        Map<String, Set<Integer>> unknown = unknownIds(body);
        boolean ok = unknown.values().stream().allMatch(Set::isEmpty);
        if (ok) {
            keep("sync", body);
            keepTransactions(body);
        }
        JsonObject data = J.o("bp_id", J.arr(unknown.get("bp")), "item_id", J.arr(unknown.get("item")), "srep_id", J.arr(unknown.get("srep")),
                "wh_id", J.arr(unknown.get("wh")), "branch_id", J.arr(unknown.get("branch")),
                "id", unknown.get("bp").isEmpty() ? null : unknown.get("bp").iterator().next());
        return J.o("status", ok, "message", ok ? "Data berhasil disinkronkan" : "Data master tidak ditemukan", "data", data);
    }

    JsonObject check(String no, String kind) {
        JsonObject t = no == null ? null : findTransaction(no, kind);
        return J.o("status", t != null, "message", t != null ? no + " sudah ada" : no + " tidak ditemukan", "data", t);
    }

    /** New outlets: every object with a name that is not an address, contact, account, type or e-mail part. */
    JsonObject saveOutlets(JsonObject body, int userId) {
        List<JsonObject> sent = new ArrayList<>();
        J.walk(body, List.of(), (path, o) -> {
            for (String p : path) if (p.contains("addr") || p.contains("cont") || p.contains("acc") || p.contains("type") || p.contains("email")) return;
            if (J.findS(o, "name") != null) sent.add(o);
        });
        JsonArray saved = new JsonArray(), failed = new JsonArray();
        for (JsonObject o : sent) {
            JsonObject bp = addOutlet(o, userId);
            if (bp == null) failed.add(J.findS(o, "code"));
            else {
                keep("outlet", J.o("id", bp.get("id"), "code", bp.get("code"), "sent", o));
                saved.add(J.o("id", J.s(bp, "id"), "code", J.s(bp, "code"), "localid", J.find(o, "id")));
            }
        }
        String msg = failed.size() == 0 ? saved.size() + " outlet tersimpan" : "Kode outlet sudah dipakai: " + failed;
        return J.o("status", failed.size() == 0 && saved.size() > 0, "message", msg,
                "data", J.o("failed", failed.size(), "code", failed, "message", msg, "bp", saved));
    }

    /** Bill payments: objects holding a bill id (sale_id, spaiId) and an amount (total_paid, payAmt). */
    JsonObject payBills(JsonObject body, int userId) {
        Map<Integer, BigDecimal> pays = new LinkedHashMap<>();
        J.walk(body, List.of(), (path, o) -> {
            Integer id = J.toInt(J.find(o, "saleid", "spaiid"));
            JsonElement amt = J.find(o, "totalpaid", "payamt");
            if (id != null && amt != null) pays.merge(id, amt.getAsBigDecimal(), BigDecimal::add);
        });
        if (pays.isEmpty()) return J.o("status", false, "message", "Tidak ada tagihan yang dibayar", "data", null);
        for (Map.Entry<Integer, BigDecimal> p : pays.entrySet()) {
            JsonObject raw = byId("bill", p.getKey());
            BigDecimal open = raw == null ? BigDecimal.ZERO : J.n(bill(raw), "total").subtract(J.n(raw, "paidamt"));
            if (raw == null || p.getValue().signum() <= 0 || p.getValue().compareTo(open) > 0)
                return J.o("status", false, "message", raw == null ? "Tagihan " + p.getKey() + " tidak ditemukan"
                        : "Jumlah bayar " + J.s(raw, "trxno") + " harus antara 1 dan " + open, "data", null);
        }
        pays.forEach((id, amt) -> byId("bill", id).addProperty("paidamt", J.n(byId("bill", id), "paidamt").add(amt)));
        String no = String.format("RCV/%s/%04d", LocalDate.now().format(DateTimeFormatter.ofPattern("yyMM")), uploads.get("billpay").size() + 1);
        keep("billpay", J.o("rcvno", no, "usr_id", userId, "at", now(), "sent", body));
        return J.o("status", true, "message", "Pembayaran " + no + " tersimpan", "data", no);
    }

    /** Activity-log rows: each object of the first array in the body. */
    JsonObject saveLogs(JsonObject body) {
        int n = 0;
        for (Map.Entry<String, JsonElement> m : body.entrySet())
            if (m.getValue().isJsonArray() && n == 0)
                for (JsonObject o : J.list(m.getValue())) {
                    keep("logd", o);
                    n++;
                }
        return J.o("status", true, "message", n + " log tersimpan");
    }

    /** Stock rows matching the app's stock queries (wh_id, whcode, item_id, itemcode, itemname, barcode). */
    List<JsonObject> stockWhere(J.Req r) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject s : stock()) {
            if (r.qi("wh_id") != null && !r.qi("wh_id").equals(J.i(s, "wh_id"))) continue;
            if (r.q("whcode") != null && !r.q("whcode").equalsIgnoreCase(J.s(s, "wh_code"))) continue;
            if (r.qi("item_id") != null && !r.qi("item_id").equals(J.i(s, "item_id"))) continue;
            if (r.q("itemcode") != null && !r.q("itemcode").equalsIgnoreCase(J.s(s, "item_code"))) continue;
            String q = r.q("itemname") == null ? null : r.q("itemname").toLowerCase();
            if (q != null && !J.s(s, "name").toLowerCase().contains(q) && !J.s(s, "item_code").toLowerCase().contains(q)) continue;
            if (r.q("barcode") != null && !r.q("barcode").equals(J.s(s, "barcode"))) continue;
            l.add(s);
        }
        return l;
    }

    /** The user's settings (branch, warehouse, salesman, cash account) as type, id, code and name. */
    List<JsonObject> usrset(JsonObject user) {
        List<JsonObject> l = new ArrayList<>();
        for (Map.Entry<String, JsonElement> m : user.getAsJsonObject("usrset").entrySet()) {
            JsonObject row = byId(setTable(m.getKey()), m.getValue().getAsInt());
            l.add(J.o("type", m.getKey(), "value", m.getValue(), "code", row == null ? "" : J.s(row, "code"), "name", row == null ? "" : J.s(row, "name")));
        }
        return l;
    }

    /** Sets one user setting; null when done, else why not. */
    String setUsrset(JsonObject user, String type, Integer id) {
        String table = setTable(type);
        if (table == null) return "Jenis setting " + type + " tidak dikenal";
        if (byId(table, id) == null) return type + " " + id + " tidak ditemukan";
        user.getAsJsonObject("usrset").addProperty(type, id);
        keep("usrset", J.o("usr_id", J.i(user, "id"), "settype", type, "val", id, "at", now()));
        return null;
    }

    static String setTable(String type) {
        return switch (type) {
            case "Branch" -> "branch";
            case "Wh" -> "wh";
            case "Srep" -> "srep";
            case "Cash" -> "cash";
            default -> null;
        };
    }

    // ---- master rows changed by tests, seen by the app's update-data job

    void putRow(String table, JsonObject row) {
        List<JsonObject> rows = t(table);
        String key = row.has("id") ? "id" : "code";
        for (int i = 0; i < rows.size(); i++)
            if (J.s(rows.get(i), key).equals(J.s(row, key))) {
                rows.set(i, row);
                addMasterChange(table, "UPDATE", J.i(row, "id"), J.s(row, "code"));
                return;
            }
        rows.add(row);
        addMasterChange(table, "INSERT", J.i(row, "id"), J.s(row, "code"));
    }

    boolean deleteRow(String table, int id) {
        JsonObject row = byId(table, id);
        if (row == null) return false;
        t(table).remove(row);
        addMasterChange(table, "DELETE", id, J.s(row, "code"));
        return true;
    }

    JsonObject addMasterChange(String table, String type, Integer sourceId, String code) {
        JsonObject c = J.o("id", t("masterchange").size() + 1, "table", table, "type", type, "source_id", sourceId, "code", code, "created_at", now());
        t("masterchange").add(c);
        return c;
    }

    // ---- paging

    int pageSize() {
        return settings.has("page_size") ? settings.get("page_size").getAsInt() : 10;
    }

    int pages(int rows, int size) {
        return (rows + size - 1) / size;
    }

    /** Rows of a 1-based page, or all rows when page is null. */
    static <T> List<T> page(List<T> rows, Integer page, int size) {
        if (page == null) return rows;
        int from = Math.max(0, (page - 1) * size);
        return from >= rows.size() ? List.of() : rows.subList(from, Math.min(rows.size(), from + size));
    }
}
