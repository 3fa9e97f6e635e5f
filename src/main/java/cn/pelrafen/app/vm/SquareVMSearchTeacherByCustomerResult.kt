/*
 * Routes the outcome of a search for teachers by customer, either to baseModel's defUI or to
 * squareVM.liveDataSearchTeacherCustomer, chosen by useDefUI. On the squareVM path a
 * CustomerSearchTeacherEnity is posted on success, and null is posted on a transport failure or
 * server error. On the defUI path the dialog is closed and an error or coded message is shown.
 * This file writes squareVM's field with LiveData.postValue directly, not with the postSetValue
 * extension.
 */
package cn.pelrafen.app.vm

import androidx.lifecycle.MutableLiveData

import cn.pelrafen.app.base.entity.CustomerSearchTeacherEnity

import com.base.library.EventConstants
import com.base.library.base.BaseViewModel
import com.base.library.event.Message
import com.base.library.net.HttpDefaultResult
import com.base.library.net.ResponseErrorCode
import com.base.library.net.postSetValue
import com.base.library.vm.ResultError
import com.jeremyliao.liveeventbus.LiveEventBus

class SquareVMSearchTeacherByCustomerResult(
    private val baseModel: BaseViewModel,
    private val useDefUI: Boolean,
    private val liveData: MutableLiveData<Any>?,
    private val isShowNetErrorTip: Boolean,
    private val squareVM: SquareVM
) : HttpDefaultResult<Any?>(){
    override fun onSuccess(t: Any?) {
        if (useDefUI) {
            baseModel.defUI.dismissDialog.call()
            liveData?.value = t
        }  else {
            // postValue hands the value to the main thread later, so observers may see it only
            // after this method returns.
            squareVM.liveDataSearchTeacherCustomer.postValue(t as CustomerSearchTeacherEnity)
        }
    }

    override fun onError(msg: String?) {
        super.onError(msg)
        if (useDefUI) {
            baseModel.defUI.dismissDialog.call()
            if (isShowNetErrorTip) {
                baseModel.defUI.netError.postSetValue(msg)
            }
        } else {
            squareVM.liveDataSearchTeacherCustomer.postValue(null)
        }
    }

    override fun filterCode(resultError: ResultError?) {
        resultError?.let {
            val msg =
                ResponseErrorCode.getInstance()
                    .getErrorContent(resultError.code, resultError.msg)
            // A listed code triggers the global alert in either mode.
            if (BaseViewModel.RESPONSE_CODE_DIALOG.contains(resultError.code)) {
                LiveEventBus.get<Any>(EventConstants.KEY_ALTER_GOLABAL).post(msg)
            }
            if (useDefUI) {
                baseModel.defUI.dismissDialog.call()
                baseModel.defUI.msgEvent.postSetValue(Message(resultError.code, msg))
            } else {
                squareVM.liveDataSearchTeacherCustomer.postValue(null)
            }

            return@filterCode
        }

        // Only a null resultError gets here, because the block above returns.
        squareVM.liveDataSearchTeacherCustomer.postValue(null)
    }
}
