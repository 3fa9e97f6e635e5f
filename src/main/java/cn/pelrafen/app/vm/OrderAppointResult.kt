/*
 * Reports the outcome of an appointment order request. Default-UI mode drives baseViewModel's
 * dialog, liveData, netError and msgEvent. Otherwise squareVM.liveDataAny receives "success", or a
 * failure string built from the code, a dollar sign, then text. Error codes in
 * RESPONSE_CODE_DIALOG are also sent to the global event bus in both modes.
 */
package cn.pelrafen.app.vm

import androidx.lifecycle.MutableLiveData
import com.base.library.EventConstants
import com.base.library.base.BaseViewModel
import com.base.library.event.Message
import com.base.library.net.HttpDefaultResult
import com.base.library.net.postSetValue
import com.base.library.net.ResponseErrorCode
import com.base.library.vm.ResultError
import com.jeremyliao.liveeventbus.LiveEventBus

class OrderAppointResult (private val baseViewModel: BaseViewModel, private val useDefUI:Boolean,private val liveData:MutableLiveData<Any?>?,private val isShowNetErrorTip:Boolean,private val squareVM: SquareVM) :
    HttpDefaultResult<Any>() {

    override fun onSuccess(t: Any) {

        if(useDefUI){
            baseViewModel.defUI.dismissDialog.call()
            liveData?.value = t
        }else{
            squareVM.liveDataAny.postValue("success")
        }
    }

    override fun onError(msg: String) {
        super.onError(msg)
        if(useDefUI){
            baseViewModel.defUI.dismissDialog.call()
            if(isShowNetErrorTip){
                baseViewModel.defUI.netError.postSetValue(msg)
            }
        }else{
            // Transport errors carry code 0, so a message "timeout" is posted as "0$timeout".
            squareVM.liveDataAny.postValue(0.toString() + "$" + msg)
        }
    }

    override fun filterCode(resultError: ResultError?) {
        var code =0
        // These are fallbacks for a null resultError and give "0$unknown error". Otherwise the
        // code and the text from ResponseErrorCode replace them; for example, code 1002 with text
        // "busy" posts "1002$busy".
        var errorMsg = "unknown error"
        resultError?.run {
            val errorContent = ResponseErrorCode.instance.getErrorContent(this.code, msg)
            if (BaseViewModel.RESPONSE_CODE_DIALOG.contains(this.code)) {
                LiveEventBus.get<Any>(EventConstants.KEY_ALTER_GOLABAL).post(errorContent)
            }
            if(useDefUI){
                baseViewModel.defUI.dismissDialog.call()
                baseViewModel.defUI.msgEvent.postSetValue(Message(this.code, errorContent))
                return
            }
            code = this.code
            errorMsg = errorContent
        }
        squareVM.liveDataAny.postValue(code.toString() + "$" + errorMsg)

    }
}
