/*
 * Receives the result of a blacklist-removal request and sends it one of two ways, chosen by
 * uDefUI. One way uses the base view model's shared dialog, net-error and message events plus the
 * caller's lData. The other posts a plain status string on OrderVm.blackOperateLiveData, where
 * observers see "succ" on success and "code" on any failure.
 */
package cn.pelrafen.app.vm

import androidx.lifecycle.MutableLiveData

import com.base.library.EventConstants
import com.base.library.base.BaseViewModel
import com.base.library.event.Message
import com.base.library.net.HttpDefaultResult
import com.base.library.net.ResponseErrorCode
import com.base.library.net.postSetValue
import com.base.library.vm.ResultError
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * isShowTip is read only on the uDefUI branch of onError. lData may be null, and then a success on
 * that branch only closes the dialog.
 */
class OrderVmRemoveBlackListByUidObserver(val model: BaseViewModel, val uDefUI: Boolean, val lData: MutableLiveData<Any?>?, val isShowTip: Boolean, val vm: OrderVm) : HttpDefaultResult<Any>() {
    override fun onSuccess(t: Any) {
        if (uDefUI) {
            model.defUI.dismissDialog.call()
            lData?.value = t
        } else vm.blackOperateLiveData.postSetValue("succ")

    }

    override fun onError(msg: String?) {
        super.onError(msg)
        if (uDefUI) {
            model.defUI.dismissDialog.call()
            if (isShowTip) {
                model.defUI.netError.postSetValue(msg)
            }

        } else vm.blackOperateLiveData.postSetValue("code")
    }

    override fun filterCode(t: ResultError?) {
        if (t != null) {
            val tipStr = ResponseErrorCode.instance.getErrorContent(t.code, t.msg)
            if (BaseViewModel.RESPONSE_CODE_DIALOG.contains(t.code))
                LiveEventBus.get<String>(EventConstants.KEY_ALTER_GOLABAL).post(tipStr)
            if (uDefUI) {
                model.defUI.dismissDialog.call()
                model.defUI.msgEvent.postSetValue(Message(t.code, tipStr))
                return
            }
        }
        // This line is also reached when t is null, even with uDefUI set, so a missing error
        // object always ends as "code" here.
        vm.blackOperateLiveData.postSetValue("code")


    }

}
