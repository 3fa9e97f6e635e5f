/** Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk), not served by any registry at a matching version; chat goes through the replacement backend (see com.netease.nimlib.relay.Relay). Attachment of a chat-room notification. */
package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.NotificationType;

import java.util.ArrayList;
import java.util.List;

public class ChatRoomNotificationAttachment implements MsgAttachment {
    private NotificationType type = NotificationType.undefined;
    private List<String> targetNicks = new ArrayList<>();

    public NotificationType getType() { return type; }
    public List<String> getTargetNicks() { return targetNicks; }
    @Override public String toJson(boolean send) { return "{}"; }
}
