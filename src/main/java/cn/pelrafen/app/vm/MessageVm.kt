/*
 * Accepts an application by sending applyId and notificationId to the server, then reports the
 * outcome through LiveData. Success stores the response in acceptApplyLiveData, which
 * onAcceptApply also returns so the caller can observe it. Every failure path, whether onError, a
 * server code, or a null error, posts a Message to defUI.msgEvent with the personal_apply_error
 * string and obj set to false.
 */
package cn.pelrafen.app.vm

import androidx.lifecycle.MutableLiveData
import cn.pelrafen.app.R
import cn.pelrafen.app.util.LiangShiHttp
import cn.pelrafen.app.util.getString
import com.base.library.EventConstants
import com.base.library.base.BaseViewModel
import com.base.library.event.Message
import com.base.library.net.HttpDefaultResult
import com.base.library.net.ResponseErrorCode
import com.base.library.net.postSetValue
import com.base.library.util.RxUtil
import com.base.library.vm.ResultError
import com.jeremyliao.liveeventbus.LiveEventBus

class MessageVm : BaseViewModel() {

    val acceptInviteLiveData = MutableLiveData<Any?>()
    val acceptApplyLiveData = MutableLiveData<Any?>()

    /**
     * The returned LiveData is the same field on every call, so all callers see the most recent
     * acceptance result.
     */
    fun onAcceptApply(applyId: Int, notificationId: Int): MutableLiveData<Any?> {
        // request options: no default loading UI, result handled below, network error tip
        val useDefUI = false
        val liveData: MutableLiveData<Any?>? = null
        val isShowNetErrorTip = true
        LiangShiHttp.CLIENT
            .onAcceptApply(applyId, notificationId)
            .compose(RxUtil.schedule())
            .subscribe(object : HttpDefaultResult<Any?>() {
                override fun onSuccess(t: Any?) {
                    if (useDefUI) {
                        defUI.dismissDialog.call()
                        liveData?.value = t
                    } else {
                        // The payload is untyped and stored as received, null included.
                        acceptApplyLiveData.postSetValue(t)
                    }
                }

                override fun onError(msg: String?) {
                    super.onError(msg)
                    if (useDefUI) {
                        defUI.dismissDialog.call()
                        if (isShowNetErrorTip) {
                            defUI.netError.postSetValue(msg)
                        }
                    } else {
                        // The raw error text is dropped in favour of the fixed localized string;
                        // code 0 marks that no server code exists.
                        defUI.msgEvent.postSetValue(
                            Message(
                                0,
                                msg = getString(R.string.personal_apply_error),
                                obj = false
                            )
                        )
                    }
                }

                override fun filterCode(resultError: ResultError?) {
                    resultError?.apply {
                        // error is still computed for the global alert broadcast, but the msgEvent
                        // below shows the fixed string with the server's code.
                        val error = ResponseErrorCode.instance.getErrorContent(code, msg = msg)
                        if (RESPONSE_CODE_DIALOG.contains(code)) {
                            LiveEventBus.get<String>(EventConstants.KEY_ALTER_GOLABAL).post(error)
                        }
                        if (useDefUI) {
                            defUI.dismissDialog.call()
                            defUI.msgEvent.postSetValue(Message(code, error))
                        } else {
                            defUI.msgEvent.postSetValue(
                                Message(
                                    code,
                                    msg = getString(R.string.personal_apply_error),
                                    obj = false
                                )
                            )
                        }
                    } ?: defUI.msgEvent.postSetValue(
                        Message(
                            0,
                            msg = getString(R.string.personal_apply_error),
                            obj = false
                        )
                    )
                }

            })
        return acceptApplyLiveData
    }
}
