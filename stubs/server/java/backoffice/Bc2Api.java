// Stand-in for the company's back office (BC 2 / BC 3), used for runs and tests of the app; not the real service.
// BC 2: the API host (…/api/), its root-relative paths (/v1/auth/*, /api/v1/*, /api/v2/sync) and the
// provisioning host, whose licence calls are always refused.
package backoffice;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * Routes one BC 2 request to a reply and keeps no state besides the shared Store.
 * BackOffice.handle calls it while holding the store lock, so the Store reads and writes below
 * need no locking of their own. Requests are tried in a fixed order: the token routes, then
 * licence calls, then the token check, then the method-and-path table, then item by id, and
 * otherwise 404.
 */
final class Bc2Api {
    /**
     * Used both as the top-level message and as the nested "data" text in every licence reply.
     */
    static final String NOT_ACTIVATED = "Maaf, device anda tidak teraktifasi";
    /**
     * Sent in the "div" field whenever st.keepImage returns null, by both bpImage and checkin.
     */
    static final String QUOTA = "Kuota untuk Attachment tidak mencukupi, Silahkan tambah kuota Attachment Anda.";
    private final Store st;

    Bc2Api(Store st) {
        this.st = st;
    }

    /**
     * host is null when BackOffice.handle falls back to a root-relative path. Stripping "api/"
     * lets "api/v1/bp" and "v1/bp" reach the same case, because root-relative paths arrive without
     * that segment.
     */
    J.Reply handle(J.Req r, String host) {
        String p = r.path.startsWith("api/") ? r.path.substring(4) : r.path;
        // These three routes come before the token check because they are how the app gets or
        // renews a token.
        switch (p) {
            case "v1/auth/loginmobile":
                return login(r.json());
            case "v1/auth/apikey":
                return apikey(r.json());
            case "auth/refreshtoken":
                return BackOffice.refresh(st, r);
        }
        // Checked before auth, so licence calls need no token. Any call on the provisioning host,
        // or any path whose lower-cased form contains "licen" or "lisensi", is answered here. For
        // example "api/v1/LicenseCheck" becomes "v1/licensecheck" and matches, even on the API
        // host.
        if (BackOffice.BC2_PROVISION.equals(host) || p.toLowerCase().matches(".*(licen|lisensi).*")) return licence(r.json());
        // auth returns null on success and stores the session in r.session, which the rest of this
        // method reads. Any other result is a 401 that is returned as it stands.
        J.Reply denied = BackOffice.auth(st, r, "BC 2");
        if (denied != null) return denied;
        JsonObject user = r.session.user;
        // The key joins the method and the stripped path with one space, e.g. "GET v1/bp". A POST
        // to a GET-only path finds no case and goes on to the item and 404 checks.
        switch (r.method + " " + p) {
            case "GET v1/masterchange":
                // Renames the store's column names to the app's field names; "isNew" is always
                // sent as JSON null.
                return ok("data", map(st.t("masterchange"), c -> J.o("id", c.get("id"), "tableName", c.get("table"), "typeChange", c.get("type"),
                        "idold", c.get("source_id"), "isNew", null, "createdAt", c.get("created_at"), "code", c.get("code"))));
            case "GET v2/initial":
                return ok("data", initial(r));
            case "GET v1/branch":
                return ok("data", map(st.t("branch"), this::branch));
            case "GET v1/city":
                return ok("data", map(st.t("city"), c -> J.o("code", c.get("code"), "name", c.get("name"), "updatedAt", c.get("updated_at"))));
            case "GET v1/crc":
                return ok("data", arr(st.t("crc")));
            case "GET v1/grpprv":
                return ok("data", map(st.t("grpprv"), this::grpPrv));
            case "GET v1/pricelvl":
                return ok("data", map(st.t("pricelvl"), this::priceLvl));
            case "GET v2/reg":
                return ok("data", map(st.t("reg"), this::reg));
            case "GET v1/tax":
                return ok("data", map(st.t("tax"), this::tax));
            case "GET v1/cash":
                // Without a "type" query every cash row is returned; with one, only rows whose
                // cashtype_code equals it exactly.
                return ok("data", map(filter(st.t("cash"), c -> r.q("type") == null || r.q("type").equals(J.s(c, "cashtype_code"))), this::cash));
            case "GET v1/srep":
                return ok("data", map(st.t("srep"), this::srep));
            case "POST v1/srep":
                return newSreps(r.json());
            case "GET v1/bp":
                // Each paged route passes a row mapper and its own envelope, because the app reads
                // each list from a different place.
                return paged(r, st.t("bp"), this::bp, rows -> J.o("status", true, "data", rows));
            case "GET v2/initialitem":
                return paged(r, st.t("item"), this::item, rows -> J.o("status", true, "data", J.o("item", rows)));
            case "GET v2/itembranch":
                // Item-branch rows go under "itemBranch.itemBranchModels" rather than "data".
                return paged(r, st.itemBranches(), b -> J.o("id", b.get("id"), "branchId", b.get("branch_id"), "itemId", b.get("item_id")),
                        rows -> J.o("status", true, "itemBranch", J.o("itemBranchModels", rows)));
            case "GET v2/price":
                return paged(r, st.prices(), this::price, rows -> J.o("status", true, "data", rows));
            case "GET v2/initialunit":
                return paged(r, st.units(), u -> J.o("id", u.get("id"), "itemId", u.get("item_id"), "idx", u.get("idx"), "unit", u.get("unit"), "conv", u.get("conv")),
                        rows -> J.o("status", true, "data", J.o("unit", rows)));
            case "GET v2/initialbpbptype":
                return paged(r, st.bpTypes(), t -> J.o("bp_id", t.get("bp_id"), "bpTypeCode", t.get("bptype_code"), "updatedAt", t.get("updated_at")),
                        rows -> J.o("status", true, "data", J.o("bpList", rows)));
            case "GET v2/initialbpcont":
                return paged(r, st.bpConts(), this::bpCont, rows -> J.o("status", true, "data", J.o("bpList", rows)));
            case "GET v2/initialbpaddr":
                return paged(r, st.bpAddrs(), this::bpAddr, rows -> J.o("status", true, "data", J.o("bpList", rows)));
            // Both paths serve the same bp account rows in the same envelope.
            case "GET v2/initialbpaccount", "GET v2/initialbp":
                return paged(r, st.bpAccs(), a -> J.o("id", a.get("id"), "bp_id", a.get("bp_id"), "crc_id", a.get("crc_id"),
                                "purcTermType", a.get("purctermtype"), "saleTermType", a.get("saletermtype"), "isdefault", a.get("isdefault"),
                                "apduedays", a.get("apduedays"), "arduedays", a.get("arduedays")),
                        rows -> J.o("status", true, "message", "", "data", J.o("bpaccount", rows)));
            case "GET v1/itemtaxsingle":
                return ok("data", map(st.itemTaxes(), t -> J.o("id", t.get("item_id"), "code", t.get("item_code"), "saletax", t.get("tax_code"))));
            case "GET v1/attachment":
                // The reftype filter works like the cash type filter: no query returns all rows.
                return ok("data", map(filter(st.t("attachment"), a -> r.q("reftype") == null || r.q("reftype").equals(J.s(a, "reftype"))), this::attachment));
            case "POST v1/bpimage":
                return bpImage(r.parts());
            case "POST v1/bpclientnew":
                // The outlets are saved under the id of the session's user, not under any id from
                // the body.
                return J.Reply.ok(st.saveOutlets(r.json(), r.session.userId()));
            case "GET v2/stock":
                return J.Reply.ok(J.o("status", true, "stockModels", map(st.stockWhere(r), this::stock)));
            case "POST v2/sync":
                return J.Reply.ok(st.sync(r.json()));
            case "POST v1/checkin":
                return checkin(r.parts(), r.session);
            case "POST v1/logdetail":
                return J.Reply.ok(st.saveLogs(r.json()));
            case "GET v1/salecheck":
                // Sale and order checks share st.check and differ only in the query key ("saleno"
                // or "sono") and the kind passed.
                return J.Reply.ok(st.check(r.q("saleno"), "sale"));
            case "GET v1/socheck":
                return J.Reply.ok(st.check(r.q("sono"), "so"));
            case "GET v1/penagihan":
                return bills(r);
            case "POST v1/rcv":
                return J.Reply.ok(st.payBills(r.json(), r.session.userId()));
            case "GET v1/usrset":
                // The user's settings object is wrapped in an array, the same shape initial()
                // sends under "usrset".
                return ok("data", J.arr(st.usrset(user)));
            case "POST v1/usrset":
                return postUsrset(r.json(), user);
            case "GET master/province/list":
                return regions(r, st.t("province"));
            case "GET master/regency/list":
                return regions(r, st.t("regency"));
            case "GET master/district/list":
                return regions(r, st.t("district"));
        }
        // Item by id: "GET v1/item/17" takes substring(8), giving "17". The single item is
        // returned as a one-element array under data.item, or a 404 when there is no row with that
        // id.
        if (r.method.equals("GET") && p.startsWith("v1/item/")) {
            JsonObject item = st.byId("item", J.toInt(J.el(p.substring(8))));
            return item == null ? J.Reply.error(404, "Item tidak ditemukan") : J.Reply.ok(J.o("status", true, "data", J.o("item", arr(List.of(item(item))))));
        }
        return J.Reply.error(404, "Tidak ditemukan: " + r.method + " " + p);
    }

