// Stand-in for the company's back office (BC 2 / BC 3), used for runs and tests of the app; not the real service.
// BC 3 gateway (…/v1/): provisioning (login, database choice, token refresh), the device licence calls, which are
// always refused, and the API. List paths answer {total_page} without a page query and one page with it.
package backoffice;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.function.Function;

import static backoffice.Bc2Api.arr;
import static backoffice.Bc2Api.filter;
import static backoffice.Bc2Api.map;

/**
 * Routes each request by its path: login, database choice, token refresh and the licence paths are
 * answered before any session check, while every other path must pass BackOffice.auth and then
 * goes through a switch on method and path. Most handlers read or write the shared Store and wrap
 * the result in a status, code, message and data envelope. A check-in image is attached only to a
 * check-in already kept by the create call, so that call has to come first. A user setting update
 * is matched by a path prefix, and anything left unmatched gets a 404 error.
 */
final class Bc3Api {
    private final Store st;

    Bc3Api(Store st) {
        this.st = st;
    }

    J.Reply handle(J.Req r) {
        String p = r.path;
        switch (p) {
            case "prov/login/device":
                return login(r.json());
            case "auth/choosedb/device":
                return chooseDb(r.json());
            case "auth/refreshtoken":
                return BackOffice.refresh(st, r);
            case "auth/device/creds":
                return refuse(10002, "Lisensi sales order mobile tidak ditemukan");
            case "auth/device/login":
                return refuse(1002, "Credential perangkat tidak ditemukan, daftarkan lisensi terlebih dahulu");
            case "auth/device/detach":
                return refuse(1002, "Perangkat tidak memiliki lisensi");
        }
        J.Reply denied = BackOffice.auth(st, r, "BC 3");
        if (denied != null) return denied;
        switch (r.method + " " + p) {
            case "GET master/initial":
                return ok(initial(r.session.user));
            case "GET master/masterchg":
                return ok(map(st.t("masterchange"), c -> J.o("id", c.get("id"), "table_name", c.get("table"), "type", c.get("type"),
                        "source_id", c.get("source_id"), "source_code", c.get("code"), "created_at", ts(c, "created_at"))));
            case "GET bp/init/cust":
                return paged(r, st.t("bp"), b -> J.o("id", b.get("id"), "code", b.get("code"), "name", b.get("name"), "taxedonsale", b.get("taxed"),
                        "taxinconsale", b.get("taxinc"), "pricelvl_id", b.get("pricelvl_id"), "bpgrp1_id", null, "created_at", ts(b, "created_at"),
                        "created_by", b.get("created_by"), "active", b.get("active"), "coordinate", b.get("coordinate"), "srep_id", b.get("srep_id")));
            case "GET bp/init/bpaccount":
                return paged(r, st.bpAccs(), JsonObject::deepCopy);
            case "GET bp/init/bpbptype":
                return paged(r, st.bpTypes(), t -> J.o("bp_id", t.get("bp_id"), "bptype_code", t.get("bptype_code")));
            case "GET bp/init/bpaddr":
                return paged(r, st.bpAddrs(), a -> J.o("id", a.get("id"), "bp_id", a.get("bp_id"), "name", a.get("name"), "greeting", "",
                        "address", a.get("address"), "phone", a.get("phone"), "zipcode", a.get("zipcode"), "email", a.get("email"), "note", "",
                        "coordinate", a.get("coordinate"), "isbilladdr", true, "isshipaddr", true, "province_code", a.get("province_code"),
                        "regency_code", a.get("regency_code"), "district_code", a.get("district_code"),
                        "created_at", ts(a, "created_at"), "updated_at", ts(a, "updated_at")));
            case "GET bp/bpaccount/default":
                return ok(J.o("accar", J.o("value", st.settings.get("accar"))));
            case "GET setting/attachment":
                return ok(map(filter(st.t("attachment"), a -> r.q("reftype") == null || r.q("reftype").equals(J.s(a, "reftype"))),
                        a -> J.o("id", a.get("id"), "refid", a.get("refid"), "reftype", a.get("reftype"), "url", st.baseUrl + "files/" + J.s(a, "file"),
                                "bucket", a.get("bucket"), "objkey", a.get("objkey"), "caption", a.get("caption"), "description", a.get("description"))));
            case "GET item/init":
                return paged(r, st.t("item"), i -> J.o("id", i.get("id"), "code", i.get("code"), "barcode", i.get("barcode"), "name1", i.get("name"),
                        "usepid", i.get("usepid"), "itemtype_code", i.get("itemtype_code"), "active", i.get("active"), "uniquepid", i.get("uniquepid"),
                        "saleunit", Store.unitId(i, 0), "stockunit", Store.unitId(i, 0), "issale", i.get("issale")));
            case "GET item/init/itembranch":
                return paged(r, st.itemBranches(), JsonObject::deepCopy);
            case "GET item/init/unit":
                return paged(r, st.units(), JsonObject::deepCopy);
            case "GET item/init/itemsaletax":
                return paged(r, st.itemTaxes(), t -> J.o("id", t.get("id"), "item_id", t.get("item_id"), "tax_code", t.get("tax_code")));
            case "GET item/init/price":
                return paged(r, st.prices(), pr -> {
                    JsonObject o = pr.deepCopy();
                    o.addProperty("pricedate", "2024-01-02T08:00:00");
                    o.add("lastpurcprice", null);
                    o.add("lastavgcost", null);
                    return o;
                });
            case "GET appstore/check":
                return ok(st.plugins.contains(r.q("code")));
            case "GET stock/init":
                // a call that names no warehouse is answered for the calling user's (usrset Wh)
                if (r.q("wh_id") == null && r.q("whcode") == null)
                    r.query.put("wh_id", J.s(st.byId("usr", r.session.userId()).getAsJsonObject("usrset"), "Wh"));
                return paged(r, st.stockWhere(r), s -> J.o("item_id", s.get("item_id"), "wh_id", s.get("wh_id"), "pid", s.get("pid"), "qty", s.get("qty"),
                        "qtyx", s.get("qtyx"), "qtypo", s.get("qtypo"), "avgcost", s.get("avgcost"), "active", s.get("active"),
                        "itemid", s.get("item_code"), "whid", s.get("wh_code"), "location", ""));
            case "POST syncpool/sync":
                return J.Reply.ok(st.sync(r.json()));
            case "GET v1/salecheck":
                return J.Reply.ok(st.check(r.q("saleno"), "sale"));
            case "GET v1/socheck":
                return J.Reply.ok(st.check(r.q("sono"), "so"));
            case "POST bp/cust/savebulk":
                return J.Reply.ok(st.saveOutlets(r.json(), r.session.userId()));
            case "POST bp/attachment":
                return bpImage(r.parts());
            case "POST sale/plugin/somcheckin/create":
                return checkin(r.json(), r.session);
            case "POST sale/plugin/somcheckin/attachment":
                return checkinImage(r.parts());
            case "POST sale/plugin/som/logdetail/create":
                return J.Reply.ok(st.saveLogs(r.json()));
            case "GET sale/plugin/sompenagihan":
                return bills(r);
            case "POST cash/rcv/create":
                return J.Reply.ok(st.payBills(r.json(), r.session.userId()));
            case "POST master/srep/create":
                return newSrep(r.json());
        }
        if (r.method.equals("PUT") && p.startsWith("setting/usr/update/")) return updateUser(J.toInt(J.el(p.substring(19))), r.json());
        return J.Reply.error(404, "Tidak ditemukan: " + r.method + " " + p);
    }

