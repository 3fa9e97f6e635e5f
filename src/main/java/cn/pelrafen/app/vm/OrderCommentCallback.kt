/*
 * Handles one HTTP request's result by splitting every HttpDefaultResult hook on useDefUI. With
 * useDefUI, the BaseViewModel's dialog is closed and the caller's liveData, netError or msgEvent
 * gets the outcome. Without it, OrderVm.commentliveData gets an OrderCommentEnity on success and
 * null on a network error or error code. Codes in BaseViewModel.RESPONSE_CODE_DIALOG are broadcast
 * on the global LiveEventBus key on both routes.
 */
package cn.pelrafen.app.vm

import androidx.lifecycle.MutableLiveData

import cn.pelrafen.app.base.entity.OrderCommentEnity

import com.base.library.EventConstants
import com.base.library.base.BaseViewModel
import com.base.library.event.Message
import com.base.library.net.HttpDefaultResult
import com.base.library.net.postSetValue
import com.base.library.net.ResponseErrorCode
import com.base.library.vm.ResultError
import com.jeremyliao.liveeventbus.LiveEventBus

class OrderCommentCallback constructor(
    val model: BaseViewModel,
    val useDefUI: Boolean,
    val liveData: MutableLiveData<Any>?,
    val isShowNetErrorTip: Boolean,
    val orderVm: OrderVm
) : HttpDefaultResult<Any>() {
    override fun onSuccess(t: Any) {
        if (useDefUI) {
            model.defUI.dismissDialog.call()
            liveData?.value = t
        } else {
            // Unlike most of the sibling callbacks, this one expects an OrderCommentEnity; a
            // payload of another type throws ClassCastException.
            val enity = t as OrderCommentEnity
            orderVm.commentliveData.postSetValue(enity)
        }
    }

    override fun onError(msg: String?) {
        super.onError(msg)
        if (useDefUI) {
            model.defUI.dismissDialog.call()
            // With isShowNetErrorTip false, the failure is silent apart from closing the dialog.
            if (isShowNetErrorTip) {
                model.defUI.netError.postSetValue(msg)
            }
        } else {
            orderVm.commentliveData.postSetValue(null)
        }

    }

    override fun filterCode(resultError: ResultError?) {
        if (resultError != null) {
            val responseErrorMsg: String =
                ResponseErrorCode.getInstance()
                    .getErrorContent(resultError.code, resultError.msg)
            if (BaseViewModel.RESPONSE_CODE_DIALOG.contains(resultError.code))
                LiveEventBus.get<Any>(EventConstants.KEY_ALTER_GOLABAL).post(responseErrorMsg)
            if (useDefUI) {
                model.defUI.dismissDialog.call()
                model.defUI.msgEvent.postSetValue(
                    Message(
                        resultError.code,
                        responseErrorMsg
                    )
                )
                return
            } else {
                when (resultError.code) {
                    else -> {

                    }
                }
            }
        }
        // A null resultError also lands here on either route, so commentliveData gets null even
        // when useDefUI is true.
        orderVm.commentliveData.postSetValue(null)
    }

}
