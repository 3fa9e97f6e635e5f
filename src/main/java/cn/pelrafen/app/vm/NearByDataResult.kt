/*
 * Routes the outcome of a nearby-data request either to the shared default UI of model and the
 * caller's liveData, or, when useDefUI is false, to the SquareVM field liveNearByEnity. Success
 * delivers the payload. Errors close the dialog and report in default-UI mode, or push null so
 * that observers of liveNearByEnity see the failure.
 */
package cn.pelrafen.app.vm

import androidx.lifecycle.MutableLiveData
import cn.pelrafen.app.base.entity.SearchTeacherEnity
import com.base.library.EventConstants
import com.base.library.base.BaseViewModel
import com.base.library.event.Message
import com.base.library.net.HttpDefaultResult
import com.base.library.net.ResponseErrorCode
import com.base.library.net.postSetValue
import com.base.library.vm.ResultError
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * @description : 附近数据请求结果
 */
class NearByDataResult(private val model: BaseViewModel, private val useDefUI:Boolean, private val liveData:MutableLiveData<Any?>?, private val isShowNetErrorTip:Boolean,private val vm:SquareVM,owner: SquareVM) :
    HttpDefaultResult<Any>() {

    override fun onSuccess(t: Any) {
        if (useDefUI){
            model.defUI.dismissDialog.call()
            // The value is assigned directly, so a null liveData drops the result, and LiveData's
            // value setter must run on the main thread.
            liveData?.value = t
        }else{
            postSetValue(vm.liveNearByEnity,t as MutableList<SearchTeacherEnity>)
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
            postSetValue(vm.liveNearByEnity, null)
        }
    }

    override fun filterCode(resultError: ResultError?) {
        resultError?.let {
            val resCode = it.code
            val errorContent = ResponseErrorCode.getInstance().getErrorContent(resCode, it.msg)
            // This check runs before the mode branch, so listed codes raise the global alert in
            // both modes.
            if (BaseViewModel.RESPONSE_CODE_DIALOG.contains(resCode)) {
                LiveEventBus.get<Any>(EventConstants.KEY_ALTER_GOLABAL).post(errorContent);
            }
            if (useDefUI){
                model.defUI.dismissDialog.call()
                postSetValue(model.defUI.msgEvent, Message(resCode, errorContent))
            }else{
                postSetValue(vm.liveNearByEnity,null)
            }
        } ?: kotlin.run {
            postSetValue(vm.liveNearByEnity,null)
        }
    }

}
