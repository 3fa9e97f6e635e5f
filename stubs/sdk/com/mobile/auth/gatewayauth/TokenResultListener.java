/** Stand-in for Aliyun phone-number auth (com.mobile.auth.gatewayauth), not served by any registry: receives a result as TokenRet JSON. */
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
