/*
 * Delivers a teacher's detail record. With useDefUI set, model's dialog is closed and the payload
 * goes to the caller's liveData. Otherwise a single TeacherInfoEnity, or null after any failure,
 * is written into SquareVM's liveDataTeacherInfoEnity. onError hands msg to the base class before
 * its own handling, and filterCode turns a response code into display text.
 */
package cn.pelrafen.app.vm

import androidx.lifecycle.MutableLiveData
import cn.pelrafen.app.base.entity.TeacherInfoEnity
import com.base.library.EventConstants
import com.base.library.base.BaseViewModel
import com.base.library.event.Message
import com.base.library.net.HttpDefaultResult
import com.base.library.net.ResponseErrorCode
import com.base.library.net.postSetValue
import com.base.library.vm.ResultError
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 老师详情结果
 */
class TeacherInfoResult(private val model: BaseViewModel, private val useDefUI:Boolean, private val liveData:MutableLiveData<Any?>?, private val isShowNetErrorTip:Boolean,private val vm:SquareVM,owner: SquareVM) :
    HttpDefaultResult<Any>() {

    override fun onSuccess(t: Any) {
        if (useDefUI){
            model.defUI.dismissDialog.call()
            liveData?.value = t
        }else{
            postSetValue(vm.liveDataTeacherInfoEnity,t as TeacherInfoEnity)
        }
    }

    override fun onError(msg: String?) {
        // The base handling runs first, before the dialog is dismissed or null is written.
        super.onError(msg)
        if (useDefUI){
            model.defUI.dismissDialog.call()
            if (isShowNetErrorTip) {
                postSetValue(model.defUI.netError, msg)
            }
        }else{
            postSetValue(vm.liveDataTeacherInfoEnity, null)
        }
    }

    override fun filterCode(resultError: ResultError?) {
        // For example, with useDefUI false, a non-null error writes null to
        // liveDataTeacherInfoEnity after any global alert.
        resultError?.let {
            val resCode = it.code
            val errorContent = ResponseErrorCode.getInstance().getErrorContent(resCode, it.msg)
            if (BaseViewModel.RESPONSE_CODE_DIALOG.contains(resCode)) {
                LiveEventBus.get<Any>(EventConstants.KEY_ALTER_GOLABAL).post(errorContent);
            }
            if (useDefUI){
                model.defUI.dismissDialog.call()
                postSetValue(model.defUI.msgEvent, Message(resCode, errorContent))
            }else{
                postSetValue(vm.liveDataTeacherInfoEnity,null)
            }
        } ?: kotlin.run {
            postSetValue(vm.liveDataTeacherInfoEnity,null)
        }
    }

}
