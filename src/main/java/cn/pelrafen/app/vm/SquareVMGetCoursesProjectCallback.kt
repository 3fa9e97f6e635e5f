/*
 * Delivers the outcome of a course-project request to one of two sinks fixed at construction. With
 * useDefUI set, it goes to the BaseViewModel's default UI events plus the caller's liveData;
 * without it, it goes to SquareVM.liveDataCourseProjectEnity. The HttpDefaultResult base calls
 * onSuccess, onError or filterCode, and each of them checks useDefUI in the same way.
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

import java.util.concurrent.CopyOnWriteArrayList

internal class SquareVMGetCoursesProjectCallback constructor(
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
            // The payload must be a CopyOnWriteArrayList or null, otherwise this cast throws
            // ClassCastException; the String element type is erased and not checked here.
            var list = t as CopyOnWriteArrayList<String>?
            vm?.liveDataCourseProjectEnity?.postSetValue(list)
        }
    }


    override fun onError(msg: String?) {
        super.onError(msg)
        if (useDefUI) {
            model.defUI.dismissDialog.call()
            if (isShowNetErrorTip) {
                model.defUI?.netError?.postSetValue(msg)
            }
        } else {
            vm?.liveDataCourseProjectEnity?.postSetValue(null)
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
                vm?.liveDataCourseProjectEnity?.postSetValue(null)
            }
        } ?: let {
            // Reached only when resultError is null: the field is cleared even in default-UI mode,
            // and no dialog is dismissed.
            vm?.liveDataCourseProjectEnity?.postSetValue(null)
        }
    }
}