    // ---- login and licence

    private J.Reply login(JsonObject b) {
        // A failed login still answers HTTP 200; the app tells the cases apart by "status"
        // ("error" or "ok"), and a failure sends an empty "db" list.
        JsonObject u = st.login(J.s(b, "username"), J.s(b, "password"), "BC 2");
        if (u == null) return J.Reply.ok(J.o("status", "error", "msg", "Email atau password salah", "db", new JsonArray()));
        return J.Reply.ok(J.o("status", "ok", "msg", "Login berhasil", "db", map(st.databases(u), d -> J.o("id", d.get("id"),
                "cmpName", d.get("cmpname"), "dbName", d.get("name"), "dbhost", d.get("dbhost"), "jasperHost", d.get("jasperHost"),
                "serialNumber", d.get("serial_number"), "trial", d.get("trial")))));
    }

    /** Token for the user's chosen database; the app sends only the user name here, after loginmobile. */
    private J.Reply apikey(JsonObject b) {
        // The user is found by name alone, with no password. Among that user's databases, the
        // first whose "name" equals the body's "dbname" is chosen.
        JsonObject u = st.user(J.s(b, "username"), "BC 2");
        JsonObject db = u == null ? null : st.databases(u).stream().filter(d -> J.s(d, "name").equals(J.s(b, "dbname"))).findFirst().orElse(null);
        // A missing user, an unknown database name and a database whose status is not exactly
        // "ACTIVE" all give the same error reply.
        if (db == null || !"ACTIVE".equals(J.s(db, "status")))
            return J.Reply.ok(J.o("status", "error", "message", "Database tidak tersedia untuk pengguna ini", "data", new JsonArray()));
        // The new access token is sent as "auth_key" inside a one-element array.
        Store.Session s = st.issue(u, db);
        return J.Reply.ok(J.o("status", "success", "message", "", "data", arr(List.of(J.o("auth_key", s.access)))));
    }

