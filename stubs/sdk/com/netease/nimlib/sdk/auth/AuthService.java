/** Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk), not served by any registry at a matching version; chat goes through the replacement backend (see com.netease.nimlib.relay.Relay). Login: the backend checks the account and token it issued. */
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.relay.Relay;
import com.netease.nimlib.sdk.AbortableFuture;

public class AuthService {
    AuthService() {}
    public AbortableFuture<LoginInfo> login(LoginInfo info) { return Relay.login(info, false); }
    public void logout() { Relay.logout(); }
}
