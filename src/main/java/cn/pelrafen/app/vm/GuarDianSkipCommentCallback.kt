/*
 * Turns the result of one HTTP request into LiveData updates, following HttpDefaultResult's
 * onSuccess, onError and filterCode hooks. The useDefUI flag chosen at construction decides the
 * route in every hook: either the BaseViewModel's shared dialog and message events plus the
 * caller's liveData, or OrderVm.anyliveData alone. On that second route a failure posts null, so
 * an observer of anyliveData tells a failure from an OrderDataEnity result by a null check.
 */
package cn.pelrafen.app.vm

import androidx.lifecycle.MutableLiveData

import cn.pelrafen.app.base.entity.OrderDataEnity

import com.base.library.EventConstants
import com.base.library.base.BaseViewModel
import com.base.library.event.Message
import com.base.library.net.HttpDefaultResult
import com.base.library.net.postSetValue
import com.base.library.net.ResponseErrorCode
import com.base.library.vm.ResultError
import com.jeremyliao.liveeventbus.LiveEventBus

class GuarDianSkipCommentCallback constructor(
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
            // The cast assumes an OrderDataEnity payload; any other type throws ClassCastException
            // here.
            val enity = t as OrderDataEnity
            orderVm.anyliveData.postSetValue(enity)
        }
    }

    override fun onError(msg: String?) {
        super.onError(msg)
        if (useDefUI) {
            model.defUI.dismissDialog.call()
            if (isShowNetErrorTip) {
                model.defUI.netError.postSetValue(msg)
            }
        } else {
            orderVm.anyliveData.postSetValue(null)
        }

    }

    override fun filterCode(resultError: ResultError?) {
        if (resultError != null) {
            val responseErrorMsg: String =
                ResponseErrorCode.getInstance()
                    .getErrorContent(resultError.code, resultError.msg)
            if (BaseViewModel.RESPONSE_CODE_DIALOG.contains(resultError.code))
                // This broadcast happens on both routes, before useDefUI is checked.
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
        // Reached when resultError is null or on the anyliveData route; with a non-null
        // resultError the default route has already returned above.
        orderVm.anyliveData.postSetValue(null)
    }

}
