/*
 * Reports the outcome of a request that returns a CustomerAppointEnity, routed by useDefUI. With
 * it set, model's defUI closes the dialog and shows network errors or server messages, and success
 * data lands in the optional liveData. Without it, vm.liveDataCustmerInfoEnity gets the entity on
 * success and null on every failure path, so null there means the update did not succeed.
 */
package cn.pelrafen.app.vm

import androidx.lifecycle.MutableLiveData
import cn.pelrafen.app.base.entity.CustomerAppointEnity
import com.base.library.EventConstants
import com.base.library.base.BaseViewModel
import com.base.library.event.Message
import com.base.library.net.HttpDefaultResult
import com.base.library.net.postSetValue
import com.base.library.net.ResponseErrorCode
import com.base.library.vm.ResultError
import com.jeremyliao.liveeventbus.LiveEventBus

class UpdateStudentInfoResult(private val model: BaseViewModel, private val useDefUI: Boolean,
                        private val liveData: MutableLiveData<Any>?, private val isShowNetErrorTip: Boolean,private val vm:SquareVM)
    : HttpDefaultResult<Any>() {

    override fun onSuccess(t: Any?) {
        if (useDefUI) {
            model.defUI.dismissDialog.call()
            liveData?.apply {
                value = t
            }
        }else{
            // The nullable cast lets a null result through; a non-null value of any other type
            // throws ClassCastException.
            var enity=t as CustomerAppointEnity?
            vm.liveDataCustmerInfoEnity.postSetValue(enity)
        }
    }

    override fun onError(msg: String) {
        super.onError(msg)
        if (useDefUI) {
            model.defUI.dismissDialog.call()
            if (isShowNetErrorTip) {
                model.defUI.netError.postSetValue(msg)
            }
        }else{
            vm.liveDataCustmerInfoEnity.postSetValue(null)
        }
    }

    /**
     * A null resultError skips the whole block, shows nothing and only reaches the null post at
     * the end.
     */
    override fun filterCode(resultError: ResultError?) {
        resultError?.let {
            ResponseErrorCode.instance.getErrorContent(it.code, it.msg).let { codeMsg->
                if (BaseViewModel.RESPONSE_CODE_DIALOG.contains(it.code)) {  //修改弹框
                    LiveEventBus.get<String>(EventConstants.KEY_ALTER_GOLABAL).post(codeMsg)
                }

                // In default-UI mode the message event replaces the vm update, because of the
                // return below.
                if (useDefUI) {
                    model.defUI.dismissDialog.call()
                    model.defUI.msgEvent.postSetValue(Message(resultError.code, codeMsg))
                    return
                }
            }
            it.code

        }
        vm.liveDataCustmerInfoEnity.postSetValue(null)
    }
}
