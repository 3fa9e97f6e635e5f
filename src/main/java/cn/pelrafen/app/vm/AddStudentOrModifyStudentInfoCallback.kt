/*
 * Delivers the reply of an add-or-update student request to one of two places chosen by useDefUI:
 * the caller's liveData plus the base view model's defUI events when it is true, or
 * squareVM.liveDataStudentInfoEnity when it is false. The HttpDefaultResult base decides whether
 * onSuccess, onError or filterCode runs, and none of them keeps state between calls.
 */
package cn.pelrafen.app.vm

import androidx.lifecycle.MutableLiveData
import cn.pelrafen.app.base.entity.StudentInfoEnity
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
 * desc:增加学生信息或者更新学生信息接口回调
 */
class AddStudentOrModifyStudentInfoCallback(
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
            // The response must be a StudentInfoEnity here, otherwise the cast throws
            // ClassCastException.
            squareVM.liveDataStudentInfoEnity.postSetValue(response as StudentInfoEnity)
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
            squareVM.liveDataStudentInfoEnity.postSetValue(null)
        }
    }

    override fun filterCode(error: ResultError?) {
        error?.run {
            val apiTip = ResponseErrorCode.instance.getErrorContent(error.code, error.msg)

            // Codes listed in RESPONSE_CODE_DIALOG also raise a global alert through LiveEventBus,
            // on both the default-UI path and the squareVM path.
            if (BaseViewModel.RESPONSE_CODE_DIALOG.contains(this.code)) {
                LiveEventBus
                    .get<Any>(EventConstants.KEY_ALTER_GOLABAL)
                    .post(apiTip)
            }
            if(useDefUI){
                viewModel.defUI.dismissDialog.call()
                viewModel.defUI.msgEvent.postSetValue(Message(this.code, apiTip))
                // run is inline, so this return exits filterCode itself and skips the null post
                // below.
                return
            }
        }
        // Reached when useDefUI is false or when error is null, so a null error posts null here
        // even with the default UI.
        squareVM.liveDataStudentInfoEnity.postSetValue(null)
    }
}
