/*
 * Fetches contact pages (followed users, followers, recent contacts, recent visitors) and sends a
 * follow request through LiangShiHttp.CLIENT, publishing each outcome into LiveData that screens
 * observe. Each method subscribes to its request with RxUtil.schedule() applied and returns a
 * LiveData at once, so the value arrives later through a HttpDefaultResult callback. The four list
 * methods all write into the same liveDataChatUserInfoList, while the follow request writes into
 * followLiveData. A successful response posts the payload, and a network error or filtered error
 * code posts null, so observers read null as failure.
 */
package cn.pelrafen.app.vm

import androidx.lifecycle.MutableLiveData
import cn.pelrafen.app.base.entity.ChatUserInfoEntity
import cn.pelrafen.app.base.entity.FollowResultEntity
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

class ContactVm : BaseViewModel() {

    /**
     * Shared by getFollowedList, getFollowerList, getContactRecentList and getVistorRecentList. A
     * value here does not say which of them produced it, so when two of them run at once,
     * observers end up with the response that arrives last.
     */
    val liveDataChatUserInfoList = MutableLiveData<MutableList<ChatUserInfoEntity>>()
    /**
     * Holds the latest onFollowUser outcome: the server's FollowResultEntity on success, or null
     * after a network error or a filtered error code.
     */
    val followLiveData = MutableLiveData<FollowResultEntity>()

    /**
     * page and length go to the server unchanged. The returned object is the shared list LiveData
     * itself, not a new one for each call.
     */
    fun getFollowedList(page: Int, length: Int): MutableLiveData<MutableList<ChatUserInfoEntity>>{
        val mModel: BaseViewModel = this
        // Because isUseDefUI is fixed at false, the defUI branches in the callbacks below are not
        // taken. No dialog is dismissed, liveData is not written and netError is not posted, so
        // every outcome goes to liveDataChatUserInfoList instead.
        val isUseDefUI = false
        val liveData: MutableLiveData<Any?>? = null
        val isShowNetErrorTip = true
        // The request is only started here. RxUtil.schedule() is composed before subscribe, so the
        // callbacks run on the schedulers it sets, and the method returns before any result
        // exists.
        LiangShiHttp.CLIENT.onFollowedList(page, length)
                .compose(RxUtil.schedule())
                .subscribe(object : HttpDefaultResult<Any>() {
                    // Receives the decoded payload typed as Any?. A null payload is passed on as
                    // null, which observers cannot tell apart from a failure.
                    override fun onSuccess(t: Any?) {
                        if (isUseDefUI) {
                            mModel.defUI.dismissDialog.call()
                            liveData?.value = t
                        } else {
                            // The cast checks only that the payload is a list, not its element
                            // type. A list whose items are not ChatUserInfoEntity passes here and
                            // fails only when an observer reads an item.
                            @Suppress("UNCHECKED_CAST") liveDataChatUserInfoList.postSetValue(t as MutableList<ChatUserInfoEntity>?)
                        }
                    }

                    // super.onError runs first, so the base HttpDefaultResult handling happens
                    // before null is posted to the list.
                    override fun onError(msg: String?) {
                        super.onError(msg)
                        if (isUseDefUI) {
                            mModel.defUI.dismissDialog.call()
                            if (isShowNetErrorTip)
                                mModel.defUI.netError.postSetValue(msg)
                        } else
                            liveDataChatUserInfoList.postSetValue(null)
                    }

                    // Called with the server's error information instead of onSuccess. A null
                    // resultError skips the message lookup and the alert, and only posts null.
                    override fun filterCode(resultError: ResultError?) {
                        if (resultError != null) {
                            // Turns the code and the server's own msg into the text to show, using
                            // the shared ResponseErrorCode instance.
                            val msg = ResponseErrorCode.getInstance().getErrorContent(resultError.code, resultError.msg)
                            // Only codes listed in RESPONSE_CODE_DIALOG are broadcast on the
                            // KEY_ALTER_GOLABAL event, where any observer of that key can show
                            // them. Other codes produce nothing beyond the null posted below.
                            if (RESPONSE_CODE_DIALOG.contains(resultError.code)) {
                                LiveEventBus.get<Any>(EventConstants.KEY_ALTER_GOLABAL).post(msg)
                            }
                            if (isUseDefUI) {
                                mModel.defUI.dismissDialog.call()
                                mModel.defUI.msgEvent.postSetValue(Message(resultError.code, msg))
                                return
                            }
                        }
                        // Reached for every filtered error while isUseDefUI is false, after any
                        // alert has been posted, so list observers see null.
                        liveDataChatUserInfoList.postSetValue(null)
                    }

                })
        return liveDataChatUserInfoList

    }

