// Stand-in for the NetEase IM cloud the app's chat used (not reachable here): the chat relay the NIM SDK
// stand-in (stubs/sdk/com/netease/nimlib) talks to under /im/*. It checks the accid / yx_token the backend
// issued, stores P2P messages (text, image, custom attachment JSON), hands each to its receiver once
// through /im/sync, keeps history, conversations with unread counts, read state and per-user deletes,
// and lets the backend itself send custom messages (order events, appointment cards) and custom
// notifications (the app's system notices, queued by Store.notice).
package stubs.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubs.backend.Store.obj;

public final class ChatApi {
    static final class M {
        int id;
        String uuid, from, to, type, content, attach;
        long time;
        boolean server, read, deliveredTo, deliveredFrom;
    }

    private final Store st;
    private final List<M> msgs = new ArrayList<>();
    private final Map<String, M> byUuid = new HashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    /** accid → peer → id up to which the history (clear) or the conversation (delete) is hidden. */
    private final Map<String, Map<String, Integer>> clearedTo = new HashMap<>(), contactDeletedTo = new HashMap<>();
    /** accid → custom notifications not yet synced ({content, time}). */
    final Map<String, List<Object>> notices = new HashMap<>();
    private final Map<Integer, Integer> orderAnnounced = new HashMap<>();

    private ChatApi(Store st) { this.st = st; }

    static void register(Server srv) {
        ChatApi c = new ChatApi(srv.store);
        srv.store.chat = c;
        srv.route("POST", "/im/login", false, r -> {
            Store.User u = c.check(r.need("accid"), r.need("token"));
            String session = Store.randomHex(8);
            c.sessions.put(u.accid, session);
            List<String> black = new ArrayList<>();
            for (int id : c.st.blacklist.getOrDefault(u.id, Set.of())) if (c.st.users.containsKey(id)) black.add(c.st.users.get(id).accid);
            return obj("session", session, "blacklist", black);
        });
        srv.route("POST", "/im/logout", false, r -> { c.sessions.remove(c.me(r).accid); return "succ"; });
        srv.route("POST", "/im/send", false, r -> c.send(c.me(r), r));
        srv.route("POST", "/im/sync", false, r -> c.sync(c.me(r).accid, r.str("chatting")));
        srv.route("POST", "/im/history", false, r -> c.history(c.me(r).accid, r));
        srv.route("POST", "/im/recent", false, r -> {
            String me = c.me(r).accid;
            Set<String> peers = new LinkedHashSet<>();
            for (int i = c.msgs.size() - 1; i >= 0; i--) {
                M m = c.msgs.get(i);
                if (c.visible(m, me)) peers.add(c.peer(m, me));
            }
            List<Object> out = new ArrayList<>();
            for (String p : peers) { Object j = c.contactJson(me, p); if (j != null) out.add(j); }
            return out;
        });
        srv.route("POST", "/im/read", false, r -> {
            String me = c.me(r).accid, peer = r.str("peer"), t = r.str("time");
            long until = t == null ? Long.MAX_VALUE : Long.parseLong(t);
            for (M m : c.msgs)
                if (m.to.equals(me) && m.time <= until && (peer == null || m.from.equals(peer))) m.read = true;
            return "succ";
        });
        srv.route("POST", "/im/clear", false, r -> {
            String me = c.me(r).accid;
            c.clearedTo.computeIfAbsent(me, x -> new HashMap<>()).put(r.need("peer"), c.msgs.size());
            return "succ";
        });
        srv.route("POST", "/im/recent/delete", false, r -> {
            String me = c.me(r).accid;
            c.contactDeletedTo.computeIfAbsent(me, x -> new HashMap<>()).put(r.need("peer"), c.msgs.size());
            return "succ";
        });
        srv.route("POST", "/im/users", false, r -> {
            c.me(r);
            List<Object> out = new ArrayList<>();
            for (String a : r.list("accids")) {
                Store.User u = c.byAccid(a);
                if (u == null) continue;
                JsonObject ext = new JsonObject();
                ext.addProperty("uid", u.id);
                ext.addProperty("identity", u.identity);
                ext.addProperty("badge", u.badge);
                out.add(obj("accid", u.accid, "name", u.nickname, "avatar", c.st.img(u.avatar), "extension", ext.toString()));
            }
            return out;
        });
        srv.route("POST", "/im/blacklist", false, r -> {
            Store.User me = c.me(r), u = c.byAccid(r.need("accid"));
            if (u == null) throw Req.fail(404, "用户不存在");
            Set<Integer> set = c.st.blacklist.computeIfAbsent(me.id, x -> new LinkedHashSet<>());
            if ("true".equals(r.str("add"))) set.add(u.id); else set.remove(u.id);
            return "succ";
        });
        srv.route("POST", "/im/upload", false, r -> {
            c.me(r);
            String key = r.str("file");
            if (key == null || c.st.getObject(key) == null) throw Req.fail(1003, "缺少文件");
            return obj("url", c.st.img(key));
        });
    }

