/*
 * Routes the outcome of a teacher detail query to defUI or to squareVM. On the squareVM path a
 * single TeacherListItemEnity is posted on success. On any failure null is posted, and in addition
 * a Message goes to squareVM's own defUI.msgEvent, so a failure there is both cleared and
 * reported. On the useDefUI path, reporting goes to baseModel's defUI instead, and a success
 * payload goes to the optional liveData.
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

class SquareVMQueryTeacherDetailResult(
    private val baseModel: BaseViewModel,
    private val useDefUI: Boolean,
    private val liveData: MutableLiveData<Any>?,
    private val isShowNetErrorTip: Boolean,
    private val squareVM: SquareVM
) : HttpDefaultResult<Any?>() {
    override fun onSuccess(t: Any?) {
        if (useDefUI) {
            baseModel.defUI.dismissDialog.call()
            liveData?.value = t
        } else {
            squareVM.liveDataTeacherListItemEnity.postSetValue(t as TeacherListItemEnity)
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
            squareVM.liveDataTeacherListItemEnity.postSetValue(null)
            // onError receives no code, so 0 is used. filterCode passes the server code instead.
            squareVM.defUI.msgEvent.postValue(Message(0, msg))
        }
    }

    override fun filterCode(resultError: ResultError?) {
        resultError?.let {
            val msg =
                ResponseErrorCode.getInstance()
                    .getErrorContent(resultError.code, resultError.msg)
            if (BaseViewModel.RESPONSE_CODE_DIALOG.contains(resultError.code)) {
                LiveEventBus.get<Any>(EventConstants.KEY_ALTER_GOLABAL).post(msg)
            }
            if (useDefUI) {
                baseModel.defUI.dismissDialog.call()
                baseModel.defUI.msgEvent.postSetValue(Message(resultError.code, msg))
            } else {
                val code = resultError.code
                squareVM.liveDataTeacherListItemEnity.postSetValue(null)
                // The Message carries the server code with the text mapped by ResponseErrorCode,
                // not the raw resultError.msg.
                squareVM.defUI.msgEvent.postValue(Message(code, msg))
            }

            return@filterCode
        }
        // With a null resultError this runs in both modes, posting null and the fixed text
        // "unknown error" with code 0.
        squareVM.liveDataTeacherListItemEnity.postSetValue(null)
        squareVM.defUI.msgEvent.postValue(Message(0, "unknown error"))
    }
}
