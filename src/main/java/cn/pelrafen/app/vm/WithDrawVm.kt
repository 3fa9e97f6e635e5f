/*
 * Wraps eight requests made through LiangShiHttp.CLIENT in view-model methods. Each method starts
 * its request and returns one of this class's public LiveData fields. Every method follows the
 * same path: the request Observable is composed with RxUtil.schedule(), then subscribed with an
 * anonymous HttpDefaultResult whose onSuccess, onError and filterCode callbacks post the payload
 * or a failure marker into that field. Each method always writes to the same field, so a new call
 * overwrites the previous value, and anyone observing the field sees the results of every call.
 * filterCode also sends error codes listed in RESPONSE_CODE_DIALOG to the global LiveEventBus
 * channel.
 */
package cn.pelrafen.app.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cn.pelrafen.app.base.entity.BalanceEnity
import cn.pelrafen.app.base.entity.WithDrawAuthReq
import cn.pelrafen.app.base.entity.WithDrawAuthenticationEnity
import cn.pelrafen.app.base.entity.WithDrawConfigEnity
import cn.pelrafen.app.base.entity.WithDrawRecordEnity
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

/**
 * Holds one result LiveData per request so screens can observe a field directly or use the value
 * returned by the matching method, which is the same object.
 */
class WithDrawVm : BaseViewModel() {

    /**
     * Receives one whole page from getWithDrawRecordList per call, replacing the previous page
     * rather than appending to it, or null when the request fails.
     */
    val liveDataWithDrawRecordList = MutableLiveData<List<WithDrawRecordEnity>>()
    /**
     * Set by queryWithDrawAuth to the server's WithDrawAuthenticationEnity, or to null when
     * onError or filterCode runs.
     */
    val liveDataWithDrawAuthenticationEnity = MutableLiveData<WithDrawAuthenticationEnity>()
    /**
     * Shared by every submitAuth call and carries mixed types: the String "success" on success,
     * the Int 0 from onError, and the error code or 0 from filterCode, so observers must check the
     * value, not just its presence.
     */
    val bindliveDataAny = MutableLiveData<Any>()
    /**
     * Same mixed-type contract as bindliveDataAny, but written only by deleteAuth.
     */
    val unbindliveDataAny = MutableLiveData<Any>()
    /**
     * Written only by getZFBAuth, with the response string or null on any failure.
     */
    val liveDataString = MutableLiveData<String>()
    /**
     * Written only by submitWithDraw, so its result never overwrites the getZFBAuth string held in
     * liveDataString.
     */
    val liveDataString2 = MutableLiveData<String>()
    /**
     * Set by getBalance, null after a failed request.
     */
    val liveDataBalanceEnity = MutableLiveData<BalanceEnity>()
    /**
     * Set by queryWithDrawConfig, null after a failed request.
     */
    val liveDataConfig = MutableLiveData<WithDrawConfigEnity>()

