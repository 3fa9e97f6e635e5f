/*
 * Loads paged lists of circle messages and a user profile through LiangShiHttp.CLIENT and hands
 * the results to observers through LiveData fields. Both list loaders write into the same
 * circleMsgLiveData, so observers see whichever response arrived last, whichever loader sent it.
 * onUserPersona instead returns userInfoLiveData, which it fills when the response arrives. Each
 * request follows the same path: success clears the loading dialog and stores the data, onError
 * reports through defUI, and filterCode turns a server error code into text via ResponseErrorCode,
 * posting it to defUI.msgEvent.
 */
package cn.pelrafen.app.vm

import androidx.lifecycle.MutableLiveData
import cn.pelrafen.app.base.entity.CircleMsgEntity
import cn.pelrafen.app.base.entity.UserEntity
import cn.pelrafen.app.util.CleanLiveData
import cn.pelrafen.app.util.LiangShiHttp
import com.base.library.EventConstants
import com.base.library.base.BaseViewModel
import com.base.library.event.Message
import com.base.library.net.HttpDefaultResult
import com.base.library.net.ResponseErrorCode
import com.base.library.net.postSetValue
import com.base.library.util.RxUtil
import com.base.library.vm.ResultError
import com.jeremyliao.liveeventbus.LiveEventBus

class DynamicVm : BaseViewModel() {

    /**
     * Built on first access rather than when the view model is constructed.
     */
    val dataSendSuccess by lazy {
        CleanLiveData<String>()
    }
    val userInfoLiveData = MutableLiveData<UserEntity>()
    /**
     * Shared target of loadDynamic and loadDynamicByUserId; a slow earlier request can overwrite a
     * newer list.
     */
    val circleMsgLiveData = MutableLiveData<List<CircleMsgEntity>>()

    /**
     * Passes page, length and filter to the client; the three trailing arguments are left null.
     */
    fun loadDynamic(page: Int, length: Int, filter: String) {
        // request options: default loading UI, result into circleMsgLiveData, network error tip
        val useDefUI = true
        // A local alias of circleMsgLiveData, so assigning liveData.value below updates the field
        // itself.
        val liveData: MutableLiveData<List<CircleMsgEntity>>? = circleMsgLiveData
        val isShowNetErrorTip = true
        LiangShiHttp.CLIENT.requestDynamic(page, length, filter, null, null, null)
            .compose(RxUtil.schedule())
            .subscribe(object : HttpDefaultResult<List<CircleMsgEntity>>() {
                override fun onSuccess(t: List<CircleMsgEntity>?) {
                    if (useDefUI) {
                        defUI.dismissDialog.call()
                    }
                    if (useDefUI) {
                        // Assigns with a direct set, which LiveData only allows on the main
                        // thread, so this depends on the composed schedule delivering results
                        // there; a null list is stored as null.
                        liveData?.value = t
                    }
                }

                override fun onError(msg: String?) {
                    // The base handling runs before the dialog is dismissed and the network error
                    // is posted.
                    super.onError(msg)
                    if (useDefUI) {
                        defUI.dismissDialog.call()
                        if (isShowNetErrorTip) {
                            defUI.netError.postSetValue(msg)
                        }
                    }
                }

                override fun filterCode(resultError: ResultError?) {
                    // A null resultError is ignored here, so no message reaches the UI for it.
                    resultError?.apply {
                        val error = ResponseErrorCode.instance.getErrorContent(code, msg = msg)
                        // Codes in RESPONSE_CODE_DIALOG are also posted on the KEY_ALTER_GOLABAL
                        // channel; the msgEvent below is still posted for them.
                        if (RESPONSE_CODE_DIALOG.contains(code)) {
                            LiveEventBus.get<String>(EventConstants.KEY_ALTER_GOLABAL).post(error)
                        }
                        if (useDefUI) {
                            defUI.dismissDialog.call()
                            defUI.msgEvent.postSetValue(Message(code, error))
                        } else {
                            code
                        }
                    }
                }

            })
    }

    /**
     * Same handling as loadDynamic, but the list is selected by user id and lands in the same
     * circleMsgLiveData.
     */
    fun loadDynamicByUserId(page: Int, length: Int, uid: Int) {
        // request options: default loading UI, result into circleMsgLiveData, network error tip
        val useDefUI = true
        val liveData: MutableLiveData<List<CircleMsgEntity>>? = circleMsgLiveData
        val isShowNetErrorTip = true
        LiangShiHttp.CLIENT.requestDynamicByUserId(page, length, uid = uid)
            .compose(RxUtil.schedule())
            .subscribe(object : HttpDefaultResult<List<CircleMsgEntity>>() {
                override fun onSuccess(t: List<CircleMsgEntity>?) {
                    if (useDefUI) {
                        defUI.dismissDialog.call()
                    }
                    if (useDefUI) {
                        liveData?.value = t
                    }
                }

                override fun onError(msg: String?) {
                    super.onError(msg)
                    if (useDefUI) {
                        defUI.dismissDialog.call()
                        if (isShowNetErrorTip) {
                            defUI.netError.postSetValue(msg)
                        }
                    }
                }

                override fun filterCode(resultError: ResultError?) {
                    resultError?.apply {
                        val error = ResponseErrorCode.instance.getErrorContent(code, msg = msg)
                        if (RESPONSE_CODE_DIALOG.contains(code)) {
                            LiveEventBus.get<String>(EventConstants.KEY_ALTER_GOLABAL).post(error)
                        }
                        if (useDefUI) {
                            defUI.dismissDialog.call()
                            defUI.msgEvent.postSetValue(Message(code, error))
                        } else {
                            code
                        }
                    }
                }
            })
    }

    /**
     * Returns userInfoLiveData at once, before the request finishes, and the same instance on
     * every call, so callers observe it for the profile arriving later.
     */
    fun onUserPersona(uid: String): MutableLiveData<UserEntity> {
        // request options: no default loading UI, result handled below, network error tip
        val useDefUI = false
        val liveData: MutableLiveData<UserEntity>? = null
        val isShowNetErrorTip = true
        LiangShiHttp.CLIENT
            .onUserPersona(uid)
            .compose(RxUtil.schedule())
            .subscribe(object : HttpDefaultResult<UserEntity?>() {
                override fun onSuccess(t: UserEntity?) {
                    if (useDefUI) {
                        defUI.dismissDialog.call()
                        liveData?.value = t
                    } else {
                        // With useDefUI false the profile goes through postSetValue into
                        // userInfoLiveData instead of the unused local liveData.
                        userInfoLiveData.postSetValue(t)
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
                        // Without the default UI, a failure reaches the user as a Message with
                        // code 0 carrying the raw error text.
                        defUI.msgEvent.postValue(Message(0, msg))
                    }
                }

                override fun filterCode(resultError: ResultError?) {
                    resultError?.apply {
                        val error = ResponseErrorCode.instance.getErrorContent(code, msg = msg)
                        if (RESPONSE_CODE_DIALOG.contains(code)) {
                            LiveEventBus.get<String>(EventConstants.KEY_ALTER_GOLABAL).post(error)
                        }
                        if (useDefUI) {
                            defUI.dismissDialog.call()
                            defUI.msgEvent.postSetValue(Message(code, error))
                        } else {
                            defUI.msgEvent.postValue(Message(code, error))
                        }
                    } ?: defUI.msgEvent.postValue(Message(0, "unknown error"))
                }

            })
        return userInfoLiveData
    }

}
