/*
 * Wraps the order, refund, comment and blacklist calls of LiangShiHttp.orderClient in a view model
 * that hands results back through MutableLiveData fields. Each request method subscribes once to
 * its call and returns a LiveData for the caller to observe. On success the response body is
 * posted; on a filtered response code or an error callback null is posted instead, except where
 * noted below. Several methods feed the same LiveData, so an observer of a shared field receives
 * the outcome of whichever of those calls reports last. Filtered codes also go through
 * alertResponseError, which may broadcast a dialog alert on LiveEventBus.
 */
package cn.pelrafen.app.vm

import androidx.lifecycle.MutableLiveData
import cn.pelrafen.app.base.entity.BlackListMem
import cn.pelrafen.app.base.entity.CheckRefundLimitEnity
import cn.pelrafen.app.base.entity.OrderCommentEnity
import cn.pelrafen.app.base.entity.OrderDataEnity
import cn.pelrafen.app.util.LiangShiHttp
import com.base.library.EventConstants
import com.base.library.base.BaseViewModel
import com.base.library.net.HttpDefaultResult
import com.base.library.net.ResponseErrorCode
import com.base.library.net.postSetValue
import com.base.library.util.RxUtil
import com.base.library.vm.ResultError
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Keeps no handle to the subscriptions it starts, so calling a method again while an earlier
 * request is pending lets both run and post in the order they complete.
 */
class OrderVm : BaseViewModel() {

    /**
     * Shared result stream for commentOrderParents, commentOrderTeacher, guarDianSkipComment and
     * teacherSkipComment; it carries the untyped response body, or null when a call fails.
     */
    val anyliveData = MutableLiveData<Any>()

    // Broadcasts a global alert for response codes that must be shown as a dialog
    private fun alertResponseError(resultError: ResultError?) {
        // A null resultError leaves nothing to show, so the method returns without posting
        // anything.
        if (resultError != null) {
            // The text is resolved from both code and msg before the dialog check, so it is
            // computed even for codes that end up not being broadcast.
            val errorContent = ResponseErrorCode.instance
                .getErrorContent(resultError.code, resultError.msg)
            // Only codes in BaseViewModel.RESPONSE_CODE_DIALOG reach the global alert; any other
            // code is dropped here, and the calling callback still posts its own failure value
            // afterwards.
            if (BaseViewModel.RESPONSE_CODE_DIALOG.contains(resultError.code)) {
                // The alert goes to the app-wide KEY_ALTER_GOLABAL channel rather than to the
                // request's LiveData, so whatever observes that key shows it no matter which
                // screen made the call.
                LiveEventBus.get<Any>(EventConstants.KEY_ALTER_GOLABAL).post(errorContent)
            }
        }
    }

    /**
     * Sends uid as its decimal text (uid 42 becomes "42") and returns orederliveData at once,
     * before the response arrives; the order shows up later when one of the callbacks below posts
     * it.
     */
    fun queryOrder(uid: Int): MutableLiveData<OrderDataEnity> {
        LiangShiHttp.orderClient.getLastOrder(uid.toString()).compose(RxUtil.schedule())
            .subscribe(object : HttpDefaultResult<OrderDataEnity>() {
                override fun onSuccess(result: OrderDataEnity?) {
                    orederliveData.postSetValue(result)
                }

                // The alert is raised before null is posted, so observers reacting to null may
                // already have a dialog on screen.
                override fun filterCode(resultError: ResultError?) {
                    alertResponseError(resultError)
                    orederliveData.postSetValue(null)
                }

                // Calling super first keeps the base class handling of the error message before
                // this stream is told the request failed.
                override fun onError(msg: String?) {
                    super.onError(msg)
                    orederliveData.postSetValue(null)
                }

            })
        // Returns the shared instance, not a per-call one, so an observer attached here also sees
        // results from the other order methods.
        return orederliveData
    }