    /**
     * Requests getZhifuBaoAuth and returns liveDataString, which receives the response string or
     * null. A null value can mean a transport error or a filtered server error.
     */
    fun getZFBAuth(): MutableLiveData<String> {
        // Captures the view model so filterCode can reach defUI through an explicit receiver from
        // inside the anonymous HttpDefaultResult object.
        val model = this
        // default UI is off: results are posted to this view model's own LiveData
        val isShowDialog = false
        // Read only inside the isShowDialog branch of onError, so it has effect only when that
        // flag is true.
        val isShowNetErrorTip = true
        // Written only through a safe call inside the isShowDialog branches, so with this null
        // nothing is stored there.
        val liveData: MutableLiveData<String>? = null
        // The method returns the field right after subscribing, and the value arrives later
        // through the callbacks below. The caller therefore has to observe the returned LiveData
        // instead of reading its value immediately.
        LiangShiHttp.CLIENT.getZhifuBaoAuth().compose(RxUtil.schedule())
            .subscribe(object :
                HttpDefaultResult<String>() {
                // With isShowDialog false, the response goes to liveDataString instead of the
                // local liveData.
                override fun onSuccess(data: String) {
                    if (isShowDialog) {
                        defUI.dismissDialog.call()
                        liveData?.value = data
                    } else {
                        liveDataString.postSetValue(data)
                    }
                }

                // Calls the base HttpDefaultResult handling before posting null, so whatever the
                // base class does with msg still happens.
                override fun onError(msg: String) {
                    super.onError(msg)
                    if (isShowDialog) {
                        defUI.dismissDialog.call()
                        if (isShowNetErrorTip) defUI.netError.postSetValue(msg)
                    } else {
                        liveDataString.postSetValue(null)
                    }
                }

                // Translates a server-side error: ResponseErrorCode maps the code and message to
                // display text, and that text is used for the global popup and, in dialog mode,
                // for msgEvent.
                override fun filterCode(resultError: ResultError?) {
                    var code = resultError?.let {
                        val responseErrorContent =
                            ResponseErrorCode.getInstance()
                                .getErrorContent(it.code, it.msg)
                        // The global popup is posted whenever the code is in RESPONSE_CODE_DIALOG,
                        // independent of isShowDialog. An error can therefore raise that popup and
                        // also reset liveDataString to null.
                        if (RESPONSE_CODE_DIALOG.contains(it.code)) LiveEventBus.get<Any>(EventConstants.KEY_ALTER_GOLABAL)
                            .post(
                                responseErrorContent
                            )
                        if (isShowDialog) {
                            model.defUI.dismissDialog.call()
                            model.defUI.msgEvent.postSetValue(
                                Message(
                                    it.code,
                                    responseErrorContent
                                )
                            )
                            // Because let is inline, this return leaves filterCode itself, which
                            // skips the null post below. It happens only in dialog mode, where
                            // msgEvent reports the error instead.
                            return
                        }
                        else it.code
                    }
                    // Reached for every filtered error while isShowDialog is false, and also when
                    // resultError is null, because the let block is then skipped.
                    liveDataString.postSetValue(null)
                }

            })
        return liveDataString

    }

    /**
     * Requests getWithDrawAuth and posts the result to liveDataWithDrawAuthenticationEnity. Its
     * callbacks match getZFBAuth, with null marking every failure.
     */
    fun queryWithDrawAuth(): MutableLiveData<WithDrawAuthenticationEnity> {
        val model = this
        // default UI is off: results are posted to this view model's own LiveData
        val isShowDialog = false
        val isShowNetErrorTip = true
        val liveData: MutableLiveData<WithDrawAuthenticationEnity>? = null
        // The result goes only through the callbacks; nothing here holds the subscription.
        LiangShiHttp.CLIENT.getWithDrawAuth().compose(RxUtil.schedule())
            .subscribe(object :
                HttpDefaultResult<WithDrawAuthenticationEnity>() {
                override fun onSuccess(data: WithDrawAuthenticationEnity) {
                    if (isShowDialog) {
                        defUI.dismissDialog.call()
                        liveData?.value = data
                    } else {
                        // Replaces the previously stored authentication entity, so observers
                        // always see the most recent query.
                        liveDataWithDrawAuthenticationEnity.postSetValue(data)
                    }
                }

                override fun onError(msg: String) {
                    super.onError(msg)
                    if (isShowDialog) {
                        defUI.dismissDialog.call()
                        if (isShowNetErrorTip) defUI.netError.postSetValue(msg)
                    } else {
                        // A transport failure posts null, and observers cannot tell it apart from
                        // a filtered server error, which also posts null.
                        liveDataWithDrawAuthenticationEnity.postSetValue(null)
                    }
                }

                override fun filterCode(resultError: ResultError?) {
                    var code = resultError?.let {
                        val responseErrorContent =
                            ResponseErrorCode.getInstance()
                                .getErrorContent(it.code, it.msg)
                        // As in getZFBAuth, codes in RESPONSE_CODE_DIALOG go to the
                        // KEY_ALTER_GOLABAL event channel before the field is cleared.
                        if (RESPONSE_CODE_DIALOG.contains(it.code)) LiveEventBus.get<Any>(EventConstants.KEY_ALTER_GOLABAL)
                            .post(
                                responseErrorContent
                            )
                        if (isShowDialog) {
                            model.defUI.dismissDialog.call()
                            model.defUI.msgEvent.postSetValue(
                                Message(
                                    it.code,
                                    responseErrorContent
                                )
                            )
                            return
                        }
                        else it.code
                    }
                    // Clears the stored entity after a filtered error, so a view bound to it loses
                    // any earlier value.
                    liveDataWithDrawAuthenticationEnity.postSetValue(null)
                }

            })
        return liveDataWithDrawAuthenticationEnity

    }


