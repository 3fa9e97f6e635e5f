/*
 * Reports whether sending an appointment message to a customer worked, either through baseModel's
 * defUI or as a string in squareVM.sendAppointToCustomer, chosen by useDefUI. On the squareVM path
 * the string is "succ" on success. On failure it is "code#text": a transport failure gives "0#"
 * plus its message, a server error gives its code and mapped text, and a null error gives
 * "0#unknown error". Observers can split on "#" to tell the code from the text.
 */
package cn.pelrafen.app.vm

import androidx.lifecycle.MutableLiveData

import com.base.library.EventConstants
import com.base.library.base.BaseViewModel
import com.base.library.event.Message
import com.base.library.net.HttpDefaultResult
import com.base.library.net.ResponseErrorCode
import com.base.library.net.postSetValue
import com.base.library.vm.ResultError
import com.jeremyliao.liveeventbus.LiveEventBus

class SquareVMSendAppointMsgToCustomerResult(
    private val baseModel: BaseViewModel,
    private val useDefUI: Boolean,
    private val liveData: MutableLiveData<Any>?,
    private val isShowNetErrorTip: Boolean,
    private val squareVM: SquareVM
) : HttpDefaultResult<Any>() {
    override fun onSuccess(t: Any) {
        if (useDefUI) {
            baseModel.defUI.dismissDialog.call()
            liveData?.value = t
        }  else {
            // The response body t is not passed on in this mode; only the marker "succ" is posted.
            squareVM.sendAppointToCustomer.postValue("succ")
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
            squareVM.sendAppointToCustomer.postValue("0#${msg}")
        }
    }

    override fun filterCode(resultError: ResultError?) {
        resultError?.let {
            val msg =
                ResponseErrorCode.getInstance()
                    .getErrorContent(resultError.code, resultError.msg)
            if (BaseViewModel.RESPONSE_CODE_DIALOG.contains(resultError.code)) {
                LiveEventBus.get<Any>(EventConstants.KEY_ALTER_GOLABAL).post(msg)
            }
            if (useDefUI) {
                baseModel.defUI.dismissDialog.call()
                baseModel.defUI.msgEvent.postSetValue(Message(resultError.code, msg))
            } else {
                // Example: code 5 with mapped text "busy" posts "5#busy".
                squareVM.sendAppointToCustomer.postValue("${resultError.code}#${msg}")
            }

            return@filterCode
        }

        // Reached only when resultError is null, in either mode.
        squareVM.sendAppointToCustomer.postValue("0#unknown error")
    }
}