    /** Licence register, check and detach: always refused, with the texts the app's licence screens recognise. */
    private J.Reply licence(JsonObject b) {
        // The reply shape is chosen by the body's keys in this order, so a body with both "email"
        // and "deviceinfo" gets this first, longer shape. Here "deviceinfo" is echoed back as
        // "name", or "" when absent.
        if (b.has("email") || b.has("reactivate") || b.has("selectedlicense"))
            return J.Reply.ok(J.o("status", false, "message", NOT_ACTIVATED, "data", J.o("name", J.s(b, "deviceinfo") == null ? "" : J.s(b, "deviceinfo"),
                    "serial_number", "", "licNumber", "", "item", null, "expdate", null, "data", NOT_ACTIVATED)));
        // "deviceinfo" without any of the three keys above is taken as a check and gets the
        // expDate form.
        if (b.has("deviceinfo"))
            return J.Reply.ok(J.o("status", false, "message", NOT_ACTIVATED, "data", J.o("expDate", "", "data", NOT_ACTIVATED)));
        // Every other licence body gets the bare refusal.
        return J.Reply.ok(J.o("status", false, "message", NOT_ACTIVATED));
    }

    // ---- master data

    private JsonObject initial(J.Req r) {
        // Builds the whole first-sync payload in one object. The company comes from the first
        // "cmp" row, so that table must hold at least one row. The caller's own usr row gets the
        // request's token as "authKey" and every other user gets "". That match uses object
        // identity (==), so it holds only when the session's user is the same object as the table
        // row.
        JsonObject user = r.session.user;
        // Only BC 2 users are sent, both in "usr" and in "usrGrp".
        List<JsonObject> users = filter(st.t("usr"), u -> "BC 2".equals(J.s(u, "bc")));
        JsonObject c = st.t("cmp").get(0);
        return J.o("cmp", arr(List.of(J.o("id", c.get("id"), "cityCode", c.get("regency_code"), "crcId", c.get("crc_id"), "name", c.get("name"),
                        "address", c.get("address"), "phone", c.get("phone"), "fax", c.get("fax"), "zipCode", c.get("zipcode"), "startDate", c.get("startdate"),
                        "fiscalYear", c.get("fiscalyear"), "ownerName", c.get("ownername"), "ownerTaxRegNo", c.get("ownertaxregno"),
                        "formSerno", c.get("formserno"), "taxRegNo", c.get("taxregno"), "vatRegNo", c.get("vatregno"), "cossType", c.get("cosstype")))),
                "reg", map(st.t("reg"), this::reg),
                "usr", map(users, u -> J.o("id", u.get("id"), "login", u.get("login"), "authKey", u == user ? r.token : "",
                        "emp_id", u.get("emp_id"), "grp_id", u.get("grp_id"), "name", u.get("name"), "used", false)),
                "usrGrp", map(users, u -> J.o("usrCode", u.get("login"), "isDisabled", false, "grpId", J.s(u, "grp_id"),
                        "usrId", J.s(u, "id"), "updatedAt", "2024-01-02 08:00:00")),
                "grpPrv", map(st.t("grpprv"), this::grpPrv),
                "crc", arr(st.t("crc")),
                "wh", map(st.t("wh"), w -> J.o("id", w.get("id"), "code", w.get("code"), "name", w.get("name"), "active", w.get("active"))),
                "srep", map(st.t("srep"), this::srep),
                "whPrv", map(st.t("whprv"), w -> J.o("whId", w.get("wh_id"), "enable", w.get("enable"), "grpId", w.get("grp_id"))),
                "branchPrv", map(st.t("branchprv"), b -> J.o("branch_id", b.get("branch_id"), "enable", b.get("enable"), "grp_id", b.get("grp_id"))),
                "cashPrv", map(st.t("cashprv"), w -> J.o("cashId", w.get("cash_id"), "enable", w.get("enable"), "grpId", w.get("grp_id"))),
                "priceLvl", map(st.t("pricelvl"), this::priceLvl),
                "tax", map(st.t("tax"), this::tax),
                "usrset", J.arr(st.usrset(user)),
                "cash", map(st.t("cash"), this::cash));
    }