    /**
     * Sends withDrawAuthReq unchanged to submitAuth and reports the outcome through
     * bindliveDataAny rather than a typed payload.
     */
    fun submitAuth(
        withDrawAuthReq: WithDrawAuthReq
    ): MutableLiveData<Any> {
        val model = this
        // default UI is off: results are posted to this view model's own LiveData
        val isShowDialog = false
        val isShowNetErrorTip = true
        val liveData: MutableLiveData<Any>? = null
        LiangShiHttp.CLIENT.submitAuth( withDrawAuthReq ).compose(RxUtil.schedule())
            .subscribe(object :
                HttpDefaultResult<Any>() {
                override fun onSuccess(data: Any) {
                    if (isShowDialog) {
                        defUI.dismissDialog.call()
                        liveData?.value = data
                    } else {
                        // Posts the literal "success" instead of the server data, so observers
                        // test for that string to detect success.
                        bindliveDataAny.postSetValue("success")
                    }
                }

                override fun onError(msg: String) {
                    super.onError(msg)
                    if (isShowDialog) {
                        defUI.dismissDialog.call()
                        if (isShowNetErrorTip) defUI.netError.postSetValue(
                            msg
                        )
                    } else {
                        // A transport failure is reported as the Int 0, the same value filterCode
                        // posts when it receives no ResultError.
                        bindliveDataAny.postSetValue(0)
                    }
                }

                override fun filterCode(resultError: ResultError?) {
                    // Unlike the typed methods, this code value is posted. A ResultError gives its
                    // own code, while a null resultError falls through to the Elvis default, so 0
                    // is posted.
                    var code = resultError?.let {
                        val responseErrorContent =
                            ResponseErrorCode.getInstance()
                                .getErrorContent(
                                    it.code,
                                    it.msg
                                )
                        // The global popup is posted before the dialog-mode check, so it fires for
                        // listed codes in either mode.
                        if (RESPONSE_CODE_DIALOG.contains(
                                it.code
                            )
                        ) LiveEventBus.get<Any>(
                            EventConstants.KEY_ALTER_GOLABAL
                        )
                            .post(
                                responseErrorContent
                            )
                        if (isShowDialog) {
                            model.defUI.dismissDialog.call()
                            model.defUI.msgEvent.postSetValue(
                                Message(
                                    it.code,
                                    responseErrorContent
                                )
                            )
                            // In dialog mode this non-local return skips the post below, leaving
                            // bindliveDataAny unchanged.
                            return
                        }
                        else it.code
                    } ?: 0
                    // Delivers the server's error code, or 0, to observers. This lets a screen
                    // react to specific codes while "success" still marks the good path.
                    bindliveDataAny.postSetValue(code)
                }

            })

        return bindliveDataAny
    }


