/**
 * Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk), not served by any registry at a matching version:
 * a conversation as the chat relay's backend reports it ({peer, unread, last: message}).
 */
package com.netease.nimlib.relay;

import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

public final class Contact implements RecentContact {
    final String peer;
    final Msg last;
    int unread;
    public void clearUnread() { unread = 0; }

    Contact(String peer, Msg last, int unread) { this.peer = peer; this.last = last; this.unread = unread; }

    public static Contact fromWire(JsonObject o) {
        return new Contact(o.get("peer").getAsString(), Msg.fromWire(o.getAsJsonObject("last")), o.get("unread").getAsInt());
    }

    @Override public String getContactId() { return peer; }
    @Override public String getFromAccount() { return last.from; }
    /**
     * Always P2P here, whereas NIM's RecentContact can also report team sessions.
     */
    @Override public SessionTypeEnum getSessionType() { return SessionTypeEnum.P2P; }
    @Override public String getRecentMessageId() { return last.uuid; }
    @Override public MsgTypeEnum getMsgType() { return last.type; }
    @Override public MsgStatusEnum getMsgStatus() { return last.status; }
    @Override public String getContent() { return last.content; }
    @Override public MsgAttachment getAttachment() { return last.attachment; }
    @Override public long getTime() { return last.time; }
    @Override public int getUnreadCount() { return unread; }
}
