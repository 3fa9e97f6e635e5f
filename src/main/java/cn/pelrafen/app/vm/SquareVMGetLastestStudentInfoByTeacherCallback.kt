/*
 * Delivers the teacher-side latest student info response to the BaseViewModel default UI or to
 * SquareVM.liveDataStudentInfoEnity, according to useDefUI. SquareVMGetLastestStudentInfoCallback
 * writes that same field too. When both requests are in flight, whichever callback writes last
 * decides what observers see.
 */
package cn.pelrafen.app.vm

import androidx.lifecycle.MutableLiveData

import cn.pelrafen.app.base.entity.StudentInfoEnity

import com.base.library.EventConstants
import com.base.library.base.BaseViewModel
import com.base.library.event.Message
import com.base.library.net.HttpDefaultResult
import com.base.library.net.postSetValue
import com.base.library.net.ResponseErrorCode
import com.base.library.vm.ResultError
import com.jeremyliao.liveeventbus.LiveEventBus

internal class SquareVMGetLastestStudentInfoByTeacherCallback constructor(
    private val model: BaseViewModel,
    private val useDefUI: Boolean,
    private val liveData: MutableLiveData<Any>?,
    private val isShowNetErrorTip: Boolean,
    private val vm: SquareVM
) : HttpDefaultResult<Any>() {
    override fun onSuccess(t: Any?) {

        if (useDefUI) {
            model?.defUI?.dismissDialog?.call()
            liveData?.value = t
        } else {
            // The payload must be a StudentInfoEnity or null; any other type makes this cast throw
            // ClassCastException.
            var studentInfo = t as StudentInfoEnity?
            vm?.liveDataStudentInfoEnity?.postSetValue(studentInfo)
        }

    }

    override fun onError(msg: String?) {
        // The base class handles the error first, before the dialog is dismissed or the field
        // cleared.
        super.onError(msg)
        if (useDefUI) {
            model.defUI.dismissDialog.call()
            if (isShowNetErrorTip) {
                model.defUI?.netError?.postSetValue(msg)
            }
        } else {
            vm?.liveDataStudentInfoEnity?.postSetValue(null)
        }
    }

    override fun filterCode(resultError: ResultError?) {
        resultError?.let {
            val msg: String =
                ResponseErrorCode.instance.getErrorContent(resultError.code, resultError.msg)
            if (BaseViewModel.RESPONSE_CODE_DIALOG.contains(resultError.code)) {
                LiveEventBus.get<Any>(EventConstants.KEY_ALTER_GOLABAL)
                    .post(msg)
            }
            if (useDefUI) {
                model.defUI.dismissDialog.call()
                model.defUI.msgEvent?.postSetValue(Message(resultError.code, msg))
            } else {
                resultError.code
                vm?.liveDataStudentInfoEnity?.postSetValue(null)
            }
        } ?:
        let {
            // A missing ResultError still clears the field, even in default-UI mode.
            vm?.liveDataStudentInfoEnity?.postSetValue(null)
        }
    }
}
