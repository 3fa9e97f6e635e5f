/** Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk), not served by any registry at a matching version; chat goes through the replacement backend (see com.netease.nimlib.relay.Relay). Profiles of chat accounts, fetched from the backend and cached. */
package com.netease.nimlib.sdk.uinfo;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.netease.nimlib.relay.Relay;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.List;

public class UserService {
    UserService() {}

    /** The cached profile, or null when it was never fetched. */
    public NimUserInfo getUserInfo(String account) { return account == null ? null : Relay.users.get(account); }

    public List<NimUserInfo> getUserInfoList(List<String> accounts) {
        List<NimUserInfo> out = new ArrayList<>();
        for (String a : accounts) { NimUserInfo u = getUserInfo(a); if (u != null) out.add(u); }
        return out;
    }

    public InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts) {
        return Relay.async(() -> {
            List<NimUserInfo> out = new ArrayList<>();
            for (JsonElement e : Relay.post("/im/users", Relay.map("accids", accounts)).getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject();
                NimUserInfo u = new NimUserInfo(o.get("accid").getAsString(), o.get("name").getAsString(),
                        o.get("avatar").getAsString(), o.get("extension").getAsString());
                Relay.users.put(u.getAccount(), u);
                out.add(u);
            }
            return out;
        });
    }
}
