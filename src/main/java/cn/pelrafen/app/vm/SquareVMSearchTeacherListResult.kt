/*
 * Routes the outcome of a teacher search list query either through baseModel's defUI or into
 * squareVM.liveDataTeacherSearchEnity, following useDefUI. A success gives the payload to the
 * optional liveData, or a list of SearchTeacherEnity to squareVM. A transport failure in onError
 * and a server error code in filterCode both end with null in squareVM's list on the non-default
 * path. On the default path they close the dialog and report through defUI.
 */
package cn.pelrafen.app.vm

import cn.pelrafen.app.base.entity.SearchTeacherEnity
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
 * desction：老师搜索列表
 */
class SquareVMSearchTeacherListResult(
    private val baseModel: BaseViewModel,
    private val useDefUI: Boolean,
    private val liveData: MutableLiveData<Any>?,
    private val isShowNetErrorTip: Boolean,
    private val squareVM: SquareVM
) : HttpDefaultResult<Any?>(){
    override fun onSuccess(t: Any?) {
        if (useDefUI) {
            baseModel.defUI.dismissDialog.call()
            // A null liveData leaves the payload unused, so the caller gets only the closed
            // dialog.
            liveData?.value = t
        }  else {
            // The cast does not check SearchTeacherEnity elements, so a wrong element type
            // fails only later, where an item is read.
            squareVM.liveDataTeacherSearchEnity.postSetValue(t as List<SearchTeacherEnity>)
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
            squareVM.liveDataTeacherSearchEnity.postSetValue(null)
        }
    }

    override fun filterCode(resultError: ResultError?) {
        resultError?.let {
            val msg =
                ResponseErrorCode.getInstance()
                    .getErrorContent(resultError.code, resultError.msg)
            if (BaseViewModel.RESPONSE_CODE_DIALOG.contains(resultError.code)) {
                // The text posted here is ResponseErrorCode's mapping of the code and message, not
                // resultError.msg itself.
                LiveEventBus.get<Any>(EventConstants.KEY_ALTER_GOLABAL).post(msg)
            }
            if (useDefUI) {
                baseModel.defUI.dismissDialog.call()
                baseModel.defUI.msgEvent.postSetValue(Message(resultError.code, msg))
            } else {
                squareVM.liveDataTeacherSearchEnity.postSetValue(null)
            }

            return@filterCode
        }

        // Runs only for a null resultError and ignores useDefUI.
        squareVM.liveDataTeacherSearchEnity.postSetValue(null)
    }
}
