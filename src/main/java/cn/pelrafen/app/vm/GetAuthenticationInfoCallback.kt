/*
 * Delivers the reply of an authentication-info request to one sink chosen by useDefUI. With it
 * true, results go to the caller's liveData and defUI events. With it false, they go to
 * squareVM.liveDataAuthenticationInfoEnity, which gets an AuthenticationInfoEnity on success and
 * null on failure.
 */
package cn.pelrafen.app.vm

import androidx.lifecycle.MutableLiveData
import cn.pelrafen.app.base.entity.AuthenticationInfoEnity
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
 * desc: 获取认证信息接口回调
 */
class GetAuthenticationInfoCallback(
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
            squareVM.liveDataAuthenticationInfoEnity.postSetValue(response as AuthenticationInfoEnity)
        }
    }

    override fun onError(error: String?) {
        // The base class's onError runs first, before either sink is updated.
        super.onError(error)
        if(useDefUI){
            viewModel.defUI.dismissDialog.call()
            if(isShowNetErrorTip){
                viewModel.defUI.netError.postSetValue(error)
            }
        }else{
            // null is the only failure signal on this path; the error string is not passed on.
            squareVM.liveDataAuthenticationInfoEnity.postSetValue(null)
        }
    }

    override fun filterCode(error: ResultError?) {
        error?.run {
            val apiTip = ResponseErrorCode.instance.getErrorContent(error.code, error.msg)
            
            if (BaseViewModel.RESPONSE_CODE_DIALOG.contains(this.code)) {
                // LiveEventBus delivers apiTip under KEY_ALTER_GOLABAL to whatever observes that
                // key elsewhere in the app.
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
        // With useDefUI true, this line runs only when error is null.
        squareVM.liveDataAuthenticationInfoEnity.postSetValue(null)
    }
}
