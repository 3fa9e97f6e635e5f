/*
 * Reports the outcome of a send-message request, routed by useDefUI: when true, model's defUI
 * dismisses the dialog and shows errors, and success data goes to the optional liveData; when
 * false, only vm.sendMsgByServer gets a string status, "succ" on success, "0" on a network error,
 * or the server code as text.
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

class SendMsgByServerResult(private val model: BaseViewModel, private val useDefUI: Boolean,
                        private val liveData: MutableLiveData<Any>?, private val isShowNetErrorTip: Boolean,private val vm:SquareVM)
    : HttpDefaultResult<Any>() {

    override fun onSuccess(t: Any?) {
        if (useDefUI) {
            model.defUI.dismissDialog.call()
            liveData?.apply {
                // This is setValue, so this branch must run on the main thread, unlike the
                // postValue used in the other branch.
                value = t
            }
        }else{
            vm.sendMsgByServer.postValue("succ")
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
            vm.sendMsgByServer.postValue(0.toString())
        }
    }

    override fun filterCode(resultError: ResultError?) {
        // Stays 0 when resultError is null, so observers then see "0", the same status onError
        // posts.
        var code=0
        resultError?.let {
            ResponseErrorCode.instance.getErrorContent(it.code, it.msg).let { codeMsg->
                if (BaseViewModel.RESPONSE_CODE_DIALOG.contains(it.code)) {  //修改弹框
                    LiveEventBus.get<String>(EventConstants.KEY_ALTER_GOLABAL).post(codeMsg)
                }

                // Returning here skips the post below, so in default-UI mode sendMsgByServer is
                // never updated for a coded failure.
                if (useDefUI) {
                    model.defUI.dismissDialog.call()
                    model.defUI.msgEvent.postSetValue(Message(resultError.code, codeMsg))
                    return
                }
            }
            code=resultError.code

        }

        vm.sendMsgByServer.postValue(code.toString())
    }
}
