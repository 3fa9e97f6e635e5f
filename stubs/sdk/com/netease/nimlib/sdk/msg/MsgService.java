/** Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk), not served by any registry at a matching version; chat goes through the replacement backend (see com.netease.nimlib.relay.Relay). Messages: send, history, conversations, unread/read state and delete, all on the backend's store. */
package com.netease.nimlib.sdk.msg;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.netease.nimlib.relay.Contact;
import com.netease.nimlib.relay.Msg;
import com.netease.nimlib.relay.Relay;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MsgService {
    /** setChattingAccount: every session counts as being read. */
    public static final String MSG_CHATTING_ACCOUNT_ALL = "all";
    /** setChattingAccount: no session is being read. */
    public static final String MSG_CHATTING_ACCOUNT_NONE = null;

    MsgService() {}

    public void registerCustomAttachmentParser(MsgAttachmentParser parser) { Relay.parser = parser; }

    /** Uploads a file attachment first when it has no URL yet; the message's status follows (sending, success / fail). */
    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        Msg m = (Msg) message;
        m.setStatus(MsgStatusEnum.sending);
        Relay.emit(Relay.statusObservers, m);
        return Relay.async(() -> {
            try {
                if (m.getAttachment() instanceof FileAttachment) {
                    FileAttachment f = (FileAttachment) m.getAttachment();
                    if (f.getUrl() == null && f.getPath() != null) f.setUrl(Relay.upload(new File(f.getPath())));
                }
                JsonObject d = Relay.post("/im/send", m.wire()).getAsJsonObject();
                m.setTime(d.get("time").getAsLong());
                m.setStatus(MsgStatusEnum.success);
                Relay.emit(Relay.statusObservers, m);
                Relay.contactsChanged(d.getAsJsonArray("contacts"));
                return null;
            } catch (Exception e) {
                m.setStatus(MsgStatusEnum.fail);
                Relay.emit(Relay.statusObservers, m);
                throw e;
            }
        });
    }

    /** Up to {@code limit} messages of the anchor's session older (or newer) than the anchor, oldest first when {@code asc}. */
    public InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc) {
        return Relay.async(() -> history(anchor, direction == QueryDirectionEnum.QUERY_OLD, limit, asc));
    }

    /** Older messages of the anchor's session, newest first. */
    public InvocationFuture<List<IMMessage>> pullMessageHistory(IMMessage anchor, int limit, boolean persist) {
        return Relay.async(() -> history(anchor, true, limit, false));
    }

    private static List<IMMessage> history(IMMessage anchor, boolean older, int limit, boolean asc) throws Exception {
        JsonElement d = Relay.post("/im/history", Relay.map("peer", anchor.getSessionId(), "time", anchor.getTime(),
                "uuid", anchor.getUuid(), "older", older, "limit", limit));
        List<IMMessage> out = new ArrayList<>();
        for (JsonElement e : d.getAsJsonArray()) out.add(Msg.fromWire(e.getAsJsonObject()));
        if (!asc) Collections.reverse(out);
        return out;
    }

    /** The conversations of the logged-in account, newest first, with their unread counts. */
    public InvocationFuture<List<RecentContact>> queryRecentContacts() {
        return Relay.async(() -> {
            JsonElement d = Relay.post("/im/recent", Relay.map());
            Relay.recent.clear();
            List<RecentContact> out = new ArrayList<>();
            for (JsonElement e : d.getAsJsonArray()) {
                Contact k = Contact.fromWire(e.getAsJsonObject());
                Relay.recent.put(k.getContactId(), k);
                out.add(k);
            }
            return out;
        });
    }

    /** Sum of the unread counts of the cached conversations (filled by queryRecentContacts and the sync). */
    public int getTotalUnreadCount() {
        int n = 0;
        for (Contact c : Relay.recent.values()) n += c.getUnreadCount();
        return n;
    }

    public void clearUnreadCount(String account, SessionTypeEnum type) {
        if (type != SessionTypeEnum.P2P || account == null) return;
        Contact c = Relay.recent.get(account);
        if (c != null && c.getUnreadCount() > 0) {
            c.clearUnread();
            Relay.emit(Relay.recentObservers, Collections.singletonList(c));
        }
        Relay.async(() -> Relay.post("/im/read", Relay.map("peer", account)));
    }

    public void clearAllUnreadCount() {
        List<RecentContact> changed = new ArrayList<>();
        for (Contact c : Relay.recent.values()) if (c.getUnreadCount() > 0) { c.clearUnread(); changed.add(c); }
        if (!changed.isEmpty()) Relay.emit(Relay.recentObservers, changed);
        Relay.async(() -> Relay.post("/im/read", Relay.map("peer", null)));
    }

    /** Tells the peer that this account has read the session up to {@code message}. */
    public InvocationFuture<Void> sendMessageReceipt(String sessionId, IMMessage message) {
        return Relay.async(() -> {
            Relay.post("/im/read", Relay.map("peer", sessionId, "time", message.getTime()));
            return null;
        });
    }

    /** While a session is chatted in, its incoming messages count as read at once. */
    public void setChattingAccount(String account, SessionTypeEnum type) {
        Relay.chatting = account;
        if (account != null && !MSG_CHATTING_ACCOUNT_ALL.equals(account)) clearUnreadCount(account, type);
    }

    /** Removes the whole history of a session for this account. */
    public void clearChattingHistory(String account, SessionTypeEnum type) {
        clearChattingHistory(account, type, false);
    }

    public void clearChattingHistory(String account, SessionTypeEnum type, boolean ignore) {
        if (type != SessionTypeEnum.P2P) return;
        Relay.async(() -> Relay.post("/im/clear", Relay.map("peer", account)));
    }

    public void deleteRecentContact(RecentContact contact) {
        deleteRecentContact2(contact.getContactId(), contact.getSessionType());
    }

    /** Drops a conversation from the list (it comes back with the next message). */
    public void deleteRecentContact2(String account, SessionTypeEnum type) {
        Contact c = Relay.recent.remove(account);
        if (c != null) Relay.emit(Relay.recentDeletedObservers, c);
        Relay.async(() -> Relay.post("/im/recent/delete", Relay.map("peer", account)));
    }
}
