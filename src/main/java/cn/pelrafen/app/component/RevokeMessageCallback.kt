/*
 * Receives the result of a message revoke request, ignores it, and passes failures and exceptions
 * on to the wrapper's defaults.
 */
package cn.pelrafen.app.component

import com.netease.nimlib.sdk.RequestCallbackWrapper

class RevokeMessageCallback : RequestCallbackWrapper<Void>() {

    override fun onResult(code: Int, result: Void?, exception: Throwable?) {

    }

    override fun onFailed(code: Int) {
        super.onFailed(code)
    }

    override fun onException(exception: Throwable?) {
        super.onException(exception)
    }

}
