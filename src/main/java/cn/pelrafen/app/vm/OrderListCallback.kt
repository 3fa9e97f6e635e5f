/*
 * Routes the result of an HTTP request whose payload is cast to List<OrderDataEnity>, choosing on
 * useDefUI in each HttpDefaultResult hook. The default route closes the BaseViewModel's dialog and
 * hands the raw payload to liveData, or the message to netError or msgEvent. The other route fills
 * OrderVm.orderDataListLiveData with the list, or with null after a network error or error code,
 * so null there means failure rather than an empty list.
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

class OrderListCallback constructor(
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
            // The element type is unchecked in this cast, so only a non-List payload fails here;
            // elements of the wrong type surface later, when they are read.
            val enity = t as List<OrderDataEnity>
            orderVm.orderDataListLiveData.postSetValue(enity)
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
            orderVm.orderDataListLiveData.postSetValue(null)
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
        // A null resultError, or any error code on the list route, ends here.
        orderVm.orderDataListLiveData.postSetValue(null)
    }

}
