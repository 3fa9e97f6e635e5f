/** Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk), not served by any registry at a matching version; chat goes through the replacement backend (see com.netease.nimlib.relay.Relay). Process check: the relay runs in the app's own process, so every process is the main one. */
package com.netease.nimlib.sdk.util;

import android.content.Context;

public final class NIMUtil {
    private NIMUtil() {}
    public static boolean isMainProcess(Context context) { return true; }
}
