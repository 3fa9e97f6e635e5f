// Stand-in for the app's backend (not reachable here): users' posts ("dynamics"), replies, likes,
// votes and reports, with the CircleMsgEntity / CircleMsgReplyEntity / CircleMsgVoteEntity views.
package stubs.backend;

import java.util.ArrayList;
import java.util.List;

import static stubs.backend.Store.fail;
import static stubs.backend.Store.obj;

/**
 * Registers the post, reply, like, report and vote routes, each passing true to route, reading
 * fields from a Req and reading or changing the shared Store (msgs, reports and config lists such
 * as banned words and muted phones). Posts are looked up by id in st.msgs, while replies are found
 * by scanning the reply list of each post. A like toggles the caller's id in the likes collection
 * and reports the new state. msgJson, replyJson and voteJson build the map views the routes
 * return, and msgJson embeds up to three reply previews and, when the post has a vote, the vote
 * view.
 */
final class CircleApi {
    private CircleApi() {}

    static void register(Server srv) {
        Store st = srv.store;

        srv.route("POST", "/circle/user-messages", true, r -> {
            Store.User u = st.needUser(r.needInt("uid"));
            List<Object> out = new ArrayList<>();
            for (Store.Msg m : st.msgs.values()) if (m.uid == u.id) out.add(0, msgJson(st, m, r.user));
            return Store.page(out, r.page(), r.length(30));
        });
        srv.route("POST", "/circle/publish-message", true, r -> {
            notMuted(st, r.user);
            String text = r.str("message", "").trim();
            List<String> images = new ArrayList<>();
            for (String i : r.list("images")) if (!st.key(i).isEmpty()) images.add(st.key(i));
            if (text.isEmpty() && images.isEmpty()) throw fail(1003, "请选择图片或填写发布的内容！");
            if (images.size() > st.cfgInt("max_post_images", 9)) throw fail(1003, "图片太多");
            for (String w : st.cfgList("banned_words")) if (text.contains(w)) throw fail(1121, "内容不合法");
            Store.Msg m = new Store.Msg();
            m.id = st.next("msg");
            m.uid = r.user.id; m.message = text; m.images = images; m.ts = st.now();
            st.msgs.put(m.id, m);
            if (r.has("latitude") && r.has("longitude")) { r.user.lat = r.dbl("latitude"); r.user.lng = r.dbl("longitude"); }
            return "succ";
        });
        srv.route("POST", "/circle/delete-message", true, r -> {
            Store.Msg m = msg(st, r.needInt("id"));
            if (m.uid != r.user.id && r.user.badge != 2) throw fail(1005, "没有权限");
            st.msgs.remove(m.id);
            return "succ";
        });
        srv.route("POST", "/circle/like-message", true, r -> {
            Store.Msg m = msg(st, r.needInt("mid"));
            boolean liked = m.likes.add(r.user.id) || !m.likes.remove(r.user.id);
            return obj("liked", liked);
        });
        srv.route("POST", "/circle/replies", true, r -> {
            Store.Msg m = msg(st, r.needInt("mid"));
            List<Object> out = new ArrayList<>();
            for (Store.Reply rp : m.replies) out.add(replyJson(st, rp, r.user));
            return Store.page(out, r.page(), r.length(9999));
        });
        srv.route("POST", "/circle/publish-reply", true, r -> {
            notMuted(st, r.user);
            Store.Msg m = msg(st, r.needInt("mid"));
            String text = r.need("message");
            for (String w : st.cfgList("banned_words")) if (text.contains(w)) throw fail(1121, "内容不合法");
            int to = r.intOr("to_uid", 0);
            if (to != 0) st.needUser(to);
            Store.Reply rp = new Store.Reply();
            rp.id = st.next("reply");
            rp.mid = m.id; rp.uid = r.user.id; rp.toUid = to == r.user.id ? 0 : to; rp.message = text; rp.ts = st.now();
            m.replies.add(rp);
            return replyJson(st, rp, r.user);
        });
        srv.route("POST", "/circle/like-reply", true, r -> {
            Store.Reply rp = reply(st, r.needInt("rid"));
            boolean liked = rp.likes.add(r.user.id) || !rp.likes.remove(r.user.id);
            return obj("liked", liked);
        });
        srv.route("POST", "/circle/delete-reply", true, r -> {
            Store.Reply rp = reply(st, r.needInt("id"));
            Store.Msg m = st.msgs.get(rp.mid);
            if (rp.uid != r.user.id && m.uid != r.user.id && r.user.badge != 2) throw fail(1005, "没有权限");
            m.replies.remove(rp);
            return msgJson(st, m, r.user);
        });
        srv.route("POST", "/circle/appeal", true, r -> {
            int type = r.intOr("type", 1), mid = r.intOr("mid", 0);
            if (type == 2) reply(st, mid); else msg(st, mid);
            st.reports.add(obj("uid", r.user.id, "muid", r.intOr("muid", 0), "mid", mid, "type", type, "reason", r.need("reason"), "at", st.now()));
            return "succ";
        });
        srv.route("POST", "/circle/vote-multi-item", true, r -> {
            notMuted(st, r.user);
            Store.Msg m = msg(st, r.needInt("mid"));
            if (m.vote == null) throw fail(1004, "投票不存在");
            List<String> ids = r.list("item_ids");
            if (ids.isEmpty()) throw fail(1003, "请选择投票项");
            int mine = 0;
            for (Store.VoteItem i : m.vote) if (i.voters.contains(r.user.id)) mine++;
            int limit = Math.max(1, m.selectLimit);
            for (String id : ids) {
                Store.VoteItem item = m.vote.stream().filter(i -> String.valueOf(i.id).equals(id)).findFirst()
                        .orElseThrow(() -> fail(1004, "投票项不存在"));
                if (item.voters.contains(r.user.id)) continue;
                if (mine >= limit) throw fail(1003, "最多选择" + limit + "项");
                item.voters.add(r.user.id);
                mine++;
            }
            return voteJson(st, m, r.user);
        });
    }

