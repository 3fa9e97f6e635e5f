/*
 * Reports the outcome of an authentication info submission. With useDefUI it closes the dialog and
 * uses baseViewModel's liveData, netError and msgEvent. Without it, mainViewModel.liveDataAny
 * carries either "success" or a string of code, dollar sign and text, so success and failure share
 * one channel and differ only by the string's content. Codes in RESPONSE_CODE_DIALOG reach the
 * global event bus in both modes.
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

class PostAuthenticationInfoResult (private val baseViewModel: BaseViewModel, private val useDefUI:Boolean,private val liveData:MutableLiveData<Any?>?,private val isShowNetErrorTip:Boolean,private val mainViewModel: SquareVM) :
    HttpDefaultResult<Any>() {

    override fun onSuccess(t: Any) {

        if(useDefUI){
            baseViewModel.defUI.dismissDialog.call()
            liveData?.value = t
        }else{

            mainViewModel.liveDataAny.postValue("success")
        }
    }

    override fun onError(msg: String) {
        // The base class handling runs first; the branches below then add the UI or mainViewModel
        // effects.
        super.onError(msg)
        if(useDefUI){
            baseViewModel.defUI.dismissDialog.call()
            if(isShowNetErrorTip){
                baseViewModel.defUI.netError.postSetValue(msg)
            }
        }else{
            mainViewModel.liveDataAny.postValue(0.toString() + "$" + msg)
        }
    }

    override fun filterCode(resultError: ResultError?) {
        // A null resultError leaves these values in place and posts "0$unknown error". Code 1002
        // with resolved text "busy" posts "1002$busy".
        var code =0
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
        mainViewModel.liveDataAny.postValue(code.toString() + "$" + errorMsg)

    }
}
