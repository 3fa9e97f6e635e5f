/*
 * Exposes title() to JavaScript in a WebView through @JavascriptInterface, logging each title and
 * passing it to the given TilteCallBack.
 */
package cn.pelrafen.app.fragment.common

import android.util.Log
import android.webkit.JavascriptInterface

/**
 * js调用android方法的桥
 */

class AndroidToJs(val callBack: TilteCallBack) {
    /**
     * js会用到的方法
     */
    @JavascriptInterface
    fun title(title: String) {
        Log.i("androidjs", "hello: title  :$title")
        callBack?.tilteCallback(title)
    }
}
