/** Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk), not served by any registry at a matching version; chat goes through the replacement backend (see com.netease.nimlib.relay.Relay). Chat-room info. */
package com.netease.nimlib.sdk.chatroom.model;

public class ChatRoomInfo implements java.io.Serializable {
    private String roomId;
    public String getRoomId() { return roomId; }
    public void setRoomId(String roomId) { this.roomId = roomId; }
}
