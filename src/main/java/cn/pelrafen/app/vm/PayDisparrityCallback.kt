/*
 * Converts one HTTP response handled by HttpDefaultResult into LiveData changes, with useDefUI,
 * fixed per instance, picking between two outputs. One output is the BaseViewModel's defUI set
 * (dialog dismissal, netError and msgEvent), plus the optional caller liveData for success. The
 * other is OrderVm.orederliveData, which receives an OrderDataEnity on success and null after
 * onError or filterCode. Error codes in BaseViewModel.RESPONSE_CODE_DIALOG are also sent as text
 * on the global LiveEventBus key.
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

class PayDisparrityCallback constructor(
    val model: BaseViewModel,
    val useDefUI: Boolean,
    val liveData: MutableLiveData<Any>?,
    val isShowNetErrorTip: Boolean,
    val orderVm: OrderVm
) : HttpDefaultResult<Any>() {
    override fun onSuccess(t: Any) {
        if (useDefUI) {
            model.defUI.dismissDialog.call()
            // If liveData is null, the successful result is discarded.
            liveData?.value = t
        } else {
            val enity = t as OrderDataEnity
            orderVm.orederliveData.postSetValue(enity)
        }
    }

    override fun onError(msg: String?) {
        // Base-class error handling runs first on both routes.
        super.onError(msg)
        if (useDefUI) {
            model.defUI.dismissDialog.call()
            if (isShowNetErrorTip) {
                model.defUI.netError.postSetValue(msg)
            }
        } else {
            orderVm.orederliveData.postSetValue(null)
        }

    }

    override fun filterCode(resultError: ResultError?) {
        if (resultError != null) {
            // getErrorContent receives both the code and the server message, and the resulting
            // text is shared by the bus post and msgEvent.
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
        orderVm.orederliveData.postSetValue(null)
    }

}
