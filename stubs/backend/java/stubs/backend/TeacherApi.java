// Stand-in for the app's backend (not reachable here): teacher profiles, verification, publishing
// and listings (filter, sort, distance, paging), option lists and banners, guardians' demands and
// student info, and appointment cards sent to teachers.
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import static stubs.backend.Store.fail;
import static stubs.backend.Store.obj;

final class TeacherApi {
    private TeacherApi() {}

    static void register(Server srv) {
        Store st = srv.store;

        // --- own teacher profile ---
        srv.route("GET", "/teacher/info", true, r -> st.teacherInfo(st.teacher(r.user)));
        srv.route("POST", "/teacher/info", true, r -> {
            Store.Teacher t = st.teacher(teacherOnly(r));
            String fee = r.str("fee_per_hour"), birth = r.str("birth_month");
            if (fee != null && !fee.trim().isEmpty() && !fee.trim().matches("\\d{1,4}")) throw fail(1003, "费用必须是不大于9999的整数");
            if (birth != null && !birth.trim().isEmpty() && !birth.trim().matches("\\d{4}-\\d{1,2}.*")) throw fail(1003, "出生年月格式错误");
            if (r.hasList("pictures")) { t.pictures.clear(); for (String p : r.list("pictures")) if (!st.key(p).isEmpty()) t.pictures.add(st.key(p)); }
            if (r.hasList("courses")) t.courses = r.list("courses");
            if (birth != null) t.birthMonth = birth.trim();
            if (fee != null) t.fee = fee.trim();
            if (r.has("profession")) t.profession = r.needInt("profession");
            if (r.has("addr")) t.addr = r.str("addr").trim();
            if (r.has("fee_detail")) t.feeDetail = r.str("fee_detail").trim();
            if (r.has("schedule")) t.schedule = r.str("schedule").trim();
            if (r.has("profile")) t.profile = r.str("profile").trim();
            if (r.has("make_friends")) t.makeFriends = r.str("make_friends").trim();
            if (r.has("latitude") && r.has("longitude")) { t.lat = r.dbl("latitude"); t.lng = r.dbl("longitude"); }
            if (t.published == 1 && !st.missing(t).isEmpty()) t.published = 0;
            t.updatedAt = Math.max(st.now(), t.createdAt + 1);
            return st.teacherInfo(t);
        });
        srv.route("POST", "/teacher/publish", true, r -> {
            Store.Teacher t = st.teacher(teacherOnly(r));
            int to = r.needInt("switch_published_to");
            if (to == 1) {
                String miss = st.missing(t);
                if (!miss.isEmpty()) throw fail(1116, "陪练信息不完整：" + miss);
                if (t.published == 0) t.publishAt = st.now();
            }
            t.published = to == 1 ? 1 : 0;
            t.updatedAt = Math.max(st.now(), t.createdAt + 1);
            return st.teacherInfo(t);
        });
        srv.route("POST", "/teacher/refresh-publish", true, r -> {
            Store.Teacher t = st.teacher(teacherOnly(r));
            if (t.published != 1) throw fail(1003, "陪练信息未发布");
            t.publishAt = t.updatedAt = st.now();
            return st.teacherInfo(t);
        });
        srv.route("GET", "/teacher/identify", true, r -> {
            Store.Identify i = st.identifies.get(r.user.id);
            if (i == null) { i = new Store.Identify(); i.uid = r.user.id; }
            return obj("realname", i.realname, "id_card_front", st.img(i.idFront), "id_card_back", st.img(i.idBack),
                    "student_card", st.img(i.studentCard), "teacher_card", st.img(i.teacherCard), "pro_certificate", "",
                    "other_certificate", "", "id", i.id, "uid", i.uid, "identify_status", i.status,
                    "created_at", Store.iso(i.createdAt), "updated_at", Store.iso(i.updatedAt), "identify_flags", i.flags, "remark", i.remark);
        });
        srv.route("POST", "/teacher/identify", true, r -> {
            teacherOnly(r);
            String name = r.need("realname");
            Store.Identify i = st.identifies.get(r.user.id);
            if (i == null) { i = new Store.Identify(); i.uid = r.user.id; i.createdAt = st.now(); }
            String front = r.has("id_card_front") ? st.key(r.str("id_card_front")) : i.idFront;
            String back = r.has("id_card_back") ? st.key(r.str("id_card_back")) : i.idBack;
            String stu = r.has("student_card") ? st.key(r.str("student_card")) : i.studentCard;
            String tea = r.has("teacher_card") ? st.key(r.str("teacher_card")) : i.teacherCard;
            if (Store.Identify.cards(front, back, stu, tea) == 0) throw fail(1003, "请上传身份证正反面或学生证、教师证");
            if (i.id == 0) i.id = st.next("identify");
            i.realname = name; i.idFront = front; i.idBack = back; i.studentCard = stu; i.teacherCard = tea;
            i.flags = 0; // no card is verified until the platform reviews it
            i.status = 2; // pending until the platform reviews it (Server.reviewIdentify)
            i.remark = "";
            i.updatedAt = st.now();
            st.identifies.put(r.user.id, i);
            return "success";
        });

        // --- listings ---
        srv.route("POST", "/teacher/list", false, r -> {
            Double lat = coord(r, "latitude", r.user == null ? null : r.user.lat), lng = coord(r, "longitude", r.user == null ? null : r.user.lng);
            List<String> courses = r.list("filter_course");
            List<String> pros = r.list("filter_pro");
            Integer gender = r.intOr("filter_gender", null);
            String city = r.str("city", "").trim();
            List<Store.Teacher> list = new ArrayList<>();
            for (Store.Teacher t : listed(st, r.user)) {
                Store.User u = st.users.get(t.uid);
                if (!courses.isEmpty() && t.courses.stream().noneMatch(courses::contains)) continue;
                if (!pros.isEmpty() && !pros.contains(String.valueOf(t.profession))) continue;
                if (gender != null && gender != 0 && u.gender != gender) continue;
                if (!city.isEmpty() && !u.city.isEmpty() && !sameCity(city, u.city)) continue;
                list.add(t);
            }
            Comparator<Store.Teacher> byPublish = Comparator.comparingLong(t -> -t.publishAt);
            Comparator<Store.Teacher> byDistance = Comparator.comparingDouble(t -> dist(lat, lng, t));
            Comparator<Store.Teacher> order = byPublish;
            Integer sortFee = r.intOr("sort_fee", null), sortCourse = r.intOr("sort_course", null);
            if (r.intOr("sort_distance", 0) == 1) order = byDistance.thenComparing(byPublish);
            else if (sortFee != null) {
                Comparator<Store.Teacher> f = Comparator.comparingInt(t -> Integer.parseInt(t.fee));
                order = (sortFee == 1 ? f.reversed() : f).thenComparing(byPublish);
            } else if (sortCourse != null) {
                Comparator<Store.Teacher> c = Comparator.comparingInt(t -> t.courses.size());
                order = (sortCourse == 1 ? c.reversed() : c).thenComparing(byPublish);
            } else if (r.intOr("sort_ai", 0) == 1) {
                order = Comparator.comparingInt((Store.Teacher t) -> st.identifies.containsKey(t.uid) && st.identifies.get(t.uid).status == 1 ? 0 : 1)
                        .thenComparingDouble(t -> -Double.parseDouble(st.avgStar(t.uid))).thenComparing(byDistance).thenComparing(byPublish);
            }
            list.sort(order);
            return items(st, r, Store.page(list, r.page(), r.length(30)), lat, lng);
        });
        srv.route("POST", "/teacher/latest-nearby", false, r -> {
            Double lat = coord(r, "latitude", r.user == null ? null : r.user.lat), lng = coord(r, "longitude", r.user == null ? null : r.user.lng);
            List<Store.Teacher> list = listed(st, r.user);
            list.sort(Comparator.comparingDouble((Store.Teacher t) -> dist(lat, lng, t)).thenComparingLong(t -> -t.publishAt));
            return items(st, r, Store.page(list, 1, st.cfgInt("nearby_teachers", 10)), lat, lng);
        });
        srv.route("POST", "/teacher/get-info", false, r -> {
            Store.User u = st.users.get(r.intOr("uid", -1));
            if (u == null || u.status == 3) throw fail(1004, "用户已注销");
            Store.Teacher t = st.teachers.get(u.id);
            if (t == null) { t = new Store.Teacher(); t.uid = u.id; t.createdAt = t.updatedAt = u.createdAt; }
            Store.User v = r.user;
            return st.teacherItem(t, v, v == null ? null : v.lat, v == null ? null : v.lng);
        });
        srv.route("POST", "/teacher/search", false, r -> {
            String kw = r.need("keyword");
            List<Object> out = new ArrayList<>();
            for (Store.User u : st.users.values()) {
                if (u.status == 3 || u.identity != 1 || blocked(st, r.user, u.id)) continue;
                Store.Teacher t = st.teachers.get(u.id);
                boolean hit = u.nickname.contains(kw) || String.valueOf(u.liangshiId).equals(kw)
                        || t != null && (t.profile.contains(kw) || t.courses.stream().anyMatch(c -> c.contains(kw)));
                if (!hit) continue;
                Store.Identify i = st.identifies.get(u.id);
                out.add(obj("uid", u.id, "nickname", u.nickname, "avatar", st.img(u.avatar), "gender", u.gender, "brief", u.brief,
                        "school", "", "school_identified", 0, "identify_status", i == null ? 0 : i.status,
                        "profile", t == null ? "" : t.profile, "published", t == null ? 0 : t.published, "identity", u.identity, "badge", u.badge));
            }
            return Store.page(out, r.page(), r.length(20));
        });

        // --- option lists and market ---
        srv.route("GET", "/option/courses", false, r -> st.seedArray("courses"));
        srv.route("GET", "/option/courses-filter", false, r -> {
            List<Object> out = new ArrayList<>();
            for (JsonElement e : st.seedArray("course_groups"))
                out.add(obj("course_cate", e.getAsJsonObject().get("course_cate").getAsString(), "isChecked", false, "course", e.getAsJsonObject().get("course")));
            return out;
        });
        srv.route("GET", "/option/professions", false, r -> {
            List<Object> out = new ArrayList<>();
            for (JsonElement e : st.seedArray("professions")) {
                JsonObject p = e.getAsJsonObject();
                out.add(obj("name", p.get("name").getAsString(), "intro", p.get("intro").getAsString(), "value", p.get("value").getAsString(), "isSelected", false));
            }
            return out;
        });
        srv.route("GET", "/market/banners", false, r -> {
            List<Object> out = new ArrayList<>();
            String now = Store.iso(st.now());
            for (JsonElement e : st.seedArray("banners")) {
                JsonObject b = e.getAsJsonObject();
                if (b.get("show_state").getAsInt() != 1 || b.get("start_at").getAsString().compareTo(now) > 0
                        || b.get("end_at").getAsString().compareTo(now) < 0) continue;
                JsonObject copy = b.deepCopy();
                String url = copy.get("img_url").getAsString();
                if (!url.startsWith("http")) copy.addProperty("img_url", st.img(url));
                out.add(copy);
            }
            return out;
        });
        srv.route("GET", "/market/express-news", false, r -> st.seedArray("express_news"));

        // --- demands ---
        srv.route("POST", "/server-appoint/send", true, r -> {
            Store.Appoint a = readAppoint(st, r, new Store.Appoint(), true);
            a.id = st.next("demand");
            a.uid = r.user.id;
            a.createdAt = st.now();
            st.demands.put(a.id, a);
            // The real backend hands the new demand to customer service as chat card 120 (the staff's
            // filter pop searches teachers for it and mass-sends it as card 121).
            Store.User kefu = null;
            for (Store.User u : st.users.values()) if (u.badge == 1 && u.status != 3) kefu = u;
            st.chat.sendCustom(r.user, kefu, Store.obj("innerType", 120, "guid", String.valueOf(a.uid), "uid", String.valueOf(a.uid),
                    "accid", r.user.accid, "city", a.city, "latitude", a.lat, "longitude", a.lng, "addr", a.addr, "remark", a.remark,
                    "guardian_name", a.name, "guardian_phone", a.phone, "student_name", a.name, "student_gender", a.gender,
                    "student_grade", "", "teach_time", "", "msg", "家长发布了找陪练需求"));
            return "succ";
        });
        srv.route("POST", "/server-appoint/last-info", true, r -> {
            Store.Appoint last = null;
            for (Store.Appoint a : st.demands.values()) if (a.uid == r.user.id) last = a;
            return last == null ? null : obj("appoint", st.appointJson(last, r.user, null, null), "kefu_accid", kefuAccid(st));
        });
        srv.route("POST", "/server-appoint/list", true, r -> {
            List<Object> out = new ArrayList<>();
            for (Store.Appoint a : st.demands.values()) if (a.uid == r.user.id) out.add(0, st.appointJson(a, r.user, r.user.lat, r.user.lng));
            return out;
        });
        srv.route("POST", "/server-appoint/nearby", true, r -> {
            Double lat = coord(r, "latitude", r.user.lat), lng = coord(r, "longitude", r.user.lng);
            String city = r.str("city", "").trim();
            List<Store.Appoint> list = new ArrayList<>();
            for (Store.Appoint a : st.demands.values())
                if (a.uid != r.user.id && st.demandStatus(a) == 0 && st.live(a.uid) != null && !blocked(st, r.user, a.uid)
                        && (city.isEmpty() || a.city.isEmpty() || sameCity(city, a.city))) list.add(a);
            list.sort(Comparator.comparingDouble((Store.Appoint a) -> nz(Store.km(lat, lng, a.lat, a.lng))).thenComparingLong(a -> -a.createdAt));
            List<Object> out = new ArrayList<>();
            for (Store.Appoint a : Store.page(list, r.page(), r.length(50))) out.add(st.appointJson(a, r.user, lat, lng));
            return out;
        });
        srv.route("POST", "/server-appoint/detail", true, r -> {
            Store.Appoint a = st.demands.get(r.intOr("id", -1));
            if (a == null) throw fail(1004, "需求不存在");
            return st.appointJson(a, r.user, r.user.lat, r.user.lng);
        });
        srv.route("POST", "/server-appoint/cancel", true, r -> {
            Store.Appoint a = st.demands.get(r.intOr("id", -1));
            if (a == null) throw fail(1004, "需求不存在");
            if (a.uid != r.user.id) throw fail(1005, "没有权限");
            if (st.demandStatus(a) != 0) throw fail(1003, "需求已取消或已过期");
            a.status = 1;
            return "succ";
        });
        srv.route("POST", "/server-appoint/search-teacher", true, r -> {
            staffOnly(r);
            Double lat = r.dbl("latitude"), lng = r.dbl("longitude");
            List<String> courses = r.list("filter_course"), pros = r.list("filter_pro");
            Integer gender = r.intOr("filter_gender", null);
            double max = 0;
            List<String> tuids = new ArrayList<>();
            for (Store.Teacher t : listed(st, null)) {
                Store.User u = st.users.get(t.uid);
                if (!courses.isEmpty() && t.courses.stream().noneMatch(courses::contains)) continue;
                if (!pros.isEmpty() && !pros.contains(String.valueOf(t.profession))) continue;
                if (gender != null && gender != 0 && u.gender != gender) continue;
                Double km = Store.km(lat, lng, t.lat, t.lng);
                if (km != null && km > st.cfgInt("staff_search_km", 50)) continue;
                if (km != null) max = Math.max(max, km);
                tuids.add(String.valueOf(t.uid));
            }
            return obj("distance", (int) Math.ceil(max), "teacher_count", tuids.size(), "tuids", tuids);
        });
        srv.route("POST", "/server-appoint/appoint-teacher", true, r -> {
            staffOnly(r);
            Store.User g = st.needUser(r.needInt("guid"));
            Store.Appoint demand = null;
            for (Store.Appoint a : st.demands.values()) if (a.uid == g.id && st.demandStatus(a) == 0) demand = a;
            if (demand == null) throw fail(1003, "该用户没有有效的需求");
            List<String> tuids = r.list("tuids");
            if (tuids.isEmpty()) throw fail(1003, "请选择陪练");
            for (String s : tuids) {
                Store.User t = st.needUser(Integer.parseInt(s));
                if (t.identity != 1) throw fail(1003, "用户 " + s + " 不是陪练");
            }
            for (String s : tuids) sendCard(st, r.user, newCard(st, g.id, Integer.parseInt(s), demand.id), demand, 121);
            return "succ";
        });
        srv.route("POST", "/server-appoint/take", true, r -> {
            Store.Card c = st.cards.get(r.needInt("aid"));
            if (c == null) throw fail(1004, "预约不存在");
            if (c.tid != r.user.id) throw fail(1005, "没有权限");
            if (st.live(c.guid) == null) throw fail(1119, "查看失败，用户已注销");
            Store.Appoint d = st.demands.get(c.demandId);
            if (!c.taken && d != null && st.demandStatus(d) != 0) throw fail(1119, "查看失败，需求已取消或已过期");
            c.taken = true;
            st.addContact(c.guid, c.tid);
            return "succ";
        });

        // --- student info and booking ---
        srv.route("POST", "/student/get-latest-info", true, r -> {
            Store.Appoint s = st.students.get(r.user.id);
            return s == null ? null : st.appointJson(s, r.user, null, null);
        });
        srv.route("POST", "/student/update-info", true, r -> {
            Store.Appoint s = st.students.getOrDefault(r.user.id, new Store.Appoint());
            Store.Appoint copy = readAppoint(st, r, copyOf(s), false);
            copy.uid = r.user.id;
            copy.tid = r.intOr("tid", s.tid);
            copy.createdAt = st.now();
            st.students.put(r.user.id, copy);
            return st.appointJson(copy, r.user, null, null);
        });
        srv.route("POST", "/student/get-info", true, r -> {
            Store.User g = st.needUser(r.needInt("uid"));
            Store.Appoint s = st.students.get(g.id);
            if (s == null) return null;
            if (!st.isContact(r.user.id, g.id)) throw fail(1005, "没有权限");
            return st.appointJson(s, r.user, null, null);
        });
        srv.route("POST", "/order/appoint", true, r -> {
            Store.User t = st.needUser(r.needInt("uid"));
            if (t.identity != 1) throw fail(1004, "陪练不存在");
            if (t.id == r.user.id) throw fail(1003, "不能预约自己");
            if (st.students.get(r.user.id) == null) throw fail(1003, "请先填写学员信息");
            if (st.blacklist.getOrDefault(t.id, Set.of()).contains(r.user.id)) throw fail(1005, "对方已将你拉黑");
            if (!st.isVip(r.user)) {
                int today = 0;
                for (Store.Card c : st.cards.values())
                    if (c.guid == r.user.id && c.demandId == 0 && st.day(c.createdAt).equals(st.today())) today++;
                if (today >= st.cfgInt("free_appoints_per_day", 3)) throw fail(1108, "非会员不能发更多预约消息");
            }
            Store.Card card = newCard(st, r.user.id, t.id, 0);
            st.addContact(r.user.id, t.id);
            sendCard(st, r.user, card, st.students.get(r.user.id), 100);
            return "success";
        });
    }

