/*
 * Declares the backend's REST calls as a Retrofit interface, whose implementation LiangShiHttp
 * obtains from HttpManager.creatApi and keeps as CLIENT. Each method maps to one request and
 * returns an RxJava Observable wrapping a BaseResult envelope; with the standard RxJava call
 * adapter nothing is sent until the Observable is subscribed. Form endpoints build their bodies
 * from @Field arguments, where Retrofit leaves out any null value and expands a list into repeated
 * fields. Several setters post to /user, each carrying only its own fields.
 */
package cn.pelrafen.app.util

import cn.pelrafen.app.base.entity.AcitivitiesEnity
import cn.pelrafen.app.base.entity.AppUpdateEntity
import cn.pelrafen.app.base.entity.BalanceEnity
import cn.pelrafen.app.base.entity.ChatUserInfoEntity
import cn.pelrafen.app.base.entity.CircleMsgEntity
import cn.pelrafen.app.base.entity.CircleMsgReplyEntity
import cn.pelrafen.app.base.entity.CircleMsgVoteEntity
import cn.pelrafen.app.base.entity.CouponEnity
import cn.pelrafen.app.base.entity.FollowResultEntity
import cn.pelrafen.app.base.entity.InviteItemEntity
import cn.pelrafen.app.base.entity.LikeResult
import cn.pelrafen.app.base.entity.LoginEntity
import cn.pelrafen.app.base.entity.MemberGoodsEnity
import cn.pelrafen.app.base.entity.MemberInfoEnity
import cn.pelrafen.app.base.entity.MsgNotifyEntity
import cn.pelrafen.app.base.entity.SearchTeacherEnity
import cn.pelrafen.app.base.entity.SettingsInfoEntity
import cn.pelrafen.app.base.entity.UserEntity
import cn.pelrafen.app.base.entity.WithDrawAuthReq
import cn.pelrafen.app.base.entity.WithDrawAuthenticationEnity
import cn.pelrafen.app.base.entity.WithDrawConfigEnity
import cn.pelrafen.app.base.entity.WithDrawRecordEnity
import com.base.library.base.BaseResult
import io.reactivex.Observable
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface LiangshiApi {
    /**
     * Paths start with a slash, so Retrofit resolves them from the host root and drops any path
     * segment in the configured base URL.
     */
    @GET("/user")
    fun getUser(): Observable<BaseResult<UserEntity>>


    /**
     * Sends the same GET /user request as getUser and yields the same entity type.
     */
    @GET("/user")
    fun getUserInfo(): Observable<BaseResult<UserEntity>>


    @GET("/app/check-update")
    fun checkUpdate(): Observable<BaseResult<AppUpdateEntity>>

    @GET("/user/activities")
    fun getActivities(): Observable<BaseResult<AcitivitiesEnity>>

    /**
     * Paging is sent as page and length form fields in a POST body rather than as query
     * parameters; the same pair recurs in the list endpoints below.
     */
    @FormUrlEncoded
    @POST("/user/invitees")
    fun getInvitedList(
        @Field("page") page: Int,
        @Field("length") length: Int
    ): Observable<BaseResult<List<InviteItemEntity>>>

    @GET("/user/coupon-list")
    fun getCouponList(): Observable<BaseResult<List<CouponEnity>>>

    @FormUrlEncoded
    @POST("/user/receive-coupon")
    fun obtainCoupon(
        @Field("id") id: Int
    ): Observable<BaseResult<String>>

    @GET("/member/goods")
    fun getMemberGoodsList(): Observable<BaseResult<List<MemberGoodsEnity>>>

    /**
     * A null coupon_id is left out of the form, so the request then carries only type.
     */
    @FormUrlEncoded
    @POST("/member/buy")
    fun payWithCoupon(
        @Field("type") type: Int,
        @Field("coupon_id") coupon_id: Int?
    ): Observable<BaseResult<String>>

    @GET("/user/member-info")
    fun getMemberInfo(): Observable<BaseResult<MemberInfoEnity>>

    /**
     * encoded = true inserts type into the path unescaped, so a value such as a/b adds a path
     * segment instead of becoming a%2Fb; each params entry becomes one more form field.
     */
    @FormUrlEncoded
    @POST("/login/{type}")
    fun login(
        @Path(
            value = "type",
            encoded = true
        ) type: String, @FieldMap params: Map<String, String>
    ): Observable<BaseResult<LoginEntity>>

    /**
     * Only the phone number is sent, and the payload is typed Any rather than mapped to an entity.
     */
    @FormUrlEncoded
    @POST("/sms/login")
    fun sendSms(@Field("phone") phone: String): Observable<BaseResult<Any>>

    @FormUrlEncoded
    @POST("/login/mobile")
    fun loginMobile(@Field("access_token") access_token: String): Observable<BaseResult<LoginEntity>>

    /**
     * The token argument travels under the form name code, not token.
     */
    @FormUrlEncoded
    @POST("/login/sms")
    fun checkSms(
        @Field("phone") phone: String,
        @Field("code") token: String
    ): Observable<BaseResult<LoginEntity>>


    @FormUrlEncoded
    @POST("/user/bind-phone")
    fun checkBindSms(
        @Field("phone") phone: String,
        @Field("token") token: String
    ): Observable<BaseResult<LoginEntity>>


    @FormUrlEncoded
    @POST("/sms/bind-phone")
    fun sendBindSms(@Field("phone") phone: String): Observable<BaseResult<Any>>

    /**
     * Each Part carries its own name. Each labels entry becomes
     * a separate part, and an empty list adds none.
     */
    @Multipart
    @POST("/user")
    fun modifyUser(
        @Part identity: MultipartBody.Part?,
        @Part nickname: MultipartBody.Part?,
        @Part gender: MultipartBody.Part?,
        @Part age: MultipartBody.Part?,
        @Part avatar: MultipartBody.Part?,
        @Part cover: MultipartBody.Part?,
        @Part labels: MutableList<MultipartBody.Part>,
        @Part brief: MultipartBody.Part?,
        @Part invite_by_code: MultipartBody.Part?
    ): Observable<BaseResult<UserEntity>>


    @GET("/option/labels")
    fun getUserLabels(): Observable<BaseResult<List<String>>>

    /**
     * Posts only label parts to the same /user path as modifyUser; an empty list leaves the
     * multipart body with no parts, which OkHttp rejects when the request is built.
     */
    @Multipart
    @POST("/user")
    fun postUserLabels(@Part labels: MutableList<MultipartBody.Part>): Observable<BaseResult<Any>>


    /**
     * Null city, latitude or longitude values are dropped, so passing all three as null posts an
     * empty form.
     */
    @FormUrlEncoded
    @POST("/user")
    fun saveUserLocation(
        @Field("city") city: String?,
        @Field("latitude") latitude: Double?,
        @Field("longitude") longitude: Double?
    ): Observable<BaseResult<UserEntity>>


    /**
     * length defaults to 20 but sits before required parameters, so a Kotlin caller that skips it
     * must pass filter and the rest by name; Java callers pass every argument.
     */
    @FormUrlEncoded
    @POST("/circle/messages")
    fun requestDynamic(
        @Field("page") page: Int,
        @Field("length") length: Int = 20,
        @Field("filter") filter: String,
        @Field("city") city: String?,
        @Field("longitude") longitude: Double?,
        @Field("latitude") latitude: Double?
    ): Observable<BaseResult<List<CircleMsgEntity>>>


    /**
     * The uid argument is sent as accid, and a null roomid is omitted.
     */
    @FormUrlEncoded
    @POST("/social/user-info-accid")
    fun getUserInfoByAccId(@Field("accid") uid: String, @Field("roomid") roomid: Int?): Observable<BaseResult<UserEntity>>

    @FormUrlEncoded
    @POST("/social/user-info")
    fun onUserPersona(@Field("uid") uid: String): Observable<BaseResult<UserEntity>>


    @FormUrlEncoded
    @POST("/social/follow-switch")
    fun onFollowUser(@Field("uid") uid: String): Observable<BaseResult<FollowResultEntity>>

    @FormUrlEncoded
    @POST("/social/block")
    fun socialBlock(@Field("uid") uid: String): Observable<BaseResult<Any>>

    @FormUrlEncoded
    @POST("/social/cancel-block")
    fun socialCancelBlock(@Field("uid") uid: String): Observable<BaseResult<Any>>


    @FormUrlEncoded
    @POST("/social/contact")
    fun addContact(@Field("uid") uid: Int): Observable<BaseResult<Any>>

    @FormUrlEncoded
    @POST("/mine/followed-list")
    fun onFollowedList(@Field("page") page: Int, @Field("length") length: Int): Observable<BaseResult<List<ChatUserInfoEntity>>>

    @FormUrlEncoded
    @POST("/mine/visitor-list")
    fun getVistorList(@Field("page") page: Int, @Field("length") length: Int): Observable<BaseResult<List<ChatUserInfoEntity>>>

    @FormUrlEncoded
    @POST("/mine/contact-list")
    fun getContactList(@Field("page") page: Int, @Field("length") length: Int): Observable<BaseResult<List<ChatUserInfoEntity>>>

    @FormUrlEncoded
    @POST("/mine/follower-list")
    fun onFollowerList(@Field("page") page: Int, @Field("length") length: Int): Observable<BaseResult<List<ChatUserInfoEntity>>>

    /**
     * Posts to the same follower-list path as onFollowerList, adding uid to the form beside page
     * and length.
     */
    @FormUrlEncoded
    @POST("/mine/follower-list")
    fun onOtherFollowedList(
        @Field("uid") uid: String,
        @Field("page") page: Int,
        @Field("length") length: Int
    ): Observable<BaseResult<List<ChatUserInfoEntity>>>

    @FormUrlEncoded
    @POST("/private-room/accept-apply")
    fun onAcceptApply(@Field("apply_id") apply_id: Int, @Field("notification_id") notification_id: Int): Observable<BaseResult<Any>>

    @FormUrlEncoded
    @POST("/private-room/accept-invite")
    fun onAcceptInvite(@Field("invite_id") invite_id: Int): Observable<BaseResult<Any>>

    @FormUrlEncoded
    @POST("/msg/notifications")
    fun msgNotify(@Field("page") page: Int, @Field("length") length: Int): Observable<BaseResult<List<MsgNotifyEntity>>>


    /**
     * Every argument is nullable and omitted when null, so a call with all nulls posts an empty
     * form.
     */
    @FormUrlEncoded
    @POST("/teacher/search")
    fun searchTeacher(
        @Field("keyword") keyword: String?,
        @Field("page") page: Int?,
        @Field("length") length: Int?,
        @Field("longitude") longitude: Double?,
        @Field("latitude") latitude: Double?
    ): Observable<BaseResult<List<SearchTeacherEnity>>>


    /**
     * Each images entry becomes its own images[] field, so two strings a and b give
     * images[]=a&images[]=b; an empty list sends no images field.
     */
    @FormUrlEncoded
    @POST("/circle/publish-message")
    fun publishDynamic(
        @Field("message") message: String?,
        @Field("images[]") images: ArrayList<String>,
        @Field("city") city: String?,
        @Field("longitude") longitude: Double?,
        @Field("latitude") latitude: Double?
    ): Observable<BaseResult<Any>>


    @FormUrlEncoded
    @POST("/circle/delete-message")
    fun delMsg(@Field("id") id: Int): Observable<BaseResult<Any>>

    /**
     * Any null among muid, mid, type and reason is dropped from the form.
     */
    @FormUrlEncoded
    @POST("/circle/appeal")
    fun reportDynamic(
        @Field("muid") muid: Int?,
        @Field("mid") mid: Int?,
        @Field("type") type: Int?,
        @Field("reason") reason: String?
    ): Observable<BaseResult<Any>>


    /**
     * The id argument travels as mid here and as rid in likeReply.
     */
    @FormUrlEncoded
    @POST("/circle/like-message")
    fun likeMsg(@Field("mid") id: Int): Observable<BaseResult<LikeResult>>

    @FormUrlEncoded
    @POST("/circle/like-reply")
    fun likeReply(@Field("rid") id: Int): Observable<BaseResult<LikeResult>>

    /**
     * With the defaults page 1 and length 9999, a Kotlin call passing only mid asks for up to 9999
     * replies in a single page.
     */
    @FormUrlEncoded
    @POST("/circle/replies")
    fun getReplyList(
        @Field("mid") mid: Int,
        @Field("page") page: Int = 1,
        @Field("length") length: Int = 9999
    ): Observable<BaseResult<List<CircleMsgReplyEntity>>>

    /**
     * length defaults to 30; as in requestDynamic, uid must be named when length is skipped.
     */
    @FormUrlEncoded
    @POST("/circle/user-messages")
    fun requestDynamicByUserId(
        @Field("page") page: Int,
        @Field("length") length: Int = 30,
        @Field("uid") uid: Int
    ): Observable<BaseResult<List<CircleMsgEntity>>>

    /**
     * to_uid defaults to null and is then left out of the form.
     */
    @FormUrlEncoded
    @POST("/circle/publish-reply")
    fun sendReply(
        @Field("mid") mid: Int,
        @Field("message") message: String,
        @Field("to_uid") to_uid: Int? = null
    ): Observable<BaseResult<CircleMsgReplyEntity>>

    @FormUrlEncoded
    @POST("/circle/delete-reply")
    fun delReply(@Field("id") id: Int): Observable<BaseResult<CircleMsgEntity>>

    @FormUrlEncoded
    @POST(" /user/complaint")
    fun reportUser(@Field("tuid") tuid: String, @Field("reason") reason: String): Observable<BaseResult<Any>>


    @FormUrlEncoded
    @POST("/circle/agree-apply")
    fun doCircleAgreeApply(@Field("aid") aid: Int): Observable<BaseResult<Any>>


    /**
     * Has no parameters, so Retrofit sends this POST with an empty body; delteAuth and userDestroy
     * behave the same way.
     */
    @POST("/logout")
    fun logout(): Observable<BaseResult<Any>>


    @GET("/withdrawal/balance")
    fun getBalance(): Observable<BaseResult<BalanceEnity>>

    /**
     * A Kotlin caller that omits length gets 30 records per page.
     */
    @FormUrlEncoded
    @POST("/withdrawal/balance-log")
    fun getWithDrawRecordList(@Field("page") page: Int, @Field("length") length: Int = 30): Observable<BaseResult<List<WithDrawRecordEnity>>>

    @GET("/withdrawal/get-auth")
    fun getWithDrawAuth(): Observable<BaseResult<WithDrawAuthenticationEnity>>


    /**
     * Not form-encoded: the whole WithDrawAuthReq is serialized as the body by the converter
     * registered on the Retrofit instance.
     */
    @POST("/withdrawal/submit-auth")
    fun submitAuth(@Body withDrawAuthReq: WithDrawAuthReq): Observable<BaseResult<Any>>


    /**
     * Under the default string conversion, amount is sent via toString, so an Int 10 sends 10 and
     * a Double 10.0 sends 10.0; a null pay_type is left out.
     */
    @FormUrlEncoded
    @POST("/withdrawal/submit")
    fun withDrawSubmit(
        @Field("pay_type") pay_type: Int?,
        @Field("account") account: String, @Field("amount") amount: Number
    ): Observable<BaseResult<String>>

    @POST("/withdrawal/delete-auth")
    fun delteAuth(): Observable<BaseResult<Any>>

    @GET("/withdrawal/ali-auth-url")
    fun getZhifuBaoAuth(): Observable<BaseResult<String>>


    @GET("/app/config")
    fun queryWithDrawConfig(): Observable<BaseResult<WithDrawConfigEnity>>


    @GET("/mine/settings")
    fun getSettingsInfo(): Observable<BaseResult<SettingsInfoEntity>>

    /**
     * The same path serves reads through GET in getSettingsInfo and writes through POST here.
     */
    @FormUrlEncoded
    @POST("/mine/settings")
    fun setSettings(@Field("show_current_room") show_current_room: Int): Observable<BaseResult<SettingsInfoEntity>>


    @FormUrlEncoded
    @POST("/mine/user-motto")
    fun userMotto(@Field("motto") motto: String): Observable<BaseResult<Any>>


    /**
     * Each of these /user setters posts one form field and returns a UserEntity.
     */
    @FormUrlEncoded
    @POST("/user")
    fun modifyNearBySms(@Field("nearby_sms") nearby_sms: Int): Observable<BaseResult<UserEntity>>

    /**
     * The nearby_smg argument is sent under the field name nearby_msg.
     */
    @FormUrlEncoded
    @POST("/user")
    fun modifyNearByMsg(@Field("nearby_msg") nearby_smg: Int): Observable<BaseResult<UserEntity>>

    @FormUrlEncoded
    @POST("/user")
    fun modifyAppointSms(@Field("appoint_sms") appoint_sms: Int): Observable<BaseResult<UserEntity>>

    @FormUrlEncoded
    @POST("/user")
    fun modifyNearBy(@Field("show_nearby") show_nearby: Int): Observable<BaseResult<UserEntity>>

    @FormUrlEncoded
    @POST("/user")
    fun modifyOnSite(@Field("show_on_site") show_on_site: Int): Observable<BaseResult<UserEntity>>


    @POST("/user/destroy")
    fun userDestroy(): Observable<BaseResult<Any>>


    @FormUrlEncoded
    @POST("/mine/block-self")
    fun checkoutBlockSelf(@Field("accid") accid: String): Observable<BaseResult<Any>>


    /**
     * Each id in item_id becomes a separate item_ids[] field beside cid and mid, so [3, 5] gives
     * item_ids[]=3&item_ids[]=5; an empty list sends none.
     */
    @FormUrlEncoded
    @POST("/circle/vote-multi-item")
    fun doVoteCircleMulti(
        @Field("cid") cid: Int, @Field("mid") mid: Int,
        @Field("item_ids[]") item_id: List<Int>

    ): Observable<BaseResult<CircleMsgVoteEntity>>

}
