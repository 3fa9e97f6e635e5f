/*
 * Receives the Long result of a NIM request and ignores success, failure codes and exceptions
 * alike.
 */
package cn.pelrafen.app.component

import com.netease.nimlib.sdk.RequestCallback

class DeleteMsgSelfCallback : RequestCallback<Long> {

    override fun onSuccess(param: Long?) {

    }

    override fun onFailed(code: Int) {

    }

    override fun onException(exception: Throwable?) {

    }

}