    /**
     * Declared after queryOrder, but as a property it is initialized when the object is built,
     * before any method can run. Eleven methods post to it, so a caller running two of them at
     * once gets two values on one stream and cannot tell from the value alone which call produced
     * it.
     */
    val orederliveData = MutableLiveData<OrderDataEnity>()
    /**
     * uid is sent as text, while deposit goes through as an Int and teach_at is passed unchanged.
     */
    fun settingDeposit(uid: Int, deposit: Int, teach_at: String): MutableLiveData<OrderDataEnity> {
        LiangShiHttp.orderClient.setDeposit(uid.toString(), deposit, teach_at).compose(RxUtil.schedule())
            .subscribe(object : HttpDefaultResult<OrderDataEnity>() {
                // Same three-way handling as queryOrder, with the callbacks declared in a
                // different order; declaration order has no effect on which one runs.
                override fun filterCode(resultError: ResultError?) {
                    alertResponseError(resultError)
                    orederliveData.postSetValue(null)
                }

                override fun onError(msg: String?) {
                    super.onError(msg)
                    orederliveData.postSetValue(null)
                }

                override fun onSuccess(result: OrderDataEnity?) {
                    orederliveData.postSetValue(result)
                }

            })
        return orederliveData
    }

    /**
     * orderId is converted to its decimal text before the call, the same way uid is in queryOrder.
     */
    fun cancelOrder(orderId: Int): MutableLiveData<OrderDataEnity> {
        LiangShiHttp.orderClient.cancleOrder(orderId.toString()).compose(RxUtil.schedule())
            .subscribe(object : HttpDefaultResult<OrderDataEnity>() {
                override fun filterCode(resultError: ResultError?) {
                    alertResponseError(resultError)
                    orederliveData.postSetValue(null)
                }

                override fun onError(msg: String?) {
                    super.onError(msg)
                    orederliveData.postSetValue(null)
                }

                override fun onSuccess(result: OrderDataEnity?) {
                    orederliveData.postSetValue(result)
                }

            })
        return orederliveData
    }

    /**
     * Sends only the order id as text; no fee value is passed with this request.
     */
    fun confirmfeenoChange(orderId: Int): MutableLiveData<OrderDataEnity> {
        LiangShiHttp.orderClient.confirmFeeNoChange(orderId.toString()).compose(RxUtil.schedule())
            .subscribe(object : HttpDefaultResult<OrderDataEnity>() {
                override fun filterCode(resultError: ResultError?) {
                    alertResponseError(resultError)
                    orederliveData.postSetValue(null)
                }

                override fun onError(msg: String?) {
                    super.onError(msg)
                    orederliveData.postSetValue(null)
                }

                override fun onSuccess(result: OrderDataEnity?) {
                    orederliveData.postSetValue(result)
                }

            })
        return orederliveData
    }

    /**
     * orderId is already a String here, so toString returns the same text; fee is passed as an Int
     * unchanged.
     */
    fun confirmChangeFee(orderId: String, fee: Int): MutableLiveData<OrderDataEnity> {
        LiangShiHttp.orderClient.confirmChangeFee(orderId.toString(), fee).compose(RxUtil.schedule())
            .subscribe(object : HttpDefaultResult<OrderDataEnity>() {
                override fun filterCode(resultError: ResultError?) {
                    alertResponseError(resultError)
                    orederliveData.postSetValue(null)
                }

                override fun onError(msg: String?) {
                    super.onError(msg)
                    orederliveData.postSetValue(null)
                }

                override fun onSuccess(result: OrderDataEnity?) {
                    orederliveData.postSetValue(result)
                }

            })
        return orederliveData
    }

    /**
     * Sends the order id as text and posts the returned order, or null, to the shared order
     * stream.
     */
    fun confirmRefundDeposit(orderId: Int): MutableLiveData<OrderDataEnity> {
        LiangShiHttp.orderClient.confirmRefundDeposit(orderId.toString()).compose(RxUtil.schedule())
            .subscribe(object : HttpDefaultResult<OrderDataEnity>() {
                override fun filterCode(resultError: ResultError?) {
                    alertResponseError(resultError)
                    orederliveData.postSetValue(null)
                }

                override fun onError(msg: String?) {
                    super.onError(msg)
                    orederliveData.postSetValue(null)
                }

                override fun onSuccess(result: OrderDataEnity?) {
                    orederliveData.postSetValue(result)
                }

            })
        return orederliveData
    }

