/*
 * Declares the Retrofit endpoints for the square section: banners, option lists such as courses,
 * schools and professions, teacher identification and profile, nearby teachers and demands,
 * appointments, student profiles and social search. Each method returns an RxJava Observable of
 * BaseResult, so a request is built from the annotations and sent only when something subscribes.
 * @FormUrlEncoded methods send their @Field pairs, skipping null values, and a key ending in [] is
 * repeated once per list element. @Body methods hand the whole object to the configured converter.
 * Several paths are reused with another HTTP method or response type, so the method chosen decides
 * how the reply is parsed.
 */
package cn.pelrafen.app.util

import cn.pelrafen.app.base.entity.AuthenticationInfoEnity
import cn.pelrafen.app.base.entity.CourseEnity
import cn.pelrafen.app.base.entity.CustomerAppointEnity
import cn.pelrafen.app.base.entity.CustomerSearchTeacherEnity
import cn.pelrafen.app.base.entity.ForumNewEnity
import cn.pelrafen.app.base.entity.LastestCustomerAppointEnity
import cn.pelrafen.app.base.entity.ModifyCourseReqEnity
import cn.pelrafen.app.base.entity.NewsEnity
import cn.pelrafen.app.base.entity.ProDetailEnity
import cn.pelrafen.app.base.entity.ProfessionsEnity
import cn.pelrafen.app.base.entity.SchoolEnity
import cn.pelrafen.app.base.entity.SearchTeacherEnity
import cn.pelrafen.app.base.entity.SquareBannerEntity
import cn.pelrafen.app.base.entity.StudentInfoEnity
import cn.pelrafen.app.base.entity.TeachFormEnity
import cn.pelrafen.app.base.entity.TeacherInfoEnity
import cn.pelrafen.app.base.entity.TeacherListItemEnity
import cn.pelrafen.app.base.entity.TeacherListReqEnity

import com.base.library.base.BaseResult

import io.reactivex.Observable

import java.util.concurrent.CopyOnWriteArrayList

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * 广场api
 */
interface SquareApi {
    /**
     * 广场banner图
     */
    @GET("/market/banners")
    fun getBanners():Observable<BaseResult<List<SquareBannerEntity>>>

    /**
     * 科目
     */
    @GET("/option/courses")
    fun getCourse():Observable<BaseResult<CopyOnWriteArrayList<CourseEnity>>>

    /**
     * Calls the same /option/courses endpoint as getCourse but reads the data as a list of strings
     * instead of CourseEnity objects, so parsing only succeeds if the converter can turn each
     * element of the returned array into a String. Both methods wrap the list in a
     * CopyOnWriteArrayList, which can be iterated while another thread changes it.
     */
    @GET("/option/courses")
    fun getCourseProject():Observable<BaseResult<CopyOnWriteArrayList<String>>>

    /**
     * 全网热搜
     */
    @POST("/forum/recent-posts")
    fun getForumNew():Observable<BaseResult<List<ForumNewEnity>>>

    /**
     * 查询教员详情
     */
    @POST("/teacher/get-info")
    @FormUrlEncoded
    fun queryTeacherInfo(@Field("uid") uid:String):Observable<BaseResult<TeacherListItemEnity>>

    /**
     * 最近上线的老师列表
     */
    @POST("/teacher/latest-publish")
    fun getLastPublishTeacherList():Observable<BaseResult<List<TeacherListItemEnity>>>

    /**
     * 附近老师列表
     */
    @FormUrlEncoded
    @POST("/teacher/latest-nearby")
    fun getNearByTeacherList(@Field("longitude") longitude : Double?,@Field("latitude") latitude : Double? ) : Observable<BaseResult<List<TeacherListItemEnity>>>

    /**
     * 查询用户是否提交认证信息
     */
    @GET("/teacher/identify")
    fun getAuthenticationInfo():Observable<BaseResult<AuthenticationInfoEnity>>

    /**
     * 提交认证信息
     */
    @POST("/teacher/identify")
    fun postAuthenticationInfo(@Body authenticationInfoEnity: AuthenticationInfoEnity):Observable<BaseResult<Any>>

    /**
     * 教师详情
     */
    @GET("/teacher/info")
    fun getTeacherInfo():Observable<BaseResult<TeacherInfoEnity>>

    /**
     * 提交教师详情
     */
    @POST("/teacher/info")
    fun modifyTeacherInfo(@Body teacherInfoEnity: TeacherInfoEnity):Observable<BaseResult<TeacherInfoEnity>>

    /**
     * 教员信息上线的接口
     */
    @POST("/teacher/publish")
    @FormUrlEncoded
    fun publishTeacherInfo(@Field("switch_published_to") switch_published_to:Int):Observable<BaseResult<TeacherInfoEnity>>

    /**
     * 教师列表
     */
    @POST("/teacher/list")
    fun getTeachersList(@Body teacherListReqEnity: TeacherListReqEnity):Observable<BaseResult<List<TeacherListItemEnity>>>

    /**
     * 学校列表
     */
    @GET("/option/schools")
    fun getSchools():Observable<BaseResult<List<SchoolEnity>>>

    /**
     * 专业列表
     */
    @GET("/option/professions")
    fun getProfessions():Observable<BaseResult<List<ProfessionsEnity>>>

