/*
 * Turns the result of a course modification request into UI state. With useDefUI, the dialog,
 * liveData, netError and msgEvent channels of baseViewModel are used. Without it, every outcome
 * ends up in squareVM.liveDataModifyCourse, which holds the response on success and null on any
 * failure. Error codes in RESPONSE_CODE_DIALOG are also broadcast on the global event bus in both
 * modes.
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

class ModifyCourseInfoResult (private val baseViewModel: BaseViewModel, private val useDefUI:Boolean,private val liveData:MutableLiveData<Any?>?,private val isShowNetErrorTip:Boolean,private val squareVM: SquareVM) :
    HttpDefaultResult<Any>() {

    override fun onSuccess(t: Any) {

        if(useDefUI){
            baseViewModel.defUI.dismissDialog.call()
            liveData?.value = t

        }else{
            squareVM.liveDataModifyCourse.postSetValue(t)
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
            squareVM.liveDataModifyCourse.postSetValue(null)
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
                // This return from filterCode skips the null post below. A null resultError
                // bypasses the run block and posts null even when useDefUI is true.
                return
            }
        }
        squareVM.liveDataModifyCourse.postSetValue(null)
    }
}
