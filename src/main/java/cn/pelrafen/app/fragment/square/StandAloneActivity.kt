/*
 * Hosts one screen per launch: each companion start method builds an Intent for this activity with
 * a KEY_TYPE code and any extras, and onCreate reads that code back to choose a fragment, build it
 * with the IS_FROM_ALON_ACT flag, pass it to setActivityRootFragment and present it. Most data
 * travels as Intent extras, but the booking teacher entity goes through App.golabelmap, so the
 * writer and the reader must use the same key. Two LiveEventBus observers, bound to this
 * activity's lifecycle, let other screens close it.
 */
package cn.pelrafen.app.fragment.square

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer

import cn.pelrafen.app.App
import cn.pelrafen.app.R
import cn.pelrafen.app.base.entity.ReportDynamicParams
import cn.pelrafen.app.base.entity.TeacherListItemEnity
import cn.pelrafen.app.base.entity.WebInfoEntity
import cn.pelrafen.app.fragment.common.WebFragment
import cn.pelrafen.app.fragment.hometeacher.BookingTeacherFragment
import cn.pelrafen.app.fragment.hometeacher.PublishDemandFragment
import cn.pelrafen.app.fragment.mine.MineFragment
import cn.pelrafen.app.fragment.order.AppealReportFragment
import cn.pelrafen.app.fragment.order.OrderListFragment
import cn.pelrafen.app.fragment.teacher.EditeTeacherInfoFragment
import cn.pelrafen.app.fragment.teacher.TeacherInfoFragment

import com.base.library.EventConstants
import com.base.library.base.BaseActivity
import com.base.library.base.EmptyVM
import com.base.library.navigation.PresentAnimation
import com.jeremyliao.liveeventbus.LiveEventBus

