/*
 * Handles the reply of a request whose body is a list. By useDefUI it goes either to the caller's
 * liveData with the BaseViewModel's dialog, network-error and message events, or to OrderVm's
 * blackListLiveData. In the second mode success posts the list and every failure path posts null,
 * so observers of blackListLiveData get exactly one value per reply.
 */
package cn.pelrafen.app.vm

import androidx.lifecycle.MutableLiveData

import com.base.library.EventConstants
import com.base.library.base.BaseViewModel
import com.base.library.event.Message
import com.base.library.net.HttpDefaultResult
import com.base.library.net.postSetValue
import com.base.library.net.ResponseErrorCode
import com.base.library.vm.ResultError
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 请求结果的回调
 */
class GetBlackListOnRequest(private val model: BaseViewModel, private val useDefUI: Boolean, private val liveData: MutableLiveData<Any?>?, private val isShowNetErrorTip: Boolean, private val vm: OrderVm, outer: OrderVm) :
    HttpDefaultResult<Any?>() {
    override fun onSuccess(t: Any?) {
        if (useDefUI) {
            model.defUI.dismissDialog.call()
            liveData?.let { it.value = t }
        } else {

            // Element types are erased, so this cast only checks that t is a List or null, and any
            // list passes whatever it holds.
            t as List<Nothing>?
            vm.blackListLiveData.postSetValue(t)
        }
    }

    override fun onError(msg: String?) {
        super.onError(msg)
        if (useDefUI) {
            model.defUI.dismissDialog.call()
            if (isShowNetErrorTip) {
                model.defUI.netError.postSetValue(msg)
            }

        } else {
            vm.blackListLiveData.postSetValue(null)
        }
    }

    override fun filterCode(resultError: ResultError?) {

        resultError?.let {
            val errorContent = ResponseErrorCode.getInstance().getErrorContent(it.code, it.msg)
            // Codes in RESPONSE_CODE_DIALOG trigger the global LiveEventBus alert in both modes.
            if (BaseViewModel.RESPONSE_CODE_DIALOG.contains(it.code)){
                LiveEventBus.get<String>(EventConstants.KEY_ALTER_GOLABAL)
                    .post(errorContent)
            }

            if (useDefUI) {
                model.defUI.dismissDialog.call()
                model.defUI.msgEvent.postSetValue(Message(it.code, errorContent))
                // This return stops the default-UI path from also posting null to
                // blackListLiveData.
                return
            }
        }
        // 未使用默认UI处理时，给监听方一个空值
        vm.blackListLiveData.postSetValue(null)
    }

}
