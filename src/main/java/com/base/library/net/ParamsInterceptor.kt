/*
 * OkHttp interceptor that rebuilds each request with common headers before passing it down the
 * chain. It adds a Bearer Authorization header when the stored access token is non-blank, then
 * fixed Accept and app identity headers, the version name and code from the package manager, and
 * the channel and device id from ChannelUtil. In debuggable builds it also logs GET query
 * parameters and POST form or multipart parts. Headers are added rather than set, so a header
 * already on the request appears twice.
 */
package com.base.library.net

import android.content.pm.ApplicationInfo
import android.os.Build
import android.util.Log
import com.base.library.BaseApplication
import com.base.library.util.ChannelUtil
import com.base.library.util.getStringEncode
import com.base.library.util.sp
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.Response

/**
 * OkHttp的拦截器，添加公共Header
 */
class ParamsInterceptor : Interceptor {

    companion object {
        private const val HEADER_KEY_USER_AGENT = "User-Agent"
        private const val METHOD_GET = "GET"
        private const val METHOD_POST = "POST"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestBuilder = request.newBuilder()

        val urlBuilder = request.url.newBuilder()

        // The token is read on every request, so a login or logout takes effect on the next call
        // without rebuilding the client.
        val tokens = sp().getStringEncode("access_token", null)
        val hasLogin = !tokens.isNullOrBlank()
        if (hasLogin) {
            val token = tokens?.length ?: 0
            if (token > 0) {
                requestBuilder.addHeader("Authorization", "Bearer $tokens")
            }
        }

        val packageInfo = BaseApplication.mApplication.packageManager
            .getPackageInfo(BaseApplication.mApplication.packageName, 0)
        requestBuilder.addHeader("Accept", "application/json")
        requestBuilder.addHeader("X-App-ID", "ExampleApp")
        requestBuilder.addHeader("X-App-Type", "android")
        requestBuilder.addHeader("X-App-Version", packageInfo.versionName)
        // longVersionCode exists from API 28 (P); older devices use the deprecated int
        // versionCode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            requestBuilder.addHeader(
                "X-App-Version-Code",
                packageInfo.longVersionCode.toString()
            )
        } else {
            requestBuilder.addHeader("X-App-Version-Code", packageInfo.versionCode.toString())
        }
        // A null channel falls back to a fixed name, so the channel header always has a value.
        var channel = ChannelUtil.getUmengChannel()
        if (channel == null) {
            channel = "360appstoreDebug"
        }
        requestBuilder.addHeader("X-App-Channel", channel)//渠道
        requestBuilder.addHeader("X-App-MID", ChannelUtil.getDeviceMid())//唯一标识

        // The GET URL is rebuilt unchanged. Its query parameters are only logged, and only by a
        // debuggable build.
        val logParams = (BaseApplication.mApplication.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        if (METHOD_GET == request.method) {
            val build = urlBuilder.build()
            val queryParameterNames = build.queryParameterNames
            if (logParams) for (name in queryParameterNames) {
                Log.d("ParamsInterceptor", name + " " + build.queryParameter(name))
            }
            requestBuilder.url(build)
        } else if (METHOD_POST == request.method && logParams) {
            // Only FormBody and MultipartBody are logged; any other body type passes through
            // without logging.
            val body = request.body
            if (body is FormBody) {
                val size = body.size
                for (i in 0 until size) {
                    Log.d(
                        "ParamsInterceptor",
                        "FormBody = " + body.encodedName(i) + " " + body.encodedValue(i)
                    )
                }
            } else if (body is MultipartBody) {
                val size = body.size
                for (i in 0 until size) {
                    Log.d("ParamsInterceptor", "MultipartBody = " + body.part(i).body.toString())
                }
            }
        }
        // The rebuilt request, not the original, goes down the chain, so these headers reach every
        // later interceptor and the server.
        return chain.proceed(requestBuilder.build())
    }

}
