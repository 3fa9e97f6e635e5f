package com.pelrafen.chatim.api;

/**
 * Options of the chat UI kit (NimUIKitImpl.init).
 */
public class UIKitOptions {
    /** Root directory of the kit's files (logs, images); the app's cache dir when not set. */
    public String appCacheDir;
    /** Loads the sticker catalogue from the assets at init. */
    public boolean loadSticker = true;
    /** Builds the user cache on a background thread. */
    public boolean initAsync = false;
    /** Chat rooms only: no user-info or contact providers. */
    public boolean independentChatRoom = false;

    public UIKitOptions setAppCacheDir(String appCacheDir) {
        this.appCacheDir = appCacheDir;
        return this;
    }
}
