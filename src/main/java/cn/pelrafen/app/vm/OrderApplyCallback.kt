/*
 * Maps the three HttpDefaultResult hooks of one request onto LiveData, choosing between two routes
 * by useDefUI in each hook. The default route uses the BaseViewModel's defUI events: dismissDialog
 * on each outcome with a value, then liveData on success, netError on failure when
 * isShowNetErrorTip is set, and msgEvent for error codes. The other route writes only
 * OrderVm.orederliveData: an OrderDataEnity on success and null on any failure.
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

class OrderApplyCallback constructor(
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
            val enity = t as OrderDataEnity
            orderVm.orederliveData.postSetValue(enity)
        }
    }

    override fun onError(msg: String?) {
        super.onError(msg)
        if (useDefUI) {
            model.defUI.dismissDialog.call()
            if (isShowNetErrorTip) {
                // msg is passed on as received and may be null.
                model.defUI.netError.postSetValue(msg)
            }
        } else {
            orderVm.orederliveData.postSetValue(null)
        }

    }

    override fun filterCode(resultError: ResultError?) {
        if (resultError != null) {
            // The same translated text, from ResponseErrorCode's lookup of the code and server
            // message, feeds both the bus and msgEvent.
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
                // Returning skips the null post below, so with a non-null resultError the default
                // route never touches orederliveData.
                return
            } else {
                when (resultError.code) {
                    else -> {

                    }
                }
            }
        }
        orderVm.orederliveData.postSetValue(null)
    }

}
