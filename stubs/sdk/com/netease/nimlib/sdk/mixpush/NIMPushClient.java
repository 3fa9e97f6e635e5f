/** Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk), not served by any registry at a matching version; chat goes through the replacement backend (see com.netease.nimlib.relay.Relay). Takes the vendor push handler and drops it (no vendor push arrives here). */
package com.netease.nimlib.sdk.mixpush;

public final class NIMPushClient {
    private NIMPushClient() {}
    public static void registerMixPushMessageHandler(MixPushMessageHandler h) {}
}