    /**
     * Same flow as getFollowedList, but it requests onFollowerList. Its results land in the same
     * liveDataChatUserInfoList, so an observer of that field receives follower pages as well as
     * followed-user pages.
     */
    fun getFollowerList(page: Int, length: Int): MutableLiveData<MutableList<ChatUserInfoEntity>>{
        val mModel: BaseViewModel = this
        val isUseDefUI = false
        val liveData: MutableLiveData<Any?>? = null
        val isShowNetErrorTip = true
        LiangShiHttp.CLIENT.onFollowerList(page, length)
                .compose(RxUtil.schedule())
                .subscribe(object : HttpDefaultResult<Any>() {
                    override fun onSuccess(t: Any?) {
                        if (isUseDefUI) {
                            mModel.defUI.dismissDialog.call()
                            liveData?.value = t
                        } else {
                            @Suppress("UNCHECKED_CAST") liveDataChatUserInfoList.postSetValue(t as MutableList<ChatUserInfoEntity>?)
                        }
                    }

                    override fun onError(msg: String?) {
                        super.onError(msg)
                        if (isUseDefUI) {
                            mModel.defUI.dismissDialog.call()
                            if (isShowNetErrorTip)
                                mModel.defUI.netError.postSetValue(msg)
                        } else
                            liveDataChatUserInfoList.postSetValue(null)
                    }

                    override fun filterCode(resultError: ResultError?) {
                        if (resultError != null) {
                            val msg = ResponseErrorCode.getInstance().getErrorContent(resultError.code, resultError.msg)
                            if (RESPONSE_CODE_DIALOG.contains(resultError.code)) {
                                LiveEventBus.get<Any>(EventConstants.KEY_ALTER_GOLABAL).post(msg)
                            }
                            if (isUseDefUI) {
                                mModel.defUI.dismissDialog.call()
                                mModel.defUI.msgEvent.postSetValue(Message(resultError.code, msg))
                                return
                            }
                        }
                        liveDataChatUserInfoList.postSetValue(null)
                    }

                })
        return liveDataChatUserInfoList

    }

    /**
     * Same flow against getContactList. page and length pass through unchanged, and the result
     * shares liveDataChatUserInfoList with the other list methods.
     */
    fun getContactRecentList(page: Int, length: Int): MutableLiveData<MutableList<ChatUserInfoEntity>>{
        val mModel: BaseViewModel = this
        val isUseDefUI = false
        val liveData: MutableLiveData<Any?>? = null
        val isShowNetErrorTip = true
        LiangShiHttp.CLIENT.getContactList(page, length)
                .compose(RxUtil.schedule())
                .subscribe(object : HttpDefaultResult<Any>() {
                    override fun onSuccess(t: Any?) {
                        if (isUseDefUI) {
                            mModel.defUI.dismissDialog.call()
                            liveData?.value = t
                        } else {
                            @Suppress("UNCHECKED_CAST") liveDataChatUserInfoList.postSetValue(t as MutableList<ChatUserInfoEntity>?)
                        }
                    }

                    override fun onError(msg: String?) {
                        super.onError(msg)
                        if (isUseDefUI) {
                            mModel.defUI.dismissDialog.call()
                            if (isShowNetErrorTip)
                                mModel.defUI.netError.postSetValue(msg)
                        } else
                            liveDataChatUserInfoList.postSetValue(null)
                    }

                    override fun filterCode(resultError: ResultError?) {
                        if (resultError != null) {
                            val msg = ResponseErrorCode.getInstance().getErrorContent(resultError.code, resultError.msg)
                            if (RESPONSE_CODE_DIALOG.contains(resultError.code)) {
                                LiveEventBus.get<Any>(EventConstants.KEY_ALTER_GOLABAL).post(msg)
                            }
                            if (isUseDefUI) {
                                mModel.defUI.dismissDialog.call()
                                mModel.defUI.msgEvent.postSetValue(Message(resultError.code, msg))
                                return
                            }
                        }
                        liveDataChatUserInfoList.postSetValue(null)
                    }

                })
        return liveDataChatUserInfoList

    }