    // ---- provisioning and licence

    private J.Reply login(JsonObject b) {
        JsonObject u = st.login(J.s(b, "username"), J.s(b, "password"), "BC 3");
        if (u == null) return J.Reply.ok(J.o("status", false, "code", 1001, "message", "Email atau password salah", "data", null));
        return ok(J.o("db", map(st.databases(u), d -> J.o("id", d.get("id"), "name", d.get("name"), "cmpname", d.get("cmpname"),
                "dbname", d.get("name"), "dbhost", d.get("dbhost"), "jasperHost", d.get("jasperHost"),
                "serial_number", d.get("serial_number"), "status", d.get("status"), "trial", d.get("trial")))));
    }

    private J.Reply chooseDb(JsonObject b) {
        JsonObject u = st.login(J.s(b, "username"), J.s(b, "password"), "BC 3");
        if (u == null) return refuse(1001, "Email atau password salah");
        JsonObject db = st.databases(u).stream().filter(d -> J.s(d, "name").equals(J.s(b, "dbname"))).findFirst().orElse(null);
        if (db == null) return refuse(2004, "Database " + J.s(b, "dbname") + " tidak tersedia untuk pengguna ini");
        if (!"ACTIVE".equals(J.s(db, "status"))) return refuse(2003, "Database " + J.s(db, "name") + " tidak aktif");
        Store.Session s = st.issue(u, db);
        return J.Reply.ok(J.o("status", true, "code", 200, "message", "Database dipilih",
                "data", J.o("access_token", s.access, "refresh_token", s.refresh, "plan_trial", db.get("trial"))));
    }

