/*
 * Hands the forum list response either to the default UI of a BaseViewModel or to
 * SquareVM.forumNewByEnity, depending on useDefUI. Success passes the payload through. In
 * default-UI mode, network errors and server error codes dismiss the dialog and surface a message;
 * otherwise they set forumNewByEnity to null, the same value a null success payload produces.
 */
package cn.pelrafen.app.vm

import androidx.lifecycle.MutableLiveData

import cn.pelrafen.app.base.entity.ForumNewEnity

import com.base.library.EventConstants
import com.base.library.base.BaseViewModel
import com.base.library.event.Message
import com.base.library.net.HttpDefaultResult
import com.base.library.net.postSetValue
import com.base.library.net.ResponseErrorCode
import com.base.library.vm.ResultError
import com.jeremyliao.liveeventbus.LiveEventBus

internal class SquareVMGetForumNewListCallback constructor(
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
            // Any List or null passes this cast; its elements are not checked to be ForumNewEnity
            // until an observer reads them.
            val list = t as List<ForumNewEnity>?
            vm?.forumNewByEnity?.postSetValue(list)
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
            vm?.forumNewByEnity?.postSetValue(null)
        }
    }

    override fun filterCode(resultError: ResultError?) {
        resultError?.let {
            val msg: String =
                ResponseErrorCode.instance.getErrorContent(resultError.code, resultError.msg)
            // This global alert is posted in addition to the per-mode handling below, so a listed
            // code in default-UI mode yields both a bus alert and a msgEvent.
            if (BaseViewModel.RESPONSE_CODE_DIALOG.contains(resultError.code)) {
                LiveEventBus.get<Any>(EventConstants.KEY_ALTER_GOLABAL)
                    .post(msg)
            }
            if (useDefUI) {
                model.defUI.dismissDialog.call()
                model.defUI.msgEvent?.postSetValue(Message(resultError.code, msg))
            } else {
                resultError.code
                vm?.forumNewByEnity?.postSetValue(null)
            }
        } ?: let {
            vm?.forumNewByEnity?.postSetValue(null)
        }

    }
}