    static Store.User teacherOnly(Req r) {
        if (r.user.identity != 1) throw fail(1005, "仅陪练可操作");
        return r.user;
    }

    private static void staffOnly(Req r) { if (r.user.badge == 0) throw fail(1005, "仅客服可操作"); }

    private static String kefuAccid(Store st) {
        for (Store.User u : st.users.values()) if (u.badge == 1 && u.status != 3) return u.accid;
        return st.cfgStr("kefu_accid", "");
    }

    private static Store.Card newCard(Store st, int guid, int tid, int demandId) {
        Store.Card c = new Store.Card();
        c.id = st.next("card");
        c.guid = guid; c.tid = tid; c.demandId = demandId;
        c.createdAt = st.now();
        st.cards.put(c.id, c);
        return c;
    }

    /** The appointment card sent through the chat relay: 100 (a guardian's booking) or 121 (a demand sent by customer service). */
    private static void sendCard(Store st, Store.User from, Store.Card c, Store.Appoint a, int innerType) {
        Store.User g = st.users.get(c.guid);
        java.util.Map<String, Object> m = Store.obj("innerType", innerType, "aid", c.id, "uid", String.valueOf(g.id), "accid", g.accid,
                "name", a.name, "phone", a.phone, "gender", a.gender, "courses", new ArrayList<>(a.courses), "fee_per_hour", a.fee,
                "addr", a.addr, "city", a.city, "remark", a.remark, "guardian_name", a.name, "guardian_phone", a.phone,
                "student_name", a.name, "student_gender", a.gender, "student_grade", "", "teach_time", "",
                "nickname", g.nickname, "avatar", st.img(g.avatar), "msg", innerType == 121 ? "有家长在找陪练，快来看看吧" : "");
        st.chat.sendCustom(from, st.users.get(c.tid), m);
    }

