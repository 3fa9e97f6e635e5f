/*
 * Routes the outcome of a network request into UI state for a view model. When useDefUI is true,
 * every callback dismisses the dialog through baseViewModel.defUI: success sets liveData,
 * transport errors may post a network-error text, and error codes post a Message. When useDefUI is
 * false, only codes in RESPONSE_CODE_DIALOG have an effect here, by broadcasting the resolved text
 * on the global event bus.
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

class LoadDynamicResult (private val baseViewModel: BaseViewModel, private val useDefUI:Boolean,private val liveData:MutableLiveData<Any?>?,private val isShowNetErrorTip:Boolean) :
    HttpDefaultResult<Any>() {

    override fun onSuccess(t: Any) {

        if(useDefUI){
            baseViewModel.defUI.dismissDialog.call()
            // Uses setValue, not postValue, so this must run on the main thread; a null liveData
            // drops the result.
            liveData?.value = t
        }
    }

    override fun onError(msg: String) {
        super.onError(msg)
        if(useDefUI){
            baseViewModel.defUI.dismissDialog.call()
            if(isShowNetErrorTip){
                baseViewModel.defUI.netError.postSetValue(msg)
            }

        }
    }

    override fun filterCode(resultError: ResultError?) {
        resultError?.run {
            val errorContent = ResponseErrorCode.instance.getErrorContent(code, msg)
            if (BaseViewModel.RESPONSE_CODE_DIALOG.contains(code)) {
                LiveEventBus.get<Any>(EventConstants.KEY_ALTER_GOLABAL).post(errorContent)
            }
            if(useDefUI){
                baseViewModel.defUI.dismissDialog.call()
                baseViewModel.defUI.msgEvent.postSetValue(Message(code, errorContent))

            }
        }
    }
}