    /**
     * Calls delteAuth with no arguments. Its callback contract matches submitAuth's, but results
     * land in unbindliveDataAny, so bind and unbind outcomes stay separate.
     */
    fun deleteAuth(): MutableLiveData<Any> {
        val model = this
        // default UI is off: results are posted to this view model's own LiveData
        val isShowDialog = false
        val isShowNetErrorTip = true
        val liveData: MutableLiveData<Any>? = null
        LiangShiHttp.CLIENT.delteAuth().compose(RxUtil.schedule())
            .subscribe(object :
                HttpDefaultResult<Any>() {
                override fun onSuccess(data: Any) {
                    if (isShowDialog) {
                        defUI.dismissDialog.call()
                        liveData?.value = data
                    } else {
                        // The fixed string "success" marks a completed unbind, and the response
                        // body is not forwarded.
                        unbindliveDataAny.postSetValue("success")
                    }
                }

                override fun onError(msg: String) {
                    super.onError(msg)
                    if (isShowDialog) {
                        defUI.dismissDialog.call()
                        if (isShowNetErrorTip) defUI.netError.postSetValue(
                            msg
                        )
                    } else {
                        // 0 signals a transport failure, matching the default filterCode uses when
                        // resultError is null.
                        unbindliveDataAny.postSetValue(0)
                    }
                }

                override fun filterCode(resultError: ResultError?) {
                    // The code from a ResultError is posted as-is. With no ResultError, the Elvis
                    // operator falls back to 0.
                    var code = resultError?.let {
                        val responseErrorContent =
                            ResponseErrorCode.getInstance()
                                .getErrorContent(
                                    it.code,
                                    it.msg
                                )
                        if (RESPONSE_CODE_DIALOG.contains(
                                it.code
                            )
                        ) LiveEventBus.get<Any>(
                            EventConstants.KEY_ALTER_GOLABAL
                        )
                            .post(
                                responseErrorContent
                            )
                        if (isShowDialog) {
                            model.defUI.dismissDialog.call()
                            model.defUI.msgEvent.postSetValue(
                                Message(
                                    it.code,
                                    responseErrorContent
                                )
                            )
                            return
                        }
                        else it.code
                    } ?: 0
                    // Reached only outside dialog mode, because the dialog branch returns from
                    // filterCode first.
                    unbindliveDataAny.postSetValue(code)
                }

            })

        return unbindliveDataAny
    }

    /**
     * 获取余额
     */
    fun getBalance(): MutableLiveData<BalanceEnity> {
        // Same single-field pattern as the other typed requests: liveDataBalanceEnity gets the
        // balance entity on success and null on any failure.
        val model = this
        // default UI is off: results are posted to this view model's own LiveData
        val isShowDialog = false
        val isShowNetErrorTip = true
        val liveData: MutableLiveData<BalanceEnity>? = null
        // getBalance takes no parameters here, so every call fetches the same resource and
        // overwrites the shared field.
        LiangShiHttp.CLIENT.getBalance().compose(RxUtil.schedule())
            .subscribe(object :
                HttpDefaultResult<BalanceEnity>() {
                override fun onSuccess(data: BalanceEnity) {
                    if (isShowDialog) {
                        defUI.dismissDialog.call()
                        liveData?.value = data
                    } else {
                        liveDataBalanceEnity.postSetValue(data)
                    }
                }

                override fun onError(msg: String) {
                    super.onError(msg)
                    if (isShowDialog) {
                        defUI.dismissDialog.call()
                        if (isShowNetErrorTip) defUI.netError.postSetValue(msg)
                    } else {
                        // A null balance after onError tells observers the fetch failed. They need
                        // to handle it even though the field is declared with a non-null type
                        // argument.
                        liveDataBalanceEnity.postSetValue(null)
                    }
                }

                override fun filterCode(resultError: ResultError?) {
                    var code = resultError?.let {
                        val responseErrorContent =
                            ResponseErrorCode.getInstance()
                                .getErrorContent(it.code, it.msg)
                        // Listed codes trigger the global popup before the balance is cleared.
                        if (RESPONSE_CODE_DIALOG.contains(it.code)) LiveEventBus.get<Any>(EventConstants.KEY_ALTER_GOLABAL)
                            .post(
                                responseErrorContent
                            )
                        if (isShowDialog) {
                            model.defUI.dismissDialog.call()
                            model.defUI.msgEvent.postSetValue(
                                Message(
                                    it.code,
                                    responseErrorContent
                                )
                            )
                            return
                        }
                        else it.code
                    }
                    liveDataBalanceEnity.postSetValue(null)
                }

            })
        return liveDataBalanceEnity

    }