    /**
     * The company name comes from the first "cmp" row, while the phone, address and fax sent under
     * cmp-named keys come from the branch row itself.
     */
    private JsonObject branch(JsonObject b) {
        JsonObject c = st.t("cmp").get(0);
        return J.o("id", b.get("id"), "code", b.get("code"), "name", b.get("name"), "version", b.get("version"), "cmpName", c.get("name"),
                "cmpPhone", b.get("phone"), "active", b.get("active"), "cmpAddress", b.get("address"), "noFax", b.get("fax"),
                "branchDefaultCust", b.get("custdeft_id"), "createdAt", "2024-01-02 08:00:00", "createdBy", 1,
                "updatedAt", "2024-01-02 08:00:00", "updatedBy", 1);
    }

    /**
     * grp_id goes out as a string through J.s, unlike most ids, which keep their stored JSON type.
     */
    private JsonObject grpPrv(JsonObject g) {
        return J.o("objCode", g.get("obj_code"), "acsType", g.get("acstype"), "enabled", g.get("enabled"), "acsVal", g.get("acsval"),
                "grpId", J.s(g, "grp_id"), "updatedAt", "2024-01-02 08:00:00");
    }

    private JsonObject priceLvl(JsonObject p) {
        return J.o("id", p.get("id"), "code", p.get("code"), "name", p.get("name"), "updated_at", "2024-01-02 08:00:00");
    }

