/** Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk), not served by any registry at a matching version; chat goes through the replacement backend (see com.netease.nimlib.relay.Relay). Attachment of a chat-room notification. */
package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.NotificationType;

import java.util.ArrayList;
import java.util.List;

public class ChatRoomNotificationAttachment implements MsgAttachment {
    private NotificationType type = NotificationType.undefined;
    private String operatorNick;
    private List<String> targetNicks = new ArrayList<>();

    public NotificationType getType() { return type; }
    public void setType(NotificationType type) { this.type = type; }
    public String getOperatorNick() { return operatorNick; }
    public void setOperatorNick(String nick) { operatorNick = nick; }
    public List<String> getTargetNicks() { return targetNicks; }
    public void setTargetNicks(List<String> nicks) { targetNicks = nicks; }
    @Override public String toJson(boolean send) { return "{}"; }
}
