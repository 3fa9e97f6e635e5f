/** Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk), not served by any registry at a matching version; chat goes through the replacement backend (see com.netease.nimlib.relay.Relay). Account and token of a chat login (the backend's accid / yx_token). */
package com.netease.nimlib.sdk.auth;

public class LoginInfo implements java.io.Serializable {
    private final String account, token;
    public LoginInfo(String account, String token) { this.account = account; this.token = token; }
    public String getAccount() { return account; }
    public String getToken() { return token; }
}
