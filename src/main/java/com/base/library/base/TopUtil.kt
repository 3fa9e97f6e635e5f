/*
 * Extension functions that subscribe an RxJava Observable of BaseResult through RxUtil.schedule()
 * and HttpDefaultResult. The first form hands results to plain callbacks. The view-model form
 * drives vm.defUI's dialog and message events instead. Both replace a server error's text with
 * ResponseErrorCode's content, and for codes in BaseViewModel.RESPONSE_CODE_DIALOG they also post
 * that text on the global alert event.
 */
package com.base.library.base

import com.base.library.EventConstants
import com.base.library.net.HttpDefaultResult
import com.base.library.net.ResponseErrorCode
import com.base.library.util.RxUtil
import com.base.library.vm.ResultError
import com.jeremyliao.liveeventbus.LiveEventBus
import androidx.lifecycle.MutableLiveData
import com.base.library.net.postSetValue
import io.reactivex.Observable

/**
 * With a null receiver nothing is subscribed, so neither callback ever fires.
 */
fun <T> Observable<BaseResult<T>>?.onRequest(success: (T) -> Unit = {}, error: (com.base.library.event.Message) -> Unit = {}) {
    this?.compose(RxUtil.schedule())?.subscribe(object : HttpDefaultResult<T>() {
        override fun onSuccess(t: T) {
            success(t)
        }

        override fun onError(msg: String) {
            error(com.base.library.event.Message(msg = msg))
        }

        // Server-code failures reach error with both the code and the mapped text, while network
        // failures in onError carry only the message.
        override fun filterCode(resultError: ResultError?) {
            resultError?.let {
                val errorContent = ResponseErrorCode.getInstance().getErrorContent(it.code, it.msg)
                if (BaseViewModel.RESPONSE_CODE_DIALOG.contains(it.code)) {
                    LiveEventBus.get<String>(EventConstants.KEY_ALTER_GOLABAL).post(errorContent)
                }
                error(com.base.library.event.Message(code=it.code,msg=errorContent))
            }
        }
    })
}

/** The same request with the observable passed first, as the screens call it. */
@JvmName("onRequestOf")
fun <T> onRequest(observable: Observable<BaseResult<T>>?, success: (T) -> Unit = {}, error: (com.base.library.event.Message) -> Unit = {}) =
    observable.onRequest(success, error)

/**
 * Request on behalf of a view-model. With uDefUI the screen's loading dialog is shown and closed
 * through vm.defUI, the result is set on lData, and failures go to defUI.msgEvent (server code) or,
 * with isShowTip, defUI.netError (network). success always gets the result.
 */
fun <T> Observable<BaseResult<T>>.onRequest(vm: BaseViewModel, uDefUI: Boolean, lData: MutableLiveData<T>?, isShowTip: Boolean,
                                            success: (T) -> Unit = {}) {
    // The dialog is requested before subscribing, and every completion path below dismisses it
    // again when uDefUI is set.
    if (uDefUI) vm.defUI.showDialog.postSetValue("")
    compose(RxUtil.schedule()).subscribe(object : HttpDefaultResult<T>() {
        override fun onSuccess(t: T) {
            if (uDefUI) {
                vm.defUI.dismissDialog.call()
                // lData is written only when uDefUI is true, so without it the result reaches
                // success alone.
                lData?.value = t
            }
            success(t)
        }

        override fun onError(msg: String) {
            if (uDefUI) vm.defUI.dismissDialog.call()
            // With isShowTip false a network failure leaves no trace beyond dismissing the dialog,
            // and success is not called.
            if (isShowTip) vm.defUI.netError.postSetValue(msg)
        }

        override fun filterCode(resultError: ResultError?) {
            resultError?.let {
                val errorContent = ResponseErrorCode.getInstance().getErrorContent(it.code, it.msg)
                if (BaseViewModel.RESPONSE_CODE_DIALOG.contains(it.code)) {
                    LiveEventBus.get<String>(EventConstants.KEY_ALTER_GOLABAL).post(errorContent)
                }
                if (uDefUI) vm.defUI.dismissDialog.call()
                // Posted whether or not uDefUI or isShowTip is set.
                vm.defUI.msgEvent.postSetValue(com.base.library.event.Message(it.code, errorContent))
            }
        }
    })
}