    private JsonObject reg(JsonObject g) {
        return J.o("code", g.get("code"), "name", g.get("name"), "value", g.get("value"), "isVisible", g.get("isvisible"),
                "modulCode", g.get("modul_code"), "valeditor", g.get("valeditor"));
    }

    private JsonObject tax(JsonObject t) {
        return J.o("code", t.get("code"), "name", t.get("name"), "expr", t.get("expr"), "isActive", t.get("active"));
    }

    private JsonObject cash(JsonObject c) {
        return J.o("id", c.get("id"), "code", c.get("code"), "name", c.get("name"), "cashtype_code", c.get("cashtype_code"));
    }

    /**
     * The salesman's regency_code is sent under "cityCode".
     */
    private JsonObject srep(JsonObject s) {
        return J.o("id", s.get("id"), "code", s.get("code"), "name", s.get("name"), "cityCode", s.get("regency_code"), "address", s.get("address"),
                "zipCode", s.get("zipcode"), "phone", s.get("phone"), "mobile", s.get("mobile"), "email", s.get("email"), "active", s.get("active"));
    }

    /**
     * Renames "taxed" and "taxinc" to the app's "saleistaxed" and "saletaxinc".
     */
    private JsonObject bp(JsonObject b) {
        return J.o("id", b.get("id"), "code", b.get("code"), "name", b.get("name"), "coordinate", b.get("coordinate"),
                "pricelvl_id", b.get("pricelvl_id"), "saleistaxed", b.get("taxed"), "saletaxinc", b.get("taxinc"), "srepId", b.get("srep_id"),
                "created_at", b.get("created_at"), "createdBy", b.get("created_by"), "active", b.get("active"),
                "arduedays", b.get("arduedays"), "apduedays", b.get("apduedays"));
    }

    /**
     * Each address is sent as the bill, ship and main address at once. The province, regency and
     * district fields are {value, label} pairs built by label().
     */
    private JsonObject bpAddr(JsonObject a) {
        return J.o("id", a.get("id"), "bpId", a.get("bp_id"), "name", a.get("name"), "greeting", "", "address", a.get("address"),
                "phone", a.get("phone"), "zipCode", a.get("zipcode"), "email", a.get("email"), "note", "", "isBillAddr", true,
                "isShipAddr", true, "isMainAddr", true, "provinceCode", label(a, "province_code"), "regencyCode", label(a, "regency_code"),
                "cityCode", a.get("city_code"), "districtId", label(a, "district_code"), "updatedAt", a.get("updated_at"));
    }

    /**
     * For example, district_code "" gives {value:null, label:""}, and an absent key gives null for
     * both. A non-empty code gives the same element for both.
     */
    private static JsonObject label(JsonObject a, String key) {
        // an outlet saved without the code (a new outlet names no district) has no value
        JsonElement v = a.get(key);
        return J.o("value", v == null || v.isJsonNull() || v.getAsString().isEmpty() ? null : v, "label", v);
    }

    private JsonObject bpCont(JsonObject c) {
        return J.o("id", c.get("id"), "bp_id", c.get("bp_id"), "name", c.get("name"), "greeting", "", "address", c.get("address"),
                "phone", c.get("phone"), "mobile", c.get("mobile"), "zipcode", c.get("zipcode"), "email", c.get("email"), "note", "",
                "isbilladdr", true, "isshipaddr", true, "ismainaddr", true, "city_code", c.get("city_code"),
                "created_at", c.get("created_at"), "updated_at", c.get("updated_at"));
    }

    /**
     * Both the sale unit and the stock unit come from Store.unitId(i, 0), so the app sees the same
     * unit for selling and stocking.
     */
    private JsonObject item(JsonObject i) {
        return J.o("id", i.get("id"), "code", i.get("code"), "barcode", i.get("barcode"), "name1", i.get("name"), "usepid", i.get("usepid"),
                "itemtypeCode", i.get("itemtype_code"), "active", i.get("active"), "uniquepid", i.get("uniquepid"),
                "saleunit", Store.unitId(i, 0), "stockunit", Store.unitId(i, 0), "issale", i.get("issale"));
    }

