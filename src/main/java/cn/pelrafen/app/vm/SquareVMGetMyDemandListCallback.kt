/*
 * Routes the user's demand list response, a list of CustomerAppointEnity, either to the
 * BaseViewModel default UI or to SquareVM.liveDataCustomerAppointEnityList, chosen by useDefUI. In
 * the SquareVM path, every hook writes that field with LiveData.postValue. It receives the list on
 * success, and null on a network error, on an error code, or when no ResultError is supplied.
 */
package cn.pelrafen.app.vm

import androidx.lifecycle.MutableLiveData

import cn.pelrafen.app.base.entity.CustomerAppointEnity

import com.base.library.EventConstants
import com.base.library.base.BaseViewModel
import com.base.library.event.Message
import com.base.library.net.HttpDefaultResult
import com.base.library.net.postSetValue
import com.base.library.net.ResponseErrorCode
import com.base.library.vm.ResultError
import com.jeremyliao.liveeventbus.LiveEventBus

internal class SquareVMGetMyDemandListCallback constructor(
    private val model: BaseViewModel,
    private val useDefUI: Boolean,
    private val liveData: MutableLiveData<Any>?,
    private val isShowNetErrorTip: Boolean,
    private val vm: SquareVM
) : HttpDefaultResult<Any>() {
    override fun onSuccess(t: Any?) {
        if (useDefUI) {
            model?.defUI?.dismissDialog?.call()
            liveData?.value = t
        } else {
            // Any List or null passes this cast; elements are not checked to be
            // CustomerAppointEnity, and an empty list is posted as is, unlike the null used for
            // failures.
            var list = t as List<CustomerAppointEnity>?
            vm?.liveDataCustomerAppointEnityList?.postValue(list)
        }
    }

    override fun onError(msg: String?) {
        super.onError(msg)
        if (useDefUI) {
            model.defUI.dismissDialog.call()
            if (isShowNetErrorTip) {
                model.defUI?.netError?.postSetValue(msg)
            }
        } else {
            vm?.liveDataCustomerAppointEnityList?.postValue(null)
        }
    }

    override fun filterCode(resultError: ResultError?) {
        resultError?.let {
            val msg: String =
                ResponseErrorCode.instance.getErrorContent(resultError.code, resultError.msg)
            if (BaseViewModel.RESPONSE_CODE_DIALOG.contains(resultError.code)) {
                LiveEventBus.get<Any>(EventConstants.KEY_ALTER_GOLABAL)
                    .post(msg)
            }
            if (useDefUI) {
                model.defUI.dismissDialog.call()
                model.defUI.msgEvent?.postSetValue(Message(resultError.code, msg))
            } else {
                resultError.code
                vm?.liveDataCustomerAppointEnityList?.postValue(null)
            }
        } ?: let {
            // A null ResultError clears the field even when useDefUI is true.
            vm?.liveDataCustomerAppointEnityList?.postValue(null)
        }
    }
}