    /**
     * Sends the order id as text; the result lands on the shared order stream like the other order
     * actions.
     */
    fun parentCompleteOrder(orderId: Int): MutableLiveData<OrderDataEnity> {
        LiangShiHttp.orderClient.parentCompleteOrder(orderId.toString()).compose(RxUtil.schedule())
            .subscribe(object : HttpDefaultResult<OrderDataEnity>() {
                override fun filterCode(resultError: ResultError?) {
                    alertResponseError(resultError)
                    orederliveData.postSetValue(null)

                }

                override fun onError(msg: String?) {
                    super.onError(msg)
                    orederliveData.postSetValue(null)
                }

                override fun onSuccess(result: OrderDataEnity?) {
                    orederliveData.postSetValue(result)
                }

            })
        return orederliveData
    }

    fun payDisparrity(orderId: Int): MutableLiveData<OrderDataEnity> {
        LiangShiHttp.orderClient.parentCompleteOrder(orderId.toString()).compose(RxUtil.schedule())
            .subscribe(object : HttpDefaultResult<OrderDataEnity>() {
                override fun filterCode(resultError: ResultError?) {
                    alertResponseError(resultError)
                    orederliveData.postSetValue(null)
                }

                override fun onError(msg: String?) {
                    super.onError(msg)
                    orederliveData.postSetValue(null)
                }

                override fun onSuccess(result: OrderDataEnity?) {
                    orederliveData.postSetValue(result)
                }

            })
        return orederliveData
    }

    /**
     * Used only by checkApplyLimit, so its values never mix with the order stream.
     */
    val checkRefundLimitEnityLiveData = MutableLiveData<CheckRefundLimitEnity>()
    /**
     * Takes no arguments; the request carries nothing from the caller, and the limit data comes
     * entirely from the response.
     */
    fun checkApplyLimit(): MutableLiveData<CheckRefundLimitEnity> {
        LiangShiHttp.orderClient.checkapplylimit().compose(RxUtil.schedule())
            .subscribe(object : HttpDefaultResult<CheckRefundLimitEnity>() {
                // Failure is reported as null, so observers must treat a null limit as "unknown"
                // rather than as "no limit".
                override fun filterCode(resultError: ResultError?) {
                    alertResponseError(resultError)
                    checkRefundLimitEnityLiveData.postSetValue(null)
                }

                override fun onError(msg: String?) {
                    super.onError(msg)
                    checkRefundLimitEnityLiveData.postSetValue(null)
                }

                override fun onSuccess(result: CheckRefundLimitEnity?) {
                    checkRefundLimitEnityLiveData.postSetValue(result)
                }

            })
        return checkRefundLimitEnityLiveData
    }

    /**
     * Forwards the four strings unchanged and in the same order: oid, reason, guardian_name,
     * guardian_phone.
     */
    fun orderApply(
        oid: String,
        reason: String,
        guardian_name: String,
        guardian_phone: String
    ): MutableLiveData<OrderDataEnity> {
        LiangShiHttp.orderClient.orderApply(oid, reason, guardian_name, guardian_phone).compose(RxUtil.schedule())
            .subscribe(object : HttpDefaultResult<OrderDataEnity>() {
                override fun filterCode(resultError: ResultError?) {
                    alertResponseError(resultError)
                    orederliveData.postSetValue(null)
                }

                override fun onError(msg: String?) {
                    super.onError(msg)
                    orederliveData.postSetValue(null)
                }

                override fun onSuccess(result: OrderDataEnity?) {
                    orederliveData.postSetValue(result)
                }

            })
        return orederliveData
    }

    /**
     * Sends the order id string unchanged; the updated order, or null, goes to the shared order
     * stream.
     */
    fun agreeOrderRefund(oid: String): MutableLiveData<OrderDataEnity> {
        LiangShiHttp.orderClient.agreeOrderRefund(oid).compose(RxUtil.schedule())
            .subscribe(object : HttpDefaultResult<OrderDataEnity>() {
                override fun filterCode(resultError: ResultError?) {
                    alertResponseError(resultError)
                    orederliveData.postSetValue(null)
                }

                override fun onError(msg: String?) {
                    super.onError(msg)
                    orederliveData.postSetValue(null)
                }

                override fun onSuccess(result: OrderDataEnity?) {
                    orederliveData.postSetValue(result)
                }

            })
        return orederliveData
    }

