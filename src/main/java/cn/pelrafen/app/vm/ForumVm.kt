/*
 * Wraps the forum's network requests in a view model that turns each request's outcome into a
 * value on a MutableLiveData field. Each public method builds one request through
 * LiangShiHttp.getForumClient() and applies RxUtil.schedule(). It then subscribes an anonymous
 * HttpDefaultResult, whose onSuccess, onError and filterCode callbacks write to that method's
 * field, and returns the field at once, before any callback has run. Failure is reported through
 * the field itself: the list, detail, like and reply-deletion fields receive null, while the
 * publish and delete-post fields receive a status code value. The two post-list methods write to
 * one shared field, so its observers see results from both.
 */
package cn.pelrafen.app.vm

import androidx.lifecycle.MutableLiveData

import cn.pelrafen.app.base.entity.ForumCategoryEnity
import cn.pelrafen.app.base.entity.ForumEntiy
import cn.pelrafen.app.base.entity.ForumReplyEntiy
import cn.pelrafen.app.base.entity.LikeResultEnity
import cn.pelrafen.app.base.entity.ReplyDelResult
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

import java.util.ArrayList

/**
 * Declares one MutableLiveData field per operation. Each is created once with the view model and
 * returned by every call of its method. defUI, RESPONSE_CODE_DIALOG and postSetValue are used here
 * but not declared in this class.
 */
class ForumVm : BaseViewModel() {

    /*获取论坛分类*/
    val forumCategoryListLiveData: MutableLiveData<List<ForumCategoryEnity>> = MutableLiveData()
    /**
     * Requests all forum categories; no parameters are sent. With useDefUI false, success writes
     * the body, cast to a nullable category list, to forumCategoryListLiveData, and every failure
     * path writes null there, so observers read null as no categories.
     */
    fun getForumCategoryList(): MutableLiveData<List<ForumCategoryEnity>> {
        // The two flags are fixed locals. Since useDefUI is false, each callback takes its else
        // branch and writes to the field rather than to defUI; isShowNetErrorTip is read only
        // inside the useDefUI branch.
        val useDefUI = false
        val isShowNetErrorTip = true
        val data: MutableLiveData<Any>? = null
        // The request is built and subscribed here without waiting, so the return at the end of
        // the method hands back the field before any result has been written to it.
        LiangShiHttp.getForumClient().getForumCategoryEnityList()
            .compose(RxUtil.schedule())
            .subscribe(object : HttpDefaultResult<Any>() {
                override fun onSuccess(t: Any?) {
                    if (useDefUI) {
                        defUI.dismissDialog.call()
                        data?.value = t
                    } else {
                        // The as-cast only checks that t is a List or null, because the element
                        // type is erased at run time. Elements of another type pass here and are
                        // only checked when an observer reads an item as ForumCategoryEnity; a
                        // non-list body throws ClassCastException inside onSuccess.
                        postSetValue(forumCategoryListLiveData, t as List<ForumCategoryEnity>?)
                    }
                }

                override fun onError(msg: String?) {
                    // The base HttpDefaultResult handling for the message runs first; this
                    // override then decides where the failure is reported.
                    super.onError(msg)
                    if (useDefUI) {
                        defUI.dismissDialog.call()
                        if (isShowNetErrorTip) {
                            postSetValue(defUI.netError, msg)
                        }
                    } else {
                        // onError writes the same null that filterCode writes, so observers cannot
                        // tell the two kinds of failure apart from the field's value.
                        postSetValue(forumCategoryListLiveData, null)
                    }
                }

                // filterCode handles a ResultError from HttpDefaultResult; a null argument is
                // still treated as a failure, just without a code or message.
                override fun filterCode(resultError: ResultError?) {
                    if (resultError != null) {
                        // The numeric code and the server's own message both go to the shared
                        // ResponseErrorCode instance, and the returned text is what the global
                        // alert and defUI.msgEvent would show.
                        val msg = ResponseErrorCode.getInstance()
                            .getErrorContent(resultError.code, resultError.msg)
                        // Only codes listed in RESPONSE_CODE_DIALOG raise the app-wide alert. This
                        // check runs before the useDefUI branch, so it happens whichever branch is
                        // taken and before the field is updated.
                        if (RESPONSE_CODE_DIALOG.contains(resultError.code)) {
                            // The text goes out on LiveEventBus under
                            // EventConstants.KEY_ALTER_GOLABAL. It reaches whatever subscribes to
                            // that key elsewhere in the app, not the observers of this view
                            // model's fields.
                            LiveEventBus.get<String>(EventConstants.KEY_ALTER_GOLABAL).post(msg)
                        }
                        if (useDefUI) {
                            defUI.dismissDialog.call()
                            postSetValue(defUI.msgEvent, Message(resultError.code, msg))
                        } else {
                            // The field receives null rather than msg. With useDefUI false, the
                            // computed text reaches the UI only through the global alert, and only
                            // when the code is in RESPONSE_CODE_DIALOG.
                            postSetValue(forumCategoryListLiveData, null)
                        }
                    } else {
                        // A missing ResultError produces no alert and no message; the field just
                        // gets null.
                        postSetValue(forumCategoryListLiveData, null)
                    }
                }
            })
        // The same field instance is returned on every call, so a caller observing this return
        // value and one observing forumCategoryListLiveData directly receive the same updates.
        return forumCategoryListLiveData
    }