    private JsonObject price(JsonObject p) {
        // The currency row is found by crc_id. "crcid" carries its symbol, or "" when there is no
        // such currency. The discount expressions are renamed from discexpN to discNexp.
        JsonObject crc = st.byId("crc", J.i(p, "crc_id"));
        return J.o("itemId", p.get("item_id"), "pricelvlId", p.get("pricelvl_id"), "crcId", p.get("crc_id"), "crcid", crc == null ? "" : crc.get("symbol"),
                "price1", p.get("price1"), "price2", p.get("price2"), "price3", p.get("price3"),
                "disc1exp", p.get("discexp1"), "disc2exp", p.get("discexp2"), "disc3exp", p.get("discexp3"));
    }

    private JsonObject stock(JsonObject s) {
        return J.o("itemId", s.get("item_id"), "whId", s.get("wh_id"), "itemCode", s.get("item_code"), "whCode", s.get("wh_code"),
                "pid", s.get("pid"), "qty", s.get("qty"), "qtyx", s.get("qtyx"), "avgcost", s.get("avgcost"), "active", s.get("active"));
    }

    private JsonObject attachment(JsonObject a) {
        // The URL points at the "files/" route of BackOffice.handle, which serves the attachment's
        // file from store.files.
        return J.o("id", a.get("id"), "refid", a.get("refid"), "reftype", a.get("reftype"), "url", st.baseUrl + "files/" + J.s(a, "file"),
                "bucket", a.get("bucket"), "objkey", a.get("objkey"), "caption", a.get("caption"), "description", a.get("description"));
    }

    /** Provinces, regencies and districts by page: {status, ret, data:{page, total_page, data:[…]}}. */
    private J.Reply regions(J.Req r, List<JsonObject> rows) {
        // The page defaults to 1 when absent; the page count is sent twice, as "ret" and as
        // "total_page".
        int size = st.pageSize(), page = r.qi("page") == null ? 1 : r.qi("page"), pages = st.pages(rows.size(), size);
        return J.Reply.ok(J.o("status", true, "ret", pages,
                "data", J.o("page", page, "total_page", pages, "data", arr(Store.page(rows, page, size)))));
    }

    // ---- uploads

    private J.Reply newSreps(JsonObject b) {
        // Adds each entry of "sreparray" as a new salesman, passing "" for the two fields the app
        // does not send. Each new row's id is kept under "srep" together with the body that was
        // sent.
        JsonArray made = new JsonArray();
        for (JsonObject s : J.list(J.find(b, "sreparray"))) {
            JsonObject n = st.addSrep(J.s(s, "code"), J.s(s, "name"), J.s(s, "city_code"), J.s(s, "address"), "", J.s(s, "phone"), J.s(s, "mobile"), "");
            st.keep("srep", J.o("id", n.get("id"), "sent", s));
            made.add(J.o("id", J.s(n, "id"), "code", J.s(n, "code")));
        }
        // The status is true only when at least one salesman was added; an empty or missing array
        // gives false with "0 salesman tersimpan".
        return J.Reply.ok(J.o("status", made.size() > 0, "message", made.size() + " salesman tersimpan", "data", made));
    }

    private J.Reply postUsrset(JsonObject b, JsonObject user) {
        // Settings are applied in body order, and the first error stops the loop and is returned.
        // Keys applied before it stay set, because they were written to the store already.
        for (Map.Entry<String, JsonElement> m : b.entrySet()) {
            String error = st.setUsrset(user, m.getKey(), J.toInt(m.getValue()));
            if (error != null) return J.Reply.ok(J.o("status", false, "message", error, "data", null));
        }
        return J.Reply.ok(J.o("status", true, "message", "Setting tersimpan", "data", J.arr(st.usrset(user))));
    }

