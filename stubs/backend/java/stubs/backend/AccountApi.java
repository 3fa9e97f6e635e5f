// Stand-in for the app's backend (not reachable here): SMS login, tokens, profile, privacy switches,
// follows, visitors, contacts, blacklist, complaints, membership and coupons, wallet and withdraw
// settings, app config and update check.
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubs.backend.Store.fail;
import static stubs.backend.Store.obj;

final class AccountApi {
    private AccountApi() {}

    static void register(Server srv) {
        Store st = srv.store;

        // --- SMS and login ---
        srv.route("POST", "/sms/login", false, r -> {
            String phone = r.need("phone");
            if (!phone.matches("1\\d{10}")) throw fail(1003, "手机号不合法");
            if (st.cfgList("banned_phones").contains(phone)) throw fail(1109, "账号已被封禁");
            Store.Sms s = st.sms.computeIfAbsent(phone, p -> new Store.Sms());
            long now = st.now();
            if (s.code != null && now - s.sentAt < st.cfgInt("sms_interval_seconds", 60) * 1000L) throw fail(1002, "操作太频繁，请稍候再试");
            if (!st.today().equals(s.day)) { s.day = st.today(); s.sentToday = 0; }
            if (s.sentToday >= st.cfgInt("sms_per_day", 10)) throw fail(1002, "今日验证码发送次数已达上限");
            int len = Math.max(4, Math.min(6, st.cfgInt("sms_code_length", 4)));
            StringBuilder code = new StringBuilder();
            for (int i = 0; i < len; i++) code.append(Store.RND.nextInt(10));
            s.code = code.toString(); s.sentAt = now; s.tries = 0; s.used = false; s.sentToday++;
            // The code is only printed to standard output and no text message is sent, unlike a
            // real SMS login service, so a test has to read the code from the log.
            System.out.println("SMS code for " + phone + ": " + s.code);
            return "succ";
        });
        srv.route("POST", "/login/sms", false, r -> {
            String phone = r.need("phone"), code = r.need("code");
            if (st.cfgList("banned_phones").contains(phone)) throw fail(1109, "账号已被封禁");
            Store.Sms s = st.sms.get(phone);
            if (s == null || s.used || st.now() - s.sentAt > st.cfgInt("sms_valid_minutes", 10) * 60_000L) throw fail(1001, "验证码错误！");
            if (s.tries >= 5) throw fail(1002, "操作太频繁，请稍候再试");
            if (!s.code.equals(code)) { s.tries++; throw fail(1001, "验证码错误！"); }
            s.used = true;
            Store.User u = st.byPhone(phone);
            return st.login(u == null ? st.createUser(phone) : u);
        });
        srv.route("POST", "/login/mobile", false, r -> { // the carrier's number check can't be had here
            throw fail(1001, "本机号码一键登录不可用，请使用验证码登录");
        });
        srv.route("POST", "/logout", true, r -> {
            st.tokens.remove(r.bearer());
            return "succ";
        });
        srv.route("POST", "/user/destroy", true, r -> {
            Store.User u = r.user;
            if (u.balance > 0) throw fail(1118, "余额未提现，无法注销");
            for (Store.Order o : st.orders.values())
                if ((o.tid == u.id || o.gid == u.id) && !Store.moneySettled(o)) throw fail(1106, "有未完成的订单，无法注销");
            u.status = 3;
            u.updatedAt = st.now();
            Store.Teacher t = st.teachers.get(u.id);
            if (t != null) t.published = 0;
            st.revokeTokens(u.id);
            return "succ";
        });

        // --- profile ---
        srv.route("GET", "/user", true, r -> st.userJson(r.user, r.user));
        srv.route("POST", "/user", true, r -> updateUser(st, r));
        srv.route("GET", "/option/labels", false, r -> st.seedArray("labels"));
        srv.route("POST", "/mine/settings", true, r -> {
            r.user.showCurrentRoom = flag(r, "show_current_room");
            return obj("uid", r.user.id, "show_current_room", r.user.showCurrentRoom);
        });
        srv.route("GET", "/app/config", false, r -> obj(
                "allow_alipay_withdraw", st.cfgInt("allow_alipay_withdraw", 1), "allow_wechat_withdraw", st.cfgInt("allow_wechat_withdraw", 1),
                "show_me_withdrawal_alert", st.cfgInt("show_me_withdrawal_alert", 0), "new_dialogue_per_day", st.cfgInt("new_dialogue_per_day", 5)));
        // The update file served here is a short fixed text, not an Android package, unlike a real
        // release; the checksum added below is computed from these same bytes, so a checksum check
        // on the download still passes.
        byte[] apk = "placeholder apk".getBytes(java.nio.charset.StandardCharsets.UTF_8); // the update's file, served from the object store
        st.putObject("download/app.apk", apk, "application/vnd.android.package-archive");
        JsonObject release = st.seed.getAsJsonObject("app_update").deepCopy();
        release.addProperty("file_url", srv.baseUrl() + "/download/app.apk");
        release.addProperty("file_checksum", Server.md5(apk));
        srv.route("GET", "/app/check-update", false, r -> { // the seeded release, or the newer one a test offers
            JsonObject u = release.deepCopy();
            if (st.offeredUpdate != null) st.offeredUpdate.entrySet().forEach(e -> u.add(e.getKey(), e.getValue()));
            String mine = r.header("X-App-Version-Code");
            if (u.get("version_code").getAsInt() <= (mine == null ? 0 : Integer.parseInt(mine.trim()))) throw fail(1004, "当前已是最新版本");
            return u;
        });

        // --- social ---
        srv.route("POST", "/social/user-info", true, r -> {
            Store.User t = st.needUser(r.intOr("uid", -1));
            if (t.id != r.user.id) st.visitors.computeIfAbsent(t.id, x -> new LinkedHashMap<>()).put(r.user.id, st.now());
            return st.userJson(t, r.user);
        });
        srv.route("POST", "/social/user-info-accid", true, r -> {
            String accid = r.need("accid");
            for (Store.User u : st.users.values()) if (u.accid.equals(accid)) return st.userJson(st.needUser(u.id), r.user);
            throw fail(1004, "用户不存在");
        });
        srv.route("POST", "/social/follow-switch", true, r -> {
            Store.User t = st.needUser(r.needInt("uid"));
            if (t.id == r.user.id) throw fail(1003, "不能关注自己");
            Set<Integer> mine = st.following.computeIfAbsent(r.user.id, x -> new LinkedHashSet<>());
            if (!mine.remove(t.id)) mine.add(t.id);
            return obj("relation", st.relation(r.user, t));
        });
        srv.route("POST", "/mine/followed-list", true, r -> {
            List<Integer> ids = new ArrayList<>(st.following.getOrDefault(r.user.id, Set.of()));
            java.util.Collections.reverse(ids);
            return chatUsers(st, r, ids);
        });
        srv.route("POST", "/mine/follower-list", true, r -> {
            int uid = r.intOr("uid", r.user.id);
            List<Integer> ids = new ArrayList<>();
            st.following.forEach((who, set) -> { if (set.contains(uid)) ids.add(who); });
            return chatUsers(st, r, ids);
        });
        srv.route("POST", "/mine/visitor-list", true, r -> chatUsers(st, r, newestFirst(st.visitors.get(r.user.id))));
        srv.route("POST", "/mine/contact-list", true, r -> chatUsers(st, r, newestFirst(st.contacts.get(r.user.id))));
        srv.route("POST", "/user/complaint", true, r -> {
            Store.User t = st.needUser(r.needInt("tuid"));
            st.complaints.add(obj("uid", r.user.id, "tuid", t.id, "reason", r.need("reason"), "at", st.now()));
            return "succ";
        });
        srv.route("POST", "/user/invitees", true, r -> {
            List<Object> out = new ArrayList<>();
            for (Store.User u : st.users.values())
                if (u.invitedBy == r.user.id && u.status != 3)
                    out.add(obj("id", u.id, "liangshi_id", u.liangshiId, "accid", u.accid, "identity", u.identity,
                            "badge", u.badge, "nickname", u.nickname, "avatar", st.img(u.avatar), "gender", u.gender));
            java.util.Collections.reverse(out);
            return Store.page(out, r.page(), r.length(20));
        });

        // --- blacklist ---
        srv.route("POST", "/blacklist/list", true, r -> {
            List<Object> out = new ArrayList<>();
            for (int id : st.blacklist.getOrDefault(r.user.id, Set.of())) {
                Store.User u = st.live(id);
                if (u != null) out.add(obj("id", u.id, "gender", u.gender, "nickname", u.nickname, "avatar", st.img(u.avatar), "accid", u.accid));
            }
            return out;
        });
        srv.route("POST", "/blacklist/add", true, r -> {
            Store.User t = st.needUser(r.needInt("uid"));
            if (t.id == r.user.id) throw fail(1003, "不能拉黑自己");
            st.blacklist.computeIfAbsent(r.user.id, x -> new LinkedHashSet<>()).add(t.id);
            return "succ";
        });
        srv.route("POST", "/blacklist/del", true, r -> {
            st.blacklist.getOrDefault(r.user.id, new LinkedHashSet<>()).remove(r.needInt("uid"));
            return "succ";
        });

        // --- membership and coupons ---
        srv.route("GET", "/member/goods", true, r -> {
            List<Object> out = new ArrayList<>();
            for (JsonElement e : st.seedArray("member_goods")) {
                JsonObject g = e.getAsJsonObject();
                out.add(obj("type", g.get("type").getAsInt(), "amount", g.get("amount").getAsInt(),
                        "description", g.get("description").getAsString(), "discount", g.get("discount").getAsString()));
            }
            return out;
        });
        srv.route("GET", "/user/member-info", true, r -> {
            List<Object> cs = new ArrayList<>();
            for (Store.Coupon c : userCoupons(st, r.user.id)) if (st.usable(c)) cs.add(st.couponJson(c));
            return obj("nickname", r.user.nickname, "avatar", st.img(r.user.avatar),
                    "member_expired_at", r.user.memberExpire == null ? "" : r.user.memberExpire.toString(),
                    "member_days_count", st.memberDays(r.user), "coupons", cs);
        });
        srv.route("GET", "/user/activities", true, r -> {
            offerCoupons(st, r.user);
            List<Object> cs = new ArrayList<>();
            for (Store.Coupon c : st.coupons.values())
                if (c.uid == r.user.id && c.useOut == 0 && !c.expire.isBefore(st.today())) cs.add(st.couponJson(c));
            return obj("coupons", cs);
        });
        srv.route("POST", "/user/receive-coupon", true, r -> {
            Store.Coupon c = st.coupons.get(r.needInt("id"));
            if (c == null || c.uid != r.user.id) throw fail(1004, "红包不存在");
            if (c.received == 1) throw fail(1003, "红包已领取");
            if (c.expire.isBefore(st.today())) throw fail(1003, "红包已过期");
            c.received = 1;
            c.updatedAt = st.now();
            return "succ";
        });
        srv.route("GET", "/user/coupon-list", true, r -> {
            List<Store.Coupon> list = userCoupons(st, r.user.id);
            list.removeIf(c -> c.received == 0);
            list.sort(Comparator.comparing((Store.Coupon c) -> !st.usable(c)).thenComparing(c -> -c.amount));
            List<Object> out = new ArrayList<>();
            for (Store.Coupon c : list) out.add(st.couponJson(c));
            return out;
        });
        srv.route("POST", "/member/buy", true, r -> {
            int type = r.needInt("type");
            int price = st.goods(type).get("amount").getAsInt();
            Integer cid = r.intOr("coupon_id", null);
            Store.Coupon c = null;
            if (cid != null && cid > 0) {
                c = st.coupons.get(cid);
                if (c == null || c.uid != r.user.id || !st.usable(c)) throw fail(1003, "代金券不可用");
            }
            int due = Math.max(0, price - (c == null ? 0 : c.amount));
            Integer payType = r.intOr("pay_type", null);
            if (payType == null) { // coupon-only purchase
                if (c == null || due > 0) throw fail(1003, "代金券不足以支付，请选择支付方式");
                c.useOut = 1;
                c.updatedAt = st.now();
                st.extendMember(r.user, st.goodsDays(type));
                return "succ";
            }
            Store.Trade t = OrderApi.newTrade(st, "member", r.user.id, payType, due);
            t.goodsType = type;
            t.couponId = c == null ? 0 : c.id;
            return OrderApi.payParams(st, t);
        });

        // --- wallet and withdraw settings ---
        srv.route("GET", "/withdrawal/balance", true, r -> {
            double b = Math.round(r.user.balance * 100) / 100.0;
            Object pending = new LinkedHashMap<>();
            for (Map<String, Object> w : st.withdrawals.getOrDefault(r.user.id, List.of())) if (w.get("status").equals(2)) pending = w;
            return obj("balance", b == Math.rint(b) ? (Object) (long) b : b, "withdrawal_order", pending);
        });
        srv.route("POST", "/withdrawal/balance-log", true, r -> {
            List<Map<String, Object>> list = new ArrayList<>(st.withdrawals.getOrDefault(r.user.id, List.of()));
            java.util.Collections.reverse(list);
            return Store.page(list, r.page(), r.length(30));
        });
        srv.route("GET", "/withdrawal/get-auth", true, r -> {
            Store.Identify idf = st.identifies.get(r.user.id);
            Map<String, Object> auth = st.withdrawAuth.get(r.user.id);
            Object identify = idf != null && idf.status == 1 ? obj("realname", idf.realname, "id_card_no",
                    auth == null ? "" : auth.get("id_card_no")) : null;
            return obj("auth_info", auth, "identify_info", identify);
        });
        srv.route("POST", "/withdrawal/submit-auth", true, r -> {
            int type = r.needInt("account_type");
            String phone = r.need("phone"), name = r.need("realname"), idNo = r.need("id_card_no");
            String account = r.str("account", ""), openid = r.str("openid", "");
            if (type != 1 && type != 2) throw fail(1003, "账户类型错误");
            if (type == 1 && account.isEmpty() || type == 2 && openid.isEmpty()) throw fail(1003, "请先授权支付宝或微信");
            Store.Identify idf = st.identifies.get(r.user.id);
            if (!phone.matches("1\\d{10}") || !idNo.matches("\\d{17}[\\dXx]|\\d{15}")
                    || idf != null && idf.status == 1 && !idf.realname.equals(name)) throw fail(1117, "手机号、姓名或身份证号不匹配");
            st.withdrawAuth.put(r.user.id, obj("account_type", type, "phone", phone, "realname", name,
                    "id_card_no", idNo, "account", account, "openid", openid));
            return "succ";
        });
        srv.route("POST", "/withdrawal/delete-auth", true, r -> {
            if (st.withdrawAuth.remove(r.user.id) == null) throw fail(1004, "未绑定提现账户");
            return "succ";
        });
        // The sign value is random hex, unlike a real Alipay auth string, which must carry a valid
        // RSA2 signature, so Alipay would reject this string. The app id and pid fall back to
        // fixed defaults when they are not configured.
        srv.route("GET", "/withdrawal/ali-auth-url", true, r -> "apiname=com.alipay.account.auth&app_id=" + st.cfgStr("alipay_app_id", "2021000000000000")
                + "&app_name=mc&auth_type=AUTHACCOUNT&biz_type=openservice&method=alipay.open.auth.sdk.code.get&pid="
                + st.cfgStr("alipay_pid", "2088000000000000") + "&product_id=APP_FAST_LOGIN&scope=kuaijie&sign_type=RSA2&target_id="
                + r.user.id + "_" + Store.randomHex(6) + "&sign=" + Store.randomHex(32));
    }

