/*
 * Wraps calls on the LiangShiHttp clients (squareClient for most, CLIENT for a few) and
 * republishes each response through a MutableLiveData field that screens observe. Control runs
 * from a public method to an Rx request, then into either onRequest from the base library or a
 * dedicated subscriber object, and only that callback path writes the field. Nearly every call
 * passes onRequest the same arguments (this, false, null, true) plus a lambda; publishTeacherInfo
 * and loadDynamic instead pass true and a LiveData, and four methods bypass onRequest with
 * RxUtil.schedule() and their own subscriber classes. The class keeps no state besides these
 * fields, and no method depends on another having run first.
 */
package cn.pelrafen.app.vm

import androidx.lifecycle.MutableLiveData

import cn.pelrafen.app.base.entity.AcitivitiesEnity
import cn.pelrafen.app.base.entity.AuthenticationInfoEnity
import cn.pelrafen.app.base.entity.CircleMsgEntity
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
import cn.pelrafen.app.util.LiangShiHttp

import com.base.library.base.BaseViewModel
import com.base.library.base.onRequest
import com.base.library.util.RxUtil

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Each query starts a request and returns a LiveData field that is set only inside the request's
 * callback, so on return it may still hold an earlier result. Several methods share one field, and
 * whichever callback runs last overwrites it.
 */
class SquareVM : BaseViewModel() {

    /**
     * 新闻
     */
    val liveDataNewsEnity = MutableLiveData<List<NewsEnity>>()

    /**
     * 获取附近的人
     */
    val liveNearByEnity = MutableLiveData<List<SearchTeacherEnity>>()

    /**
     * 获取帖子列表
     */
    val forumNewByEnity = MutableLiveData<List<ForumNewEnity>>()

    /**
     * 获取上新老师
     */
    val lastPublishTeacherListItemEnity = MutableLiveData<List<TeacherListItemEnity>>()

    /**
     * 轮播图
     */
    val liveDataBannersEnity = MutableLiveData<List<SquareBannerEntity>>();

    /**
     * 获取职业
     */
    val liveDataProfessionsEnity = MutableLiveData<List<ProfessionsEnity>>();

    /**
     * 获取学校
     */
    val liveDataSchoolEnity = MutableLiveData<List<SchoolEnity>>();

    /**
     * 获取科目
     */
    val liveDataCourseEnity = MutableLiveData<CopyOnWriteArrayList<CourseEnity>>();

    /**
     * 获取科目
     */
    val liveDataCourseProjectEnity = MutableLiveData<CopyOnWriteArrayList<String>>();

    /**
     * 教学形式
     */
    val liveDataTeacherFormsEnity = MutableLiveData<List<TeachFormEnity>>();

    /**
     * 职业详情
     */
    val liveDataProDetailEnity = MutableLiveData<ProDetailEnity>();

    /**
     * 个人主页数据
     */
    val liveDataTeacherInfoEnity = MutableLiveData<TeacherInfoEnity>();

    /**
     * 个人主页数据
     */
    val liveDatapublishTeacherInfoEnity = MutableLiveData<TeacherInfoEnity>();
    /**
     * 修改个人信息返回的数据
     */
    val saveliveDataTeacherInfoEnity = MutableLiveData<TeacherInfoEnity>()

    /**
     * 修改课程
     */
    val liveDataModifyCourse = MutableLiveData<Any>();

    /**
     * 老师列表
     */
    val liveDataTeacherListEnity = MutableLiveData<List<TeacherListItemEnity>>();
    /**
     * 老师搜索列表
     */
    val liveDataTeacherSearchEnity = MutableLiveData<List<SearchTeacherEnity>>();


    /**
     * 老师基本信息
     */
    val liveDataTeacherListItemEnity = MutableLiveData<TeacherListItemEnity>();

    /**
     * 最近添加的学生信息
     */
    val liveDataStudentInfoEnity = MutableLiveData<StudentInfoEnity>();

    /**
     * 约课记录
     */
    val liveDataCustmerInfoEnity = MutableLiveData<CustomerAppointEnity>();

    /**
     * 触发某个操作数据
     */
    val liveDataAny = MutableLiveData<Any>();


    /**
     * 认证信息
     */
    val liveDataAuthenticationInfoEnity = MutableLiveData<AuthenticationInfoEnity>();

