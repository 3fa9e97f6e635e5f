/** Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk), not served by any registry at a matching version; chat goes through the replacement backend (see com.netease.nimlib.relay.Relay). Tells that a message was revoked by its sender. */
package com.netease.nimlib.sdk.msg.model;

public class RevokeMsgNotification implements java.io.Serializable {
    private final IMMessage message;
    public RevokeMsgNotification(IMMessage message) { this.message = message; }
    public IMMessage getMessage() { return message; }
}
