/*
 * Delivers the result of a user report. With uDefUI false, ReportVm.reportLiveData receives
 * LiveData(t) on success, LiveData(null, 0) after a network error or a null error object, and
 * LiveData(null, code) for a server error code. With uDefUI true, the loading dialog is closed and
 * the result goes to lData, netError or msgEvent instead.
 */
package cn.pelrafen.app.vm

import androidx.lifecycle.MutableLiveData

import com.base.library.EventConstants
import com.base.library.base.BaseViewModel
import com.base.library.base.LiveData
import com.base.library.event.Message
import com.base.library.net.HttpDefaultResult
import com.base.library.net.ResponseErrorCode
import com.base.library.net.postSetValue
import com.base.library.vm.ResultError
import com.jeremyliao.liveeventbus.LiveEventBus

class ReportVmReportUserObserver(val model: BaseViewModel, val uDefUI: Boolean, val lData: MutableLiveData<Any?>?, val isShowTip: Boolean, val vm: ReportVm) : HttpDefaultResult<Any>() {
    override fun onSuccess(t: Any) {
        if (uDefUI) {
            model.defUI.dismissDialog.call()
            lData?.value = t
        } else vm.reportLiveData.postSetValue(LiveData(t))

    }

    /**
     * super.onError runs before either branch. netError is posted only when both uDefUI and
     * isShowTip are true.
     */
    override fun onError(msg: String?) {
        super.onError(msg)
        if (uDefUI) {
            model.defUI.dismissDialog.call()
            if (isShowTip) {
                model.defUI.netError.postSetValue(msg)
            }

        } else vm.reportLiveData.postSetValue(LiveData(null, 0))

    }

    override fun filterCode(t: ResultError?) {
        if (t != null) {
            val tipStr = ResponseErrorCode.instance.getErrorContent(t.code, t.msg)
            if (BaseViewModel.RESPONSE_CODE_DIALOG.contains(t.code))
                LiveEventBus.get<String>(EventConstants.KEY_ALTER_GOLABAL).post(tipStr)
            // Unlike the order observers, this branch doesn't return; the else keeps
            // reportLiveData untouched when uDefUI is set.
            if (uDefUI) {
                model.defUI.dismissDialog.call()
                model.defUI.msgEvent.postSetValue(Message(t.code, tipStr))
            } else {
                vm.reportLiveData.postSetValue(LiveData(null, t.code))
            }
        } else vm.reportLiveData.postSetValue(LiveData(null, 0))
    }

}
