package cn.pelrafen.app.util

import cn.pelrafen.app.base.entity.BlackListMem
import cn.pelrafen.app.base.entity.CheckRefundLimitEnity
import cn.pelrafen.app.base.entity.OrderCommentEnity
import cn.pelrafen.app.base.entity.OrderDataEnity
import cn.pelrafen.app.base.entity.PayParamsEnity

import com.base.library.base.BaseResult

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * @description 订单接口
 */
interface OrderApi {
    /**
     * 获取个人订单列表
     */
    @POST(" /order/list")
    @FormUrlEncoded
    fun getOrderList(@Field("page") page:Int,@Field("length") length:Int):Observable<BaseResult<List<OrderDataEnity>>>

    /**
     * 获取最新订单数据
     */
    @POST("/order/latest")
    @FormUrlEncoded
    fun getLastOrder(@Field("uid") uid:String):Observable<BaseResult<OrderDataEnity>>

    /**
     * 订单黑名单
     */
    @POST("/blacklist/list")
    fun getBlackList():Observable<BaseResult<List<BlackListMem>>>

    /**
     * 添加黑名单
     */
    @POST("/blacklist/add")
    @FormUrlEncoded
    fun addBlackToServer(@Field("uid") uid:Int):Observable<BaseResult<Any>>

    /**
     * 删除黑名单
     */
    @POST("/blacklist/del")
    @FormUrlEncoded
    fun deleteBackFromSever(@Field("uid") uid:Int):Observable<BaseResult<Any>>

    /**
     * 取消订单
     */
    @POST("/order/cancel")
    @FormUrlEncoded
    fun cancleOrder(@Field("oid") oid:String):Observable<BaseResult<OrderDataEnity>>

    /**
     * 订单评价
     */
    @POST("/order/get-comment-info")
    @FormUrlEncoded
    fun getCommentInfo(@Field("uid") uid:String):Observable<BaseResult<OrderCommentEnity>>

    /**
     * 教员评家长
     */
    @POST("/order/teacher-comment")
    @FormUrlEncoded
    fun teacherComment(@Field("oid") oid:String,@Field("guardian_star") guardian_star:String):Observable<BaseResult<Any>>

    /**
     * 教员跳过评价
     */
    @POST("/order/teacher-skip-comment")
    @FormUrlEncoded
    fun teacherSkipComment(@Field("oid") oid:String):Observable<BaseResult<Any>>

    /**
     * 监护人评价教员
     */
    @POST("/order/guardian-comment")
    @FormUrlEncoded
    fun guandianComment(@Field("oid") oid:String,@Field("teacher_star") teacher_star:String,
        @Field("teacher_labels[]") teacher_labels:List<String>):Observable<BaseResult<Any>>

    /**
     * 监护人跳过评价
     */
    @POST("/order/guardian-skip-comment")
    @FormUrlEncoded
    fun gurddianSkipComment(@Field("oid") oid:String):Observable<BaseResult<Any>>

    /**
     * 绑定定金
     */
    @POST("/order/deposit")
    @FormUrlEncoded
    fun setDeposit(@Field("guid") uid:String,@Field("deposit") deposit:Int, @Field("teach_at") teach_at:String):Observable<BaseResult<OrderDataEnity>>

    /**
     * 申请退单
     */
    @POST(" /order/apply")
    @FormUrlEncoded
    fun orderApply(@Field("oid") oid:String,@Field("reason") reason:String,
                   @Field("guardian_name") guardian_name:String,@Field("guardian_phone") guardian_phone:String):Observable<BaseResult<OrderDataEnity>>
    /**
     * 同意退单
     */
    @POST("/order/refund")
    @FormUrlEncoded
    fun agreeOrderRefund(@Field("oid") oid:String):Observable<BaseResult<OrderDataEnity>>

    /**
     * 发起申诉
     */
    @POST("/order/appeal")
    @FormUrlEncoded
    fun orderAppeal(@Field("oid") oid:String,@Field("teacher_name") teacher_name:String,@Field("teacher_phone") teacher_phone:String):Observable<BaseResult<OrderDataEnity>>

    /**
     * 查询申请退单次数
     */
    @POST("/order/check-apply-limit")
    fun checkapplylimit():Observable<BaseResult<CheckRefundLimitEnity>>

    /**
     * 家长摘单
     */
    @POST("/order/complete")
    @FormUrlEncoded
    fun parentCompleteOrder(@Field("oid") oid:String):Observable<BaseResult<OrderDataEnity>>

    /**
     * 支付尾款
     */
    @POST("/pay/disparity")
    @FormUrlEncoded
    fun payDisparrity(@Field("oid") oid:String,@Field("pay_type") pay_type:String):Observable<BaseResult<PayParamsEnity>>

    /**
     * 确定费用未变动
     */
    @POST("/order/confirm-fee-unchanged")
    @FormUrlEncoded
    fun confirmFeeNoChange(@Field("oid") oid:String,):Observable<BaseResult<OrderDataEnity>>

    /**
     * 修改费用
     */
    @POST("/order/confirm-change-fee")
    @FormUrlEncoded
    fun confirmChangeFee(@Field("oid") oid:String,@Field("fee") fee:Int):Observable<BaseResult<OrderDataEnity>>

    /**
     * 确认退定金
     */
    @POST("/order/confirm-refund-deposit")
    @FormUrlEncoded
    fun confirmRefundDeposit(@Field("oid") oid:String):Observable<BaseResult<OrderDataEnity>>

    /**
     * 会员购买
     */
    @POST("/member/buy")
    @FormUrlEncoded
    fun payMember(@Field("type") type:Int,@Field("pay_type") pay_type:Int,@Field("coupon_id") coupon_id:Int?):Observable<BaseResult<PayParamsEnity>>

    /**
     * 支付定金
     */
    @POST("/pay/deposit")
    @FormUrlEncoded
    fun paydeposit(@Field("oid") oid:String,@Field("pay_type") pay_type:String):Observable<BaseResult<PayParamsEnity>>

}
