/*
 * Delivers the list of teaching forms. In default-UI mode it closes model's dialog and sets the
 * caller's liveData; otherwise it writes into SquareVM's liveDataTeacherFormsEnity. Failures in
 * that second mode write null. In default-UI mode they surface as a network tip, if
 * isShowNetErrorTip allows, or as a coded message event.
 */
package cn.pelrafen.app.vm

import androidx.lifecycle.MutableLiveData
import cn.pelrafen.app.base.entity.TeachFormEnity
import com.base.library.EventConstants
import com.base.library.base.BaseViewModel
import com.base.library.event.Message
import com.base.library.net.HttpDefaultResult
import com.base.library.net.ResponseErrorCode
import com.base.library.net.postSetValue
import com.base.library.vm.ResultError
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 类型 列表
 */
class TeacherFormsResult(private val model: BaseViewModel, private val useDefUI:Boolean, private val liveData:MutableLiveData<Any?>?, private val isShowNetErrorTip:Boolean,private val vm:SquareVM,owner: SquareVM) :
    HttpDefaultResult<Any>() {

    override fun onSuccess(t: Any) {
        if (useDefUI){
            model.defUI.dismissDialog.call()
            liveData?.value = t
        }else{
            // The payload is cast to a list of TeachFormEnity before it reaches
            // liveDataTeacherFormsEnity.
            postSetValue(vm.liveDataTeacherFormsEnity,t as MutableList<TeachFormEnity>)
        }
    }

    override fun onError(msg: String?) {
        super.onError(msg)
        if (useDefUI){
            model.defUI.dismissDialog.call()
            if (isShowNetErrorTip) {
                postSetValue(model.defUI.netError, msg)
            }
        }else{
            postSetValue(vm.liveDataTeacherFormsEnity, null)
        }
    }

    override fun filterCode(resultError: ResultError?) {
        resultError?.let {
            val resCode = it.code
            val errorContent = ResponseErrorCode.getInstance().getErrorContent(resCode, it.msg)
            if (BaseViewModel.RESPONSE_CODE_DIALOG.contains(resCode)) {
                LiveEventBus.get<Any>(EventConstants.KEY_ALTER_GOLABAL).post(errorContent);
            }
            // For example, a code listed in RESPONSE_CODE_DIALOG with useDefUI true produces both
            // the global alert and a Message on msgEvent.
            if (useDefUI){
                model.defUI.dismissDialog.call()
                postSetValue(model.defUI.msgEvent, Message(resCode, errorContent))
            }else{
                postSetValue(vm.liveDataTeacherFormsEnity,null)
            }
        } ?: kotlin.run {
            postSetValue(vm.liveDataTeacherFormsEnity,null)
        }
    }

}