    // ----- the backend's own messages ------------------------------------------------------------

    /** Sends a custom message with {@code attach} (the JSON the app's CustomAttachParser reads); both sides receive it. */
    void sendCustom(Store.User from, Store.User to, Map<String, Object> attach) {
        if (from == null || to == null || from.id == to.id) return;
        M m = new M();
        m.uuid = Store.randomHex(16);
        m.from = from.accid; m.to = to.accid; m.type = "custom"; m.content = "";
        m.attach = Server.GSON.toJson(attach);
        m.server = true;
        add(m);
        st.addContact(from.id, to.id);
    }

    /** innerType of the chat message telling both parties about an order's new status (see P2PMessageActivity). */
    private static int orderInnerType(int status) {
        switch (status) {
            case 1: return 101;
            case 2: return 102;
            case 3: return 103;
            case 4: case 5: return 106;
            case 6: case 7: return 107;
            case 8: return 115;
            case 9: return 105;
            case 11: return 104;
            case 12: return 108;
            case 13: return 109;
            case 20: return 110;
            default: return 0;
        }
    }

    /** Announces an order's status once per change, from the teacher to the guardian. */
    void orderChanged(Store.Order o) {
        Integer before = orderAnnounced.put(o.id, o.status);
        int type = orderInnerType(o.status);
        if (type == 0 || before != null && before == o.status) return;
        sendCustom(st.users.get(o.tid), st.users.get(o.gid), obj("innerType", type, "message", "订单状态更新",
                "oid", o.id, "status", o.status));
    }

    // ----- relay ---------------------------------------------------------------------------------

    private Store.User byAccid(String accid) {
        for (Store.User u : st.users.values()) if (u.status != 3 && u.accid.equalsIgnoreCase(accid)) return u;
        return null;
    }

    private Store.User check(String accid, String token) {
        Store.User u = byAccid(accid);
        if (u == null || !u.yxToken.equals(token)) throw Req.fail(302, "账号或密码错误");
        return u;
    }

    /** The caller by its chat headers; 417 when the account has logged in elsewhere since. */
    private Store.User me(Req r) {
        String accid = r.header("X-Im-Accid");
        if (accid == null) throw Req.fail(302, "未登录");
        Store.User u = check(accid, String.valueOf(r.header("X-Im-Token")));
        if (!String.valueOf(r.header("X-Im-Session")).equals(sessions.get(u.accid))) throw Req.fail(417, "已在其他端登录");
        return u;
    }

    private void add(M m) {
        m.id = msgs.size() + 1;
        m.time = Math.max(st.now(), msgs.isEmpty() ? 0 : msgs.get(msgs.size() - 1).time);
        msgs.add(m);
        byUuid.put(m.uuid, m);
    }

