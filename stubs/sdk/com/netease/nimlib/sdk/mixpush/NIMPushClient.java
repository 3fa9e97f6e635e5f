/** Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk), not served by any registry at a matching version; chat goes through the replacement backend (see com.netease.nimlib.relay.Relay). Keeps the vendor push handler (no vendor push arrives here). */
package com.netease.nimlib.sdk.mixpush;

public final class NIMPushClient {
    private static MixPushMessageHandler handler;
    private NIMPushClient() {}
    public static void registerMixPushMessageHandler(MixPushMessageHandler h) { handler = h; }
}
