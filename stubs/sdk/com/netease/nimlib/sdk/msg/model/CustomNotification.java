/** Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk), not served by any registry at a matching version; chat goes through the replacement backend (see com.netease.nimlib.relay.Relay). A custom notification the backend sent (its JSON content and send time). */
package com.netease.nimlib.sdk.msg.model;

public class CustomNotification implements java.io.Serializable {
    private String content;
    private long time;
    public String getContent() { return content; }
    public long getTime() { return time; }
}