    private static int flag(Req r, String k) {
        int v = r.needInt(k);
        if (v != 0 && v != 1) throw fail(1003, "参数 " + k + " 只能是 0 或 1");
        return v;
    }

    /** POST /user in all its shapes: registration, profile edit, labels, location, privacy switches. */
    private static Object updateUser(Store st, Req r) {
        Store.User u = r.user;
        String nickname = r.has("nickname") ? r.str("nickname").trim() : null;
        if (nickname != null) {
            if (nickname.isEmpty() || nickname.length() > 16) throw fail(1121, "不可以使用这个昵称");
            for (String w : st.cfgList("banned_words")) if (nickname.contains(w)) throw fail(1121, "不可以使用这个昵称");
            for (Store.User o : st.users.values())
                if (o.id != u.id && o.status != 3 && o.nickname.equals(nickname)) throw fail(1102, "昵称已存在！");
        }
        String brief = r.str("brief");
        if (brief != null) for (String w : st.cfgList("banned_words")) if (brief.contains(w)) throw fail(1121, "内容不合法");
        Integer identity = r.intOr("identity", null);
        if (identity != null && identity != 1 && identity != 2) throw fail(1003, "身份错误");
        if (identity != null && u.identity != 0 && u.identity != identity) throw fail(1003, "身份已选择，不能修改");
        Integer gender = r.intOr("gender", null);
        if (gender != null && gender != 1 && gender != 2) throw fail(1003, "性别错误");
        Store.User inviter = null;
        String code = r.str("invite_by_code", "").trim();
        if (!code.isEmpty() && u.invitedBy == 0) {
            inviter = st.byInviteCode(code);
            if (inviter == null || inviter.id == u.id) throw fail(1113, "邀请码不正确");
        }
        List<String> labels = r.list("labels");
        if (labels.size() > st.cfgInt("max_labels", 5)) throw fail(1003, "最多选择5个标签");
        for (String k : new String[]{"show_on_site", "appoint_sms", "nearby_msg", "nearby_sms", "show_nearby"})
            if (r.has(k)) flag(r, k);
        // all checks passed: apply
        boolean registering = identity != null && u.identity == 0;
        if (nickname != null) u.nickname = nickname;
        if (brief != null) u.brief = brief.trim();
        if (identity != null && u.identity == 0) {
            u.identity = identity;
            if (identity == 1) st.teacher(u);
        }
        if (gender != null) u.gender = gender;
        if (r.has("age")) u.age = r.str("age").trim();
        if (r.has("avatar") && !st.key(r.str("avatar")).isEmpty()) u.avatar = st.key(r.str("avatar"));
        if (r.has("cover") && !st.key(r.str("cover")).isEmpty()) u.cover = st.key(r.str("cover"));
        if (r.hasList("labels")) u.labels = new ArrayList<>(new LinkedHashSet<>(labels));
        else if (r.params.containsKey("")) u.labels = new ArrayList<>();
        if (inviter != null) {
            u.invitedBy = inviter.id;
            st.extendMember(u, st.cfgInt("invitee_bonus_days", 3));
            st.extendMember(inviter, st.cfgInt("inviter_bonus_days", 3));
            st.notice(inviter.id, 1, obj("days", st.cfgInt("inviter_bonus_days", 3), "friend_nickname", u.nickname, "friend_uid", u.id));
            st.notice(u.id, 2, obj("gain_days", st.cfgInt("invitee_bonus_days", 3)));
        }
        if (registering) st.notice(u.id, 3, obj("days", st.memberDays(u)));
        if (r.has("city")) u.city = r.str("city").trim();
        if (r.has("latitude") && r.has("longitude")) { u.lat = r.dbl("latitude"); u.lng = r.dbl("longitude"); }
        if (r.has("show_on_site")) u.showOnSite = flag(r, "show_on_site");
        if (r.has("appoint_sms")) u.appointSms = flag(r, "appoint_sms");
        if (r.has("nearby_msg")) u.nearbyMsg = flag(r, "nearby_msg");
        if (r.has("nearby_sms")) u.nearbySms = flag(r, "nearby_sms");
        if (r.has("show_nearby")) u.showNearby = flag(r, "show_nearby");
        u.updatedAt = st.now();
        return st.userJson(u, u);
    }

