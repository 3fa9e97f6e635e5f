/** Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk), not served by any registry at a matching version; chat goes through the replacement backend (see com.netease.nimlib.relay.Relay). Profile of a chat account from the backend's user record; extension is JSON {uid, identity, badge}. */
package com.netease.nimlib.sdk.uinfo.model;

public class NimUserInfo implements UserInfo {
    private static final long serialVersionUID = 1L;
    private String account, name, avatar, extension;

    public NimUserInfo(String account, String name, String avatar, String extension) {
        this.account = account; this.name = name; this.avatar = avatar; this.extension = extension;
    }

    @Override public String getAccount() { return account; }
    @Override public String getName() { return name; }
    @Override public String getAvatar() { return avatar; }
    public String getExtension() { return extension; }
}
