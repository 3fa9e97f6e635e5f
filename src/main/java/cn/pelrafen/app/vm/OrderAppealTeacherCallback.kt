/*
 * Delivers the outcome of an HTTP call made through HttpDefaultResult to the UI, with useDefUI
 * deciding the route for the success, network-error and error-code hooks alike. On the default
 * route it closes the BaseViewModel's dialog and feeds the caller's liveData, netError or
 * msgEvent; otherwise it writes an OrderDataEnity or null to OrderVm.orederliveData. Error codes
 * found in BaseViewModel.RESPONSE_CODE_DIALOG are also posted as text on the global LiveEventBus
 * key.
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

class OrderAppealTeacherCallback constructor(
    val model: BaseViewModel,
    val useDefUI: Boolean,
    val liveData: MutableLiveData<Any>?,
    val isShowNetErrorTip: Boolean,
    val orderVm: OrderVm
) : HttpDefaultResult<Any>() {
    override fun onSuccess(t: Any) {
        if (useDefUI) {
            model.defUI.dismissDialog.call()
            // liveData may be null, in which case the value is dropped after the dialog closes; it
            // is set directly through setValue rather than through postSetValue.
            liveData?.value = t
        } else {
            val enity = t as OrderDataEnity
            orderVm.orederliveData.postSetValue(enity)
        }
    }

    override fun onError(msg: String?) {
        // The base handling runs before either route.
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
