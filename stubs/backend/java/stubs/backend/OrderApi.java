// Stand-in for the app's backend (not reachable here): orders and their status machine (api.md §4),
// refunds, appeals, ratings, and payment requests. Paying only creates an unpaid trade; a trade is
// settled by the payment provider's notify (POST /notify/pay, see Server), never by the app.
package stubs.backend;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import static stubs.backend.Store.fail;
import static stubs.backend.Store.obj;

/**
 * Registers the order and payment routes over the shared Store. A teacher creates an order with a
 * deposit, and each later action goes through act, which checks that the caller is on the required
 * side of the order and that its status is one of the allowed ones. move then sets the new status,
 * and touch stamps updatedAt, notifies st.chat and returns the order view. closed decides when a
 * new order between the same pair may be created, and a guardian's refund applies are counted
 * within a configured window of hours. The pay routes only create a Trade and return SDK
 * parameters, without changing the order.
 */
final class OrderApi {
    private OrderApi() {}

    static void register(Server srv) {
        Store st = srv.store;

        srv.route("POST", "/order/deposit", true, r -> {
            Store.User t = TeacherApi.teacherOnly(r);
            Store.User g = st.needUser(r.needInt("guid"));
            if (g.id == t.id || g.identity == 1) throw fail(1003, "只能给用户创建订单");
            Store.Order last = latest(st, t.id, g.id);
            if (last != null && !closed(last)) throw fail(1003, "已有进行中的订单");
            int deposit = r.needInt("deposit");
            if (deposit < 1 || deposit > st.cfgInt("max_deposit", 1000)) throw fail(1003, "预付费需在1到1000元之间");
            String teachAt = teachAt(r.need("teach_at"));
            Store.Order o = new Store.Order();
            o.id = st.next("order");
            o.number = DateTimeFormatter.ofPattern("yyyyMMddHHmmss").format(Instant.ofEpochMilli(st.now()).atZone(Store.CN)) + String.format("%05d", o.id);
            o.tid = t.id; o.gid = g.id; o.deposit = deposit; o.fee = deposit; o.status = 1;
            o.teachAt = teachAt;
            o.student = st.students.get(g.id);
            o.createdAt = o.updatedAt = st.now();
            st.orders.put(o.id, o);
            st.addContact(t.id, g.id);
            st.chat.orderChanged(o);
            return st.orderJson(o, r.user);
        });
        srv.route("POST", "/order/latest", true, r -> {
            int other = r.intOr("uid", 0);
            Store.Order o = latest(st, r.user.id, other);
            return o == null || closed(o) ? null : st.orderJson(o, r.user);
        });
        srv.route("POST", "/order/list", true, r -> {
            List<Object> out = new ArrayList<>();
            for (Store.Order o : st.orders.values()) if (o.tid == r.user.id || o.gid == r.user.id) out.add(0, st.orderJson(o, r.user));
            return Store.page(out, r.page(), r.length(30));
        });

        // teacher actions
        srv.route("POST", "/order/cancel", true, r -> move(st, act(st, r, true, 1), 20));
        srv.route("POST", "/order/confirm-fee-unchanged", true, r -> {
            Store.Order o = act(st, r, true, 2);
            o.fee = o.deposit;
            return move(st, o, 3);
        });
        srv.route("POST", "/order/confirm-change-fee", true, r -> {
            Store.Order o = act(st, r, true, 2);
            int fee = r.needInt("fee");
            if (fee < 0 || fee > st.cfgInt("max_fee", 99999)) throw fail(1003, "金额不合法");
            o.fee = fee;
            return move(st, o, fee > o.deposit ? 4 : fee < o.deposit ? 5 : 3);
        });
        srv.route("POST", "/order/confirm-refund-deposit", true, r -> {
            Store.Order o = act(st, r, true, 2);
            o.fee = 0;
            return move(st, o, 8);
        });
        srv.route("POST", "/order/refund", true, r -> {
            Store.Order o = act(st, r, true, 6);
            o.fee = 0;
            return move(st, o, 12);
        });
        srv.route("POST", "/order/appeal", true, r -> {
            Store.Order o = act(st, r, true, 6);
            o.appealName = r.need("teacher_name");
            o.appealPhone = r.need("teacher_phone");
            return move(st, o, 7);
        });
        srv.route("POST", "/order/teacher-comment", true, r -> {
            Store.Order o = act(st, r, true, 9, 10, 11);
            int star = r.needInt("guardian_star");
            if (star < 1 || star > 5) throw fail(1003, "评分需在1到5之间");
            o.guardianStar = star;
            o.teacherDone = true;
            return touch(st, o);
        });
        srv.route("POST", "/order/teacher-skip-comment", true, r -> {
            Store.Order o = act(st, r, true, 9, 10, 11);
            o.teacherDone = true;
            return touch(st, o);
        });

        // guardian actions
        srv.route("POST", "/order/check-apply-limit", true, r -> {
            int times = recentApplies(st, r.user.id);
            return times >= st.cfgInt("refund_limit_times", 3) ? obj("hour", st.cfgInt("refund_limit_hours", 48), "times", times) : null;
        });
        srv.route("POST", "/order/apply", true, r -> {
            Store.Order o = act(st, r, false, 2, 3);
            if (recentApplies(st, r.user.id) >= st.cfgInt("refund_limit_times", 3)) throw fail(1003, "不能退款,48小时内3次退款");
            o.refundReason = r.need("reason");
            o.refundName = r.need("guardian_name");
            o.refundPhone = r.need("guardian_phone");
            o.appliedAt = st.now();
            st.applies.computeIfAbsent(r.user.id, x -> new ArrayList<>()).add(st.now());
            return move(st, o, 6);
        });
        srv.route("POST", "/order/complete", true, r -> {
            Store.Order o = act(st, r, false, 3, 5);
            st.users.get(o.tid).balance += o.fee;
            return move(st, o, 9);
        });
        srv.route("POST", "/order/guardian-comment", true, r -> {
            Store.Order o = act(st, r, false, 9, 10, 11);
            int star = r.needInt("teacher_star");
            if (star < 1 || star > 5) throw fail(1003, "评分需在1到5之间");
            o.teacherStar = star;
            o.teacherLabels = r.list("teacher_labels");
            o.guardianDone = true;
            return touch(st, o);
        });
        srv.route("POST", "/order/guardian-skip-comment", true, r -> {
            Store.Order o = act(st, r, false, 9, 10, 11);
            o.guardianDone = true;
            return touch(st, o);
        });
        srv.route("POST", "/order/get-comment-info", true, r -> {
            Store.Order o = latest(st, r.user.id, r.intOr("uid", 0));
            return o == null ? null : obj("tuid", String.valueOf(o.tid), "guid", String.valueOf(o.gid), "teacher_star", o.teacherStar,
                    "teacher_labels", new ArrayList<>(o.teacherLabels), "guardian_star", o.guardianStar, "status", o.status);
        });
        srv.route("POST", "/pay/deposit", true, r -> {
            Store.Order o = act(st, r, false, 1);
            Store.Trade t = newTrade(st, "deposit", r.user.id, r.needInt("pay_type"), o.deposit);
            t.oid = o.id;
            return payParams(st, t);
        });
        srv.route("POST", "/pay/disparity", true, r -> {
            Store.Order o = act(st, r, false, 4);
            Store.Trade t = newTrade(st, "disparity", r.user.id, r.needInt("pay_type"), o.fee - o.deposit);
            t.oid = o.id;
            return payParams(st, t);
        });
    }

