/** Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk), not served by any registry at a matching version; chat goes through the replacement backend (see com.netease.nimlib.relay.Relay). Observer: receives events from the SDK on the main thread. */
package com.netease.nimlib.sdk;

public interface Observer<T> extends java.io.Serializable {
    void onEvent(T t);
}