    /*论坛贴子列表*/
    val forumEnityListLiveData: MutableLiveData<List<ForumEntiy>> = MutableLiveData()
    /**
     * Loads one page of posts in category cate. page, length, city, longitude and latitude go to
     * the client unchanged, and the location values may be null. Results share
     * forumEnityListLiveData with getForumEnityListByUid.
     */
    fun getForumEnityList(
        cate: Int,
        page: Int,
        length: Int,
        city: String?,
        longitude: Double?,
        latitude: Double?
    ): MutableLiveData<List<ForumEntiy>> {
        val useDefUI = false
        val isShowNetErrorTip = true
        val data: MutableLiveData<Any>? = null
        LiangShiHttp.getForumClient()
            .getForumEnityListByParams(cate, page, length, city, longitude, latitude)
            .compose(RxUtil.schedule())
            .subscribe(object : HttpDefaultResult<Any>() {
                override fun onSuccess(t: Any?) {
                    if (useDefUI) {
                        defUI.dismissDialog.call()
                        data?.value = t
                    } else {
                        // Only the page just fetched is written. If page 2 with length 20
                        // succeeds, the field holds just those 20 posts, and any merging with page
                        // 1 is left to the observer.
                        postSetValue(forumEnityListLiveData, t as List<ForumEntiy>?)
                    }
                }

                override fun onError(msg: String?) {
                    super.onError(msg)
                    if (useDefUI) {
                        defUI.dismissDialog.call()
                        if (isShowNetErrorTip) {
                            postSetValue(defUI.netError, msg)
                        }
                    } else {
                        // A failed page request also replaces the field's current list with null,
                        // so the posts from the previous page are no longer held by the field.
                        postSetValue(forumEnityListLiveData, null)
                    }
                }

                override fun filterCode(resultError: ResultError?) {
                    if (resultError != null) {
                        val msg = ResponseErrorCode.getInstance()
                            .getErrorContent(resultError.code, resultError.msg)
                        if (RESPONSE_CODE_DIALOG.contains(resultError.code)) {
                            LiveEventBus.get<String>(EventConstants.KEY_ALTER_GOLABAL).post(msg)
                        }
                        if (useDefUI) {
                            defUI.dismissDialog.call()
                            postSetValue(defUI.msgEvent, Message(resultError.code, msg))
                        } else {
                            postSetValue(forumEnityListLiveData, null)
                        }
                    } else {
                        postSetValue(forumEnityListLiveData, null)
                    }
                }
            })
        return forumEnityListLiveData
    }