    /**
     * 专业详情
     */
    @POST("/option/pro-details")
    @FormUrlEncoded
    fun getProDetails(@Field("profession") profession:String):Observable<BaseResult<ProDetailEnity>>

    /**
     * 获取最新客户预约表单
     */
    @POST("/server-appoint/last-info")
    fun getLastestCustomerAppoint():Observable<BaseResult<LastestCustomerAppointEnity>>

    /**
     * 用户承载的科目列表
     */
    @GET("/option/courses-filter")
    fun getCourseBySort():Observable<BaseResult<CopyOnWriteArrayList<CourseEnity>>>

    /**
     * 更新和提交教员的科目列表的接口
     */
    @POST("/teacher/course")
    fun modifyCourse(@Body modifyCourseReqEnity: ModifyCourseReqEnity):Observable<BaseResult<Any>>

    /**
     * 授课形式
     */
    @GET("/option/teach-forms")
    fun getTeachForms():Observable<BaseResult<List<TeachFormEnity>>>

    /**
     * 发送客户预约表单反馈到服务器
     */
    @POST("/server-appoint/send")
    fun sendAppointToCustomer(@Body customerAppointEnity:CustomerAppointEnity):Observable<BaseResult<Any>>

    /**
     * 查询我的需求
     */
    @POST("/server-appoint/list")
    fun getMyDemandList():Observable<BaseResult<List<CustomerAppointEnity>>>

    /**
     * 查询附近需求
     */
    @FormUrlEncoded
    @POST("/server-appoint/nearby")
    fun getNearDemandList(@Field("city") city:String?,
                          @Field("longitude") longitude : Double?,
                          @Field("latitude") latitude : Double? ):Observable<BaseResult<List<CustomerAppointEnity>>>

    /**
     * 家长找老师
     */
    @FormUrlEncoded
    @POST("/server-appoint/search-teacher")
    fun searchTeacherByCustomer(@Field("city") city:String?,
                                @Field("longitude") longitude : Double?,
                                @Field("latitude") latitude : Double?,
                                @Field("filter_course[]") filter_course: List<String>?,
                                @Field("filter_gender") filter_gender :Int?,
                                @Field("filter_pro[]") filter_pro : List<Int>?,
                                @Field("filter_form[]") filter_form : List<Int>?):Observable<BaseResult<CustomerSearchTeacherEnity>>

    /**
     * 家长服务器接通电话，通知接通双方
     */
    @POST("/server-appoint/take")
    @FormUrlEncoded
    fun checkAppoint(@Field("aid") aid:Int):Observable<BaseResult<Any>>

    /**
     * 家长找老师消息发送到服务器
     */
    @POST("/server-appoint/appoint-teacher")
    @FormUrlEncoded
    fun sendMsgByServer(@Field("guid") guid:String?,@Field("tuids[]") tuids: List<String>):Observable<BaseResult<Any>>

    /**
     * 新闻资讯头条
     */
    @GET("/market/express-news")
    fun getNews():Observable<BaseResult<MutableList<NewsEnity>>>

    /**
     * 创建或更新学生资料
     */
    @POST("/student/update-info")
    fun addOrModifyStudentInfo(@Body studentInfoEnity: StudentInfoEnity):Observable<BaseResult<StudentInfoEnity>>

    /**
     * 查询学生信息
     */
    @FormUrlEncoded
    @POST(" /student/get-info")
    fun getStudentInfoByTeacher(@Field("uid") guid:Int):Observable<BaseResult<StudentInfoEnity>>

    /**
     * 查询最近的学生信息
     */
    @FormUrlEncoded
    @POST("/student/get-latest-info")
    fun getLastestStudentInfo(@Field("tuid") tuid:Int):Observable<BaseResult<StudentInfoEnity>>

    /**
     * 从预约中查询个人资料
     */
    @FormUrlEncoded
    @POST("/student/get-latest-info")
    fun getLastestStudentInfoByAppint(@Field("tuid") tuid:Int):Observable<BaseResult<CustomerAppointEnity>>

    /**
     * 更新个人资料
     */
    @POST("/student/update-info")
    fun updateStudentInfo(@Body studentInfoEnity: CustomerAppointEnity):Observable<BaseResult<CustomerAppointEnity>>

    /**
     * 发单人查询单详情
     */
    @FormUrlEncoded
    @POST("/server-appoint/detail")
    fun getAppointDetail(@Field("id") id:Int?):Observable<BaseResult<CustomerAppointEnity>>

    /**
     * 取消需求
     */
    @FormUrlEncoded
    @POST("/server-appoint/cancel")
    fun cancelAppoint(@Field("id") id:Int?):Observable<BaseResult<Any>>

    /**
     * 刷新教员信息的置顶时间
     */
    @POST("/teacher/refresh-publish")
    fun updatepublishTeacherInfo():Observable<BaseResult<TeacherInfoEnity>>


    /**
     * 对家长预约
     */
    @FormUrlEncoded
    @POST(" /order/appoint")
    fun orderAppoint(@Field("uid") uid:Int):Observable<BaseResult<Any>>


    /**
     * 附近社交方式
     */
    @FormUrlEncoded
    @POST("/social/nearby")
    fun getSocialNearBy(@Field("distance") distance : Number,
                        @Field("length") length:Int,
                        @Field("longitude") longitude : Double?,
                        @Field("latitude") latitude : Double? ):Observable<BaseResult<List<SearchTeacherEnity>>>

}
