/** Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk), not served by any registry at a matching version; chat goes through the replacement backend (see com.netease.nimlib.relay.Relay). Result codes the relay answers with. */
package com.netease.nimlib.sdk;

public interface ResponseCode {
    int RES_SUCCESS = 200;
    int RES_EUIDPASS = 302;   // wrong account or token
    int RES_FORBIDDEN = 403;  // not allowed (e.g. blacklisted by the peer)
    int RES_ENONEXIST = 404;
    int RES_EXPIRED = 508;    // revoke time limit passed
    int RES_EXCEPTION = 1000; // network or other local failure
    int RES_ETIMEOUT = 408;
}