    /**
     * Forwards oid, teacher_name and teacher_phone unchanged to orderClient.orderAppeal.
     */
    fun orderAppealTeacher(
        oid: String,
        teacher_name: String,
        teacher_phone: String
    ): MutableLiveData<OrderDataEnity> {
        LiangShiHttp.orderClient.orderAppeal(oid, teacher_name, teacher_phone).compose(RxUtil.schedule())
            .subscribe(object : HttpDefaultResult<OrderDataEnity>() {
                override fun filterCode(resultError: ResultError?) {
                    alertResponseError(resultError)
                    orederliveData.postSetValue(null)
                }

                override fun onError(msg: String?) {
                    super.onError(msg)
                    orederliveData.postSetValue(null)
                }

                override fun onSuccess(result: OrderDataEnity?) {
                    orederliveData.postSetValue(result)
                }

            })
        return orederliveData
    }

    /**
     * The star rating travels as a String and the labels as a List of strings, both passed through
     * unchanged; an empty list is forwarded as is.
     */
    fun commentOrderParents(
        oid: String,
        teacher_star: String,
        teacher_labels: List<String>
    ): MutableLiveData<Any> {

        LiangShiHttp.orderClient.guandianComment(oid, teacher_star, teacher_labels).compose(RxUtil.schedule())
            .subscribe(object : HttpDefaultResult<Any>() {
                override fun filterCode(resultError: ResultError?) {
                    alertResponseError(resultError)
                    anyliveData.postSetValue(null)
                }

                override fun onError(msg: String?) {
                    super.onError(msg)
                    anyliveData.postSetValue(null)
                }

                override fun onSuccess(result: Any?) {
                    anyliveData.postSetValue(result)
                }

            })

        return anyliveData
    }

    /**
     * Sends oid and guardian_star unchanged and posts to the same anyliveData as the guardian
     * comment call.
     */
    fun commentOrderTeacher(oid: String, guardian_star: String): MutableLiveData<Any> {
        LiangShiHttp.orderClient.teacherComment(oid, guardian_star).compose(RxUtil.schedule())
            .subscribe(object : HttpDefaultResult<Any>() {
                override fun filterCode(resultError: ResultError?) {
                    alertResponseError(resultError)
                    anyliveData.postSetValue(null)
                }

                override fun onError(msg: String?) {
                    super.onError(msg)
                    anyliveData.postSetValue(null)
                }

                override fun onSuccess(result: Any?) {
                    anyliveData.postSetValue(result)
                }

            })
        return anyliveData

    }

    /**
     * Sends only the order id to gurddianSkipComment; success or failure is reported on
     * anyliveData.
     */
    fun guarDianSkipComment(oid: String): MutableLiveData<Any> {
        LiangShiHttp.orderClient.gurddianSkipComment(oid).compose(RxUtil.schedule())
            .subscribe(object : HttpDefaultResult<Any>() {
                override fun filterCode(resultError: ResultError?) {
                    alertResponseError(resultError)
                    anyliveData.postSetValue(null)
                }

                override fun onError(msg: String?) {
                    super.onError(msg)
                    anyliveData.postSetValue(null)
                }

                override fun onSuccess(result: Any?) {
                    anyliveData.postSetValue(result)
                }

            })
        return anyliveData
    }

    /**
     * Mirror of guarDianSkipComment for the teacher side, using teacherSkipComment and the same
     * shared stream.
     */
    fun teacherSkipComment(oid: String): MutableLiveData<Any> {
        LiangShiHttp.orderClient.teacherSkipComment(oid).compose(RxUtil.schedule())
            .subscribe(object : HttpDefaultResult<Any>() {
                override fun filterCode(resultError: ResultError?) {
                    alertResponseError(resultError)
                    anyliveData.postSetValue(null)
                }

                override fun onError(msg: String?) {
                    super.onError(msg)
                    anyliveData.postSetValue(null)
                }

                override fun onSuccess(result: Any?) {
                    anyliveData.postSetValue(result)
                }

            })
        return anyliveData

    }

    /**
     * Used only by getOrderComment, so it holds the comment info from the latest call to that
     * method.
     */
    val commentliveData = MutableLiveData<OrderCommentEnity>()
    /**
     * The uid string is passed as is to getCommentInfo.
     */
    fun getOrderComment(uid: String): MutableLiveData<OrderCommentEnity> {
        LiangShiHttp.orderClient.getCommentInfo(uid).compose(RxUtil.schedule())
            .subscribe(object : HttpDefaultResult<OrderCommentEnity>() {
                override fun filterCode(resultError: ResultError?) {
                    alertResponseError(resultError)
                    commentliveData.postSetValue(null)
                }

                override fun onError(msg: String?) {
                    super.onError(msg)
                    commentliveData.postSetValue(null)
                }

                override fun onSuccess(result: OrderCommentEnity?) {
                    commentliveData.postSetValue(result)
                }

            })
        return commentliveData
    }