    /*论坛贴子列表：按用户*/
    fun getForumEnityListByUid(
        uid: Int,
        page: Int,
        length: Int
    ): MutableLiveData<List<ForumEntiy>> {
        // Lists the posts of user uid, paged by page and length, and writes them into
        // forumEnityListLiveData, the same field getForumEnityList fills. A screen observing it
        // sees a category page replaced by a user page or the reverse, and a null from either
        // call's failure clears the other's list.
        val useDefUI = false
        val isShowNetErrorTip = true
        val data: MutableLiveData<Any>? = null
        LiangShiHttp.getForumClient()
            .getForumEnityListByUid(uid, page, length)
            .compose(RxUtil.schedule())
            .subscribe(object : HttpDefaultResult<Any>() {
                override fun onSuccess(t: Any?) {
                    if (useDefUI) {
                        defUI.dismissDialog.call()
                        data?.value = t
                    } else {
                        // Same erased-generic cast as in getForumEnityList, so element types are
                        // not checked here.
                        postSetValue(forumEnityListLiveData, t as List<ForumEntiy>?)
                    }
                }

                override fun onError(msg: String?) {
                    super.onError(msg)
                    if (useDefUI) {
                        defUI.dismissDialog.call()
                        if (isShowNetErrorTip) {
                            postSetValue(defUI.netError, msg)
                        }
                    } else {
                        postSetValue(forumEnityListLiveData, null)
                    }
                }

                override fun filterCode(resultError: ResultError?) {
                    if (resultError != null) {
                        val msg = ResponseErrorCode.getInstance()
                            .getErrorContent(resultError.code, resultError.msg)
                        if (RESPONSE_CODE_DIALOG.contains(resultError.code)) {
                            LiveEventBus.get<String>(EventConstants.KEY_ALTER_GOLABAL).post(msg)
                        }
                        if (useDefUI) {
                            defUI.dismissDialog.call()
                            postSetValue(defUI.msgEvent, Message(resultError.code, msg))
                        } else {
                            postSetValue(forumEnityListLiveData, null)
                        }
                    } else {
                        postSetValue(forumEnityListLiveData, null)
                    }
                }
            })
        return forumEnityListLiveData
    }

    /*发表文章*/
    val publishforumEnityReusltLiveData: MutableLiveData<Any> = MutableLiveData()
    /**
     * Publishes a new post, passing every parameter straight to the client; images, city,
     * longitude and latitude may be null. The Any-typed result field carries a status value, never
     * the response body.
     */
    fun publishForum(
        cate: Int,
        title: String,
        message: String,
        images: ArrayList<String>?,
        city: String?,
        longitude: Double?,
        latitude: Double?
    ): MutableLiveData<Any> {
        val useDefUI = false
        val isShowNetErrorTip = true
        val data: MutableLiveData<Any>? = null
        LiangShiHttp.getForumClient()
            .publishForum(
                cate,
                title,
                message,
                images,
                city,
                longitude,
                latitude
            )
            .compose(RxUtil.schedule())
            .subscribe(object : HttpDefaultResult<Any>() {
                override fun onSuccess(t: Any?) {
                    if (useDefUI) {
                        defUI.dismissDialog.call()
                        data?.value = t
                    } else {
                        // Success writes the literal "succ" and ignores t, so observers compare
                        // against that string rather than reading back the created post.
                        postSetValue(publishforumEnityReusltLiveData, "succ")
                    }
                }

                override fun onError(msg: String?) {
                    super.onError(msg)
                    if (useDefUI) {
                        defUI.dismissDialog.call()
                        if (isShowNetErrorTip) {
                            postSetValue(defUI.netError, msg)
                        }
                    } else {
                        // onError writes the string "0", built from the Int 0, which is distinct
                        // from "succ" and from any code string that filterCode writes.
                        postSetValue(publishforumEnityReusltLiveData, 0.toString())
                    }
                }

                override fun filterCode(resultError: ResultError?) {
                    if (resultError != null) {
                        val msg = ResponseErrorCode.getInstance()
                            .getErrorContent(resultError.code, resultError.msg)
                        if (RESPONSE_CODE_DIALOG.contains(resultError.code)) {
                            LiveEventBus.get<String>(EventConstants.KEY_ALTER_GOLABAL).post(msg)
                        }
                        if (useDefUI) {
                            defUI.dismissDialog.call()
                            postSetValue(defUI.msgEvent, Message(resultError.code, msg))
                        } else {
                            // A ResultError writes its code converted to a String, so code 1003
                            // arrives as "1003". Observers of this field must compare strings,
                            // because it never holds the Int.
                            postSetValue(
                                publishforumEnityReusltLiveData,
                                resultError.code.toString()
                            )
                        }
                    } else {
                        // A null ResultError also falls back to "0", so "0" stands for both
                        // onError and a missing error object.
                        postSetValue(publishforumEnityReusltLiveData, 0.toString())
                    }
                }
            })
        return publishforumEnityReusltLiveData
    }

    /*发表文章的回复*/
    val publishReplyLiveData: MutableLiveData<ForumReplyEntiy> = MutableLiveData()


