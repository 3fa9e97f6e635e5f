/** Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk), not served by any registry at a matching version; chat goes through the replacement backend (see com.netease.nimlib.relay.Relay). Result of entering a chat room. */
package com.netease.nimlib.sdk.chatroom.model;

public class EnterChatRoomResultData implements java.io.Serializable {
    private final ChatRoomInfo roomInfo = new ChatRoomInfo();
    private final ChatRoomMember member = new ChatRoomMember();
    private String account;
    public ChatRoomInfo getRoomInfo() { return roomInfo; }
    public ChatRoomMember getMember() { return member; }
    public String getAccount() { return account; }
}
