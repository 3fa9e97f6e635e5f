/*
 * Holds the app's process-wide SDK settings in a single instance: the application context, host,
 * numeric user id, and the app key, secret key and server name. get() always returns that one
 * instance. init() stores the context and then overwrites the key, secret and server name with the
 * live values through the chained setters, so any values set before init() are lost.
 */
package com.base.library.base;

import android.app.Application;

public class ChatSdk {
    public static final int PAGE_SIZE=100;
    private Application mCtx;
    private String mHost;
    private int uuid;
    private String appKey="YOUR_DEFAULT_APP_KEY";
    private String secretKey="YOUR_DEFAULT_SECRET_KEY";
    private String serverName="ilive_ioT_broadcast";

    private ChatSdk() {
    }

    /**
     * Holder idiom: the JVM builds the instance only when get() first touches this class, and
     * class initialization guarantees it is built once.
     */
    private static class Single {
        private final static ChatSdk sdk = new ChatSdk();
    }

    public static ChatSdk get() {
        return Single.sdk;
    }


    /**
     * context() returns null until this runs.
     */
    public ChatSdk init(Application ctx) {
        this.mCtx = ctx;
        setLiveSdk();
        return this;
    }

    private String appId;

    /**
     * Public, so it can be called again to restore the live key, secret and server name after
     * custom setters have changed them.
     */
    public void setLiveSdk() {
        appKey = "YOUR_LIVE_APP_KEY";
        secretKey = "YOUR_LIVE_SECRET_KEY";
        serverName = "ilive_ruzuo";
        setAppKey(appKey);
        setSecreKey(secretKey);
        setServerName(serverName);
    }

    public ChatSdk setUUid(int uuid) {
        this.uuid = uuid;
        return this;
    }

    public ChatSdk setHost(String mHost) {
        this.mHost = mHost;
        return this;
    }

    public ChatSdk setAppKey(String appKey) {
        this.appKey = appKey;
        return this;
    }

    public ChatSdk setSecreKey(String secretKey) {
        this.secretKey = secretKey;
        return this;
    }

    public ChatSdk setServerName(String serverName) {
        this.serverName = serverName;
        return this;
    }

    public Application context() {
        return mCtx;
    }

    public String host() {
        return mHost;
    }

    public int uuid() {
        return uuid;
    }

    /**
     * Uses string concatenation, so before setUUid is called the int default gives "0".
     */
    public String uuidStr() {
        return uuid + "";
    }

    public String getAppKey() {
        return appKey;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public String getServerName() {
        return serverName;
    }

    /**
     * Returns a fixed value that no setter on this instance can change.
     */
    public String getAppId() {
        return "YOUR_APP_ID";
    }
}
