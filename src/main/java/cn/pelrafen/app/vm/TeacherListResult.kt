/*
 * Routes the outcome of a teacher-list request to model's default UI and the caller's liveData
 * when useDefUI is set, or else to SquareVM's liveDataTeacherListEnity. A failure in the second
 * mode becomes null in liveDataTeacherListEnity. A null resultError is the one case that reaches
 * liveDataTeacherListEnity even with useDefUI set.
 */
package cn.pelrafen.app.vm

import androidx.lifecycle.MutableLiveData
import cn.pelrafen.app.base.entity.TeacherListItemEnity
import com.base.library.EventConstants
import com.base.library.base.BaseViewModel
import com.base.library.event.Message
import com.base.library.net.HttpDefaultResult
import com.base.library.net.ResponseErrorCode
import com.base.library.net.postSetValue
import com.base.library.vm.ResultError
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 老师列表
 */
class TeacherListResult(private val model: BaseViewModel, private val useDefUI:Boolean, private val liveData:MutableLiveData<Any?>?, private val isShowNetErrorTip:Boolean,private val vm:SquareVM,owner: SquareVM) :
    HttpDefaultResult<Any>() {

    override fun onSuccess(t: Any) {
        if (useDefUI){
            model.defUI.dismissDialog.call()
            liveData?.value = t
        }else{
            // Without the default UI, the payload must be a list of TeacherListItemEnity to pass
            // this cast.
            postSetValue(vm.liveDataTeacherListEnity,t as MutableList<TeacherListItemEnity>)
        }
    }

    override fun onError(msg: String?) {
        super.onError(msg)
        if (useDefUI){
            model.defUI.dismissDialog.call()
            if (isShowNetErrorTip) {
                // When isShowNetErrorTip is false, nothing beyond the base handling reports the
                // error in default-UI mode.
                postSetValue(model.defUI.netError, msg)
            }
        }else{
            postSetValue(vm.liveDataTeacherListEnity, null)
        }
    }

    override fun filterCode(resultError: ResultError?) {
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
                postSetValue(vm.liveDataTeacherListEnity,null)
            }
        } ?: kotlin.run {
            postSetValue(vm.liveDataTeacherListEnity,null)
        }
    }

}