    private static J.Reply refuse(int code, String message) {
        return J.Reply.ok(J.o("status", false, "code", code, "message", message, "data", null));
    }

    // ---- master data

    private JsonObject initial(JsonObject user) {
        JsonObject c = st.t("cmp").get(0);
        List<JsonObject> users = filter(st.t("usr"), u -> "BC 3".equals(J.s(u, "bc")));
        JsonArray usrset = new JsonArray();
        for (JsonObject u : users) {
            int n = 0;
            for (Map.Entry<String, JsonElement> m : u.getAsJsonObject("usrset").entrySet())
                usrset.add(J.o("id", J.i(u, "id") * 10 + ++n, "usr_id", u.get("id"), "settype", m.getKey(), "val", m.getValue()));
        }
        return J.o("acc", arr(st.t("acc")),
                "branch", map(st.t("branch"), b -> J.o("id", b.get("id"), "code", b.get("code"), "name", b.get("name"), "version", b.get("version"),
                        "cmpname", c.get("name"), "phone", b.get("phone"), "active", b.get("active"), "fax", b.get("fax"), "address", b.get("address"),
                        "taxregno", b.get("taxregno"), "vatregno", b.get("vatregno"), "regency_code", b.get("regency_code"),
                        "custdeft_id", b.get("custdeft_id"), "created_at", "2024-01-02T08:00:00", "created_by", 1,
                        "updated_at", "2024-01-02T08:00:00", "updated_by", 1)),
                "cmp", arr(st.t("cmp")),
                "grp", arr(st.t("grp")),
                "crc", arr(st.t("crc")),
                "srep", arr(st.t("srep")),
                "grpprv", map(st.t("grpprv"), g -> {
                    JsonObject o = g.deepCopy();
                    o.addProperty("updated_at", "2024-01-02 08:00:00");
                    return o;
                }),
                "itemtype", arr(st.t("itemtype")),
                "objacl", new JsonArray(),
                "obj", new JsonArray(),
                "pricelvl", arr(st.t("pricelvl")),
                "reg", arr(st.t("reg")),
                "tax", arr(st.t("tax")),
                "usr", map(users, u -> J.o("id", u.get("id"), "login", u.get("login"), "name", u.get("name"), "passwd", "", "active", true,
                        "auth_key", "", "grp_id", u.get("grp_id"), "emp_id", u.get("emp_id"), "used", false)),
                "usrset", usrset,
                "wh", map(st.t("wh"), w -> J.o("id", w.get("id"), "code", w.get("code"), "name", w.get("name"), "active", w.get("active"))),
                "whprv", arr(st.t("whprv")),
                "branchprv", arr(st.t("branchprv")),
                "cashprv", map(st.t("cashprv"), w -> J.o("cash_id", w.get("cash_id"), "enabled", w.get("enable"), "grp_id", w.get("grp_id"))),
                "cash", arr(st.t("cash")),
                "reg_districts", map(st.t("district"), d -> J.o("code", d.get("code"), "name", d.get("name"), "regency_code", d.get("regency_code"))),
                "reg_regencies", arr(st.t("regency")),
                "reg_provinces", arr(st.t("province")));
    }

    // ---- uploads

    private J.Reply checkin(JsonObject b, Store.Session s) {
        Integer bp = J.i(b, "bp_id");
        if (st.byId("bp", bp) == null)
            return J.Reply.ok(J.o("status", false, "message", "Outlet tidak ditemukan", "data", J.o("id", null, "bp_id", bp)));
        int id = st.newId();
        JsonObject kept = b.deepCopy();
        kept.addProperty("id", id);
        kept.addProperty("usr_id", s.userId());
        st.keep("checkin", kept);
        return J.Reply.ok(J.o("status", true, "message", "Checkin tersimpan", "data", J.o("id", id, "bp_id", bp)));
    }

