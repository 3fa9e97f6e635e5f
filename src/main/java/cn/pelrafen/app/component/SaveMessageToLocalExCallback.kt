/*
 * Receives the result of saving a message locally and ignores success, failure and exceptions.
 */
package cn.pelrafen.app.component

import com.netease.nimlib.sdk.RequestCallback

class SaveMessageToLocalExCallback : RequestCallback<Void> {

    override fun onSuccess(param: Void?) {
    }

    override fun onFailed(code: Int) {
    }

    override fun onException(exception: Throwable?) {
    }

}
