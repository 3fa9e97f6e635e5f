/*
 * Adapts an OkHttp call to the update library's download connection. The request runs
 * synchronously at construction, and its open response backs the other calls.
 */
package cn.pelrafen.app.util

import com.pelrafen.updatelibrary.interfaces.DownloadConnection
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.io.InputStream

/** The update library's apk download, made with the app's OkHttp client. */
class OkHttp3Connection(client: OkHttpClient, url: String) : DownloadConnection {

    private val response: Response = client.newCall(Request.Builder().url(url).build()).execute()

    init {
        // After a throw the caller has no object to close, so the response is closed first.
        if (!response.isSuccessful) {
            response.close()
            throw IOException("HTTP ${response.code} for $url")
        }
    }

    override fun getInputStream(): InputStream = response.body!!.byteStream()

    override fun getContentLength(): Long = response.body!!.contentLength()

    override fun close() = response.close()

    class Creator(private val builder: OkHttpClient.Builder) : DownloadConnection.Creator {
        // Built once on the first create and shared by every later connection.
        private val client by lazy { builder.build() }

        override fun create(url: String): DownloadConnection = OkHttp3Connection(client, url)
    }
}