    private J.Reply bpImage(Map<String, Object> parts) {
        // The outlet id comes from the "Bp[bp_id]" form field. The image is the first file part
        // among the form values, whatever its field name.
        Integer bp = J.toInt(J.el(parts.get("Bp[bp_id]")));
        J.Part file = parts.values().stream().filter(v -> v instanceof J.Part).map(v -> (J.Part) v).findFirst().orElse(null);
        if (st.byId("bp", bp) == null || file == null) return J.Reply.ok(J.o("status", false, "div", "Outlet atau gambar tidak ditemukan"));
        // The image is kept only after the outlet and the file are both found; a null from
        // keepImage is reported as the quota text.
        if (st.keepImage("bp", bp, file) == null) return J.Reply.ok(J.o("status", false, "div", QUOTA));
        return J.Reply.ok(J.o("status", true, "div", "Gambar outlet tersimpan"));
    }

    private J.Reply checkin(Map<String, Object> parts, Store.Session s) {
        // The outlet must exist before anything is stored.
        Integer bp = J.toInt(J.el(parts.get("Checkin[bp_id]")));
        if (st.byId("bp", bp) == null) return J.Reply.ok(J.o("status", false, "div", "Outlet tidak ditemukan"));
        // The id is drawn before the image is kept, so the image is stored under the check-in's
        // own id.
        int id = st.newId();
        String image = null;
        // The image is optional: when "Checkin[imageFile]" is not a file part, image stays null
        // and the check-in is still saved. Only a file that keepImage rejects stops the check-in.
        if (parts.get("Checkin[imageFile]") instanceof J.Part file && (image = st.keepImage("checkin", id, file)) == null)
            return J.Reply.ok(J.o("status", false, "div", QUOTA));
        st.keep("checkin", J.o("id", id, "bp_id", bp, "coordinate", parts.get("Checkin[coordinate]"), "datetime", parts.get("Checkin[datetime]"),
                "reftype", parts.get("Checkin[reftype]"), "refno", parts.get("Checkin[refno]"), "usr_id", s.userId(), "image", image));
        return J.Reply.ok(J.o("status", true, "div", "Checkin tersimpan", "data", J.o("id", id)));
    }

    private J.Reply bills(J.Req r) {
        List<JsonObject> bills = st.openBills(r, "jatuhtempo");
        // The default limit here is 50, not st.pageSize() as in paged().
        int limit = r.qi("limit") == null ? 50 : r.qi("limit");
        // The page count is asked for by getPageCount=true, not by paged()'s getpagecount=1. The
        // reply gives both the page count and the total row count.
        if ("true".equals(r.q("getPageCount")))
            return J.Reply.ok(J.o("status", true, "data", J.o("page", st.pages(bills.size(), limit), "row", bills.size())));
        // The page query may be absent, and it is passed to Store.page as a null, just as paged()
        // passes it.
        return J.Reply.ok(J.o("status", true, "data", arr(Store.page(bills, r.qi("page"), limit))));
    }

    // ---- helpers

    /** getpagecount=1 gives {status, data: pages}; otherwise the rows of page (all rows without one), wrapped. */
    private J.Reply paged(J.Req r, List<JsonObject> rows, Function<JsonObject, JsonObject> row, Function<JsonArray, JsonObject> wrap) {
        // With getpagecount=1 only the page count is returned, computed with the same
        // st.pageSize() that the row pages use.
        if ("1".equals(r.q("getpagecount"))) return J.Reply.ok(J.o("status", true, "data", st.pages(rows.size(), st.pageSize())));
        return J.Reply.ok(wrap.apply(map(Store.page(rows, r.qi("page"), st.pageSize()), row)));
    }

    private static J.Reply ok(String key, JsonElement data) {
        return J.Reply.ok(J.o("status", true, key, data));
    }

    /**
     * Keeps the rows' order; each mapper picks the fields of one row.
     */
    static JsonArray map(List<JsonObject> rows, Function<JsonObject, JsonObject> f) {
        JsonArray a = new JsonArray();
        for (JsonObject r : rows) a.add(f.apply(r));
        return a;
    }

    static JsonArray arr(List<JsonObject> rows) {
        // Deep copies, because BackOffice.handle serialises the reply after leaving the store
        // lock, and a later write to these rows must not change a reply that is being sent.
        return map(rows, JsonObject::deepCopy);
    }

    /**
     * Returns a new list in the source order; the source list is left unchanged.
     */
    static List<JsonObject> filter(List<JsonObject> rows, java.util.function.Predicate<JsonObject> p) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject r : rows) if (p.test(r)) l.add(r);
        return l;
    }
}