    private static List<Integer> newestFirst(Map<Integer, Long> m) {
        List<Integer> ids = new ArrayList<>();
        if (m == null) return ids;
        m.entrySet().stream().sorted((a, b) -> Long.compare(b.getValue(), a.getValue())).forEach(e -> ids.add(e.getKey()));
        return ids;
    }

    private static List<Object> chatUsers(Store st, Req r, List<Integer> ids) {
        List<Object> out = new ArrayList<>();
        for (int id : ids) { Store.User u = st.live(id); if (u != null) out.add(st.chatUser(u, r.user)); }
        return Store.page(out, r.page(), r.length(20));
    }

    static List<Store.Coupon> userCoupons(Store st, int uid) {
        List<Store.Coupon> out = new ArrayList<>();
        for (Store.Coupon c : st.coupons.values()) if (c.uid == uid) out.add(c);
        return out;
    }

    /** Gives the user one coupon per seeded activity they have not been offered yet. */
    private static void offerCoupons(Store st, Store.User u) {
        com.google.gson.JsonArray tpls = st.seedArray("activity_coupons");
        for (int i = 0; i < tpls.size(); i++) {
            final int tpl = i;
            if (st.coupons.values().stream().anyMatch(c -> c.uid == u.id && c.tpl == tpl)) continue;
            JsonObject t = tpls.get(i).getAsJsonObject();
            Store.Coupon c = new Store.Coupon();
            c.id = st.next("coupon");
            c.uid = u.id; c.tpl = tpl;
            c.type = t.get("type").getAsInt();
            c.uiType = t.get("ui_type").getAsInt();
            c.amount = t.get("amount").getAsInt();
            c.title = t.get("title").getAsString();
            c.brief = t.get("brief").getAsString();
            c.expire = st.today().plusDays(t.get("valid_days").getAsInt());
            c.createdAt = c.updatedAt = st.now();
            st.coupons.put(c.id, c);
        }
    }
}
