/** Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk), not served by any registry at a matching version; chat goes through the replacement backend (see com.netease.nimlib.relay.Relay). Callback of an asynchronous call, run on the main thread. */
package com.netease.nimlib.sdk;

public interface RequestCallback<T> {
    void onSuccess(T param);
    void onFailed(int code);
    void onException(Throwable exception);
}