    /*删除评论*/
    val replayDelResultLiveData: MutableLiveData<ReplyDelResult> = MutableLiveData()
    /**
     * Deletes the reply with the given id. Success writes the parsed ReplyDelResult, and every
     * failure writes null.
     */
    fun deleteReply(
        id: Int
    ): MutableLiveData<ReplyDelResult> {
        val useDefUI = false
        val isShowNetErrorTip = true
        val data: MutableLiveData<Any>? = null
        LiangShiHttp.getForumClient()
            .deleteReply(id)
            .compose(RxUtil.schedule())
            .subscribe(object : HttpDefaultResult<Any>() {
                override fun onSuccess(t: Any?) {
                    if (useDefUI) {
                        defUI.dismissDialog.call()
                        data?.value = t
                    } else {
                        // Unlike the generic list casts, this cast is fully checked at run time: a
                        // body that is not a ReplyDelResult throws ClassCastException inside
                        // onSuccess.
                        postSetValue(replayDelResultLiveData, t as ReplyDelResult?)
                    }
                }

                override fun onError(msg: String?) {
                    super.onError(msg)
                    if (useDefUI) {
                        defUI.dismissDialog.call()
                        if (isShowNetErrorTip) {
                            postSetValue(defUI.netError, msg)
                        }
                    } else {
                        postSetValue(replayDelResultLiveData, null)
                    }
                }

                override fun filterCode(resultError: ResultError?) {
                    if (resultError != null) {
                        val msg = ResponseErrorCode.getInstance()
                            .getErrorContent(resultError.code, resultError.msg)
                        if (RESPONSE_CODE_DIALOG.contains(resultError.code)) {
                            LiveEventBus.get<String>(EventConstants.KEY_ALTER_GOLABAL).post(msg)
                        }
                        if (useDefUI) {
                            defUI.dismissDialog.call()
                            postSetValue(defUI.msgEvent, Message(resultError.code, msg))
                        } else {
                            postSetValue(
                                replayDelResultLiveData,
                                null
                            )
                        }
                    } else {
                        postSetValue(replayDelResultLiveData, null)
                    }
                }
            })
        return replayDelResultLiveData
    }

    /*删除文章*/
    val deleteforumEnityLiveData: MutableLiveData<Any> = MutableLiveData()
    /**
     * Deletes post id. The Any field mixes types: success writes the String "succ", while onError
     * and a null ResultError write the Int 0, and a ResultError writes its Int code. Observers
     * must therefore test the type; value == 0 matches the Int here but not the "0" that
     * publishForum writes.
     */
    fun deleteForum(
        id: Long
    ): MutableLiveData<Any> {
        val useDefUI = false
        val isShowNetErrorTip = true
        val data: MutableLiveData<Any>? = null
        LiangShiHttp.getForumClient()
            .delteForum(id)
            .compose(RxUtil.schedule())
            .subscribe(object : HttpDefaultResult<Any>() {
                override fun onSuccess(t: Any?) {
                    if (useDefUI) {
                        defUI.dismissDialog.call()
                        data?.value = t
                    } else {
                        // As in publishForum, the body is dropped and only the marker string is
                        // written.
                        postSetValue(deleteforumEnityLiveData, "succ")
                    }
                }

                override fun onError(msg: String?) {
                    super.onError(msg)
                    if (useDefUI) {
                        defUI.dismissDialog.call()
                        if (isShowNetErrorTip) {
                            postSetValue(defUI.netError, msg)
                        }
                    } else {
                        // Int 0 here, not the string "0" that publishForum posts for the same kind
                        // of failure.
                        postSetValue(deleteforumEnityLiveData, 0)
                    }
                }

                override fun filterCode(resultError: ResultError?) {
                    if (resultError != null) {
                        val msg = ResponseErrorCode.getInstance()
                            .getErrorContent(resultError.code, resultError.msg)
                        if (RESPONSE_CODE_DIALOG.contains(resultError.code)) {
                            LiveEventBus.get<String>(EventConstants.KEY_ALTER_GOLABAL).post(msg)
                        }
                        if (useDefUI) {
                            defUI.dismissDialog.call()
                            postSetValue(defUI.msgEvent, Message(resultError.code, msg))
                        } else {
                            // The code stays an Int, so code 1003 arrives as 1003, unlike the
                            // String conversion in publishForum.
                            postSetValue(
                                deleteforumEnityLiveData,
                                resultError.code
                            )
                        }
                    } else {
                        postSetValue(deleteforumEnityLiveData, 0)

                    }
                }
            })
        return deleteforumEnityLiveData
    }

