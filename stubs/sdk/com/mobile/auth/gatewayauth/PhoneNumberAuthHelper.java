/**
 * Stand-in for Aliyun phone-number auth (com.mobile.auth.gatewayauth), not served by any registry: the
 * one-tap login needs a carrier SIM, mobile data and Aliyun's gateway, so the environment check and the
 * token request both answer through the app's listener (on the main thread) that the environment is
 * unavailable, and the app falls back to SMS login. The auth page is never shown.
 */
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class PhoneNumberAuthHelper {
    /** Result code for "this device cannot use the one-tap login". */
    public static final String CODE_ENV_UNAVAILABLE = "600024";
    private static PhoneNumberAuthHelper instance;
    private final Handler main = new Handler(Looper.getMainLooper());
    private TokenResultListener listener;

    public static class Reporter {
        public void setLoggerEnable(boolean enable) {}
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) instance = new PhoneNumberAuthHelper();
        instance.listener = listener;
        return instance;
    }

    public void setAuthListener(TokenResultListener listener) { this.listener = listener; }
    public void setAuthSDKInfo(String secret) {}
    public Reporter getReporter() { return new Reporter(); }

    public void checkEnvAvailable(int type) { failUnavailable(); }
    public void getLoginToken(Context context, int timeoutMs) { failUnavailable(); }

    public void quitLoginPage() {}
    public void removeAuthRegisterXmlConfig() {}
    public void removeAuthRegisterViewConfig() {}
    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {}
    public void setUIClickListener(AuthUIControlClickListener listener) {}
    public void setAuthUIConfig(AuthUIConfig config) {}

    private void failUnavailable() {
        final TokenResultListener l = listener;
        if (l == null) return;
        main.post(() -> l.onTokenFailed("{\"code\":\"" + CODE_ENV_UNAVAILABLE + "\",\"msg\":\"one-tap login environment unavailable\"}"));
    }
}