    /**
     * 获取活动
     */
    val liveDataAcitivitiesEnity = MutableLiveData<AcitivitiesEnity>()

    /**
     * 获取优惠卷
     */
    val liveDataObtainCouponEnity = MutableLiveData<String>()

    /**
     * 获取最新预约信息
     */
    val liveDataLastestCustomerAppointEnity = MutableLiveData<LastestCustomerAppointEnity>()

    /**
     * 发送消息数据给客户
     */
    val sendAppointToCustomer = MutableLiveData<Any>()

    /**
     * 查找老师数据
     */
    val liveDataSearchTeacherCustomer = MutableLiveData<CustomerSearchTeacherEnity>()

    /**
     * 发送消息给老师
     */
    val sendMsgByServer = MutableLiveData<Any>()

    /**
     * 我的需求
     */
    val liveDataCustomerAppointEnityList = MutableLiveData<List<CustomerAppointEnity>>()

    /**
     * 取消约课
     */
    val liveDataCancelAppointEnity = MutableLiveData<Any>()

    /**
     * 约课详情
     */
    val liveDataAppointDetailEnity = MutableLiveData<CustomerAppointEnity>()

    /**
     * Private, unlike the other fields: it is reachable only through getCircleMsgLiveData, and
     * nothing in this class assigns its value directly, since loadDynamic only hands it to
     * onRequest.
     */
    private val circleMsgLiveData: MutableLiveData<List<CircleMsgEntity>> = MutableLiveData()





    /**
     * The lambda assigns with value= rather than postValue, and LiveData.setValue throws when
     * called off the main thread. So this method and every one like it relies on onRequest
     * invoking the lambda on the main thread.
     */
    fun queryNews(): MutableLiveData<List<NewsEnity>> {
        LiangShiHttp.squareClient.getNews()
                .onRequest(this@SquareVM, false, null, true) { liveDataNewsEnity.value = it }
        return liveDataNewsEnity
    }

    /**
     * The distance, the lenght count and the nullable coordinates are passed through unchanged. A
     * missing location reaches the client as null rather than being rejected here.
     */
    fun getNearByData(distance: Number,
                      lenght: Int,
                      longitude: Double?,
                      latitude: Double?): MutableLiveData<List<SearchTeacherEnity>> {
        LiangShiHttp.squareClient
                .getSocialNearBy(distance, lenght, longitude, latitude)
                .onRequest(this@SquareVM, false, null, true) { liveNearByEnity.value = it }
        return liveNearByEnity
    }

    /**
     * Follows the same shape as queryNews: no arguments, and the list is stored into
     * forumNewByEnity as received.
     */
    fun getForumNewList(): MutableLiveData<List<ForumNewEnity>> {
        LiangShiHttp.squareClient
                .getForumNew()
                .onRequest(this@SquareVM, false, null, true) { forumNewByEnity.value = it }
        return forumNewByEnity
    }

    /**
     * Writes lastPublishTeacherListItemEnity, the same field getNearByLastTeahcerList writes. An
     * observer of this field cannot tell whether the latest list is the newest teachers or the
     * nearby ones.
     */
    fun getPubishLastTeahcerList(): MutableLiveData<List<TeacherListItemEnity>> {
        LiangShiHttp.squareClient.getLastPublishTeacherList()
                .onRequest(this@SquareVM, false, null, true) { lastPublishTeacherListItemEnity.value = it }
        return lastPublishTeacherListItemEnity
    }

    /**
     * Shares its result field with getPubishLastTeahcerList. If both run, the screen shows
     * whichever response arrives last, not whichever method was called last.
     */
    fun getNearByLastTeahcerList(longitude: Double?, latitude: Double?): MutableLiveData<List<TeacherListItemEnity>> {
        LiangShiHttp.squareClient.getNearByTeacherList(longitude, latitude)
                .onRequest(this@SquareVM, false, null, true) { lastPublishTeacherListItemEnity.value = it }
        return lastPublishTeacherListItemEnity
    }

    /**
     * Each of the next list queries owns its field alone: banners, professions, schools, course
     * projects and teach forms. Their results never overwrite one another.
     */
    fun queryBanner(): MutableLiveData<List<SquareBannerEntity>> {
        LiangShiHttp.squareClient.getBanners().onRequest(this@SquareVM, false, null, true) { liveDataBannersEnity.value = it }
        return liveDataBannersEnity
    }