    /**
     * Same flow against getVistorList, again posting into the shared liveDataChatUserInfoList. For
     * example, calling this with page 1 right after getFollowedList(1, 20) leaves observers with
     * whichever of the two responses comes back last.
     */
    fun getVistorRecentList(page: Int, length: Int): MutableLiveData<MutableList<ChatUserInfoEntity>>{
        val mModel: BaseViewModel = this
        val isUseDefUI = false
        val liveData: MutableLiveData<Any?>? = null
        val isShowNetErrorTip = true
        LiangShiHttp.CLIENT.getVistorList(page, length)
                .compose(RxUtil.schedule())
                .subscribe(object : HttpDefaultResult<Any>() {
                    override fun onSuccess(t: Any?) {
                        if (isUseDefUI) {
                            mModel.defUI.dismissDialog.call()
                            liveData?.value = t
                        } else {
                            @Suppress("UNCHECKED_CAST") liveDataChatUserInfoList.postSetValue(t as MutableList<ChatUserInfoEntity>?)
                        }
                    }

                    override fun onError(msg: String?) {
                        super.onError(msg)
                        if (isUseDefUI) {
                            mModel.defUI.dismissDialog.call()
                            if (isShowNetErrorTip)
                                mModel.defUI.netError.postSetValue(msg)
                        } else
                            liveDataChatUserInfoList.postSetValue(null)
                    }

                    override fun filterCode(resultError: ResultError?) {
                        if (resultError != null) {
                            val msg = ResponseErrorCode.getInstance().getErrorContent(resultError.code, resultError.msg)
                            if (RESPONSE_CODE_DIALOG.contains(resultError.code)) {
                                LiveEventBus.get<Any>(EventConstants.KEY_ALTER_GOLABAL).post(msg)
                            }
                            if (isUseDefUI) {
                                mModel.defUI.dismissDialog.call()
                                mModel.defUI.msgEvent.postSetValue(Message(resultError.code, msg))
                                return
                            }
                        }
                        liveDataChatUserInfoList.postSetValue(null)
                    }

                })
        return liveDataChatUserInfoList

    }

    /**
     * Sends the follow request for uid and returns followLiveData at once. The outcome is posted
     * there later by the callbacks.
     */
    fun onFollowUser(uid: String): MutableLiveData<FollowResultEntity>{
        val mModel: BaseViewModel = this
        val isUseDefUI = false
        val liveData: MutableLiveData<Any?>? = null
        val isShowNetErrorTip = true
        LiangShiHttp.CLIENT.onFollowUser(uid)
                .compose(RxUtil.schedule())
                .subscribe(object : HttpDefaultResult<Any>() {
                    override fun onSuccess(t: Any?) {
                        if (isUseDefUI) {
                            mModel.defUI.dismissDialog.call()
                            liveData?.value = t
                        } else {
                            // This cast to FollowResultEntity? is checked at runtime. A null
                            // payload passes through as null, and a non-null payload of another
                            // type throws ClassCastException inside onSuccess.
                            followLiveData.postSetValue(t as FollowResultEntity?)
                        }
                    }

                    // After the base handling in super.onError, followLiveData receives null,
                    // which observers read as a failed follow.
                    override fun onError(msg: String?) {
                        super.onError(msg)
                        if (isUseDefUI) {
                            mModel.defUI.dismissDialog.call()
                            if (isShowNetErrorTip)
                                mModel.defUI.netError.postSetValue(msg)
                        } else
                            followLiveData.postSetValue(null)
                    }

                    // Filters the same way as the list methods: the resolved message may be
                    // broadcast globally, then null is posted to followLiveData.
                    override fun filterCode(resultError: ResultError?) {
                        if (resultError != null) {
                            val msg = ResponseErrorCode.getInstance().getErrorContent(resultError.code, resultError.msg)
                            if (RESPONSE_CODE_DIALOG.contains(resultError.code)) {
                                LiveEventBus.get<Any>(EventConstants.KEY_ALTER_GOLABAL).post(msg)
                            }
                            if (isUseDefUI) {
                                mModel.defUI.dismissDialog.call()
                                mModel.defUI.msgEvent.postSetValue(Message(resultError.code, msg))
                                return
                            }
                        }
                        // null is posted here in two cases: after a non-null resultError has been
                        // handled, or when resultError itself is null.
                        followLiveData.postSetValue(null)
                    }

                })
        // The returned object is the field itself, so repeated follow calls share one LiveData,
        // and only the latest posted result remains.
        return followLiveData

    }

}
