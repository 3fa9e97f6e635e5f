/*
 * Feeds the outcome of one HttpDefaultResult request either into the BaseViewModel's shared UI
 * events and the caller's liveData, or into OrderVm.orederliveData, as useDefUI selects. Each hook
 * checks that flag again, and since it is a val, one instance keeps one route. On the
 * orederliveData route, success posts an OrderDataEnity and every failure posts null. On the
 * default route, dismissDialog is called first in each outcome except a null resultError.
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

class ParentCompleteOrderCallback constructor(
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
            // A payload of another type throws ClassCastException before anything is posted.
            val enity = t as OrderDataEnity
            orderVm.orederliveData.postSetValue(enity)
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
            orderVm.orederliveData.postSetValue(null)
        }

    }

    override fun filterCode(resultError: ResultError?) {
        if (resultError != null) {
            val responseErrorMsg: String =
                ResponseErrorCode.getInstance()
                    .getErrorContent(resultError.code, resultError.msg)
            if (BaseViewModel.RESPONSE_CODE_DIALOG.contains(resultError.code))
                // Codes outside RESPONSE_CODE_DIALOG skip the global broadcast but still reach
                // msgEvent or the null post.
                LiveEventBus.get<Any>(EventConstants.KEY_ALTER_GOLABAL).post(responseErrorMsg)
            if (useDefUI) {
                model.defUI.dismissDialog.call()
                model.defUI.msgEvent.postSetValue(
                    Message(
                        resultError.code,
                        responseErrorMsg
                    )
                )
                // Without this return, the default route would also post null to orederliveData.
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
