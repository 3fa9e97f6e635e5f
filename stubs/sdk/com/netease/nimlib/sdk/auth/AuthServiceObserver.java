/** Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk), not served by any registry at a matching version; chat goes through the replacement backend (see com.netease.nimlib.relay.Relay). Online status observers (LOGINING, LOGINED, PWD_ERROR, KICKOUT, UNLOGIN …). */
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.relay.Relay;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;

public class AuthServiceObserver {
    AuthServiceObserver() {}
    public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) { Relay.observe(Relay.onlineObservers, observer, register); }
}