class StandAloneActivity : BaseActivity<EmptyVM, ViewDataBinding>() {
    companion object {

        /**
         * Each TYPE_ value is stored under KEY_TYPE by one start method and matched in onCreate's
         * when, so a new screen needs a new code, a start method and a branch; a code missing from
         * the Intent reads as 0, which no branch matches, so nothing is presented.
         */
        const val KEY_TYPE = "key_type"
        const val TYPE_TEACHER_INFO = 1
        const val TYPE_ORDER_LIST = 2
        const val TYPE_HELP = 3
        const val TYPE_REPORT_USER = 4
        const val TYPE_REPORT_DYNAMIC = 5
        const val TYPE_MINE = 6
        const val TYPE_NEWS = 7
        const val TYPE_EDIT_TEACHERIFO = 8
        const val TYPE_BOOKING_TEACHER = 9
        const val TYPE_BOOKING_BY_CUSTOMER = 10
        const val TYPE_PUBLISH_DEMAND = 11

        /**
         * Extra keys shared between the start methods and onCreate; KEY_UID's value is the same
         * "uid" literal that the TYPE_MINE branch reads.
         */
        const val KEY_WEB_FLAG = "key_webflag"
        const val KEY_WEB_INFO_ENITY = "key_web_info_enity"
        const val KEY_UID = "uid"
        const val KEY_BOOKING_TEACHER_INFO = "key_teacher_info_enity"
        fun startTeacherInfoActivity(context: Context) {
            val intent = Intent(context, StandAloneActivity::class.java)
            intent.putExtra(KEY_TYPE, TYPE_TEACHER_INFO)
            context.startActivity(intent)
        }
        fun startOrderListActivity(context: Context) {
            val intent = Intent(context, StandAloneActivity::class.java)
            intent.putExtra(KEY_TYPE, TYPE_ORDER_LIST)
            context.startActivity(intent)
        }
        /**
         * webflag is stored under KEY_WEB_FLAG and becomes the first argument of
         * WebFragment.newInstance; onCreate falls back to -1 when it is absent.
         */
        fun startHelpWebFragment(context: Context,webflag: Int) {
            val intent = Intent(context, StandAloneActivity::class.java)
            intent.putExtra(KEY_TYPE, TYPE_HELP)
            intent.putExtra(KEY_WEB_FLAG,webflag)
            context.startActivity(intent)
        }
        /**
         * The entity goes in as an extra and comes back through getParcelableExtra in the
         * TYPE_NEWS branch, so WebInfoEntity has to stay Parcelable for both sides to compile.
         */
        fun startNewsWebFragment(context: Context,webInfoEntity: WebInfoEntity) {
            val intent = Intent(context, StandAloneActivity::class.java)
            intent.putExtra(KEY_TYPE, TYPE_NEWS)
            intent.putExtra(KEY_WEB_INFO_ENITY,webInfoEntity)
            context.startActivity(intent)
        }
        fun startMineFragment(context: Context,uid: Int) {
            val intent = Intent(context, StandAloneActivity::class.java)
            intent.putExtra(KEY_TYPE, TYPE_MINE)
            intent.putExtra(KEY_UID,uid)
            context.startActivity(intent)
        }
        /**
         * These extras use string literals rather than constants; the TYPE_REPORT_USER branch
         * reads "other_user_id" and "other_user_nickname" back by the same spelling, so renaming
         * one side breaks the pairing.
         */
        fun startAppealReportFragment(context: Context,otherSizeNickName: String,other_user_id: String) {
            val intent = Intent(context, StandAloneActivity::class.java)
            intent.putExtra(KEY_TYPE, TYPE_REPORT_USER)
            intent.putExtra("other_user_id",other_user_id)
            intent.putExtra("fromALonActivity",1)
            intent.putExtra("other_user_nickname",otherSizeNickName)
            context.startActivity(intent)
        }
        /**
         * Same extras as startAppealReportFragment plus reportType and the Parcelable "dynamic"
         * params, all read back by the TYPE_REPORT_DYNAMIC branch; a missing reportType reads as 0
         * there.
         */
        fun startReportDynamic(context: Context,otherSizeNickName: String,other_user_id:
        String,reportType: Int,
                               reportDynamicParams: ReportDynamicParams) {
            val intent = Intent(context, StandAloneActivity::class.java)
            intent.putExtra(KEY_TYPE, TYPE_REPORT_DYNAMIC)
            intent.putExtra("other_user_id",other_user_id)
            intent.putExtra("fromALonActivity",1)
            intent.putExtra("other_user_nickname",otherSizeNickName)
            intent.putExtra("reportType",reportType)
            intent.putExtra("dynamic",reportDynamicParams)
            context.startActivity(intent)
        }

        fun startEditeTeacherInfoFragment(context: Context) {
            val intent = Intent(context, StandAloneActivity::class.java)
            intent.putExtra(KEY_TYPE, TYPE_EDIT_TEACHERIFO)
            context.startActivity(intent)
        }

        /**
         * The entity is written to App.golabelmap under KEY_BOOKING_TEACHER_INFO instead of the
         * Intent; the TYPE_BOOKING_TEACHER branch casts that entry back, so it must be set before
         * startActivity and still be there when onCreate runs.
         */
        fun startBookingTeacherFrament(context: Context,teacherListItemEnity: TeacherListItemEnity) {
            val intent = Intent(context, StandAloneActivity::class.java)
            intent.putExtra(KEY_TYPE, TYPE_BOOKING_TEACHER)
            App.golabelmap[KEY_BOOKING_TEACHER_INFO]=teacherListItemEnity
            context.startActivity(intent)
        }

        fun startBookingTeacherByCustomerFrament(context: Context) {
            val intent = Intent(context, StandAloneActivity::class.java)
            intent.putExtra(KEY_TYPE, TYPE_BOOKING_BY_CUSTOMER)
            context.startActivity(intent)
        }

        fun startPublishDemandFrament(context: Context) {
            val intent = Intent(context, StandAloneActivity::class.java)
            intent.putExtra(KEY_TYPE, TYPE_PUBLISH_DEMAND)
            context.startActivity(intent)
        }

    }
    private lateinit var teacherInfoFragment: TeacherInfoFragment
    private lateinit var orderListFragment: OrderListFragment
    private lateinit var webFragment: WebFragment
    private lateinit var mineFragment: MineFragment
    private lateinit var appealReportFragment: AppealReportFragment
    /**
     * type and webFlag keep these defaults unless onCreate runs with no saved state.
     */
    private var type = 0
    private var webFlag=-1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any value posted on "KICK_OUT" closes this screen; the observer is tied to this
        // activity's lifecycle, so it stops when the activity is destroyed.
        LiveEventBus.get<Any>("KICK_OUT").observe(this, Observer { finish() })
        // Setup runs only on a fresh start; when the activity is recreated with saved state, no
        // fragment is built here, the soft input mode is not set, and type and webFlag stay 0 and
        // -1.
        if (savedInstanceState == null) {
        type = intent.getIntExtra(KEY_TYPE, 0)
        webFlag=intent.getIntExtra(KEY_WEB_FLAG,-1)
        // The edit screen pans the window above the keyboard, while every other type resizes it.
        if (type==TYPE_EDIT_TEACHERIFO){
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }else{
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
            // Each branch follows the same order: create the fragment, set its animation to Push,
            // pass its sceneId and shuo_main_content to setActivityRootFragment, then present it.
            // Example: startOrderListActivity puts 2, which matches TYPE_ORDER_LIST and shows an
            // OrderListFragment.
            when (type) {
                TYPE_TEACHER_INFO -> {
                    teacherInfoFragment=TeacherInfoFragment.newInstance(TeacherInfoFragment.IS_FROM_ALON_ACT)
                    teacherInfoFragment.animation=PresentAnimation.Push
                    setActivityRootFragment(teacherInfoFragment.sceneId,R.id.shuo_main_content)
                    present(teacherInfoFragment)
                }
                TYPE_ORDER_LIST->{
                    orderListFragment=OrderListFragment.newInstance(OrderListFragment.IS_FROM_ALON_ACT)
                    orderListFragment.animation=PresentAnimation.Push
                    setActivityRootFragment(orderListFragment.sceneId,R.id.shuo_main_content)
                    present(orderListFragment)
                }
                TYPE_HELP->{
                    webFragment=WebFragment.newInstance(webFlag,WebFragment.IS_FROM_ALON_ACT)
                    webFragment.animation=PresentAnimation.Push
                    setActivityRootFragment(webFragment.sceneId,R.id.shuo_main_content)
                    present(webFragment)
                }
                TYPE_NEWS->{
                    val webInfoEntity: WebInfoEntity = intent.getParcelableExtra<WebInfoEntity>(KEY_WEB_INFO_ENITY)
                    // This local shadows the webFragment field, so for TYPE_NEWS the lateinit
                    // field stays unassigned.
                    val webFragment = WebFragment.newInstanceUrl(webInfoEntity, WebFragment.IS_FROM_ALON_ACT)
                    webFragment.animation = PresentAnimation.Push
                    setActivityRootFragment(webFragment.sceneId, R.id.shuo_main_content)
                    present(webFragment)
                }
                TYPE_MINE->{
                    val uid = intent.getIntExtra("uid", 0)
                    mineFragment= MineFragment.newInstanceUid(uid,MineFragment.IS_FROM_ALON_ACT)
                    mineFragment.animation=PresentAnimation.Push
                    setActivityRootFragment(mineFragment.sceneId,R.id.shuo_main_content)
                    present(mineFragment)
                }
                TYPE_REPORT_DYNAMIC->{
                    val other_user_id = intent.getStringExtra("other_user_id")
                    val other_user_nickname = intent.getStringExtra("other_user_nickname")
                    val reportType = intent.getIntExtra("reportType", 0)
                    val  reportDynamicParams= intent.getParcelableExtra<ReportDynamicParams>("dynamic")
                    // reportDynamicParams is passed on as read, so a null from an absent "dynamic"
                    // extra goes straight into newInstanceReportDynamic.
                    appealReportFragment = AppealReportFragment.newInstanceReportDynamic(other_user_nickname,other_user_id,reportType,reportDynamicParams,AppealReportFragment.IS_FROM_ALON_ACT)
                    appealReportFragment.animation = PresentAnimation.Push
                    setActivityRootFragment(appealReportFragment.sceneId, R.id.shuo_main_content)
                    present(appealReportFragment)
                }
                TYPE_REPORT_USER->{
                    val other_user_id = intent.getStringExtra("other_user_id")
                    val other_user_nickname = intent.getStringExtra("other_user_nickname")
                    appealReportFragment = AppealReportFragment.newInstance(other_user_nickname,other_user_id,AppealReportFragment.IS_FROM_ALON_ACT)
                    appealReportFragment.animation = PresentAnimation.Push
                    setActivityRootFragment(appealReportFragment.sceneId, R.id.shuo_main_content)
                    present(appealReportFragment)
                }
                TYPE_EDIT_TEACHERIFO->{
                    var editeTeacherInfoFragment = EditeTeacherInfoFragment.newInstance(EditeTeacherInfoFragment.IS_FROM_ALON_ACT)
                    editeTeacherInfoFragment.animation = PresentAnimation.Push
                    setActivityRootFragment(editeTeacherInfoFragment.sceneId, R.id.shuo_main_content)
                    present(editeTeacherInfoFragment)
                }
                TYPE_BOOKING_TEACHER->{
                    // The cast expects the entry startBookingTeacherFrament stored; an absent or
                    // differently typed entry makes the as cast throw.
                    val  teacherListItemEnity = App.golabelmap[KEY_BOOKING_TEACHER_INFO] as TeacherListItemEnity
                    var bookingTeacherFragment = BookingTeacherFragment.newInstance(teacherListItemEnity)
                    bookingTeacherFragment.animation = PresentAnimation.Push
                    setActivityRootFragment(bookingTeacherFragment.sceneId, R.id.shuo_main_content)
                    present(bookingTeacherFragment)
                }
                TYPE_PUBLISH_DEMAND->{
                    var publishDemandFragment = PublishDemandFragment.newInstance()
                    publishDemandFragment.animation = PresentAnimation.Push
                    setActivityRootFragment(publishDemandFragment.sceneId, R.id.shuo_main_content)
                    present(publishDemandFragment)
                }
            }
        }
        // Registered on every create, including recreation: only a posted value whose toString
        // equals EVENT_FINISH_BY_BACK finishes the activity, and any other value is ignored.
        LiveEventBus
            .get<Any>(EventConstants.KEY_SETTING_FINISH_MID_ACT)
            .observe(this, { t: Any ->
                if (t.toString() == EventConstants.EVENT_FINISH_BY_BACK) {
                    finish()
                }
            })

    }
    override fun getLayoutId(): Int {
       return R.layout.activity_main
    }

    override fun registerDefUIChange() {
    }


}
