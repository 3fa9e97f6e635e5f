/** Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk), not served by any registry at a matching version; chat goes through the replacement backend (see com.netease.nimlib.relay.Relay). A system notification (friend/team requests; the relay sends none). */
package com.netease.nimlib.sdk.msg.model;

public class SystemMessage implements java.io.Serializable {
    private String fromAccount, content;
    private long time;
    public String getFromAccount() { return fromAccount; }
    public String getContent() { return content; }
    public long getTime() { return time; }
}
