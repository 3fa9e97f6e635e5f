package com.pelrafen.updatelibrary.interfaces;

import java.io.IOException;
import java.io.InputStream;

/** One HTTP GET of the apk, made by the app's own HTTP client (UpdateConfig.setCustomDownloadConnectionCreator). */
public interface DownloadConnection {
    InputStream getInputStream() throws IOException;

    /** Body length in bytes, -1 when the server does not say. */
    long getContentLength();

    void close();

    interface Creator {
        DownloadConnection create(String url) throws IOException;
    }
}