    private J.Reply checkinImage(Map<String, Object> parts) {
        Integer id = J.toInt(J.el(parts.get("refid")));
        JsonObject checkin = filter(st.uploads.get("checkin"), c -> id != null && id.equals(J.i(c, "id"))).stream().findFirst().orElse(null);
        J.Part file = firstFile(parts);
        if (checkin == null || file == null) return J.Reply.ok(J.o("status", false, "message", "Checkin atau gambar tidak ditemukan"));
        String name = st.keepImage("checkin", id, file);
        if (name == null) return J.Reply.ok(J.o("status", false, "message", Bc2Api.QUOTA));
        checkin.addProperty("image", name);
        return J.Reply.ok(J.o("status", true, "message", "Gambar checkin tersimpan"));
    }

    private J.Reply bpImage(Map<String, Object> parts) {
        Integer bp = J.toInt(J.el(parts.get("refid")));
        J.Part file = firstFile(parts);
        if (st.byId("bp", bp) == null || file == null) return J.Reply.ok(J.o("status", false, "message", "Outlet atau gambar tidak ditemukan"));
        if (st.keepImage("bp", bp, file) == null) return J.Reply.ok(J.o("status", false, "message", Bc2Api.QUOTA));
        return J.Reply.ok(J.o("status", true, "message", "Gambar outlet tersimpan"));
    }

    private static J.Part firstFile(Map<String, Object> parts) {
        return parts.values().stream().filter(v -> v instanceof J.Part).map(v -> (J.Part) v).findFirst().orElse(null);
    }

    private J.Reply bills(J.Req r) {
        List<JsonObject> bills = st.openBills(r, "isduedate");
        int limit = r.qi("limit") == null ? 50 : r.qi("limit");
        JsonArray rows = map(Store.page(bills, r.qi("page"), limit), b -> {
            JsonObject o = b.deepCopy();
            o.addProperty("trxdate", J.s(b, "trxdate").substring(0, 10) + "T00:00:00+07:00");
            o.addProperty("created_at", ts(b, "created_at"));
            o.addProperty("updated_at", ts(b, "updated_at"));
            return o;
        });
        return J.Reply.ok(J.o("status", true, "message", "", "page", r.qi("page"), "total_page", st.pages(bills.size(), limit), "data", rows));
    }

    private J.Reply newSrep(JsonObject b) {
        JsonObject n = st.addSrep(J.s(b, "code"), J.s(b, "name"), J.s(b, "regency_code"), J.s(b, "address"), J.s(b, "zipcode"),
                J.s(b, "phone"), J.s(b, "phone"), J.s(b, "email"));
        st.keep("srep", J.o("id", n.get("id"), "sent", b));
        return ok(n.deepCopy());
    }

    private J.Reply updateUser(Integer id, JsonObject b) {
        JsonObject u = st.byId("usr", id);
        if (u == null || !"BC 3".equals(J.s(u, "bc"))) return refuse(404, "Pengguna " + id + " tidak ditemukan");
        for (JsonObject set : J.list(b.get("usrset"))) {
            if (J.i(set, "val") == null) continue;
            String error = st.setUsrset(u, J.s(set, "settype"), J.i(set, "val"));
            if (error != null) return refuse(422, error);
        }
        JsonArray sets = new JsonArray();
        int n = 0;
        for (Map.Entry<String, JsonElement> m : u.getAsJsonObject("usrset").entrySet())
            sets.add(J.o("id", id * 10 + ++n, "usr_id", id, "settype", m.getKey(), "val", m.getValue()));
        return J.Reply.ok(J.o("status", true, "code", 200, "message", "Setting pengguna tersimpan",
                "data", J.o("usr", J.o("id", id, "login", u.get("login"), "grp_id", u.get("grp_id")), "usrset", sets)));
    }

    // ---- helpers

    /** Without a page query: {total_page} and every row (the app's count calls); with one: that page. */
    private J.Reply paged(J.Req r, List<JsonObject> rows, Function<JsonObject, JsonObject> row) {
        int size = st.pageSize();
        return J.Reply.ok(J.o("status", true, "message", "", "page", r.qi("page") == null ? 1 : r.qi("page"),
                "total_page", st.pages(rows.size(), size), "data", map(Store.page(rows, r.qi("page"), size), row)));
    }

    private static J.Reply ok(Object data) {
        return J.Reply.ok(J.o("status", true, "code", 200, "message", "", "data", data));
    }

    /** BC 3 writes timestamps with a 'T' between date and time. */
    private static String ts(JsonObject o, String key) {
        String v = J.s(o, key);
        return v == null ? null : v.replace(' ', 'T');
    }
}
