/*
 * Routes the result of the latest-publishing teachers query to one of two sinks picked by
 * useDefUI: model's default UI plus the caller's liveData, or SquareVM's
 * lastPublishTeacherListItemEnity. It writes the same SquareVM field as
 * NearByLastTeacherListResult, so when both requests run, the later write replaces the earlier one
 * for observers.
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
 *@desc:查询最新发布信息的老师列表
 */
class PublishLastTeahcerListResult(private val model: BaseViewModel, private val useDefUI:Boolean, private val liveData:MutableLiveData<Any?>?, private val isShowNetErrorTip:Boolean,private val vm:SquareVM,owner: SquareVM) :
    HttpDefaultResult<Any>() {

    override fun onSuccess(t: Any) {
        if (useDefUI){
            model.defUI.dismissDialog.call()
            liveData?.value = t
        }else{
            // When useDefUI is false, the payload must be a list of TeacherListItemEnity to pass
            // this cast.
            postSetValue(vm.lastPublishTeacherListItemEnity,t as List<TeacherListItemEnity>)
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
            postSetValue(vm.lastPublishTeacherListItemEnity, null)
        }
    }

    override fun filterCode(resultError: ResultError?) {
        resultError?.let {
            val resCode = it.code
            // getErrorContent receives both the code and the server message, and the text it
            // returns is used for the global alert and the default-UI message alike.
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
