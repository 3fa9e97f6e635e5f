/*
 * Delivers the result of the query for nearby recently published teachers. With useDefUI set, it
 * goes through model's default UI and the caller's liveData; otherwise it goes into the SquareVM
 * field lastPublishTeacherListItemEnity. Every failure path in the second mode writes null to that
 * field, so its observers must treat null as a failed load rather than an empty list.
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
 *@desc:查询附近最新发布的老师列表
 */
class NearByLastTeacherListResult(private val model: BaseViewModel, private val useDefUI:Boolean, private val liveData:MutableLiveData<Any?>?, private val isShowNetErrorTip:Boolean,private val vm:SquareVM,owner: SquareVM) :
    HttpDefaultResult<Any>() {

    override fun onSuccess(t: Any) {
        if (useDefUI){
            model.defUI.dismissDialog.call()
            liveData?.value = t
        }else{
            // The payload is cast to a list of TeacherListItemEnity, so the request must return
            // that shape when useDefUI is false.
            postSetValue(vm.lastPublishTeacherListItemEnity,t as MutableList<TeacherListItemEnity>)
        }
    }

    override fun onError(msg: String?) {
        super.onError(msg)
        if (useDefUI){
            model.defUI.dismissDialog.call()
            // With the tip turned off, a network error in default-UI mode closes the dialog, shows
            // nothing further here and leaves liveData unchanged.
            if (isShowNetErrorTip) {
                postSetValue(model.defUI.netError, msg)
            }
        }else{
            postSetValue(vm.lastPublishTeacherListItemEnity, null)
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
                postSetValue(vm.lastPublishTeacherListItemEnity,null)
            }
        } ?: kotlin.run {
            postSetValue(vm.lastPublishTeacherListItemEnity,null)
        }
    }

}
