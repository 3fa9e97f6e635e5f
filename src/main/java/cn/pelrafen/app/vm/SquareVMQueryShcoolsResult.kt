/*
 * Routes the outcome of a schools query either through the base view model's defUI or into
 * squareVM.liveDataSchoolEnity, chosen once by useDefUI. A success yields the payload, either in
 * the optional liveData or as a list of SchoolEnity. A transport failure, handled by onError, or a
 * server error code, handled by filterCode, either closes the dialog and reports through defUI, or
 * posts null to squareVM. A listed error code also raises a global alert on LiveEventBus in both
 * modes.
 */
package cn.pelrafen.app.vm

import cn.pelrafen.app.base.entity.SchoolEnity
import androidx.lifecycle.MutableLiveData

import com.base.library.EventConstants
import com.base.library.base.BaseViewModel
import com.base.library.event.Message
import com.base.library.net.HttpDefaultResult
import com.base.library.net.ResponseErrorCode
import com.base.library.net.postSetValue
import com.base.library.vm.ResultError
import com.jeremyliao.liveeventbus.LiveEventBus

class SquareVMQueryShcoolsResult(
    private val baseModel: BaseViewModel,
    private val useDefUI: Boolean,
    private val liveData: MutableLiveData<Any>?,
    private val isShowNetErrorTip: Boolean,
    private val squareVM: SquareVM
) : HttpDefaultResult<Any?>() {
    override fun onSuccess(t: Any?) {
        if (useDefUI) {
            baseModel.defUI.dismissDialog.call()
            // setValue is used here and LiveData allows it only on the main thread, while the
            // squareVM path posts instead.
            liveData?.value = t
        } else {
            // Only the List type is checked because of erasure, so SchoolEnity elements are not checked
            // here.
            squareVM.liveDataSchoolEnity.postSetValue((t as List<SchoolEnity>))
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
            squareVM.liveDataSchoolEnity.postSetValue(null)
        }
    }

    override fun filterCode(resultError: ResultError?) {
        resultError?.let {
            // Example: the code and server text are turned by ResponseErrorCode into one display
            // text, and that text is reused for the bus and for msgEvent.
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
                squareVM.liveDataSchoolEnity.postSetValue(null)
            }

            return@filterCode
        }

        // Without a ResultError, null is posted to squareVM even when useDefUI is set.
        squareVM.liveDataSchoolEnity.postSetValue(null)
    }
}
