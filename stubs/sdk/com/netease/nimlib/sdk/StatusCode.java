/** Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk), not served by any registry at a matching version; chat goes through the replacement backend (see com.netease.nimlib.relay.Relay). Online status reported to AuthServiceObserver.observeOnlineStatus. */
package com.netease.nimlib.sdk;

public enum StatusCode {
    INVALID, UNLOGIN, NET_BROKEN, CONNECTING, LOGINING, SYNCING, LOGINED,
    KICKOUT, KICK_BY_OTHER_CLIENT, FORBIDDEN, VER_ERROR, PWD_ERROR;

    /** True for the states after which no automatic re-login happens. */
    public boolean wontAutoLoginForever() {
        return this == KICKOUT || this == KICK_BY_OTHER_CLIENT || this == FORBIDDEN || this == VER_ERROR || this == PWD_ERROR;
    }
}
