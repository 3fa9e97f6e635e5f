/*
 * Delivers the reply of an appointment-detail request either to the caller's liveData with defUI
 * feedback or, when useDefUI is false, to squareVM.liveDataAppointDetailEnity. That field gets a
 * CustomerAppointEnity on success or null on failure. The three overrides are independent, and the
 * HttpDefaultResult base decides which one runs.
 */
package cn.pelrafen.app.vm

import androidx.lifecycle.MutableLiveData
import cn.pelrafen.app.base.entity.CustomerAppointEnity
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
 * desc: 获取约课详情接口回调
 */
class GetAppointDetailCallback(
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
            // A response that is not a CustomerAppointEnity makes the cast throw
            // ClassCastException.
            squareVM.liveDataAppointDetailEnity.postValue(response as CustomerAppointEnity)
        }
    }

    override fun onError(error: String?) {
        super.onError(error)
        if(useDefUI){
            viewModel.defUI.dismissDialog.call()
            if(isShowNetErrorTip){
                // Only netError carries the error text. With isShowNetErrorTip false, the failure
                // shows nothing beyond the dismissed dialog.
                viewModel.defUI.netError.postSetValue(error)
            }
        }else{
            squareVM.liveDataAppointDetailEnity.postValue(null)
        }
    }

    override fun filterCode(error: ResultError?) {
        error?.run {
            val apiTip = ResponseErrorCode.instance.getErrorContent(error.code, error.msg)
            
            // The alert broadcast does not depend on useDefUI, so a listed code can produce both a
            // global alert and a msgEvent.
            if (BaseViewModel.RESPONSE_CODE_DIALOG.contains(this.code)) {
                LiveEventBus
                    .get<Any>(EventConstants.KEY_ALTER_GOLABAL)
                    .post(apiTip)
            }
            if(useDefUI){
                viewModel.defUI.dismissDialog.call()
                viewModel.defUI.msgEvent.postSetValue(Message(this.code, apiTip))
                // Returning here keeps squareVM's detail untouched for a default-UI caller on
                // server errors.
                return
            }
        }
        squareVM.liveDataAppointDetailEnity.postValue(null)
    }
}
