/*
 * Routes the outcome of a professions query either through the base view model's defUI or into
 * squareVM.liveDataProfessionsEnity, depending on useDefUI. On the defUI path the dialog is
 * closed, a network error is flagged when isShowNetErrorTip allows it, and a coded message is
 * posted for server errors. On the other path the list of ProfessionsEnity is posted on success,
 * and null is posted on every failure, so observers of squareVM read null as "no data".
 */
package cn.pelrafen.app.vm

import cn.pelrafen.app.base.entity.ProfessionsEnity
import androidx.lifecycle.MutableLiveData

import com.base.library.EventConstants
import com.base.library.base.BaseViewModel
import com.base.library.event.Message
import com.base.library.net.HttpDefaultResult
import com.base.library.net.ResponseErrorCode
import com.base.library.net.postSetValue
import com.base.library.vm.ResultError
import com.jeremyliao.liveeventbus.LiveEventBus

class SquareVMQueryProfessionsResult(
    private val baseModel: BaseViewModel,
    private val useDefUI: Boolean,
    private val liveData: MutableLiveData<Any>?,
    private val isShowNetErrorTip: Boolean,
    private val squareVM: SquareVM
) : HttpDefaultResult<Any?>() {
    override fun onSuccess(t: Any?) {
        if (useDefUI) {
            baseModel.defUI.dismissDialog.call()
            // With a null liveData the success payload is dropped and only the dialog is closed.
            liveData?.value = t
        } else {
            squareVM.liveDataProfessionsEnity.postSetValue((t as List<ProfessionsEnity>))
        }
    }

    override fun onError(msg: String?) {
        super.onError(msg)
        if (useDefUI) {
            baseModel.defUI.dismissDialog.call()
            if (isShowNetErrorTip) {
                baseModel.defUI.netError.postSetValue(msg)
            }
        } else {
            squareVM.liveDataProfessionsEnity.postSetValue(null)
        }
    }

    override fun filterCode(resultError: ResultError?) {
        resultError?.let {
            val msg =
                ResponseErrorCode.getInstance()
                    .getErrorContent(resultError.code, resultError.msg)
            // msg is the text ResponseErrorCode gives for the code and server message, and that
            // same text goes both to the global bus and into the Message below.
            if (BaseViewModel.RESPONSE_CODE_DIALOG.contains(resultError.code)) {
                LiveEventBus.get<Any>(EventConstants.KEY_ALTER_GOLABAL).post(msg)
            }
            if (useDefUI) {
                baseModel.defUI.dismissDialog.call()
                baseModel.defUI.msgEvent.postSetValue(Message(resultError.code, msg))
            } else {
                squareVM.liveDataProfessionsEnity.postSetValue(null)
            }

            return@filterCode
        }

        // Reached only for a null resultError, and it runs regardless of useDefUI.
        squareVM.liveDataProfessionsEnity.postSetValue(null)
    }
}