    /**
     * page and length are forwarded to getWithDrawRecordList unchanged, with no range check in
     * this method. Because the field is replaced on every call, a screen that shows several pages
     * has to keep its own accumulated list.
     */
    fun getWithDrawRecordList(
        page: Int,
        length: Int
    ): MutableLiveData<List<WithDrawRecordEnity>> {
        val model = this
        // default UI is off: results are posted to this view model's own LiveData
        val isShowDialog = false
        val isShowNetErrorTip = true
        val liveData: MutableLiveData<List<WithDrawRecordEnity>>? = null
        // Each call posts only the page it requested. If calls overlap, whichever response arrives
        // last is the one left in the field.
        LiangShiHttp.CLIENT.getWithDrawRecordList(page, length).compose(RxUtil.schedule())
            .subscribe(object :
                HttpDefaultResult<List<WithDrawRecordEnity>>() {
                override fun onSuccess(data: List<WithDrawRecordEnity>) {
                    if (isShowDialog) {
                        defUI.dismissDialog.call()
                        liveData?.value = data
                    } else {
                        // Replaces the stored list with this page.
                        liveDataWithDrawRecordList.postSetValue(data)
                    }
                }

                override fun onError(msg: String) {
                    super.onError(msg)
                    if (isShowDialog) {
                        defUI.dismissDialog.call()
                        if (isShowNetErrorTip) defUI.netError.postSetValue(msg)
                    } else {
                        // A failed page request posts null. That clears the stored list rather
                        // than leaving the previous page in place.
                        liveDataWithDrawRecordList.postSetValue(null)
                    }
                }

                override fun filterCode(resultError: ResultError?) {
                    var code = resultError?.let {
                        val responseErrorContent =
                            ResponseErrorCode.getInstance()
                                .getErrorContent(it.code, it.msg)
                        if (RESPONSE_CODE_DIALOG.contains(it.code)) LiveEventBus.get<Any>(EventConstants.KEY_ALTER_GOLABAL)
                            .post(
                                responseErrorContent
                            )
                        if (isShowDialog) {
                            model.defUI.dismissDialog.call()
                            model.defUI.msgEvent.postSetValue(
                                Message(
                                    it.code,
                                    responseErrorContent
                                )
                            )
                            return
                        }
                        else it.code
                    }
                    // A filtered server error also clears the list, so an empty screen can follow
                    // an error even when earlier pages had loaded.
                    liveDataWithDrawRecordList.postSetValue(null)
                }

            })
        return liveDataWithDrawRecordList

    }