    /** Latest order between two users, whichever side each is on. */
    static Store.Order latest(Store st, int a, int b) {
        Store.Order last = null;
        for (Store.Order o : st.orders.values()) if (o.tid == a && o.gid == b || o.tid == b && o.gid == a) last = o;
        return last;
    }

    /** No further action expected: a new order between the pair may be created. */
    static boolean closed(Store.Order o) {
        return o.status == 8 || o.status == 12 || o.status == 13 || o.status == 20
                || o.status >= 9 && o.status <= 11 && o.teacherDone && o.guardianDone;
    }

    private static Store.Order act(Store st, Req r, boolean teacher, int... from) {
        Store.Order o = st.order(r.needInt("oid"));
        if ((teacher ? o.tid : o.gid) != r.user.id) throw fail(1005, "没有权限");
        for (int s : from) if (o.status == s) return o;
        throw fail(1003, "数据状态错误");
    }

    private static Object move(Store st, Store.Order o, int status) { o.status = status; return touch(st, o); }

    private static Object touch(Store st, Store.Order o) {
        o.updatedAt = st.now();
        st.chat.orderChanged(o);
        return st.orderJson(o, null);
    }

    private static int recentApplies(Store st, int uid) {
        long since = st.now() - st.cfgInt("refund_limit_hours", 48) * 3600_000L;
        int n = 0;
        for (long at : st.applies.getOrDefault(uid, List.of())) if (at >= since) n++;
        return n;
    }