    /*点赞文章*/
    val likeforumEnityLiveData: MutableLiveData<LikeResultEnity> = MutableLiveData()
    /**
     * Sends only mid to likeOrUnLikeForum, with no like or unlike flag, so the state after this
     * call can only be read from the LikeResultEnity written to likeforumEnityLiveData.
     */
    fun likeForum(
        mid: Long
    ): MutableLiveData<LikeResultEnity> {
        val useDefUI = false
        val isShowNetErrorTip = true
        val data: MutableLiveData<Any>? = null
        LiangShiHttp.getForumClient()
            .likeOrUnLikeForum(mid)
            .compose(RxUtil.schedule())
            .subscribe(object : HttpDefaultResult<Any>() {
                override fun onSuccess(t: Any?) {
                    if (useDefUI) {
                        defUI.dismissDialog.call()
                        data?.value = t
                    } else {
                        // A body of another type throws ClassCastException here, because
                        // LikeResultEnity is not generic and the cast is checked in full.
                        postSetValue(likeforumEnityLiveData, t as LikeResultEnity?)
                    }
                }

                override fun onError(msg: String?) {
                    super.onError(msg)
                    if (useDefUI) {
                        defUI.dismissDialog.call()
                        if (isShowNetErrorTip) {
                            postSetValue(defUI.netError, msg)
                        }
                    } else {
                        postSetValue(likeforumEnityLiveData, null)
                    }
                }

                override fun filterCode(resultError: ResultError?) {
                    if (resultError != null) {
                        val msg = ResponseErrorCode.getInstance()
                            .getErrorContent(resultError.code, resultError.msg)
                        if (RESPONSE_CODE_DIALOG.contains(resultError.code)) {
                            LiveEventBus.get<String>(EventConstants.KEY_ALTER_GOLABAL).post(msg)
                        }
                        if (useDefUI) {
                            defUI.dismissDialog.call()
                            postSetValue(defUI.msgEvent, Message(resultError.code, msg))
                        } else {
                            postSetValue(likeforumEnityLiveData, null)
                        }
                    } else {
                        postSetValue(likeforumEnityLiveData, null)
                    }
                }
            })
        return likeforumEnityLiveData
    }

    /**
     * Holds a single post rather than a list; it is separate from forumEnityListLiveData, so
     * loading a detail never replaces a list page.
     */
    val forumEnityDetailLiveData: MutableLiveData<ForumEntiy> = MutableLiveData()
    /**
     * Fetches one post by mid, which is a Long here, while getReplyList takes its mid as an Int,
     * so callers convert between the two.
     */
    fun getForumDetail(
        mid: Long
    ): MutableLiveData<ForumEntiy> {
        val useDefUI = false
        val isShowNetErrorTip = true
        val data: MutableLiveData<Any>? = null
        LiangShiHttp.getForumClient()
            .getForumDetail(mid)
            .compose(RxUtil.schedule())
            .subscribe(object : HttpDefaultResult<Any>() {
                override fun onSuccess(t: Any?) {
                    if (useDefUI) {
                        defUI.dismissDialog.call()
                        data?.value = t
                    } else {
                        postSetValue(forumEnityDetailLiveData, t as ForumEntiy?)
                    }
                }

                override fun onError(msg: String?) {
                    super.onError(msg)
                    if (useDefUI) {
                        defUI.dismissDialog.call()
                        if (isShowNetErrorTip) {
                            postSetValue(defUI.netError, msg)
                        }
                    } else {
                        postSetValue(forumEnityDetailLiveData, null)
                    }
                }

                override fun filterCode(resultError: ResultError?) {
                    if (resultError != null) {
                        val msg = ResponseErrorCode.getInstance()
                            .getErrorContent(resultError.code, resultError.msg)
                        if (RESPONSE_CODE_DIALOG.contains(resultError.code)) {
                            LiveEventBus.get<String>(EventConstants.KEY_ALTER_GOLABAL).post(msg)
                        }
                        if (useDefUI) {
                            defUI.dismissDialog.call()
                            postSetValue(defUI.msgEvent, Message(resultError.code, msg))
                        } else {
                            postSetValue(forumEnityDetailLiveData, null)
                        }
                    } else {
                        postSetValue(forumEnityDetailLiveData, null)
                    }
                }
            })
        return forumEnityDetailLiveData
    }