    /**
     * Holds just the page from the latest getOrderList call; each response replaces the previous
     * list, so a caller paging through orders has to merge pages itself.
     */
    val orderDataListLiveData = MutableLiveData<List<OrderDataEnity>>()
    /**
     * page and length are forwarded unchanged; what numbering the server uses for page is not
     * checked here.
     */
    fun getOrderList(page: Int, length: Int): MutableLiveData<List<OrderDataEnity>> {
        LiangShiHttp.orderClient.getOrderList(page, length).compose(RxUtil.schedule())
            .subscribe(object : HttpDefaultResult<List<OrderDataEnity>>() {
                override fun filterCode(resultError: ResultError?) {
                    alertResponseError(resultError)
                    orderDataListLiveData.postSetValue(null)
                }

                override fun onError(msg: String?) {
                    super.onError(msg)
                    orderDataListLiveData.postSetValue(null)
                }

                override fun onSuccess(result: List<OrderDataEnity>?) {
                    orderDataListLiveData.postSetValue(result)
                }
            })
        return orderDataListLiveData
    }

    /**
     * Shared by addBlackListByUid and removeBlackListByUid, which post different kinds of values,
     * so an observer of this field must handle both.
     */
    val blackOperateLiveData = MutableLiveData<Any>()
    /**
     * uid is passed as an Int, without the string conversion used by the order calls.
     */
    fun addBlackListByUid(uid: Int): MutableLiveData<Any> {
        LiangShiHttp.orderClient.addBlackToServer(uid).compose(RxUtil.schedule())
            .subscribe(object : HttpDefaultResult<Any>() {
                override fun filterCode(resultError: ResultError?) {
                    alertResponseError(resultError)
                    // Both failure paths post the marker string "code" instead of null, so
                    // observers detect failure by comparing strings.
                    blackOperateLiveData.postSetValue("code")
                }

                override fun onError(msg: String?) {
                    super.onError(msg)
                    blackOperateLiveData.postSetValue("code")
                }

                override fun onSuccess(result: Any?) {
                    // The server body is ignored and the marker "succ" is posted, so observers
                    // test for that exact string to detect success.
                    blackOperateLiveData.postSetValue("succ")
                }

            })
        return blackOperateLiveData
    }

    /**
     * Unlike addBlackListByUid, failure posts null and success posts the server body, so on the
     * shared field a null or a raw body comes from this method, and "succ" or "code" from adding.
     */
    fun removeBlackListByUid(uid: Int): MutableLiveData<Any> {
        LiangShiHttp.orderClient.deleteBackFromSever(uid).compose(RxUtil.schedule())
            .subscribe(object : HttpDefaultResult<Any>() {
                override fun filterCode(resultError: ResultError?) {
                    alertResponseError(resultError)
                    blackOperateLiveData.postSetValue(null)
                }

                override fun onError(msg: String?) {
                    super.onError(msg)
                    blackOperateLiveData.postSetValue(null)
                }

                override fun onSuccess(result: Any?) {
                    blackOperateLiveData.postSetValue(result)
                }

            })


        return blackOperateLiveData
    }

    /**
     * Used only by getBlackList; a null value means the request failed.
     */
    val blackListLiveData = MutableLiveData<List<BlackListMem>>()
    /**
     * Takes no arguments and posts the complete list from the response, replacing any list posted
     * by an earlier call.
     */
    fun getBlackList(): MutableLiveData<List<BlackListMem>> {

        LiangShiHttp.orderClient.getBlackList().compose(RxUtil.schedule())
            .subscribe(
                object : HttpDefaultResult<List<BlackListMem>>() {
                    override fun filterCode(resultError: ResultError?) {
                        alertResponseError(resultError)
                        blackListLiveData.postSetValue(null)
                    }

                    override fun onError(msg: String?) {
                        super.onError(msg)
                        blackListLiveData.postSetValue(null)
                    }

                    override fun onSuccess(result: List<BlackListMem>?) {
                        blackListLiveData.postSetValue(result)
                    }

                })

        return blackListLiveData
    }


}
