/** Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk), not served by any registry at a matching version; chat goes through the replacement backend (see com.netease.nimlib.relay.Relay). Chat rooms: the relay has none, so leaving one only drops it locally. */
package com.netease.nimlib.sdk.chatroom;

public class ChatRoomService {
    ChatRoomService() {}
    public void exitChatRoom(String roomId) {}
}
