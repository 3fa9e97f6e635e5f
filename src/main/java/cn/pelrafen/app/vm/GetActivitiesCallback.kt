/*
 * Forwards the reply of a request for square activity data. With useDefUI true it goes to the
 * caller's liveData with defUI feedback; otherwise it goes to squareVM.liveDataAcitivitiesEnity,
 * which receives an AcitivitiesEnity on success and null on any failure.
 */
package cn.pelrafen.app.vm

import androidx.lifecycle.MutableLiveData
import cn.pelrafen.app.base.entity.AcitivitiesEnity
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
 * desc: 获取广场活动信息接口回调
 */
class GetActivitiesCallback(
    private val viewModel: BaseViewModel,
    private val useDefUI: Boolean,
    private val liveData: MutableLiveData<Any>?,
    private val isShowNetErrorTip: Boolean,
    private val squareVM: SquareVM,
): HttpDefaultResult<Any>() {
   
    override fun onSuccess(response: Any) {
        if(useDefUI){
            viewModel.defUI.dismissDialog.call()
            // Setting value directly requires the main thread. If liveData is null the response is
            // dropped, but the dialog is still dismissed.
            liveData?.value = response
        }else{
            // Uses postValue, so observers see the value on a later main-thread pass, not
            // immediately.
            squareVM.liveDataAcitivitiesEnity.postValue(response as AcitivitiesEnity)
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
            squareVM.liveDataAcitivitiesEnity.postValue(null)
        }
    }

    override fun filterCode(error: ResultError?) {
        error?.run {
            // apiTip is the display text ResponseErrorCode derives from the code and the server
            // message; it feeds both the global alert and msgEvent.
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
        squareVM.liveDataAcitivitiesEnity.postValue(null)
    }
}
