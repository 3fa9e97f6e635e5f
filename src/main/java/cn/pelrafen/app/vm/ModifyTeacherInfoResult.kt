/*
 * Delivers the outcome of a teacher info modification request. In default-UI mode it closes the
 * dialog and feeds liveData, netError or msgEvent on baseViewModel. Otherwise
 * squareVM.saveliveDataTeacherInfoEnity receives the TeacherInfoEnity on success and null on a
 * transport error or error code, so an observer can tell a failure by the null. Codes listed in
 * RESPONSE_CODE_DIALOG additionally go to the global event bus.
 */
package cn.pelrafen.app.vm

import androidx.lifecycle.MutableLiveData
import cn.pelrafen.app.base.entity.TeacherInfoEnity
import com.base.library.EventConstants
import com.base.library.base.BaseViewModel
import com.base.library.event.Message
import com.base.library.net.HttpDefaultResult
import com.base.library.net.postSetValue
import com.base.library.net.ResponseErrorCode
import com.base.library.vm.ResultError
import com.jeremyliao.liveeventbus.LiveEventBus

class ModifyTeacherInfoResult (private val baseViewModel: BaseViewModel, private val useDefUI:Boolean,private val liveData:MutableLiveData<Any?>?,private val isShowNetErrorTip:Boolean,private val squareVM: SquareVM) :
    HttpDefaultResult<Any>() {

    override fun onSuccess(t: Any) {

        if(useDefUI){
            baseViewModel.defUI.dismissDialog.call()
            liveData?.value = t

        }else{
            // The cast throws ClassCastException if the response body is not a TeacherInfoEnity;
            // the default-UI branch above accepts any type.
            val teacherInfoEnity = t as TeacherInfoEnity
            squareVM.saveliveDataTeacherInfoEnity.postSetValue(teacherInfoEnity)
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
            squareVM.saveliveDataTeacherInfoEnity.postSetValue(null)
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
                return
            }
        }
        // Reached for a non-default request or for a null resultError.
        squareVM.saveliveDataTeacherInfoEnity.postSetValue(null)
    }
}
