// Stand-in for the app's backend (not reachable here): the in-memory state (users, tokens, SMS codes,
// teachers, demands, orders, payments, posts, stored objects), the seed data, and the JSON views the
// app's entity classes read. All access happens under this object's lock (see Server.dispatch).
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Store {
    static final ZoneId CN = ZoneId.of("Asia/Shanghai");
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    static final DateTimeFormatter TEACH = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final SecureRandom RND = new SecureRandom();

    // ----- state classes -------------------------------------------------------------------------
    public static final class User {
        int id, liangshiId, identity, gender, badge, invitedBy, status; // status 0 ok, 3 destroyed
        String phone, accid, yxToken, nickname = "", avatar = "", cover = "", age = "", brief = "", motto = "", inviteCode, city = "";
        List<String> labels = new ArrayList<>();
        LocalDate memberExpire;
        Double lat, lng;
        int showOnSite = 1, showNearby = 1, appointSms = 1, nearbySms = 1, nearbyMsg = 1, showCurrentRoom = 1;
        long createdAt, updatedAt;
        double balance;
        public int id() { return id; }
    }
    static final class Teacher {
        int uid, profession, published;
        List<String> pictures = new ArrayList<>(), courses = new ArrayList<>();
        String birthMonth = "", addr = "", fee = "", feeDetail = "", schedule = "", profile = "", makeFriends = "";
        Double lat, lng;
        long publishAt, createdAt, updatedAt;
    }
    static final class Identify {
        int id, uid, status, flags;
        String realname = "", idFront = "", idBack = "", studentCard = "", teacherCard = "", remark = "";
        long createdAt, updatedAt;
        /** The submitted cards as identify_flags bits: 1 both sides of the ID card, 4 student card, 8 teacher card. */
        static int cards(String front, String back, String stu, String tea) { return (!front.isEmpty() && !back.isEmpty() ? 1 : 0) | (stu.isEmpty() ? 0 : 4) | (tea.isEmpty() ? 0 : 8); }
    }
    /** A demand (server-appoint) or a guardian's student info; both have the CustomerAppointEnity shape. */
    static final class Appoint {
        int id, uid, tid, gender, fee, status;
        String name = "", phone = "", addr = "", city = "", remark = "";
        Double lat, lng;
        List<String> courses = new ArrayList<>();
        long createdAt;
    }
    /** An appointment card sent to a teacher (by a guardian's booking or by customer service). */
    static final class Card { int id, guid, tid, demandId; boolean taken; long createdAt; }
    static final class Order {
        int id, tid, gid, deposit, fee, status, teacherStar, guardianStar;
        String number, teachAt, refundReason = "", refundName = "", refundPhone = "", appealName = "", appealPhone = "";
        Appoint student;
        List<String> teacherLabels = new ArrayList<>();
        boolean teacherDone, guardianDone; // rated or skipped
        long createdAt, updatedAt, appliedAt;
    }
    static final class Coupon {
        int id, uid, tpl, type, uiType, amount, received, useOut;
        String title, brief;
        LocalDate expire;
        long createdAt, updatedAt;
    }
    static final class Trade {
        String no, kind, state = "unpaid"; // kind: deposit | disparity | member
        int uid, oid, goodsType, couponId, amount, payType;
        long createdAt;
    }
    static final class Msg {
        int id, uid, selectLimit;
        String message = "";
        List<String> images = new ArrayList<>();
        Set<Integer> likes = new LinkedHashSet<>();
        List<Reply> replies = new ArrayList<>();
        List<VoteItem> vote; // null: no vote
        long ts;
    }
    static final class VoteItem { int id; String name; Set<Integer> voters = new LinkedHashSet<>(); }
    static final class Reply { int id, mid, uid, toUid; String message; Set<Integer> likes = new LinkedHashSet<>(); long ts; }
    static final class Sms { String code; long sentAt; int tries, sentToday; LocalDate day; boolean used; }
    static final class Blob { final byte[] bytes; final String type; Blob(byte[] b, String t) { bytes = b; type = t; } }

    // ----- state ---------------------------------------------------------------------------------
    final JsonObject seed, cfg;
    final Server srv;
    long clockOffset;
    private final Map<String, Integer> seq = new HashMap<>();
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, Long> tokenExpiry = new HashMap<>();
    final Map<String, Sms> sms = new HashMap<>();
    final Map<Integer, Teacher> teachers = new LinkedHashMap<>();
    final Map<Integer, Identify> identifies = new HashMap<>();
    final Map<Integer, Appoint> demands = new LinkedHashMap<>();
    final Map<Integer, Appoint> students = new HashMap<>();
    final Map<Integer, Card> cards = new LinkedHashMap<>();
    final Map<Integer, Order> orders = new LinkedHashMap<>();
    final Map<Integer, Set<Integer>> following = new HashMap<>();
    final Map<Integer, Map<Integer, Long>> visitors = new HashMap<>();
    final Map<Integer, Map<Integer, Long>> contacts = new HashMap<>();
    final Map<Integer, Set<Integer>> blacklist = new HashMap<>();
    final Map<Integer, Coupon> coupons = new LinkedHashMap<>();
    final Map<String, Trade> trades = new LinkedHashMap<>();
    final Map<Integer, List<Long>> applies = new HashMap<>();
    final Map<Integer, Msg> msgs = new LinkedHashMap<>();
    final Map<Integer, Map<String, Object>> withdrawAuth = new HashMap<>();
    final Map<Integer, List<Map<String, Object>>> withdrawals = new HashMap<>();
    final List<Map<String, Object>> complaints = new ArrayList<>(), reports = new ArrayList<>();
    ChatApi chat; // the chat relay (set by ChatApi.register)
    JsonObject offeredUpdate; // a newer release a test offers (Server.offerUpdate): check-update's fields over the seed's
    final Map<String, Blob> objects = new java.util.concurrent.ConcurrentHashMap<>(); // also written while parsing multipart

    Store(JsonObject seed, Server srv) {
        this.seed = seed;
        this.cfg = seed.has("config") ? seed.getAsJsonObject("config") : new JsonObject();
        this.srv = srv;
    }

    // ----- helpers -------------------------------------------------------------------------------
    long now() { return System.currentTimeMillis() + clockOffset; }
    LocalDate today() { return day(now()); }
    LocalDate day(long ms) { return Instant.ofEpochMilli(ms).atZone(CN).toLocalDate(); }
    int next(String kind) { return seq.merge(kind, 1, Integer::sum); }
    static String iso(long ms) { return ms <= 0 ? "" : ISO.format(Instant.ofEpochMilli(ms)); }
    static String randomHex(int bytes) { byte[] b = new byte[bytes]; RND.nextBytes(b); return Server.hex(b); }
    static Req.ApiError fail(int status, String msg) { return Req.fail(status, msg); }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    int cfgInt(String k, int def) { return cfg.has(k) ? cfg.get(k).getAsInt() : def; }
    String cfgStr(String k, String def) { return cfg.has(k) && !cfg.get(k).isJsonNull() ? cfg.get(k).getAsString() : def; }
    List<String> cfgList(String k) {
        List<String> out = new ArrayList<>();
        if (cfg.has(k)) for (JsonElement e : cfg.getAsJsonArray(k)) out.add(e.getAsString());
        return out;
    }
    JsonArray seedArray(String k) { return seed.has(k) ? seed.getAsJsonArray(k) : new JsonArray(); }

    static <T> List<T> page(List<T> all, int page, int length) {
        int from = (page - 1) * length;
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + length)));
    }

    static String s(String v) { return v == null ? "" : v; }

    // ----- images and objects --------------------------------------------------------------------
    String bucket() { return cfgStr("oss_bucket", "quyou-prod"); }
    String imgBase() { String b = cfgStr("img_base", ""); return b.isEmpty() ? srv.baseUrl() + "/" + bucket() : b; }

    /** Normalizes an image reference the app sends (key, "/app/..", or a full URL) to a bare key. */
    String key(String v) {
        if (v == null) return "";
        String k = v.trim();
        if (k.isEmpty() || k.equals("null")) return "";
        k = k.replaceFirst("^[a-zA-Z][a-zA-Z0-9+.-]*://[^/]*", "");
        while (k.startsWith("/")) k = k.substring(1);
        if (k.startsWith(bucket() + "/")) k = k.substring(bucket().length() + 1);
        return k;
    }

    String img(String key) { return key == null || key.isEmpty() ? "" : imgBase() + "/" + key; }
    List<String> imgs(List<String> keys) { List<String> out = new ArrayList<>(); for (String k : keys) out.add(img(k)); return out; }
    String objectKey(String path) { return key(path); }
    void putObject(String key, byte[] bytes, String type) { objects.put(key, new Blob(bytes, type)); }
    Blob getObject(String key) { return objects.get(key); }

    // ----- users and tokens ----------------------------------------------------------------------
    User userByToken(String token) {
        if (token == null) return null;
        Integer uid = tokens.get(token);
        if (uid == null || tokenExpiry.get(token) < now()) return null;
        User u = users.get(uid);
        return u == null || u.status == 3 ? null : u;
    }

    User live(int uid) { User u = users.get(uid); return u == null || u.status == 3 ? null : u; }

    User needUser(int uid) {
        User u = users.get(uid);
        if (u == null) throw fail(1004, "用户不存在");
        if (u.status == 3) throw fail(1101, "用户已注销");
        return u;
    }

    User byPhone(String phone) {
        for (User u : users.values()) if (u.status != 3 && phone.equals(u.phone)) return u;
        return null;
    }

    User createUser(String phone) {
        User u = new User();
        u.id = next("user");
        u.liangshiId = 100000 + u.id;
        u.phone = phone;
        u.accid = "u" + u.id + randomHex(3);
        u.yxToken = randomHex(16);
        do { u.inviteCode = randomHex(3).toUpperCase(); } while (byInviteCode(u.inviteCode) != null);
        u.createdAt = u.updatedAt = now();
        Integer badge = cfg.has("staff_phones") && cfg.getAsJsonObject("staff_phones").has(phone)
                ? cfg.getAsJsonObject("staff_phones").get(phone).getAsInt() : 0;
        u.badge = badge;
        users.put(u.id, u);
        return u;
    }

    User byInviteCode(String code) {
        for (User u : users.values()) if (u.status != 3 && u.inviteCode.equalsIgnoreCase(code)) return u;
        return null;
    }

    Map<String, Object> login(User u) {
        String token = randomHex(24);
        long exp = now() + cfgInt("token_days", 30) * 86400_000L;
        tokens.put(token, u.id);
        tokenExpiry.put(token, exp);
        return obj("access_token", token, "expire_at", iso(exp), "identity", u.identity,
                "user_info", userJson(u, u), "im_info", obj("accid", u.accid, "token", u.yxToken));
    }

    /** Sends the user a custom notification ({"type", "info"}: the system notice NotifyAdapter draws) at their next /im/sync. */
    void notice(int uid, int type, Map<String, Object> info) {
        chat.notices.computeIfAbsent(users.get(uid).accid, k -> new ArrayList<>())
                .add(obj("content", Server.GSON.toJson(obj("type", type, "info", info)), "time", now()));
    }

    void revokeTokens(int uid) { tokens.values().removeIf(v -> v == uid); }

    boolean isVip(User u) { return u.memberExpire != null && !u.memberExpire.isBefore(today()); }
    int memberDays(User u) { return isVip(u) ? (int) ChronoUnit.DAYS.between(today(), u.memberExpire) + 1 : 0; }

    void extendMember(User u, int days) {
        LocalDate base = isVip(u) ? u.memberExpire : today().minusDays(1);
        u.memberExpire = base.plusDays(days);
        u.updatedAt = now();
    }

    int relation(User viewer, User target) {
        if (viewer == null || viewer.id == target.id) return 0;
        boolean a = following.getOrDefault(viewer.id, Set.of()).contains(target.id);
        boolean b = following.getOrDefault(target.id, Set.of()).contains(viewer.id);
        return a && b ? 3 : a ? 1 : b ? 2 : 0;
    }

    int followerCount(int uid) { int n = 0; for (Set<Integer> s : following.values()) if (s.contains(uid)) n++; return n; }

    int praisedCount(int uid) {
        int n = 0;
        for (Msg m : msgs.values()) {
            if (m.uid == uid) n += m.likes.size();
            for (Reply r : m.replies) if (r.uid == uid) n += r.likes.size();
        }
        return n;
    }

    void addContact(int a, int b) {
        if (a == b) return;
        contacts.computeIfAbsent(a, x -> new LinkedHashMap<>()).put(b, now());
        contacts.computeIfAbsent(b, x -> new LinkedHashMap<>()).put(a, now());
    }

    boolean isContact(int a, int b) { return contacts.getOrDefault(a, Map.of()).containsKey(b); }

    Map<String, Object> userJson(User u, User viewer) {
        boolean self = viewer != null && viewer.id == u.id;
        Teacher t = teachers.get(u.id);
        Identify idf = identifies.get(u.id);
        Map<String, Object> m = obj("id", u.id, "liangshi_id", u.liangshiId,
                "phone", self ? u.phone : maskPhone(u.phone), "accid", u.accid, "yx_token", self ? u.yxToken : "",
                "identity", u.identity, "nickname", u.nickname, "avatar", img(u.avatar), "cover", img(u.cover),
                "gender", u.gender, "age", u.age, "labels", new ArrayList<>(u.labels),
                "followed_count", following.getOrDefault(u.id, Set.of()).size(), "follower_count", followerCount(u.id),
                "praised_count", praisedCount(u.id), "contact_count", contacts.getOrDefault(u.id, Map.of()).size(),
                "visited_count", visitors.getOrDefault(u.id, Map.of()).size(), "member_days_count", memberDays(u),
                "invite_code", u.inviteCode, "member_expired_at", u.memberExpire == null ? "" : u.memberExpire.toString(),
                "created_at", iso(u.createdAt), "updated_at", iso(u.updatedAt), "brief", u.brief,
                "relation", relation(viewer, u), "identity_status", idf == null ? 0 : idf.status,
                "published", t == null ? 0 : t.published, "badge", u.badge, "city", u.city,
                "show_on_site", u.showOnSite, "show_nearby", u.showNearby, "appoint_sms", u.appointSms,
                "nearby_sms", u.nearbySms, "nearby_msg", u.nearbyMsg,
                "is_new_user", now() - u.createdAt < cfgInt("new_user_days", 7) * 86400_000L, "is_vip", isVip(u));
        if (self) { m.put("latitude", u.lat); m.put("longitude", u.lng); }
        return m;
    }

    static String maskPhone(String p) { return p == null || p.length() < 11 ? s(p) : p.substring(0, 3) + "****" + p.substring(p.length() - 4); }

    Map<String, Object> chatUser(User u, User viewer) {
        return obj("id", u.id, "accid", u.accid, "nickname", u.nickname, "avatar", img(u.avatar), "gender", u.gender, "relation", relation(viewer, u));
    }

    Map<String, Object> brief(User u) { // GuardEnity / order party
        return obj("id", u.id, "accid", u.accid, "nickname", u.nickname, "avatar", img(u.avatar), "gender", u.gender);
    }

    // ----- teachers ------------------------------------------------------------------------------
    Teacher teacher(User u) {
        return teachers.computeIfAbsent(u.id, id -> {
            Teacher t = new Teacher();
            t.uid = id;
            t.createdAt = t.updatedAt = now();
            return t;
        });
    }

    String missing(Teacher t) {
        List<String> miss = new ArrayList<>();
        if (t.pictures.isEmpty()) miss.add("图片");
        if (t.birthMonth.length() < 4) miss.add("出生年月");
        if (t.profession == 0) miss.add("身份");
        if (t.courses.isEmpty()) miss.add("陪练项目");
        if (t.addr.isEmpty()) miss.add("陪练位置");
        if (!t.fee.matches("[1-9][0-9]{0,3}")) miss.add("费用要求");
        if (t.lat == null || t.lng == null || (t.lat == 0 && t.lng == 0)) miss.add("地理位置");
        if (t.profile.isEmpty()) miss.add("简介");
        return String.join("，", miss);
    }

    /** The platform's review of a pending identity submission (status 2): approved 1 with its submitted cards verified, refused 4 with its reason and none. */
    boolean reviewIdentify(int uid, boolean approve, String reason) {
        Identify i = identifies.get(uid);
        if (i == null || i.status != 2) return false;
        i.status = approve ? 1 : 4;
        if (approve) i.flags = Identify.cards(i.idFront, i.idBack, i.studentCard, i.teacherCard); else i.remark = reason;
        i.updatedAt = now();
        notice(uid, approve ? 4 : 5, obj("remark", i.remark));
        return true;
    }

    String avgStar(int tid) {
        int n = 0, sum = 0;
        for (Order o : orders.values()) if (o.tid == tid && o.teacherStar > 0) { n++; sum += o.teacherStar; }
        return n == 0 ? "0" : String.format("%.1f", sum / (double) n);
    }

    int doneOrders(int tid) {
        int n = 0;
        for (Order o : orders.values()) if (o.tid == tid && o.status >= 9 && o.status <= 11) n++;
        return n;
    }

    boolean activeOrder(int uid) {
        for (Order o : orders.values()) if ((o.tid == uid || o.gid == uid) && !moneySettled(o)) return true;
        return false;
    }

    static boolean moneySettled(Order o) { return o.status >= 8 && o.status <= 13 || o.status == 20; }

    Map<String, Object> teacherInfo(Teacher t) {
        Identify idf = identifies.get(t.uid);
        return obj("uid", t.uid, "pictures", imgs(t.pictures), "birth_month", t.birthMonth, "addr", t.addr,
                "profession", t.profession, "fee_per_hour", t.fee, "fee_detail", t.feeDetail, "schedule", t.schedule,
                "profile", t.profile, "make_friends", t.makeFriends, "publish_at", iso(t.publishAt),
                "identify_status", idf == null ? 0 : idf.status, "identify_flags", idf == null ? 0 : idf.flags,
                "published", t.published, "is_active", 1, "avg_star", avgStar(t.uid),
                "updated_at", iso(t.updatedAt), "created_at", iso(t.createdAt),
                "latitude", t.lat, "longitude", t.lng, "courses", new ArrayList<>(t.courses));
    }

    Map<String, Object> teacherItem(Teacher t, User viewer, Double lat, Double lng) {
        User u = users.get(t.uid);
        Identify idf = identifies.get(t.uid);
        Map<String, Integer> labelCounts = new LinkedHashMap<>();
        for (Order o : orders.values()) if (o.tid == t.uid) for (String l : o.teacherLabels) labelCounts.merge(l, 1, Integer::sum);
        List<Object> comments = new ArrayList<>();
        labelCounts.forEach((l, c) -> comments.add(obj("count", String.valueOf(c), "label", l)));
        int circle = 0;
        for (Msg m : msgs.values()) if (m.uid == t.uid) circle++;
        Double km = km(lat, lng, t.lat, t.lng);
        int done = doneOrders(t.uid);
        return obj("id", String.valueOf(t.uid), "uid", t.uid, "pictures", imgs(t.pictures), "birth_month", t.birthMonth,
                "addr", t.addr, "city", u.city, "latitude", t.lat, "longitude", t.lng, "profession", t.profession,
                "school", "", "school_identified", 0, "pro_type", "", "pro_stat", "", "teach_space", "",
                "fee_per_hour", t.fee, "fee_detail", t.feeDetail, "schedule", t.schedule, "make_friends", t.makeFriends,
                "courses", new ArrayList<>(t.courses), "orders_count", done, "profile", t.profile,
                "publish_at", iso(t.publishAt), "identify_status", idf == null ? 0 : idf.status, "identify_school", "",
                "identify_flags", idf == null ? 0 : idf.flags, "published", t.published, "is_active", 1,
                "avg_star", avgStar(t.uid), "updated_at", iso(t.updatedAt), "created_at", iso(t.createdAt),
                "user", userJson(u, viewer), "many_orders", done >= cfgInt("many_orders", 10) ? 1 : 0,
                "circle_message_count", circle, "has_active_order", activeOrder(t.uid), "comments", comments,
                "kilometre", kmText(km), "distance", km == null ? null : Math.round(km * 100) / 100.0);
    }

    /** Great-circle distance in km, or null when a coordinate is missing. */
    static Double km(Double lat1, Double lng1, Double lat2, Double lng2) {
        if (lat1 == null || lng1 == null || lat2 == null || lng2 == null) return null;
        if ((lat1 == 0 && lng1 == 0) || (lat2 == 0 && lng2 == 0)) return null;
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static String kmText(Double km) { return km == null ? "" : km < 0.1 ? "<0.1km" : String.format("%.1fkm", km); }

    // ----- demands / student info ----------------------------------------------------------------
    int demandStatus(Appoint a) {
        if (a.status == 0 && now() - a.createdAt > cfgInt("demand_valid_days", 7) * 86400_000L) a.status = 2;
        return a.status;
    }

    Map<String, Object> appointJson(Appoint a, User viewer, Double lat, Double lng) {
        User u = users.get(a.uid);
        Double km = km(lat, lng, a.lat, a.lng);
        return obj("id", a.id, "tid", a.tid, "uid", a.uid, "name", a.name, "phone", a.phone, "gender", a.gender,
                "addr", a.addr, "city", a.city, "longitude", a.lng, "latitude", a.lat, "courses", new ArrayList<>(a.courses),
                "fee", a.fee, "fee_per_hour", a.fee, "remark", a.remark, "status", a.id > 0 ? demandStatus(a) : 0,
                "created_at", iso(a.createdAt), "user", u == null ? null : userJson(u, viewer), "kilometre", kmText(km),
                "avatar", u == null ? "" : img(u.avatar), "accid", u == null ? "" : u.accid);
    }

    // ----- orders --------------------------------------------------------------------------------
    Order order(int oid) {
        Order o = orders.get(oid);
        if (o == null) throw fail(1004, "订单不存在");
        return o;
    }

    Map<String, Object> orderJson(Order o, User viewer) {
        Appoint st = o.student;
        return obj("id", o.id, "order_number", o.number, "status", o.status, "deposit", o.deposit, "fee", o.fee,
                "disparity", o.fee - o.deposit, "teach_at", o.teachAt, "tuid", o.tid, "guid", o.gid,
                "student", st == null ? null : obj("name", st.name, "courses", new ArrayList<>(st.courses), "phone", st.phone, "fee_per_hour", st.fee),
                "teacher", brief(users.get(o.tid)), "guardian", brief(users.get(o.gid)),
                "teacher_star", o.teacherStar, "teacher_labels", new ArrayList<>(o.teacherLabels), "guardian_star", o.guardianStar,
                "refund_reason", o.refundReason, "guardian_name", o.refundName, "guardian_phone", o.refundPhone,
                "teacher_name", o.appealName, "teacher_phone", o.appealPhone,
                "created_at", iso(o.createdAt), "updated_at", iso(o.updatedAt));
    }

    /** Settles a trade as a payment provider's notify would. */
    boolean settle(String no) {
        Trade t = trades.get(no);
        if (t == null) return false;
        if (t.state.equals("paid")) return true;
        if (!t.state.equals("unpaid")) return false;
        switch (t.kind) {
            case "deposit": {
                Order o = orders.get(t.oid);
                if (o == null || o.status != 1) { t.state = "refunded"; return true; }
                o.status = 2;
                o.updatedAt = now();
                chat.orderChanged(o);
                break;
            }
            case "disparity": {
                Order o = orders.get(t.oid);
                if (o == null || o.status != 4) { t.state = "refunded"; return true; }
                o.status = 9;
                o.updatedAt = now();
                users.get(o.tid).balance += o.fee;
                chat.orderChanged(o);
                break;
            }
            default: {
                User u = users.get(t.uid);
                Coupon c = coupons.get(t.couponId);
                if (c != null) { c.useOut = 1; c.updatedAt = now(); }
                extendMember(u, goodsDays(t.goodsType));
            }
        }
        t.state = "paid";
        return true;
    }

    boolean fail(String no) {
        Trade t = trades.get(no);
        if (t == null || !t.state.equals("unpaid")) return false;
        t.state = "failed";
        return true;
    }

    String lastTradeNo() {
        String last = null;
        for (Trade t : trades.values()) if (t.state.equals("unpaid")) last = t.no;
        return last;
    }

    JsonObject goods(int type) {
        for (JsonElement e : seedArray("member_goods")) if (e.getAsJsonObject().get("type").getAsInt() == type) return e.getAsJsonObject();
        throw fail(1004, "会员商品不存在");
    }

    int goodsDays(int type) { return goods(type).get("days").getAsInt(); }

    // ----- coupons -------------------------------------------------------------------------------
    boolean usable(Coupon c) { return c.received == 1 && c.useOut == 0 && !c.expire.isBefore(today()); }

    Map<String, Object> couponJson(Coupon c) {
        return obj("id", c.id, "type", c.type, "uid", c.uid, "ui_type", c.uiType, "amount", c.amount, "received", c.received,
                "use_out", c.useOut, "title", c.title, "brief", c.brief, "expire_at", c.expire.toString(),
                "created_at", iso(c.createdAt), "updated_at", iso(c.updatedAt));
    }

    // ----- SMS and WeChat ------------------------------------------------------------------------
    String lastSmsCode(String phone) { Sms s = sms.get(phone); return s == null ? null : s.code; }

    Map<String, Object> wechatToken(String code) {
        // Any code is accepted here, and the same code always gives the same openid; WeChat's
        // OAuth code exchange rejects a code that is unknown or already used.
        String openid = "o" + Integer.toHexString(code.hashCode()) + code.length();
        return obj("access_token", randomHex(16), "expires_in", 7200L, "refresh_token", randomHex(16),
                "openid", openid, "scope", "snsapi_userinfo", "unionid", "u" + openid);
    }
}
