/*
 * Hands the result of a nearby-demand request either to model's default UI and the caller's
 * liveData, or, with useDefUI false, to the SquareVM list liveDataCustomerAppointEnityList. In the
 * second mode every outcome goes through MutableLiveData.postValue, which may be called off the
 * main thread. Values posted again before dispatch replace earlier ones, so only the last reaches
 * observers.
 */
package cn.pelrafen.app.vm

import androidx.lifecycle.MutableLiveData
import cn.pelrafen.app.base.entity.CustomerAppointEnity
import com.base.library.EventConstants
import com.base.library.base.BaseViewModel
import com.base.library.event.Message
import com.base.library.net.HttpDefaultResult
import com.base.library.net.ResponseErrorCode
import com.base.library.net.postSetValue
import com.base.library.vm.ResultError
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 附近需求
 */
class NearDemandListResult(private val model: BaseViewModel, private val useDefUI:Boolean, private val liveData:MutableLiveData<Any?>?, private val isShowNetErrorTip:Boolean,private val vm:SquareVM,owner: SquareVM) :
    HttpDefaultResult<Any>() {

    override fun onSuccess(t: Any) {
        if (useDefUI){
            model.defUI.dismissDialog.call()
            liveData?.value = t
        }else{
            // The payload is cast to a list of CustomerAppointEnity, and the failure paths below
            // post null instead, which observers must read as a failed load.
            vm.liveDataCustomerAppointEnityList.postValue(t as MutableList<CustomerAppointEnity>)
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
            vm.liveDataCustomerAppointEnityList.postValue(null)
        }
    }

    override fun filterCode(resultError: ResultError?) {
        resultError?.let {
            val resCode = it.code
            val errorContent = ResponseErrorCode.getInstance().getErrorContent(resCode, it.msg)
            // This test runs before the mode branch, so codes in RESPONSE_CODE_DIALOG raise the
            // global alert in either mode.
            if (BaseViewModel.RESPONSE_CODE_DIALOG.contains(resCode)) {
                LiveEventBus.get<Any>(EventConstants.KEY_ALTER_GOLABAL).post(errorContent);
            }
            if (useDefUI){
                model.defUI.dismissDialog.call()
                postSetValue(model.defUI.msgEvent,Message(resCode,errorContent))
            }else{
                vm.liveDataCustomerAppointEnityList.postValue(null)
            }
        } ?: kotlin.run {
            vm.liveDataCustomerAppointEnityList.postValue(null)
        }
    }

}