    fun queryProfessions(): MutableLiveData<List<ProfessionsEnity>> {
        LiangShiHttp.squareClient.getProfessions().onRequest(this@SquareVM, false, null, true) { liveDataProfessionsEnity.value = it }
        return liveDataProfessionsEnity
    }

    fun queryShcools(): MutableLiveData<List<SchoolEnity>> {
        LiangShiHttp.squareClient.getSchools().onRequest(this@SquareVM, false, null, true) { liveDataSchoolEnity.value = it }
        return liveDataSchoolEnity
    }

    /**
     * The field's type is fixed by the client's return type, a CopyOnWriteArrayList. This method
     * and getCoursesByTeacherList both store into liveDataCourseEnity.
     */
    fun getCourses(): MutableLiveData<CopyOnWriteArrayList<CourseEnity>> {
        LiangShiHttp.squareClient.getCourse().onRequest(this@SquareVM, false, null, true) { liveDataCourseEnity.value = it }
        return liveDataCourseEnity
    }

    fun getCoursesProject(): MutableLiveData<CopyOnWriteArrayList<String>> {
        LiangShiHttp.squareClient.getCourseProject().onRequest(this@SquareVM, false, null, true) { liveDataCourseProjectEnity.value = it }
        return liveDataCourseProjectEnity
    }

    /**
     * Calls getCourseBySort but writes liveDataCourseEnity, the field getCourses uses. Callers
     * that need both the plain and the sorted course list at once cannot keep them apart here.
     */
    fun getCoursesByTeacherList(): MutableLiveData<CopyOnWriteArrayList<CourseEnity>> {
        LiangShiHttp.squareClient.getCourseBySort().onRequest(this@SquareVM, false, null, true) { liveDataCourseEnity.value = it }
        return liveDataCourseEnity
    }


    /**
     * The profession string is passed through unchanged to select which detail to load. Loading a
     * second profession replaces the first in liveDataProDetailEnity.
     */
    fun getProDetails(profession: String): MutableLiveData<ProDetailEnity> {
        LiangShiHttp.squareClient.getProDetails(profession).onRequest(this@SquareVM, false, null, true) { liveDataProDetailEnity.value = it }
        return liveDataProDetailEnity
    }

    fun getTeacherForms(): MutableLiveData<List<TeachFormEnity>> {
        LiangShiHttp.squareClient.getTeachForms().onRequest(this@SquareVM, false, null, true) { liveDataTeacherFormsEnity.value = it }
        return liveDataTeacherFormsEnity
    }

    /**
     * The saved profile goes into saveliveDataTeacherInfoEnity, not liveDataTeacherInfoEnity.
     * Saving therefore does not fire the observers of getTeacherInfo, which must reload if they
     * want the new data.
     */
    fun modifyTeacherInfo(teacherInfoEnity: TeacherInfoEnity): MutableLiveData<TeacherInfoEnity> {
        LiangShiHttp.squareClient
                .modifyTeacherInfo(teacherInfoEnity)
                .onRequest(this@SquareVM, false, null, true) { saveliveDataTeacherInfoEnity.value = it }
        return saveliveDataTeacherInfoEnity
    }

    /**
     * Shares liveDataTeacherInfoEnity with updatepublishTeacherInfoTime, so a refresh of the
     * publish time also updates observers of this method's result.
     */
    fun getTeacherInfo(): MutableLiveData<TeacherInfoEnity> {
        LiangShiHttp.squareClient.getTeacherInfo()
                .onRequest(this@SquareVM, false, null, true) { liveDataTeacherInfoEnity.value = it }
        return liveDataTeacherInfoEnity
    }

    /**
     * The response type is Any, so observers of liveDataModifyCourse can use an update only as a
     * completion signal without a cast.
     */
    fun modifyCourseInfo(modifyCourseReqEnity: ModifyCourseReqEnity): MutableLiveData<Any> {
        LiangShiHttp.squareClient
                .modifyCourse(modifyCourseReqEnity)
                .onRequest(this@SquareVM, false, null, true) { liveDataModifyCourse.value = it }
        return liveDataModifyCourse
    }


