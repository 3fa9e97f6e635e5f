/*
 * Retrofit declarations for forum and forum-admin endpoints. Each call returns an RxJava
 * Observable that emits the server's BaseResult wrapper, and nothing is sent until it is
 * subscribed. All but the category list are form-encoded POSTs.
 */
package cn.pelrafen.app.util

import cn.pelrafen.app.base.entity.ForumCategoryEnity
import cn.pelrafen.app.base.entity.ForumEntiy
import cn.pelrafen.app.base.entity.ForumReplyEntiy
import cn.pelrafen.app.base.entity.LikeResultEnity
import cn.pelrafen.app.base.entity.ReplyDelResult
import com.base.library.base.BaseResult
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface ForumApi {
    /**
     * The only GET, and it takes no parameters.
     */
    @GET("/forum/message-cates")
    fun getForumCategoryEnityList(): Observable<BaseResult<List<ForumCategoryEnity>>>

    /**
     * Retrofit leaves out any null field, so city and coordinates may be omitted.
     */
    @FormUrlEncoded
    @POST("/forum/messages")
    fun getForumEnityListByParams(
        @Field("cate") cate: Int,
        @Field("page") page: Int,
        @Field("length") length: Int,
        @Field("city") city: String?,
        @Field("longitude") longitude: Double?,
        @Field("latitude") latitude: Double?
    ): Observable<BaseResult<List<ForumEntiy>>>

    /**
     * Lists the posts of one user, paged by page and length.
     */
    @FormUrlEncoded
    @POST("/forum/user-messages")
    fun getForumEnityListByUid(
        @Field("uid") uid: Int,
        @Field("page") page: Int,
        @Field("length") length: Int
    ): Observable<BaseResult<List<ForumEntiy>>>

    /**
     * Post ids are Long here and in the like and delete calls, but Int in the reply, admin and
     * edit calls.
     */
    @FormUrlEncoded
    @POST("/forum/message")
    fun getForumDetail(@Field("mid") mid: Long): Observable<BaseResult<ForumEntiy>>

    @FormUrlEncoded
    @POST("/forum/replies")
    fun getReplyList(
        @Field("mid") mid: Int,
        @Field("page") page: Int,
        @Field("length") length: Int
    ): Observable<BaseResult<List<ForumReplyEntiy>>>

    @FormUrlEncoded
    @POST("/forum/like-message")
    fun likeOrUnLikeForum(@Field("mid") mid: Long): Observable<BaseResult<LikeResultEnity>>

    /**
     * The Kotlin parameter is named mid, yet it is sent as the rid field.
     */
    @FormUrlEncoded
    @POST("/forum/like-reply")
    fun likeOrUnLikeReply(@Field("rid") mid: Int): Observable<BaseResult<LikeResultEnity>>

    @FormUrlEncoded
    @POST("/forum/delete-message")
    fun delteForum(@Field("id") id: Long): Observable<BaseResult<Any>>

    /**
     * Admin removal: delete_type and forbid_dur travel as integers whose meaning the server
     * defines.
     */
    @FormUrlEncoded
    @POST("/admin/del-forum-message")
    fun delAndMute(
        @Field("id") id: Int,
        @Field("delete_type") delete_type: Int,
        @Field("forbid_dur") forbid_dur: Int
    ): Observable<BaseResult<Any>>

    @FormUrlEncoded
    @POST("/admin/top-forum-message")
    fun topAndGood(
        @Field("id") id: Int,
        @Field("top") top: Int,
        @Field("sticky") sticky: Int
    ): Observable<BaseResult<Any>>

    /**
     * For a list, Retrofit repeats the images[] field once per element; a null list sends none.
     */
    @FormUrlEncoded
    @POST("/forum/publish-message")
    fun publishForum(
        @Field("cate") cate: Int,
        @Field("title") title: String?,
        @Field("message") message: String?,
        @Field("images[]") images: java.util.ArrayList<String>?,
        @Field("city") city: String?,
        @Field("longitude") longitude: Double?,
        @Field("latitude") latitude: Double?
    ): Observable<BaseResult<Any>>

    /**
     * A null to_uid is left out of the form.
     */
    @FormUrlEncoded
    @POST("/forum/publish-reply")
    fun publishReply(
        @Field("mid") mid: Int,
        @Field("message") message: String?,
        @Field("to_uid") to_uid: Int?
    ): Observable<BaseResult<ForumReplyEntiy>>

    /**
     * Sends the same fields as publishing, plus the post id.
     */
    @FormUrlEncoded
    @POST("/forum/edit-message")
    fun eidteForum(
        @Field("id") id: Int,
        @Field("cate") cate: Int,
        @Field("title") title: String?,
        @Field("message") message: String?,
        @Field("images[]") images: java.util.ArrayList<String>?,
        @Field("city") city: String?,
        @Field("longitude") longitude: Double?,
        @Field("latitude") latitude: Double?
    ): Observable<BaseResult<Any>>

    /**
     * Unlike delteForum, the reply delete returns a ReplyDelResult body.
     */
    @FormUrlEncoded
    @POST("/forum/delete-reply")
    fun deleteReply(@Field("id") id: Int): Observable<BaseResult<ReplyDelResult>>
}
