/*
 * Starts Alipay and WeChat payments for deposits, memberships and supplementary charges, and runs
 * Alipay and WeChat authorization. Each payment first asks the order service for signed payment
 * parameters. Alipay flows run the blocking SDK call in a coroutine, then return to the UI thread
 * to show a toast and post the outcome on the "EVENT_PAY" bus channel. WeChat flows set
 * WXPayEntryActivity.payState before the request, so the callback activity knows which kind of
 * payment is returning, and then send the request through the shared msgApi. Whichever WeChat
 * method runs first creates msgApi, and later calls reuse it.
 */
package cn.pelrafen.app.pay

import android.app.Activity
import android.os.Bundle
import cn.pelrafen.app.base.entity.WxAuthEntity
import cn.pelrafen.app.base.entity.WxPayEntity
import cn.pelrafen.app.util.LiangShiHttp
import cn.pelrafen.app.util.LogUtil
import cn.pelrafen.app.util.onRequest
import cn.pelrafen.app.wxapi.WXPayEntryActivity
import com.alipay.sdk.app.AuthTask
import com.alipay.sdk.app.PayTask
import com.base.library.util.runOnUIThread
import com.blankj.utilcode.util.ToastExt
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object PayManager {

    /**
     * Shared WeChat API handle, created on the first WeChat call with that call's activity and app
     * id. Later calls reuse it, so the registered app id is the one passed by whichever method ran
     * first.
     */
    private lateinit var msgApi: IWXAPI

    /**
     * Deposit via Alipay. The "1" selects Alipay here, while depositWxPay passes "2" for the same
     * request.
     */
    fun payDepositZfb(activity: Activity, orderId: String) {
        LiangShiHttp.orderClient.paydeposit(orderId, "1")
            .onRequest({
                // payV2 blocks until the Alipay flow ends, so it runs inside a coroutine. Only the
                // toast and the bus post go back through runOnUIThread.
                GlobalScope.launch {
                    it?.takeIf { enity -> enity != null }?.let { enity ->
                        val zhifubao = zhifubao(activity, enity.paying_paramas)
                        runOnUIThread {
                            // Only resultStatus "9000" counts as completed. Any other value,
                            // including a missing key (null), takes the failure branch.
                            when(zhifubao["resultStatus"]){
                                "9000" -> {
                                    showToast("支付完成")
                                    LiveEventBus.get<Any>("EVENT_PAY")
                                        .post("EVENT_PAY_YUFUFEI_SUCCESS")
                                }
                                else ->{
                                    showToast("支付失败")
                                    LiveEventBus.get<Any>("EVENT_PAY")
                                        .post("EVENT_PAY_FAIL")
                                }
                            }
                        }
                    }
                }
            }, {
                // When the request fails, only the server message is shown. No bus event is
                // posted, so EVENT_PAY listeners get nothing in this case.
                showToast(it.msg)
            })
    }

    /**
     * Membership purchase via Alipay, where the 1 selects Alipay as the 2 in payMemberByWx does
     * for WeChat. coupon_id may be null and is passed unchanged. Failure posts
     * EVENT_PAY_MEMBER_FAIL, while the deposit and supplementary flows share EVENT_PAY_FAIL.
     */
    fun payMemberByZfb(activity: Activity, type: Int, coupon_id: Int?) {
        LiangShiHttp.orderClient.payMember(type, 1, coupon_id)
            .onRequest({
                GlobalScope.launch {
                    it?.takeIf { enity -> enity != null }?.let { enity ->
                        val zhifubao = zhifubao(activity, enity.paying_paramas)
                        runOnUIThread {
                            when(zhifubao["resultStatus"]){
                                "9000" -> {
                                    showToast("支付完成")
                                    LiveEventBus.get<Any>("EVENT_PAY")
                                        .post("EVENT_PAY_MEMBER_SUCCESS")
                                }
                                else ->{
                                    showToast("支付失败")
                                    LiveEventBus.get<Any>("EVENT_PAY")
                                        .post("EVENT_PAY_MEMBER_FAIL")
                                }
                            }
                        }
                    }
                }
            }, {
                showToast(it.msg)
            })
    }

    /**
     * 会员购买 微信支付
     */
    fun payMemberByWx(activity: Activity, type: Int, coupon_id: Int?) {
        if (!::msgApi.isInitialized) {
            msgApi = WXAPIFactory.createWXAPI(activity, null)
            msgApi.registerApp("wx_app_id_placeholder")
        }
        // 2 marks a membership payment (deposit uses 0, supplementary uses 1). It must be set
        // before sendReq, because the result arrives later in WXPayEntryActivity.
        WXPayEntryActivity.payState = 2
        LiangShiHttp.orderClient.payMember(type, 2, coupon_id)
            .onRequest({
                // A null response sends nothing and shows no toast.
                if (it != null) {
                    val wxpay = WxPayEntity(
                        it.appid, it.partnerId, it.prepayId, it.`package`,
                        it.nonceStr, it.timeStamp, it.sign
                    )
                    // WxPayEntity carries the seven server-signed fields and converts them to the
                    // SDK request. The payment result is not handled in this method.
                    val payReq = wxpay.transformToPayReq()
                    msgApi.sendReq(payReq)
                }
            }, {
                showToast(it.msg)
            })
    }

    /**
     * 补缴 支付宝
     */
    fun paydisparityZfb(activity: Activity, orderId: String) {
        // Supplementary charge via Alipay. Success posts EVENT_PAY_BUJIAO_SUCCESS, but failure
        // posts the same EVENT_PAY_FAIL as a deposit, so a listener cannot tell which one failed
        // from the event alone.
        LiangShiHttp.orderClient.payDisparrity(orderId, "1")
            .onRequest({
                GlobalScope.launch {
                    it?.takeIf { enity -> enity != null }?.let { enity ->
                        val zhifubao = zhifubao(activity, enity.paying_paramas)
                        runOnUIThread {
                            when(zhifubao["resultStatus"]){
                                "9000" -> {
                                    showToast("支付完成")
                                    LiveEventBus.get<Any>("EVENT_PAY")
                                        .post("EVENT_PAY_BUJIAO_SUCCESS")
                                }
                                else ->{
                                    showToast("支付失败")
                                    LiveEventBus.get<Any>("EVENT_PAY")
                                        .post("EVENT_PAY_FAIL")
                                }
                            }
                        }
                    }
                }
            }, {
                showToast(it.msg)
            })
    }

    /**
     * Runs PayTask with the server-provided order string and returns the SDK result map, which the
     * callers read by "resultStatus". It blocks, so it must not be called on the main thread.
     */
    private fun zhifubao(mActivity: Activity, orderInfo: String): Map<String, String> {
        val alipay = PayTask(mActivity)
        return alipay.payV2(
            orderInfo,  //订单信息
            true
        )
    }

    /**
     * 微信支付
     */
    fun depositWxPay(activity: Activity, orderId: String) {
        if (!::msgApi.isInitialized) {
            msgApi = WXAPIFactory.createWXAPI(activity, null)
            msgApi.registerApp("wx_app_id_placeholder")
        }
        // 0 marks a deposit payment for the WeChat callback.
        WXPayEntryActivity.payState = 0
        LiangShiHttp.orderClient.paydeposit(orderId, "2")
            .onRequest({
                if (it != null) {
                    val wxpay = WxPayEntity(
                        it.appid, it.partnerId, it.prepayId, it.`package`,
                        it.nonceStr, it.timeStamp, it.sign
                    )
                    val payReq = wxpay.transformToPayReq()
                    msgApi.sendReq(payReq)
                }
            }, {
                showToast(it.msg)
            })
    }

    /**
     * 补缴 微信支付
     */
    fun disparitWxPay(activity: Activity, orderId: String) {
        if (!::msgApi.isInitialized) {
            msgApi = WXAPIFactory.createWXAPI(activity, null)
            msgApi.registerApp("wx_app_id_placeholder")
        }
        // 1 marks a supplementary payment for the WeChat callback.
        WXPayEntryActivity.payState = 1
        LiangShiHttp.orderClient.payDisparrity(orderId, "2")
            .onRequest({
                if (it != null) {
                    val wxpay = WxPayEntity(
                        it.appid, it.partnerId, it.prepayId, it.`package`,
                        it.nonceStr, it.timeStamp, it.sign
                    )
                    val payReq = wxpay.transformToPayReq()
                    msgApi.sendReq(payReq)
                }
            }, {
                showToast(it.msg)
            })
    }

    /**
     * auth 支付宝授权 结果
     */
    fun authZfb(activity: Activity, params: String) {
        // authV2 blocks, so it runs on a new thread. The whole result map is posted on
        // EVENT_ZFB_AUTH_SUCCESS whatever its status, so the listener must check its contents.
        val authRunnable = Runnable {
            // 构造AuthTask 对象
            val authTask = AuthTask(activity)
            // 调用授权接口，获取授权结果
            val result = authTask.authV2(params, true)
            runOnUIThread {
                LogUtil.e(
                    PayManager::class.java,
                    "result-->" + result.toString()
                )
                LiveEventBus.get<Any>("EVENT_ZFB_AUTH_SUCCESS")
                    .post(result)
            }
        }
        val authThread = Thread(authRunnable)
        authThread.start()
    }

    /**
     * Writes each entry as "key=>value" on its own line. A null bundle yields the text "null", and
     * an empty bundle yields an empty string.
     */
    private fun bundleToString(bundle: Bundle?): String {
        if (bundle == null) {
            return "null"
        }
        val sb = StringBuilder()
        for (key in bundle.keySet()) {
            sb.append(key).append("=>").append(bundle[key]).append("\n")
        }
        return sb.toString()
    }

    /**
     * auth 微信授权 结果
     */
    fun authWx(activity: Activity, params: WxAuthEntity) {
        // If a payment call already created msgApi, params.appid is not registered.
        if (!::msgApi.isInitialized) {
            msgApi = WXAPIFactory.createWXAPI(activity, null)
            msgApi.registerApp(params.appid)
        }
        // scope and state come from the server entity. The authorization answer arrives through
        // WeChat's callback, not as a return value here.
        val req = SendAuth.Req()
        req.scope = params.scope
        req.state = params.state
        msgApi.sendReq(req)
    }

    /**
     * A null message is passed to ToastExt unchanged.
     */
    private fun showToast(content: String?) {
        ToastExt.showShort(content)
    }
}