    /*论坛贴子的回复列表*/
    val replyListLiveData: MutableLiveData<List<ForumReplyEntiy>> = MutableLiveData()
    /**
     * Loads page page of the replies to post mid, with length replies per page. Each call replaces
     * the field's value, so accumulating pages is up to the observer.
     */
    fun getReplyList(
        mid: Int,
        page: Int,
        length: Int
    ): MutableLiveData<List<ForumReplyEntiy>> {
        val useDefUI = false
        val isShowNetErrorTip = true
        val data: MutableLiveData<Any>? = null
        LiangShiHttp.getForumClient()
            .getReplyList(mid, page, length)
            .compose(RxUtil.schedule())
            .subscribe(object : HttpDefaultResult<Any>() {
                override fun onSuccess(t: Any?) {
                    if (useDefUI) {
                        defUI.dismissDialog.call()
                        data?.value = t
                    } else {
                        // This branch calls LiveData.postValue directly instead of postSetValue.
                        // postValue delivers on the main thread later, and if several values are
                        // posted before that runs, only the last is dispatched to observers.
                        replyListLiveData.postValue(t as List<ForumReplyEntiy>?)
                    }
                }

                override fun onError(msg: String?) {
                    super.onError(msg)
                    if (useDefUI) {
                        defUI.dismissDialog.call()
                        if (isShowNetErrorTip) {
                            postSetValue(defUI.netError, msg)
                        }
                    } else {
                        // Failures here still go through postSetValue with null, so success and
                        // failure reach the field through different calls.
                        postSetValue(replyListLiveData, null)
                    }
                }

                override fun filterCode(resultError: ResultError?) {
                    if (resultError != null) {
                        val msg = ResponseErrorCode.getInstance()
                            .getErrorContent(resultError.code, resultError.msg)
                        if (RESPONSE_CODE_DIALOG.contains(resultError.code)) {
                            LiveEventBus.get<String>(EventConstants.KEY_ALTER_GOLABAL).post(msg)
                        }
                        if (useDefUI) {
                            defUI.dismissDialog.call()
                            postSetValue(defUI.msgEvent, Message(resultError.code, msg))
                        } else {
                            postSetValue(replyListLiveData, null)
                        }
                    } else {
                        postSetValue(replyListLiveData, null)
                    }
                }
            })
        return replyListLiveData
    }


    /*点赞评论*/
    val likeforumReplyEnityLiveData: MutableLiveData<LikeResultEnity> = MutableLiveData()
    /**
     * Toggles the like on reply rid and writes to likeforumReplyEnityLiveData. This field is
     * separate from likeforumEnityLiveData, so liking a reply never overwrites a post-like result.
     */
    fun likeOrUnLikeReply(
        rid: Int
    ): MutableLiveData<LikeResultEnity> {
        val useDefUI = false
        val isShowNetErrorTip = true
        val data: MutableLiveData<Any>? = null
        LiangShiHttp.getForumClient()
            .likeOrUnLikeReply(rid)
            .compose(RxUtil.schedule())
            .subscribe(object : HttpDefaultResult<Any>() {
                override fun onSuccess(t: Any?) {
                    if (useDefUI) {
                        defUI.dismissDialog.call()
                        data?.value = t
                    } else {
                        postSetValue(likeforumReplyEnityLiveData, t as LikeResultEnity?)
                    }
                }

                override fun onError(msg: String?) {
                    super.onError(msg)
                    if (useDefUI) {
                        defUI.dismissDialog.call()
                        if (isShowNetErrorTip) {
                            postSetValue(defUI.netError, msg)
                        }
                    } else {
                        postSetValue(likeforumReplyEnityLiveData, null)
                    }
                }

                override fun filterCode(resultError: ResultError?) {
                    if (resultError != null) {
                        val msg = ResponseErrorCode.getInstance()
                            .getErrorContent(resultError.code, resultError.msg)
                        if (RESPONSE_CODE_DIALOG.contains(resultError.code)) {
                            LiveEventBus.get<String>(EventConstants.KEY_ALTER_GOLABAL).post(msg)
                        }
                        if (useDefUI) {
                            defUI.dismissDialog.call()
                            postSetValue(defUI.msgEvent, Message(resultError.code, msg))
                        } else {
                            postSetValue(likeforumReplyEnityLiveData, null)
                        }
                    } else {
                        postSetValue(likeforumReplyEnityLiveData, null)
                    }
                }
            })
        // Returned before the request completes, like every other method here; the first value
        // arrives only through an observer.
        return likeforumReplyEnityLiveData
    }

}
