package com.pelrafen.updatelibrary.interfaces;

/** What the download page hears about the apk download. Called on the main thread. */
public interface AppDownloadListener {
    void downloadStart();

    /** progress in percent, 0..100 */
    void downloading(int progress);

    void downloadComplete(String path);

    void downloadFail(String msg);

    /** A download was asked for while one of the same apk was already running. */
    void reDownload();

    void pause();
}