    private static void notMuted(Store st, Store.User u) {
        if (st.cfgList("muted_phones").contains(u.phone)) throw fail(1110, "你已被禁言");
    }

    private static Store.Msg msg(Store st, int id) {
        Store.Msg m = st.msgs.get(id);
        if (m == null) throw fail(1004, "动态不存在");
        return m;
    }

    private static Store.Reply reply(Store st, int id) {
        for (Store.Msg m : st.msgs.values()) for (Store.Reply rp : m.replies) if (rp.id == id) return rp;
        throw fail(1004, "评论不存在");
    }

    static Object msgJson(Store st, Store.Msg m, Store.User viewer) {
        Store.User u = st.live(m.uid);
        List<Object> preview = new ArrayList<>();
        for (Store.Reply rp : m.replies.subList(0, Math.min(3, m.replies.size()))) preview.add(replyJson(st, rp, viewer));
        return obj("id", m.id, "uid", m.uid, "message", m.message, "images", st.imgs(m.images), "reply_count", m.replies.size(),
                "like_count", m.likes.size(), "created_timestamp", m.ts, "avatar", u == null ? "" : st.img(u.avatar),
                "nickname", u == null ? "" : u.nickname, "liked", viewer != null && m.likes.contains(viewer.id),
                "select_limit", m.selectLimit, "replies", preview, "type", m.vote == null ? 0 : 1, "top", 0,
                "vote", m.vote == null ? null : voteJson(st, m, viewer), "content", "", "allow_attend", 0,
                "multi_vote", m.selectLimit > 1 ? 1 : 0, "current_room", null, "circle_name", "", "circle_avatar", "", "cid", 0, "circle_joined", false);
    }

    static Object replyJson(Store st, Store.Reply rp, Store.User viewer) {
        Store.User u = st.live(rp.uid), to = rp.toUid == 0 ? null : st.live(rp.toUid);
        return obj("id", rp.id, "mid", rp.mid, "uid", rp.uid, "to_uid", rp.toUid, "message", rp.message,
                "nickname", u == null ? "" : u.nickname, "to_nickname", to == null ? null : to.nickname, "type", null,
                "avatar", u == null ? "" : st.img(u.avatar), "to_avatar", to == null ? null : st.img(to.avatar),
                "like_count", rp.likes.size(), "created_timestamp", rp.ts, "liked", viewer != null && rp.likes.contains(viewer.id));
    }

    static Object voteJson(Store st, Store.Msg m, Store.User viewer) {
        int total = 0;
        java.util.Set<Integer> voters = new java.util.HashSet<>();
        List<Integer> mine = new ArrayList<>();
        for (Store.VoteItem i : m.vote) {
            total += i.voters.size();
            voters.addAll(i.voters);
            if (viewer != null && i.voters.contains(viewer.id)) mine.add(i.id);
        }
        List<Object> items = new ArrayList<>();
        for (Store.VoteItem i : m.vote) {
            List<Object> users = new ArrayList<>();
            for (int id : i.voters) { Store.User u = st.live(id); if (u != null) users.add(obj("nickname", u.nickname, "gender", u.gender)); }
            items.add(obj("id", i.id, "vote_percent", total == 0 ? 0 : Math.round(i.voters.size() * 100f / total), "name", i.name,
                    "votes", i.voters.size(), "users", users));
        }
        return obj("voted_id", mine.isEmpty() ? 0 : mine.get(0), "total_votes", total, "voted_users_count", voters.size(),
                "select_limit", m.selectLimit, "items", items, "voted_ids", mine);
    }
}
