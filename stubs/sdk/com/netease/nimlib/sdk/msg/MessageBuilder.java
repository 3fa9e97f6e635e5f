/** Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk), not served by any registry at a matching version; chat goes through the replacement backend (see com.netease.nimlib.relay.Relay). Builds outgoing messages of the logged-in account. */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.relay.Msg;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;

public final class MessageBuilder {
    private MessageBuilder() {}

    public static IMMessage createTextMessage(String sessionId, SessionTypeEnum type, String text) {
        return new Msg(sessionId, type, MsgTypeEnum.text, text, null);
    }

    public static IMMessage createImageMessage(String sessionId, SessionTypeEnum type, File file, String displayName) {
        ImageAttachment a = new ImageAttachment();
        a.setPath(file.getPath());
        a.setDisplayName(displayName == null ? file.getName() : displayName);
        return new Msg(sessionId, type, MsgTypeEnum.image, "图片", a);
    }

    public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum type, String content, MsgAttachment attachment) {
        return new Msg(sessionId, type, MsgTypeEnum.custom, content, attachment);
    }

    public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum type, MsgAttachment attachment) {
        return createCustomMessage(sessionId, type, null, attachment);
    }

    /** An anchor for history queries: {@code time} 0 means "now". */
    public static IMMessage createEmptyMessage(String sessionId, SessionTypeEnum type, long time) {
        Msg m = new Msg(sessionId, type, MsgTypeEnum.undef, null, null);
        m.setTime(time);
        return m;
    }
}