    /**
     * Forwards payType, account and amount unchanged to withDrawSubmit and returns
     * liveDataString2. No amount or account checks happen here.
     */
    fun submitWithDraw(
        payType: Int,
        account: String,
        amount: Number
    ): MutableLiveData<String> {
        val model = this
        // default UI is off: results are posted to this view model's own LiveData
        val isShowDialog = false
        val isShowNetErrorTip = true
        val liveData: MutableLiveData<String>? = null
        // amount is typed as Number, so an Int or a Double passes straight through to
        // withDrawSubmit.
        LiangShiHttp.CLIENT.withDrawSubmit(payType, account, amount).compose(RxUtil.schedule())
            .subscribe(object :
                HttpDefaultResult<String>() {
                override fun onSuccess(data: String) {
                    if (isShowDialog) {
                        defUI.dismissDialog.call()
                        liveData?.value = data
                    } else {
                        // The server's response string is posted as-is; it is not replaced with
                        // "success" as in submitAuth.
                        liveDataString2.postSetValue(data)
                    }
                }

                override fun onError(msg: String) {
                    super.onError(msg)
                    if (isShowDialog) {
                        defUI.dismissDialog.call()
                        if (isShowNetErrorTip) defUI.netError.postSetValue(msg)
                    } else {
                        // A transport failure posts null. A filtered server error below does the
                        // same, so observers see a single failure signal for both.
                        liveDataString2.postSetValue(null)
                    }
                }

                override fun filterCode(resultError: ResultError?) {
                    var code = resultError?.let {
                        val responseErrorContent =
                            ResponseErrorCode.getInstance()
                                .getErrorContent(it.code, it.msg)
                        // Listed error codes raise the global popup through LiveEventBus before
                        // the result is cleared.
                        if (RESPONSE_CODE_DIALOG.contains(it.code)) LiveEventBus.get<Any>(EventConstants.KEY_ALTER_GOLABAL)
                            .post(
                                responseErrorContent
                            )
                        if (isShowDialog) {
                            model.defUI.dismissDialog.call()
                            model.defUI.msgEvent.postSetValue(
                                Message(
                                    it.code,
                                    responseErrorContent
                                )
                            )
                            return
                        }
                        else it.code
                    }
                    liveDataString2.postSetValue(null)
                }

            })
        return liveDataString2

    }

    /**
     * Returns liveDataConfig as read-only LiveData, though the field itself stays public and
     * mutable. The callbacks match the other typed requests.
     */
    fun queryWithDrawConfig(): LiveData<WithDrawConfigEnity> {
        val model = this
        // default UI is off: results are posted to this view model's own LiveData
        val isShowDialog = false
        val isShowNetErrorTip = true
        val liveData: MutableLiveData<WithDrawConfigEnity>? = null
        // Each call refetches the config and overwrites liveDataConfig; no earlier value is
        // reused.
        LiangShiHttp.CLIENT.queryWithDrawConfig().compose(RxUtil.schedule())
            .subscribe(object :
                HttpDefaultResult<WithDrawConfigEnity>() {
                override fun onSuccess(data: WithDrawConfigEnity) {
                    if (isShowDialog) {
                        defUI.dismissDialog.call()
                        liveData?.value = data
                    } else {
                        liveDataConfig.postSetValue(data)
                    }
                }

                override fun onError(msg: String) {
                    super.onError(msg)
                    if (isShowDialog) {
                        defUI.dismissDialog.call()
                        if (isShowNetErrorTip) defUI.netError.postSetValue(msg)
                    } else {
                        // A null config after onError marks the failure. Code that reads config
                        // values from this LiveData should check for null first.
                        liveDataConfig.postSetValue(null)
                    }
                }

                override fun filterCode(resultError: ResultError?) {
                    var code = resultError?.let {
                        val responseErrorContent =
                            ResponseErrorCode.getInstance()
                                .getErrorContent(it.code, it.msg)
                        if (RESPONSE_CODE_DIALOG.contains(it.code)) LiveEventBus.get<Any>(EventConstants.KEY_ALTER_GOLABAL)
                            .post(
                                responseErrorContent
                            )
                        if (isShowDialog) {
                            model.defUI.dismissDialog.call()
                            model.defUI.msgEvent.postSetValue(
                                Message(
                                    it.code,
                                    responseErrorContent
                                )
                            )
                            return
                        }
                        else it.code
                    }
                    // Any filtered error outside dialog mode clears the stored config, including
                    // errors that already showed the global popup.
                    liveDataConfig.postSetValue(null)
                }

            })
        return liveDataConfig

    }


}
