/*
 * Delivers the outcome of publishing teacher info. In default-UI mode it closes the dialog and
 * feeds liveData, netError or msgEvent on baseViewModel. Otherwise
 * mainViewModel.liveDatapublishTeacherInfoEnity gets the returned TeacherInfoEnity on success and
 * null after a transport error or error code. Codes in RESPONSE_CODE_DIALOG are broadcast on the
 * global event bus whatever the mode.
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

class PublishTeacherInfoResult (private val baseViewModel: BaseViewModel, private val useDefUI:Boolean,private val liveData:MutableLiveData<Any?>?,private val isShowNetErrorTip:Boolean,private val mainViewModel: SquareVM) :
    HttpDefaultResult<Any>() {

    override fun onSuccess(t: Any) {

        if(useDefUI){
            baseViewModel.defUI.dismissDialog.call()
            liveData?.value = t
        }else{
            // Throws ClassCastException if the body is not a TeacherInfoEnity; the default-UI
            // branch accepts any type.
            val postArticleResult = t as TeacherInfoEnity
            mainViewModel.liveDatapublishTeacherInfoEnity.postSetValue(postArticleResult)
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
            mainViewModel.liveDatapublishTeacherInfoEnity.postSetValue(null)
        }
    }

    override fun filterCode(resultError: ResultError?) {
        resultError?.run {
            // ResponseErrorCode resolves the display text from both the code and the server
            // message, and the same text goes to the bus and to msgEvent.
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
        mainViewModel.liveDatapublishTeacherInfoEnity.postSetValue(null)
    }
}
