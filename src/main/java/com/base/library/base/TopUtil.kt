package com.base.library.base

import com.base.library.EventConstants
import com.base.library.net.HttpDefaultResult
import com.base.library.net.ResponseErrorCode
import com.base.library.util.RxUtil
import com.base.library.vm.ResultError
import com.jeremyliao.liveeventbus.LiveEventBus
import io.reactivex.Observable

/**
 * A null receiver subscribes nothing, and neither callback runs.
 */
fun <T> Observable<BaseResult<T>>?.onRequest(success: (T) -> Unit = {}, error: (com.base.library.event.Message) -> Unit = {}) {
    this?.compose(RxUtil.schedule())?.subscribe(object : HttpDefaultResult<T>() {
        override fun onSuccess(t: T) {
            success(t)
        }

        override fun onError(msg: String) {
            error(com.base.library.event.Message(msg = msg))
        }

        override fun filterCode(resultError: ResultError?) {
            // A null resultError invokes no callback.
            resultError?.let {
                val errorContent = ResponseErrorCode.getInstance().getErrorContent(it.code, it.msg)
                // Codes listed here also broadcast a global alert, and the error callback still
                // runs afterwards.
                if (BaseViewModel.RESPONSE_CODE_DIALOG.contains(it.code)) {
                    LiveEventBus.get<String>(EventConstants.KEY_ALTER_GOLABAL).post(errorContent)
                }
                error(com.base.library.event.Message(code=it.code,msg=errorContent))
            }
        }
    })
}