    /** Published, visible teachers the viewer has not blacklisted. */
    private static List<Store.Teacher> listed(Store st, Store.User viewer) {
        List<Store.Teacher> out = new ArrayList<>();
        for (Store.Teacher t : st.teachers.values()) {
            Store.User u = st.live(t.uid);
            if (u != null && t.published == 1 && u.showOnSite == 1 && !blocked(st, viewer, u.id)) out.add(t);
        }
        return out;
    }

    private static boolean blocked(Store st, Store.User viewer, int other) {
        return viewer != null && st.blacklist.getOrDefault(viewer.id, Set.of()).contains(other);
    }

    private static List<Object> items(Store st, Req r, List<Store.Teacher> list, Double lat, Double lng) {
        List<Object> out = new ArrayList<>();
        for (Store.Teacher t : list) out.add(st.teacherItem(t, r.user, lat, lng));
        return out;
    }

    private static Double coord(Req r, String k, Double def) { Double v = r.dbl(k); return v == null || v == 0 ? def : v; }
    private static double dist(Double lat, Double lng, Store.Teacher t) { return nz(Store.km(lat, lng, t.lat, t.lng)); }
    private static double nz(Double km) { return km == null ? Double.MAX_VALUE : km; }
    private static boolean sameCity(String a, String b) { return a.replace("市", "").equals(b.replace("市", "")); }

