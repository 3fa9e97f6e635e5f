/** Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk), not served by any registry at a matching version; chat goes through the replacement backend (see com.netease.nimlib.relay.Relay). Blacklist of the logged-in account (the backend's blacklist; a blacklisted peer cannot send to it). */
package com.netease.nimlib.sdk.friend;

import com.netease.nimlib.relay.Relay;
import com.netease.nimlib.sdk.InvocationFuture;

import java.util.ArrayList;
import java.util.List;

public class FriendService {
    FriendService() {}

    public InvocationFuture<Void> addToBlackList(String account) {
        return Relay.async(() -> {
            Relay.post("/im/blacklist", Relay.map("accid", account, "add", true));
            Relay.black.add(account);
            return null;
        });
    }

    public InvocationFuture<Void> removeFromBlackList(String account) {
        return Relay.async(() -> {
            Relay.post("/im/blacklist", Relay.map("accid", account, "add", false));
            Relay.black.remove(account);
            return null;
        });
    }

    public boolean isInBlackList(String account) { return Relay.black.contains(account); }

    public List<String> getBlackList() { return new ArrayList<>(Relay.black); }
}
