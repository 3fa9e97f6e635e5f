/*
 * Reports the outcome of a coupon claim request. Default-UI mode uses baseViewModel's dialog,
 * liveData, netError and msgEvent. Otherwise mainVM.liveDataObtainCouponEnity gets a status
 * string: "succ" on success, "0" after a transport error, or the decimal error code from
 * filterCode. Error codes in RESPONSE_CODE_DIALOG are also sent to the global event bus.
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

class ObtainCouponResult (private val baseViewModel: BaseViewModel, private val useDefUI:Boolean,private val liveData:MutableLiveData<Any?>?,private val isShowNetErrorTip:Boolean,private val mainVM: SquareVM) :
    HttpDefaultResult<Any>() {

    override fun onSuccess(t: Any) {

        if(useDefUI){
            baseViewModel.defUI.dismissDialog.call()
            liveData?.value = t
        }else{
            val obtainCouponEnity = t as String
            // postValue may be called off the main thread; if several posts land before the main
            // thread runs, observers see only the last one.
            mainVM.liveDataObtainCouponEnity.postValue("succ")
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
            mainVM.liveDataObtainCouponEnity.postValue(0.toString())
        }
    }

    override fun filterCode(resultError: ResultError?) {
        // Starts at 0, so a null resultError posts "0", the same string that onError posts. A code
        // of 1002 from a non-default request posts "1002".
        var code = 0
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
        }

        mainVM.liveDataObtainCouponEnity.postValue(code.toString())
    }
}