    /** Accepts "yyyy-MM-dd HH:mm" (as the app sends) or with seconds; returns "yyyy-MM-dd HH:mm:ss". */
    private static String teachAt(String v) {
        String s = v.trim().replace('T', ' ');
        if (s.matches("\\d{4}-\\d{1,2}-\\d{1,2} \\d{1,2}:\\d{2}")) s += ":00";
        try {
            String[] p = s.split("[- :]");
            LocalDateTime t = LocalDateTime.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]),
                    Integer.parseInt(p[3]), Integer.parseInt(p[4]), Integer.parseInt(p[5]));
            return Store.TEACH.format(t);
        } catch (RuntimeException e) {
            throw fail(1003, "时间格式错误");
        }
    }

    static Store.Trade newTrade(Store st, String kind, int uid, int payType, int amount) {
        if (payType != 1 && payType != 2) throw fail(1003, "支付方式错误");
        Store.Trade t = new Store.Trade();
        t.no = "T" + DateTimeFormatter.ofPattern("yyyyMMddHHmmss").format(Instant.ofEpochMilli(st.now()).atZone(Store.CN))
                + String.format("%04d", st.next("trade"));
        t.kind = kind; t.uid = uid; t.payType = payType; t.amount = amount; t.createdAt = st.now();
        st.trades.put(t.no, t);
        return t;
    }

    /** Parameters handed to the Alipay (pay_type 1) or WeChat (2) SDK; nothing is settled here. */
    static Object payParams(Store st, Store.Trade t) throws Exception {
        String notify = st.srv.baseUrl() + "/notify/pay";
        String ts = String.valueOf(st.now() / 1000);
        if (t.payType == 1) {
            String biz = Server.GSON.toJson(obj("out_trade_no", t.no, "total_amount", t.amount + ".00", "subject", t.kind, "product_code", "QUICK_MSECURITY_PAY"));
            // The string declares sign_type=RSA2, but the sign appended below is an MD5 hex digest
            // of it, and the timestamp is in epoch seconds. Alipay expects an RSA-SHA256
            // signature, Base64-encoded, and a timestamp in yyyy-MM-dd HH:mm:ss form.
            String order = "app_id=" + st.cfgStr("alipay_app_id", "") + "&biz_content=" + enc(biz) + "&charset=utf-8&method=alipay.trade.app.pay"
                    + "&notify_url=" + enc(notify) + "&sign_type=RSA2&timestamp=" + ts + "&version=1.0";
            return obj("paying_paramas", order + "&sign=" + md5(order), "appid", "", "partnerId", "", "prepayId", "",
                    "package", "", "nonceStr", "", "timeStamp", "", "sign", "", "packageValue", "");
        }
        String appid = st.cfgStr("wx_app_id", ""), mch = st.cfgStr("wx_mch_id", ""), nonce = Store.randomHex(16);
        String prepay = "wx" + t.no;
        // WeChat Pay's MD5 app signature hashes this string with &key= and the merchant API key
        // appended, while this stub hashes it without any key.
        String sign = md5("appid=" + appid + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=" + mch + "&prepayid=" + prepay + "&timestamp=" + ts).toUpperCase();
        return obj("paying_paramas", "", "appid", appid, "partnerId", mch, "prepayId", prepay, "package", "Sign=WXPay",
                "nonceStr", nonce, "timeStamp", ts, "sign", sign, "packageValue", "Sign=WXPay");
    }

    private static String enc(String s) { return URLEncoder.encode(s, StandardCharsets.UTF_8); }
    private static String md5(String s) { return Server.md5(s.getBytes(StandardCharsets.UTF_8)); }
}
