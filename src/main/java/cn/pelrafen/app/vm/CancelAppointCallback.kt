/*
 * Handles the reply to a cancel-appointment request. With useDefUI true it dismisses the shared
 * dialog and reports through liveData and defUI. Otherwise it reports on
 * squareVM.liveDataCancelAppointEnity, which carries mixed types: the string "succ" on success and
 * an Int code on failure.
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

/**
 *
 * desc:取消约课接口回调
 */
class CancelAppointCallback(
    private val viewModel: BaseViewModel,
    private val useDefUI: Boolean,
    private val liveData: MutableLiveData<Any>?,
    private val isShowNetErrorTip: Boolean,
    private val squareVM: SquareVM,
): HttpDefaultResult<Any>() {
   
    override fun onSuccess(response: Any) {
        if(useDefUI){
            viewModel.defUI.dismissDialog.call()
            liveData?.value = response
        }else{
            // Observers tell success from failure by type, because every failure posts an Int
            // instead of this string.
            squareVM.liveDataCancelAppointEnity.postValue("succ")
        }
    }

    override fun onError(error: String?) {
        super.onError(error)
        if(useDefUI){
            viewModel.defUI.dismissDialog.call()
            if(isShowNetErrorTip){
                viewModel.defUI.netError.postSetValue(error)
            }
        }else{
            // 0 marks an onError failure, and filterCode also posts 0 when its error is null, so
            // observers cannot tell these two cases apart.
            squareVM.liveDataCancelAppointEnity.postValue(0)
        }
    }

    override fun filterCode(error: ResultError?) {
        // Stays 0 when error is null; for example, a ResultError with code 5 and useDefUI false
        // posts 5 at the end.
        var code = 0
        error?.run {
            code = this.code
            val apiTip = ResponseErrorCode.instance.getErrorContent(error.code, error.msg)
            
            if (BaseViewModel.RESPONSE_CODE_DIALOG.contains(this.code)) {
                LiveEventBus
                    .get<Any>(EventConstants.KEY_ALTER_GOLABAL)
                    .post(apiTip)
            }
            if(useDefUI){
                viewModel.defUI.dismissDialog.call()
                viewModel.defUI.msgEvent.postSetValue(Message(this.code, apiTip))
                return
            }
        }
        squareVM.liveDataCancelAppointEnity.postValue(code)
    }
}