    private static Store.Appoint copyOf(Store.Appoint s) {
        Store.Appoint c = new Store.Appoint();
        c.tid = s.tid; c.gender = s.gender; c.fee = s.fee; c.name = s.name; c.phone = s.phone; c.addr = s.addr;
        c.city = s.city; c.remark = s.remark; c.lat = s.lat; c.lng = s.lng; c.courses = new ArrayList<>(s.courses);
        return c;
    }

    /** Reads a CustomerAppointEnity body into {@code a}; a demand needs contact, course, address and fee. */
    static Store.Appoint readAppoint(Store st, Req r, Store.Appoint a, boolean demand) {
        if (r.has("name")) a.name = r.str("name").trim();
        if (r.has("phone")) a.phone = r.str("phone").trim();
        if (r.has("gender")) a.gender = r.needInt("gender");
        if (r.has("addr")) a.addr = r.str("addr").trim();
        if (r.has("city")) a.city = r.str("city").trim();
        if (r.has("remark")) a.remark = r.str("remark").trim();
        if (r.hasList("courses")) a.courses = r.list("courses");
        Integer fee = r.intOr("fee", r.intOr("fee_per_hour", null));
        if (fee != null) a.fee = fee;
        if (r.has("latitude") && r.has("longitude")) { a.lat = r.dbl("latitude"); a.lng = r.dbl("longitude"); }
        if (a.name.isEmpty()) throw fail(1003, "请输入联系人");
        if (!a.phone.isEmpty() && !a.phone.matches("\\d{5,11}")) throw fail(1003, "手机号不合法");
        if (a.fee < 0 || a.fee > 99999) throw fail(1003, "费用不合法");
        if (demand) {
            if (a.courses.isEmpty()) throw fail(1003, "请选择项目");
            if (a.addr.isEmpty()) throw fail(1003, "请选择地址");
            if (fee == null) throw fail(1003, "请填写预期费用");
        } else if (a.phone.isEmpty()) throw fail(1003, "请填写手机号");
        return a;
    }
}