    /**
     * The one teacher call that passes true and its own result field to onRequest, and the field
     * is also assigned in the lambda. Any change to either argument affects what observers of
     * liveDatapublishTeacherInfoEnity receive.
     */
    fun publishTeacherInfo(switch_published_to: Int): MutableLiveData<TeacherInfoEnity> {
        LiangShiHttp.squareClient
                .publishTeacherInfo(switch_published_to)
                .onRequest(this@SquareVM, true, liveDatapublishTeacherInfoEnity, true) {
                    liveDatapublishTeacherInfoEnity.value = it
                }
        return liveDatapublishTeacherInfoEnity
    }

    /**
     * The response lands in liveDataTeacherInfoEnity, the getTeacherInfo field, not in
     * liveDatapublishTeacherInfoEnity.
     */
    fun updatepublishTeacherInfoTime(): MutableLiveData<TeacherInfoEnity> {
        LiangShiHttp.squareClient.updatepublishTeacherInfo()
                .onRequest(this@SquareVM, false, null, true) { liveDataTeacherInfoEnity.value = it }
        return liveDataTeacherInfoEnity
    }


    /**
     * The whole filter object goes to the client as one request. Each new page or filter replaces
     * the previous list in liveDataTeacherListEnity rather than appending to it.
     */
    fun getTeacherList(teacherListReqEnity: TeacherListReqEnity): MutableLiveData<List<TeacherListItemEnity>> {
        LiangShiHttp.squareClient
                .getTeachersList(teacherListReqEnity)
                .onRequest(this@SquareVM, false, null, true) { liveDataTeacherListEnity.value = it }
        return liveDataTeacherListEnity;
    }

    /**
     * Uses LiangShiHttp.CLIENT, not squareClient. Every search argument is nullable and is
     * forwarded as given, so an empty keyword or missing page reaches the server as null.
     */
    fun searchTeacherList(keyword: String?,
                          page: Int?, length: Int?,
                          longitude: Double?, latitude: Double?): MutableLiveData<List<SearchTeacherEnity>> {
        LiangShiHttp.CLIENT
                .searchTeacher(keyword, page, length, longitude, latitude)
                .onRequest(this@SquareVM, false, null, true) { liveDataTeacherSearchEnity.value = it }
        return liveDataTeacherSearchEnity;
    }

    /**
     * The teacher is identified by a String uid here, while the student lookups below take Int
     * ids.
     */
    fun queryTeacherDetail(uid: String): MutableLiveData<TeacherListItemEnity> {
        LiangShiHttp.squareClient
                .queryTeacherInfo(uid)
                .onRequest(this@SquareVM, false, null, true) { liveDataTeacherListItemEnity.value = it }
        return liveDataTeacherListItemEnity;
    }

    /**
     * The next three student methods all write liveDataStudentInfoEnity. A lookup by tuid, a
     * lookup by guid and an add/modify save can overwrite each other's result.
     */
    fun getLastestStudentInfo(tuid: Int): MutableLiveData<StudentInfoEnity> {
        LiangShiHttp.squareClient
                .getLastestStudentInfo(tuid)
                .onRequest(this@SquareVM, false, null, true) { liveDataStudentInfoEnity.value = it }
        return liveDataStudentInfoEnity
    }

    /**
     * The lambda declares its parameter as CustomerAppointEnity?, so a null response is stored
     * as-is and observers must handle a null value.
     */
    fun getLastestStudentInfoByAppoint(tuid: Int): MutableLiveData<CustomerAppointEnity> {
        LiangShiHttp.squareClient
                .getLastestStudentInfoByAppint(tuid)
                .onRequest(this@SquareVM, false, null, true) { it: CustomerAppointEnity? -> liveDataCustmerInfoEnity.value = it }
        return liveDataCustmerInfoEnity
    }

    /**
     * Takes a guid rather than a tuid but publishes into the same liveDataStudentInfoEnity as
     * getLastestStudentInfo.
     */
    fun getLastestStudentInfoByTeacher(guid: Int): MutableLiveData<StudentInfoEnity> {
        LiangShiHttp.squareClient
                .getStudentInfoByTeacher(guid)
                .onRequest(this@SquareVM, false, null, true) { liveDataStudentInfoEnity.value = it }
        return liveDataStudentInfoEnity
    }

