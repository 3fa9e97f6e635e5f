/**
 * Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk), not served by any registry at a matching version:
 * the message object of the chat relay and its wire form ({uuid, from, to, type, content, attach, time, read}).
 */
package com.netease.nimlib.relay;

import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.Map;
import java.util.UUID;

public final class Msg implements IMMessage {
    private static final long serialVersionUID = 1L;
    String uuid, sessionId, from, content;
    SessionTypeEnum sessionType;
    MsgTypeEnum type;
    MsgDirectionEnum direct;
    MsgStatusEnum status;
    long time;
    MsgAttachment attachment;
    Map<String, Object> remoteExt, localExt;
    boolean remoteRead;

    /** A new outgoing message of the logged-in account. */
    public Msg(String sessionId, SessionTypeEnum sessionType, MsgTypeEnum type, String content, MsgAttachment attachment) {
        this.uuid = UUID.randomUUID().toString().replace("-", "");
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.from = Relay.account;
        this.type = type;
        this.content = content == null ? "" : content;
        this.attachment = attachment;
        this.direct = MsgDirectionEnum.Out;
        this.status = MsgStatusEnum.sending;
        this.time = System.currentTimeMillis();
    }

    private Msg() {}

    public static Msg fromWire(JsonObject o) {
        Msg m = new Msg();
        m.uuid = o.get("uuid").getAsString();
        m.from = o.get("from").getAsString();
        String to = o.get("to").getAsString();
        boolean out = m.from.equalsIgnoreCase(Relay.account);
        m.sessionId = out ? to : m.from;
        // Every message read from the wire is taken as P2P, with its session being the peer, while
        // NIM also delivers team messages.
        m.sessionType = SessionTypeEnum.P2P;
        m.direct = out ? MsgDirectionEnum.Out : MsgDirectionEnum.In;
        m.type = MsgTypeEnum.valueOf(o.get("type").getAsString());
        m.content = o.has("content") && !o.get("content").isJsonNull() ? o.get("content").getAsString() : "";
        m.time = o.get("time").getAsLong();
        m.remoteRead = o.has("read") && o.get("read").getAsBoolean();
        m.status = MsgStatusEnum.success;
        String attach = o.has("attach") && !o.get("attach").isJsonNull() ? o.get("attach").getAsString() : null;
        if (attach != null) {
            // Only image and custom messages get an attachment here. Audio, video, file or
            // location messages come back with a null attachment, unlike NIM, which builds an
            // attachment for each of those types.
            if (m.type == MsgTypeEnum.image) {
                m.attachment = FileAttachment.fromJson(new ImageAttachment(), attach);
            } else if (m.type == MsgTypeEnum.custom) {
                MsgAttachmentParser p = Relay.parser;
                m.attachment = p == null ? null : p.parse(attach);
            }
        }
        return m;
    }

    public Map<String, Object> wire() {
        return Relay.map("uuid", uuid, "to", sessionId, "type", type.name(), "content", content,
                "attach", attachment == null ? null : attachment.toJson(true), "time", time);
    }

    @Override public String getUuid() { return uuid; }
    @Override public String getSessionId() { return sessionId; }
    @Override public SessionTypeEnum getSessionType() { return sessionType; }
    @Override public String getFromAccount() { return from; }
    @Override public MsgTypeEnum getMsgType() { return type; }
    @Override public MsgDirectionEnum getDirect() { return direct; }
    @Override public MsgStatusEnum getStatus() { return status; }
    @Override public void setStatus(MsgStatusEnum status) { this.status = status; }
    @Override public String getContent() { return content; }
    @Override public void setContent(String content) { this.content = content; }
    @Override public long getTime() { return time; }
    public void setTime(long time) { this.time = time; }
    @Override public MsgAttachment getAttachment() { return attachment; }
    @Override public void setAttachment(MsgAttachment attachment) { this.attachment = attachment; }
    @Override public Map<String, Object> getRemoteExtension() { return remoteExt; }
    @Override public void setRemoteExtension(Map<String, Object> ext) { remoteExt = ext; }
    @Override public Map<String, Object> getLocalExtension() { return localExt; }
    @Override public void setLocalExtension(Map<String, Object> ext) { localExt = ext; }
    @Override public boolean isRemoteRead() { return remoteRead; }
    @Override public boolean isTheSame(IMMessage other) { return other != null && uuid.equals(other.getUuid()); }
    @Override public String toString() { return "IMMessage{" + type + " " + from + "->" + sessionId + " " + content + "}"; }
}
