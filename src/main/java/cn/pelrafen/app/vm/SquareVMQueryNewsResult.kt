/*
 * Routes the outcome of a news query to one of two sinks, chosen by useDefUI at construction. With
 * useDefUI set, the base view model's defUI closes its dialog and shows either a network error or
 * a coded message, and a success payload goes into the optional liveData. Otherwise
 * squareVM.liveDataNewsEnity gets a list of NewsEnity on success and null on any failure. The
 * three overrides share only the constructor values, so they need no call order among themselves.
 */
package cn.pelrafen.app.vm

import cn.pelrafen.app.base.entity.NewsEnity
import androidx.lifecycle.MutableLiveData

import com.base.library.EventConstants
import com.base.library.base.BaseViewModel
import com.base.library.event.Message
import com.base.library.net.HttpDefaultResult
import com.base.library.net.ResponseErrorCode
import com.base.library.net.postSetValue
import com.base.library.vm.ResultError
import com.jeremyliao.liveeventbus.LiveEventBus

class SquareVMQueryNewsResult(
    private val baseModel: BaseViewModel,
    private val useDefUI: Boolean,
    private val liveData: MutableLiveData<Any>?,
    private val isShowNetErrorTip: Boolean,
    private val squareVM: SquareVM
) : HttpDefaultResult<Any?>() {
    override fun onSuccess(t: Any?) {
        if (useDefUI) {
            baseModel.defUI.dismissDialog.call()
            // Assigning value calls LiveData.setValue, which LiveData accepts only on the main
            // thread, unlike the posting done on the other paths.
            liveData?.value = t
        } else {
            squareVM.liveDataNewsEnity.postSetValue(t as List<NewsEnity>)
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
            squareVM.liveDataNewsEnity.postSetValue(null)
        }
    }

    override fun filterCode(resultError: ResultError?) {
        resultError?.let {
            val msg =
                ResponseErrorCode.getInstance()
                    .getErrorContent(resultError.code, resultError.msg)
            // The global alert is posted for a listed code whichever sink useDefUI picks.
            if (BaseViewModel.RESPONSE_CODE_DIALOG.contains(resultError.code)) {
                LiveEventBus.get<Any>(EventConstants.KEY_ALTER_GOLABAL).post(msg)
            }
            if (useDefUI) {
                baseModel.defUI.dismissDialog.call()
                baseModel.defUI.msgEvent.postSetValue(Message(resultError.code, msg))
            } else {
                squareVM.liveDataNewsEnity.postSetValue(null)
            }

            return@filterCode
        }

        // Reached only when resultError is null; it clears squareVM's list even if useDefUI is
        // set, and dismisses no dialog.
        squareVM.liveDataNewsEnity.postSetValue(null)
    }
}