    /**
     * One call both adds and modifies a student. The returned record replaces whatever a preceding
     * lookup had put in liveDataStudentInfoEnity.
     */
    fun addStudentOrModifyStudentInfo(studentInfoEnity: StudentInfoEnity): MutableLiveData<StudentInfoEnity> {
        LiangShiHttp.squareClient
                .addOrModifyStudentInfo(studentInfoEnity)
                .onRequest(this@SquareVM, false, null, true) { liveDataStudentInfoEnity.value = it }
        return liveDataStudentInfoEnity
    }

    /**
     * The parameter is named studentInfoEnity but has type CustomerAppointEnity. The response goes
     * into liveDataCustmerInfoEnity, shared with getLastestStudentInfoByAppoint.
     */
    fun updateStudentInfo(studentInfoEnity: CustomerAppointEnity): MutableLiveData<CustomerAppointEnity> {
        LiangShiHttp.squareClient
                .updateStudentInfo(studentInfoEnity)
                .onRequest(this@SquareVM, false, null, true) { liveDataCustmerInfoEnity.value = it }
        return liveDataCustmerInfoEnity
    }


    /**
     * Skips onRequest: the schedule is applied with RxUtil.schedule() and the response goes to an
     * OrderAppointResult built with this VM. The returned liveDataAny is not written in this
     * method, and postAuthenticationInfo also writes that field.
     */
    fun orderAppoint(tuid: Int): MutableLiveData<Any> {
        LiangShiHttp.squareClient
                .orderAppoint(tuid)
                .compose(RxUtil.schedule())
                .subscribe(OrderAppointResult(this, false, null, true, this))
        return liveDataAny
    }

    /**
     * Reads into liveDataAuthenticationInfoEnity, while postAuthenticationInfo reports to
     * liveDataAny. Submitting therefore never refreshes the field read here.
     */
    fun getAuthenticationInfo(): MutableLiveData<AuthenticationInfoEnity> {
        LiangShiHttp.squareClient
                .getAuthenticationInfo()
                .onRequest(this@SquareVM, false, null, true) { liveDataAuthenticationInfoEnity.value = it }
        return liveDataAuthenticationInfoEnity

    }

    /**
     * Writes liveDataAny, the field orderAppoint returns. An observer attached for one of these
     * two calls also fires for the other.
     */
    fun postAuthenticationInfo(authenticationInfoEnity: AuthenticationInfoEnity): MutableLiveData<Any> {
        LiangShiHttp.squareClient
                .postAuthenticationInfo(authenticationInfoEnity)
                .onRequest(this@SquareVM, false, null, true) { liveDataAny.value = it }
        return liveDataAny
    }


    /**
     * Returns the private field itself, typed as MutableLiveData, so callers can still set values
     * on it.
     */
    fun getCircleMsgLiveData(): MutableLiveData<List<CircleMsgEntity>> {
        return circleMsgLiveData
    }

    /**
     * Returns Unit. Results are read only through getCircleMsgLiveData, which should be observed
     * before or after calling this. The filter string and nullable city and coordinates go through
     * unchanged.
     */
    fun loadDynamic(page: Int, lenght: Int, filter: String, city: String?, longitude: Double?, latitude: Double?) {
        LiangShiHttp.CLIENT
                .requestDynamic(page, lenght, filter, city, longitude, latitude)
                .onRequest(this@SquareVM, true, circleMsgLiveData, true)
    }

    /**
     * Uses LiangShiHttp.CLIENT, as do obtainCoupon, loadDynamic and searchTeacherList.
     */
    fun getActivities(): MutableLiveData<AcitivitiesEnity> {
        LiangShiHttp.CLIENT
                .getActivities()
                .onRequest(this@SquareVM, false, null, true) { liveDataAcitivitiesEnity.value = it }
        return liveDataAcitivitiesEnity
    }

    /**
     * The coupon id selects what to claim. The response is held as a String in
     * liveDataObtainCouponEnity, so claiming another coupon replaces it.
     */
    fun obtainCoupon(id: Int): MutableLiveData<String> {
        LiangShiHttp.CLIENT
                .obtainCoupon(id)
                .onRequest(this@SquareVM, false, null, true) { liveDataObtainCouponEnity.value = it }
        return liveDataObtainCouponEnity
    }