    private Object send(Store.User me, Req r) {
        String uuid = r.need("uuid"), type = r.need("type");
        M old = byUuid.get(uuid);
        if (old != null) { // a resend of a message already stored
            if (!old.from.equals(me.accid)) throw Req.fail(1003, "消息编号重复");
            return obj("time", old.time, "contacts", contactList(me.accid, old.to));
        }
        if (!Set.of("text", "image", "custom", "tip").contains(type)) throw Req.fail(1003, "不支持的消息类型");
        Store.User peer = byAccid(r.need("to"));
        if (peer == null) throw Req.fail(404, "用户不存在");
        if (st.blacklist.getOrDefault(peer.id, Set.of()).contains(me.id)) throw Req.fail(7101, "对方已将你拉黑");
        M m = new M();
        m.uuid = uuid; m.from = me.accid; m.to = peer.accid; m.type = type;
        m.content = r.str("content", ""); m.attach = r.str("attach");
        add(m);
        st.addContact(me.id, peer.id);
        return obj("time", m.time, "contacts", contactList(me.accid, peer.accid));
    }

    private Object sync(String me, String chatting) {
        if (chatting != null)
            for (M m : msgs) if (m.to.equals(me) && ("all".equals(chatting) || m.from.equals(chatting))) m.read = true;
        List<Object> out = new ArrayList<>();
        Set<String> peers = new LinkedHashSet<>();
        for (M m : msgs) {
            if (m.to.equals(me) && !m.deliveredTo) { m.deliveredTo = true; out.add(wire(m)); peers.add(m.from); }
            if (m.server && m.from.equals(me) && !m.deliveredFrom) { m.deliveredFrom = true; out.add(wire(m)); peers.add(m.to); }
        }
        List<Object> contacts = new ArrayList<>();
        for (String p : peers) contacts.addAll(contactList(me, p));
        List<Object> mine = notices.remove(me);
        return obj("messages", out, "contacts", contacts, "notices", mine == null ? List.of() : mine);
    }

    private Object history(String me, Req r) {
        String peer = r.need("peer"), uuid = r.str("uuid");
        long t = Long.parseLong(r.str("time", "0"));
        boolean older = !"false".equals(r.str("older"));
        int limit = Math.max(1, r.intOr("limit", 20));
        M anchor = uuid == null ? null : byUuid.get(uuid);
        int anchorId = anchor != null ? anchor.id : older ? Integer.MAX_VALUE : 0;
        List<M> all = new ArrayList<>();
        for (M m : msgs) {
            if (!visible(m, me) || !peer(m, me).equals(peer) || m == anchor) continue;
            boolean before = t <= 0 && older || m.time < t || m.time == t && m.id < anchorId;
            if (older == before) all.add(m);
        }
        List<M> page = older ? all.subList(Math.max(0, all.size() - limit), all.size()) : all.subList(0, Math.min(limit, all.size()));
        List<Object> out = new ArrayList<>();
        for (M m : page) out.add(wire(m));
        return out;
    }

    private boolean visible(M m, String me) {
        if (!m.from.equals(me) && !m.to.equals(me)) return false;
        return m.id > clearedTo.getOrDefault(me, Map.of()).getOrDefault(peer(m, me), 0);
    }

    private String peer(M m, String me) { return m.from.equals(me) ? m.to : m.from; }

    /** {peer, unread, last} for a conversation, or null when it has no visible message or was deleted since. */
    private Object contactJson(String me, String peer) {
        M last = null;
        int unread = 0;
        for (M m : msgs) {
            if (!visible(m, me) || !peer(m, me).equals(peer)) continue;
            last = m;
            if (m.to.equals(me) && !m.read && !m.type.equals("tip")) unread++;
        }
        if (last == null || last.id <= contactDeletedTo.getOrDefault(me, Map.of()).getOrDefault(peer, 0)) return null;
        return obj("peer", peer, "unread", unread, "last", wire(last));
    }

    private List<Object> contactList(String me, String peer) {
        Object j = contactJson(me, peer);
        return j == null ? new ArrayList<>() : new ArrayList<>(List.of(j));
    }

    private static Map<String, Object> wire(M m) {
        return obj("uuid", m.uuid, "from", m.from, "to", m.to, "type", m.type, "content", m.content,
                "attach", m.attach, "time", m.time, "read", m.read);
    }
}
