/*
 * Sends follow requests and loads the followed and follower lists through LiangShiHttp.CLIENT,
 * then publishes the outcomes through LiveData and defUI events. Each of the three methods
 * subscribes with RxUtil.schedule() and a HttpDefaultResult that has three callbacks. On success,
 * the callback dismisses the dialog and stores the result. On a network failure, it dismisses the
 * dialog and posts netError. On a server error code, filterCode turns the code into a message.
 * Both list methods write into the one followListLiveData, so it holds whichever list response
 * arrived last.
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
import com.base.library.net.postSetValue
import com.base.library.net.ResponseErrorCode
import com.base.library.util.RxUtil
import com.base.library.vm.ResultError
import com.jeremyliao.liveeventbus.LiveEventBus

class CommonMemberVM :BaseViewModel(){
    /** The page size the lists ask for; a shorter page is the last one. */
    val PAGE_SIZE = 10
    /**
     * Assigned directly in onSuccess, while the error paths use postSetValue on defUI events.
     */
    val followLiveData = MutableLiveData<FollowResultEntity>()
    /**
     * Shared by onFollowedList and onFollowerList, so an observer cannot tell which list it
     * received.
     */
    val followListLiveData = MutableLiveData<List<ChatUserInfoEntity>>()
    fun onFollowUser(uid:String){
        LiangShiHttp.CLIENT.onFollowUser(uid)
            .compose(RxUtil.schedule())
            .subscribe(object : HttpDefaultResult<FollowResultEntity>(){
                override fun onSuccess(o: FollowResultEntity?) {
                    defUI.dismissDialog.call()
                    // A null payload is stored as is, so observers must accept null.
                    followLiveData.value = o
                }

                override fun onError(msg: String?) {
                    // The base handling runs first, before the dialog is dismissed and netError is
                    // posted.
                    super.onError(msg)
                    defUI.dismissDialog.call()
                    defUI.netError.postSetValue(msg)
                }

                // The message comes from looking up code and the server msg in ResponseErrorCode.
                // A code in RESPONSE_CODE_DIALOG also triggers the global alert, and every code
                // still reaches msgEvent, so a dialog code gives two notifications.
                override fun filterCode(error: ResultError?) {
                    // With a null error, nothing in this block runs, including the dialog
                    // dismissal.
                    error?.apply {
                        val errorMsg = ResponseErrorCode.getInstance().getErrorContent(code, msg
                        )
                        if (RESPONSE_CODE_DIALOG.contains(code)){
                            LiveEventBus.get<Any>(EventConstants.KEY_ALTER_GOLABAL).post(errorMsg)
                        }
                        defUI.dismissDialog.call()
                        defUI.msgEvent.postSetValue(Message(code = code, msg = errorMsg))
                    }
                }

            })
    }

    /**
     * 关注的人列表
     */
    fun onFollowedList(page:Int){
        // The page number is passed through unchanged, with a page size of 10.
        LiangShiHttp.CLIENT.onFollowedList(page, 10)
            .compose(RxUtil.schedule())
            .subscribe(object : HttpDefaultResult<List<ChatUserInfoEntity>>(){
                override fun onSuccess(o: List<ChatUserInfoEntity>?) {
                    defUI.dismissDialog.call()
                    // Each page replaces the previous value instead of appending to it, so an
                    // observer that builds a longer list must merge the pages itself.
                    followListLiveData.value = o
                }

                override fun onError(msg: String?) {
                    super.onError(msg)
                    defUI.dismissDialog.call()
                    defUI.netError.postSetValue(msg)
                }

                // Handles error codes the same way as in onFollowUser.
                override fun filterCode(error: ResultError?) {
                    error?.apply {
                        val errorMsg = ResponseErrorCode.getInstance().getErrorContent(code, msg
                        )
                        if (RESPONSE_CODE_DIALOG.contains(code)){
                            LiveEventBus.get<Any>(EventConstants.KEY_ALTER_GOLABAL).post(errorMsg)
                        }
                        defUI.dismissDialog.call()
                        defUI.msgEvent.postSetValue(Message(code = code, msg = errorMsg))
                    }
                }

            })
    }

    /**
     * 关注我的人列表
     */
    fun onFollowerList(page:Int){
        // Writes into the same LiveData as onFollowedList. If both requests are pending, the later
        // response overwrites the earlier one.
        LiangShiHttp.CLIENT.onFollowerList(page,10)
            .compose(RxUtil.schedule())
            .subscribe(object : HttpDefaultResult<List<ChatUserInfoEntity>>(){
                override fun onSuccess(o: List<ChatUserInfoEntity>?) {
                    defUI.dismissDialog.call()
                    followListLiveData.value = o
                }

                override fun onError(msg: String?) {
                    super.onError(msg)
                    defUI.dismissDialog.call()
                    defUI.netError.postSetValue(msg)
                }

                override fun filterCode(error: ResultError?) {
                    error?.apply {
                        val errorMsg = ResponseErrorCode.getInstance().getErrorContent(code, msg
                        )
                        // Dialog codes alert globally here too, on top of the msgEvent posted
                        // below.
                        if (RESPONSE_CODE_DIALOG.contains(code)){
                            LiveEventBus.get<Any>(EventConstants.KEY_ALTER_GOLABAL).post(errorMsg)
                        }
                        defUI.dismissDialog.call()
                        defUI.msgEvent.postSetValue(Message(code = code, msg = errorMsg))
                    }
                }

            })
    }
}