    /**
     * As in getLastestStudentInfoByAppoint, the lambda parameter is typed nullable, so a null
     * response ends up as the field's value.
     */
    fun getLastCustomerInfo(): MutableLiveData<LastestCustomerAppointEnity> {
        LiangShiHttp.squareClient
                .getLastestCustomerAppoint()
                .onRequest(this@SquareVM, false, null, true) { it: LastestCustomerAppointEnity? -> liveDataLastestCustomerAppointEnity.value = it }
        return liveDataLastestCustomerAppointEnity
    }

    /**
     * Like orderAppoint, this subscribes a dedicated SquareVMSendAppointMsgToCustomerResult
     * instead of using onRequest. sendAppointToCustomer is returned here but not assigned in this
     * method.
     */
    fun sendAppointMsgToCustomer(customerAppointEnity: CustomerAppointEnity): MutableLiveData<Any> {
        LiangShiHttp.squareClient
                .sendAppointToCustomer(customerAppointEnity)
                .compose(RxUtil.schedule())
                .subscribe(SquareVMSendAppointMsgToCustomerResult(this, false, null, true, this))
        return sendAppointToCustomer
    }

    /**
     * Unlike the other location calls, longitude and latitude are non-null Double, so a caller
     * without a location fix cannot call this. The filter lists and gender stay nullable.
     */
    fun searchTeacherByCustomer(city: String?, longitude: Double, latitude: Double, filter_course: List<String>?,
                                filter_gender: Int?, filter_pro: List<Int>?, filter_form: List<Int>?): MutableLiveData<CustomerSearchTeacherEnity> {
        LiangShiHttp.squareClient
                .searchTeacherByCustomer(city, longitude, latitude, filter_course, filter_gender, filter_pro, filter_form)
                .onRequest(this@SquareVM, false, null, true) { liveDataSearchTeacherCustomer.value = it }
        return liveDataSearchTeacherCustomer
    }

    /**
     * The guid is converted with toString() before sending. The method shares its name with the
     * sendMsgByServer property, and in the lambda the name resolves to that property, whose value
     * the response replaces.
     */
    fun sendMsgByServer(guid: Int, tuids: List<String>): MutableLiveData<Any> {
        LiangShiHttp.squareClient
                .sendMsgByServer(guid.toString(), tuids)
                .onRequest(this@SquareVM, false, null, true) { sendMsgByServer.value = it }
        return sendMsgByServer
    }

    /**
     * Shares liveDataCustomerAppointEnityList with getNearDemandList. The user's own demands and
     * nearby demands can overwrite each other in that one field.
     */
    fun getMyDemandList(): MutableLiveData<List<CustomerAppointEnity>> {
        LiangShiHttp.squareClient
                .getMyDemandList()
                .onRequest(this@SquareVM, false, null, true) { liveDataCustomerAppointEnityList.value = it }
        return liveDataCustomerAppointEnityList
    }

    /**
     * Nullable city and coordinates are forwarded unchanged, and the result replaces whatever
     * getMyDemandList last stored.
     */
    fun getNearDemandList(city: String?, longitude: Double?, latitude: Double?): MutableLiveData<List<CustomerAppointEnity>> {
        LiangShiHttp.squareClient
                .getNearDemandList(city, longitude, latitude)
                .onRequest(this@SquareVM, false, null, true) { liveDataCustomerAppointEnityList.value = it }
        return liveDataCustomerAppointEnityList
    }

    /**
     * Handled by a CancelAppointCallback subscriber rather than onRequest.
     * liveDataCancelAppointEnity is returned but is not written in this method.
     */
    fun cancelAppoint(id: Int): MutableLiveData<Any> {
        LiangShiHttp.squareClient
                .cancelAppoint(id)
                .compose(RxUtil.schedule())
                .subscribe(CancelAppointCallback(this, false, null, true, this))
        return liveDataCancelAppointEnity

    }

    /**
     * Same pattern as cancelAppoint: the detail arrives through GetAppointDetailCallback, and this
     * method does not assign liveDataAppointDetailEnity itself.
     */
    fun getAppointDetail(id: Int): MutableLiveData<CustomerAppointEnity> {
        LiangShiHttp.squareClient
                .getAppointDetail(id)
                .compose(RxUtil.schedule())
                .subscribe(GetAppointDetailCallback(this, false, null, true, this))
        return liveDataAppointDetailEnity

    }

}
