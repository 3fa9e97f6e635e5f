/** Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk), not served by any registry at a matching version; chat goes through the replacement backend (see com.netease.nimlib.relay.Relay). Entry point: init (with auto-login when a LoginInfo is given) and the service instances. */
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.relay.Relay;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class NIMClient {
    private static final Map<Class<?>, Object> services = new ConcurrentHashMap<>();

    private NIMClient() {}

    public static void init(Context context, LoginInfo info, SDKOptions options) {
        Relay.init();
        if (info != null) Relay.login(info, true);
    }

    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> type) {
        return (T) services.computeIfAbsent(type, c -> {
            try {
                java.lang.reflect.Constructor<?> k = c.getDeclaredConstructor();
                k.setAccessible(true);
                return k.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("no such service: " + c.getName(), e);
            }
        });
    }

    public static StatusCode getStatus() { return Relay.status(); }

    public static void toggleNotification(boolean on) {} // no status-bar notification is shown here
}
