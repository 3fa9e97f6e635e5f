/*
 * Shows one tutor's profile page. The page can start from a full profile item or from a user id
 * alone; with only an id, it asks the view model for the details, and those details arrive through
 * live data and go down the same rendering path. Whenever teacherListItemEnity becomes available,
 * initBaseInfo fills the header and initPlDeatil fills the profession, courses, address, fees and
 * schedule. The bottom bar switches between message and appointment buttons depending on whether
 * LiangShiUser.isTeacher accepts the signed-in user, and it is laid out again on login events from
 * the event bus. Messaging and booking go through cannotSendMsg, which caps how many new chat
 * partners a non-VIP user may open per day, while location permission is requested as the page
 * opens.
 */
package cn.pelrafen.app.fragment.hometeacher

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer

import cc.shinichi.library.ImagePreview

import cn.pelrafen.app.App
import cn.pelrafen.app.R
import cn.pelrafen.app.base.BaseAppFragment
import cn.pelrafen.app.base.entity.ProfessionsEnity
import cn.pelrafen.app.base.entity.TeachFormEnity
import cn.pelrafen.app.base.entity.TeacherBannersEnity
import cn.pelrafen.app.base.entity.TeacherListItemEnity
import cn.pelrafen.app.base.entity.model.CourseChooseItem
import cn.pelrafen.app.component.ChatP2PSessionHelper
import cn.pelrafen.app.fragment.MainFragment
import cn.pelrafen.app.fragment.common.WebFragment
import cn.pelrafen.app.fragment.mine.MemberPaymentFragment
import cn.pelrafen.app.fragment.square.DynamicFragment
import cn.pelrafen.app.fragment.square.SquareFragment
import cn.pelrafen.app.fragment.square.StandAloneActivity
import cn.pelrafen.app.location.AppUtils
import cn.pelrafen.app.location.NavigationAmapActivity
import cn.pelrafen.app.location.NimLocation
import cn.pelrafen.app.location.NimLocationManager
import cn.pelrafen.app.message.activity.P2PMessageActivity
import cn.pelrafen.app.util.LiangShiUser
import cn.pelrafen.app.util.LogUtil
import cn.pelrafen.app.util.NoDoubleClickListener
import cn.pelrafen.app.vm.SquareVM

import com.base.library.EventConstants
import com.base.library.event.Message
import com.base.library.flowLayout.FlowLayout
import com.base.library.flowLayout.TagAdapter
import com.base.library.flowLayout.TagFlowLayout
import com.base.library.util.ChannelUtil
import com.base.library.util.logi
import com.base.library.util.sp
import com.base.library.util.putBoolean
import com.base.library.util.putLong
import com.base.library.util.glide.progress.EasyGlideApp
import com.base.library.util.livepermissions.LivePermissions
import com.base.library.util.livepermissions.PermissionResult
import com.base.library.view.dialog.CustomDialog
import com.blankj.utilcode.util.ToastExt
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.stx.xhb.androidx.XBanner
import com.stx.xhb.androidx.entity.SimpleBannerInfo

import java.util.ArrayList
import java.util.Calendar

/**
 * The fragment is its own click listener for every tappable view and the location listener handed
 * to NimLocationManager, so onClick and onLocationChanged are the only entry points for those
 * events.
 */
class TeacherDetailFragment : BaseAppFragment<SquareVM, ViewDataBinding>(),
    View.OnClickListener, NimLocationManager.NimLocationListener {
    /**
     * Created in initView right after the permission request is issued. Every use goes through a
     * safe call, so a grant handled while it is still null requests no location.
     */
    private var locationManager: NimLocationManager? = null

    /**
     * The profile being shown. It is set from the arguments, or replaced each time the view model
     * publishes a non-null detail. Every render and click path reads it, which is why almost all
     * reads use safe calls.
     */
    var teacherListItemEnity: TeacherListItemEnity? = null

    private var selectCourseChooseItemList = ArrayList<CourseChooseItem>()

    private var teachFormList = ArrayList<TeachFormEnity>()

    /**
     * A snapshot of the signed-in user taken when the fragment is constructed; initViewByUser
     * refreshes it before choosing the bar layout.
     */
    private var currentUser = LiangShiUser.getUserInfo()
    /**
     * The tutor's user id from the arguments. The value -1 means no id was given, and lazyLoadData
     * then skips the network query.
     */
    var tuid: Int = -1;

    companion object {
        private const val KEY_TEACHER_ITEM = "key_teacher_item"
        private const val KEY_TEACHER_UID = "key_teacher_id"
        /**
         * A preference key that stays false until close_iv is tapped. Once it is true, initView
         * hides link_layout on every later visit.
         */
        private const val KEY_TIP_CLOSE = "KEY_TIP_CLOSE"
        /**
         * Builds the fragment with the full profile already in the arguments. tuid then stays at
         * -1, so no query is made and the page renders straight from the parcel.
         */
        fun newInstance(teacherListItemEnity: TeacherListItemEnity): TeacherDetailFragment {
            val bundle = Bundle()
            val fragment = TeacherDetailFragment()
            bundle.putParcelable(KEY_TEACHER_ITEM, teacherListItemEnity)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Builds the fragment with only a user id. The profile stays null until the view model
         * publishes the detail fetched in lazyLoadData.
         */
        fun newInstance(tuid: Int): TeacherDetailFragment {
            val bundle = Bundle()
            val fragment = TeacherDetailFragment()
            bundle.putInt(KEY_TEACHER_UID, tuid)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both keys are read whichever factory was used. The missing key yields null for the
        // profile or the -1 default for the id.
        arguments?.let { args ->
            teacherListItemEnity = args.getParcelable(KEY_TEACHER_ITEM)
            tuid = args.getInt(KEY_TEACHER_UID, -1)
        }
        if (LiangShiUser.isLogin() && LiangShiUser.isLogin()) {
            LiangShiUser.isTeacher(LiangShiUser.getUserEntity()!!)
        }
    }

    override fun getLayoutId(): Int = R.layout.frament_teacher_detail

    override fun getStatusBarColor(): Int = R.color.white

    override fun getStatusBarDarkFont(): Boolean = true

    /**
     * Example: newInstance(42) leaves tuid at 42, so queryTeacherDetail("42") runs.
     * newInstance(item) leaves tuid at -1, so nothing is fetched and the item in the arguments is
     * shown instead.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        if (tuid != -1) {
            viewModel.queryTeacherDetail(tuid.toString())
        }
    }

    /**
     * Every lookup here goes through requireView, so this must run after the view exists. Titles,
     * the permission request, the location manager, observers and click listeners are set up
     * before the bar and banner visibility are decided.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        initTitleLayout()
        onPermission(1)
        locationManager = NimLocationManager(requireContext(), this)
        // When the profile came from the arguments, this call also renders it immediately rather
        // than waiting for live data.
        registerViewModelObserverregisterViewModelObserver()
        setOnClickListeners()
        // Logged-out visitors see the bar with the button visibility the layout declares.
        // Logged-in users get the layout chosen by initViewByUser.
        if (!LiangShiUser.isLogin()) {
            requireView().findViewById<ConstraintLayout>(R.id.send_msg_layout).visibility =

                View.VISIBLE
        } else {
            initViewByUser()
        }
        // Observed with this fragment as the owner. A user change, a successful login or a logout
        // each lay the bar out again; null values, non-String values and other strings are
        // ignored.
        LiveEventBus
            .get<Any>("CATEGORY_USER")
            .observe(this, Observer { o ->
                if (o == null) return@Observer;
                if (o !is String) return@Observer;
                if (o == "EVENT_USER_CHANGE") {
                    LogUtil.e(javaClass, "广场监听到登陆状态变化")
                    initViewByUser();
                } else if (o == "EVENT_USER_LOGIN_SUC") {
                    Log.e("HH", "接到登陆成功了");
                    initViewByUser();
                } else if (o == "EVENT_USER_LOGOUT") {
                    initViewByUser();
                }
            });
        // Defaults to false, so the help banner shows until the user closes it once.
        if (!sp().getBoolean(KEY_TIP_CLOSE, false)) {
            requireView().findViewById<ConstraintLayout>(R.id.link_layout).visibility = View.VISIBLE
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.link_layout).visibility =
                View.GONE
        }
    }

    /**
     * Re-reads the user on every call, so events from the bus see the latest account. A user
     * accepted by isTeacher sees only send_msg2. Anyone else sees send_appointment and send_msg
     * with the space view between them. Both message buttons share one branch in onClick.
     */
    private fun initViewByUser() {
        currentUser = LiangShiUser.getUserInfo()
        if (currentUser != null && LiangShiUser.isTeacher(currentUser!!)) {
            requireView().findViewById<ConstraintLayout>(R.id.send_msg_layout).visibility =

                View.VISIBLE
            requireView().findViewById<TextView>(R.id.send_appointment).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.send_msg2).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.send_msg).visibility = View.GONE
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.send_msg_layout).visibility =

                View.VISIBLE
            requireView().findViewById<View>(R.id.space).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.send_appointment).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.send_msg2).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.send_msg).visibility = View.VISIBLE
        }

    }

    /**
     * Does nothing if there is no profile or its course list is null. Otherwise the list, even an
     * empty one, is handed to showCourseData.
     */
    private fun initCourseData() {

        teacherListItemEnity?.apply {
            this.courses?.apply {
                showCourseData(this)
            }
        }
    }

    /**
     * Fills the profession texts and detail fields. App.golabelmap must hold a profession list
     * under KEY_IDENTIFY, because the cast on the next line runs outside the try.
     */
    private fun initPlDeatil() {
        val identifyList = App.golabelmap.get(App.KEY_IDENTIFY) as ArrayList<ProfessionsEnity>

        // A profession value that is not numeric makes toInt throw. The catch then leaves
        // identify_tv and intr_tv as they were, and the rest of the method still runs.
        try {
            val currentIdentify =
                identifyList?.find { it.value.toInt() == teacherListItemEnity?.profession }
            requireView().findViewById<TextView>(R.id.identify_tv).text = currentIdentify?.name
            requireView().findViewById<TextView>(R.id.intr_tv).text = currentIdentify?.intro
        } catch (e: Exception) {
        }

        initCourseData()

        // Hides the map icon only when both coordinates are exactly zero. The address text stays
        // tappable, and onClick makes its own coordinate check.
        if (teacherListItemEnity?.latitude == 0.0 && teacherListItemEnity?.longitude == 0.0) {
            requireView().findViewById<ImageView>(R.id.local_ic).visibility = View.INVISIBLE
        }
        // Each field shows placeholder text when its value is null or empty. For example, a
        // fee_per_hour of "80" is shown with a per-hour unit appended, while an empty fee_per_hour
        // shows the text for settling the fee at booking.
        requireView().findViewById<TextView>(R.id.addr_tv).text =
            if (!TextUtils.isEmpty(teacherListItemEnity?.addr)) teacherListItemEnity?.addr else "暂无地址"
        requireView().findViewById<TextView>(R.id.xinzi_require_tv).text =
            if (!TextUtils.isEmpty(teacherListItemEnity?.fee_per_hour)) "${teacherListItemEnity?.fee_per_hour}元/时" else "预约时再议"
        requireView().findViewById<TextView>(R.id.fee_tv).text =
            if (!TextUtils.isEmpty(teacherListItemEnity?.fee_detail)) teacherListItemEnity?.fee_detail else "无"
        requireView().findViewById<TextView>(R.id.shedule_tv).text =
            if (TextUtils.isEmpty(teacherListItemEnity?.schedule)) "预约时再议" else teacherListItemEnity?.schedule
        requireView().findViewById<TextView>(R.id.birth_tv).text =
            teacherListItemEnity?.birth_month
        requireView().findViewById<TextView>(R.id.friend_tv).text =
            teacherListItemEnity?.make_friends
        requireView().findViewById<TextView>(R.id.brief_tv).text =
            if (TextUtils.isEmpty(teacherListItemEnity?.profile)) "暂无简介" else teacherListItemEnity?.profile
    }

    /**
     * Renders the header: banner pictures, gender icon, nickname, new-user or VIP badge, age and
     * post count. It runs again on every view-model update, so the banner data and its listeners
     * are reset each time.
     */
    private fun initBaseInfo() {
        val picList = ArrayList<TeacherBannersEnity>()
        // With no pictures, one placeholder entry is added so the banner always has a page to
        // show. If that page's image fails to load, loaderBannerImage shows banner_default_bg.
        if (teacherListItemEnity?.pictures == null || teacherListItemEnity?.pictures.isNullOrEmpty()) {
            picList.add(TeacherBannersEnity("http://www.baidu.com/99"))
        } else {
            teacherListItemEnity?.pictures?.forEach {
                picList.add(TeacherBannersEnity(it))
            }
        }
        requireView().findViewById<XBanner>(R.id.pic_gallery).setBannerData(picList)
        // XBanner calls this for each page. An image is loaded only when the model is a
        // SimpleBannerInfo and the page view is an ImageView.
        requireView().findViewById<XBanner>(R.id.pic_gallery)
            .loadImage { banner, model, view, position ->
                (model as? SimpleBannerInfo)?.run {
                    if (view is ImageView) {
                        loaderBannerImage(this, view)
                    }
                }
            }
        requireView().findViewById<XBanner>(R.id.pic_gallery)
            .setOnItemClickListener { banner, model, view, position ->
                val pictures = teacherListItemEnity?.pictures
                if (pictures.isNullOrEmpty()) return@setOnItemClickListener
                ImagePreview//预览，加载各级图片url
                    .getInstance()
                    .setContext(requireContext())
                    .setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin)//选择是否为完整加载模式
                    .setEnableUpDragClose(true)//手指上下拖拽时，是否关闭预览
                    .setEnableDragClose(true)//手指上下拖拽时，是否图片随着拖动而缩小
                    .setImageList(pictures)
                    .setIndex(position)
                    .start()
            }

        // A gender of 1 picks the male icon; any other value, or a missing user, picks the female
        // icon.
        val isMale: Boolean =
            teacherListItemEnity?.user != null && teacherListItemEnity?.user?.gender == 1
        requireView().findViewById<ImageView>(R.id.account_gender)
            ?.setImageResource(if (isMale) R.mipmap.ic_gender_m else R.mipmap.ic_gender_w)
        requireView().findViewById<TextView>(R.id.nickname).text =
            teacherListItemEnity?.user?.nickname
        // is_new_user takes precedence over is_vip. A null user or flag makes the !! throw, and
        // the catch leaves the badge as laid out.
        try {
            if (teacherListItemEnity?.user?.is_new_user!!) {
                requireView().findViewById<ImageView>(R.id.pic_icon)
                    .setImageResource(R.mipmap.new_ic)
            } else if (teacherListItemEnity?.user?.is_vip!!) {
                requireView().findViewById<ImageView>(R.id.pic_icon)
                    .setImageResource(R.mipmap.vip_ic)
            }
        } catch (e: Exception) {
        }

        // Age is the current calendar year minus the first four characters of birth_month read as
        // a number. A null birth_month becomes the text "null", whose toInt throws, and the catch
        // leaves age_tv untouched. A result of zero or less shows an ellipsis.
        try {
            val year = Calendar.getInstance().get(Calendar.YEAR)
            val jinianian = (teacherListItemEnity?.birth_month).toString().substring(0, 4).toInt()
            val age = year - jinianian
            requireView().findViewById<TextView>(R.id.age_tv).text =
                if (age > 0) age.toString() else "..."
        } catch (e: Exception) {
        }

        // A count of zero hides the label but keeps its space, because INVISIBLE is used rather
        // than GONE; a positive count shows it with the number.
        if (teacherListItemEnity?.circle_message_count == null) {
            requireView().findViewById<TextView>(R.id.dynamic_tv).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.dynamic_tv).text =
                "动态 ${teacherListItemEnity?.circle_message_count}"
        } else if (teacherListItemEnity?.circle_message_count != 0) {
            requireView().findViewById<TextView>(R.id.dynamic_tv).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.dynamic_tv).text =
                "动态 ${teacherListItemEnity?.circle_message_count}"
        } else {
            requireView().findViewById<TextView>(R.id.dynamic_tv).visibility =
                View.INVISIBLE
        }

        // Opens the user's posts page; uid is asserted non-null at tap time.
        requireView().findViewById<TextView>(R.id.dynamic_tv)
            .setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    present(DynamicFragment.newInstance(teacherListItemEnity?.uid!!))
                }
            })

    }

    /**
     * Loads one banner picture with both memory and disk caching, cropped to fill the view.
     * banner_default_bg is shown while loading and when a load fails.
     */
    private fun loaderBannerImage(
        bannerEntity: SimpleBannerInfo, imageView: ImageView
    ) {
        LogUtil.e(SquareFragment.javaClass, "bannerUrl-->${bannerEntity.xBannerUrl}")
        EasyGlideApp.with(requireContext())
            .load(bannerEntity.xBannerUrl)
            .error(R.drawable.banner_default_bg)
            .placeholder(R.drawable.banner_default_bg)
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .override(-1, -2)
            .centerCrop()
            .dontAnimate()
            .into((imageView))
    }

    /**
     * Subscribes to the detail live data, then renders at once if a profile is already set, so
     * both factory paths end in initBaseInfo followed by initPlDeatil. The live-data path replaces
     * the field before rendering, and null emissions are ignored. Any exception thrown while
     * subscribing or rendering is swallowed.
     */
    private fun registerViewModelObserverregisterViewModelObserver() {
        try {
            viewModel.liveDataTeacherListItemEnity.observe(this, Observer {
                if (it != null) {
                    this.teacherListItemEnity = it;
                    initBaseInfo()
                    initPlDeatil()
                }
            })
            if (teacherListItemEnity != null) {
                initBaseInfo()
                initPlDeatil()
            }
        } catch (e: Exception) {
        }
    }


    /**
     * Turns every course name into a checked tag. Each row is inflated against course_rv with
     * attachToRoot false, so it gets that parent's layout params and is returned unattached.
     */
    private fun showCourseData(
        courseList: List<String>
    ) {
        requireView().findViewById<TagFlowLayout>(R.id.course_rv)
            .adapter = object : TagAdapter<String>(
            courseList
        ) {

            override fun getView(parent: FlowLayout, position: Int, t: String?): View {
                val itemView = layoutInflater
                    .inflate(
                        R.layout.item_identify_type,
                        requireView().findViewById<TagFlowLayout>(R.id.course_rv),
                        false
                    )
                val checkText = itemView.findViewById<CheckedTextView>(R.id.login_label)
                checkText.isChecked = true
                checkText.text = t
                return itemView
            }
        }
    }

    private fun loadHeadImage(
        url: String,
        view: ImageView,
        defaultImag: Int
    ) {
        EasyGlideApp.with(requireContext())
            .load(url)
            .error(defaultImag)
            .placeholder(defaultImag)
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .override(-1, -1)
            .dontAnimate()
            .apply(RequestOptions.circleCropTransform())
            .into((view))
    }


    /**
     * Registers this fragment for every tappable view, and onClick tells them apart by id. The
     * back lookup uses a safe call, so a layout without that view is tolerated.
     */
    private fun setOnClickListeners() {
        requireView().findViewById<ImageView>(R.id.back)?.setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.send_msg).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.send_msg2).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.send_appointment).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.addr_tv).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.local_ic).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.link_tv).setOnClickListener(this)
        requireView().findViewById<ConstraintLayout>(R.id.link_layout).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.close_iv).setOnClickListener(this)

    }

    private fun initTitleLayout() {
        requireView().findViewById<TextView>(R.id.center_title).text = "陪练详情"
    }

    /**
     * Dispatches by view id. A branch whose precondition fails returns before any navigation or
     * chat starts.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.addr_tv, R.id.local_ic -> {
                val latitude = teacherListItemEnity?.latitude
                val longitude = teacherListItemEnity?.longitude
                // Rejects a missing coordinate, or a pair where both are at or below zero. For
                // example, (0.0, 0.0) and (-1.0, -3.0) show an error toast, while (30.5, -3.0)
                // passes because only one value is non-positive.
                if (latitude == null || longitude == null || (latitude <= 0.0 && longitude <= 0.0)) {
                    ToastExt.showLong("位置信息错误")
                    return
                }
                NavigationAmapActivity.StartNavigationAmapActivity(
                    requireContext(),
                    latitude!!,
                    longitude!!,
                    teacherListItemEnity?.addr
                )
            }
            R.id.link_tv, R.id.link_layout -> {
                StandAloneActivity.startHelpWebFragment(
                    requireContext(),
                    WebFragment.TYPE_APPOINT_MSG
                )
            }
            // Saves the dismissal so initView hides the banner on later visits, then hides it now.
            R.id.close_iv -> {
                sp().putBoolean(KEY_TIP_CLOSE, true)
                requireView().findViewById<ConstraintLayout>(R.id.link_layout).visibility =
                    View.GONE
            }
            R.id.back -> {
                pop()
            }
            // checkAccount gates both message buttons. cannotSendMsg may then show the limit
            // dialog and stop here; otherwise the chat opens with the tutor's accid, passing 2 as
            // the third argument.
            R.id.send_msg, R.id.send_msg2 -> {
                if (LiangShiUser.checkAccount(requireActivity())) {
                    if (LiangShiUser.isLogin() && LiangShiUser.isLogin()) {
                        LiangShiUser.isTeacher(LiangShiUser.getUserEntity()!!)
                    }

                    if (cannotSendMsg()) return

                    P2PMessageActivity.start(
                        requireContext(),
                        teacherListItemEnity?.user?.accid,
                        2
                    )
                }
            }
            // Unlike the message buttons, the daily limit is checked here before the account check
            // that runs inside doAppointMent.
            R.id.send_appointment -> {
                if (cannotSendMsg()) return
                doAppointMent()
            }
            // Tapping your own header posts a switch to the mine tab and pops back to the root.
            // Any other user's id opens their page in a standalone activity.
            com.pelrafen.chatim.R.id.header_img_layout -> {
                if (LiangShiUser.checkAccount(requireActivity())) {
                    if (teacherListItemEnity?.user?.id == LiangShiUser.getUserEntity()?.id) {
                        LiveEventBus.get<Any>("EVENT_POST_NAVIGATION_CHANGE")
                            .post(MainFragment.FRAGMENT_MINE)
                        popToRoot(false)
                    } else {
                        teacherListItemEnity?.user?.id?.apply {
                            //POST到我页面
                            StandAloneActivity.startMineFragment(requireContext(), this)
                        }

                    }
                }
            }
        }
    }

    /**
     * Opens booking with the full profile. Nothing happens if the account check fails or the
     * profile is still null.
     */
    private fun doAppointMent() {
        if (LiangShiUser.checkAccount(requireActivity())) {
            if (LiangShiUser.isLogin()) {
                LiangShiUser.isTeacher(LiangShiUser.getUserEntity()!!)
            }
            teacherListItemEnity?.let {
                StandAloneActivity.startBookingTeacherFrament(requireContext(), it)
            }
        }
    }

    /**
     * Returns true after showing an upgrade dialog only when all of these hold: today's
     * new-session count has reached the cap, the user is not VIP, and the tutor's accid is in
     * neither of the helper's session lists. Otherwise it posts the chat event with a 500 ms delay
     * and returns false so the caller continues. Example: with a cap of 3 and three sessions
     * today, a non-VIP user contacting a new accid is blocked, while messaging an accid already in
     * today's sessions is allowed.
     */
    private fun cannotSendMsg(): Boolean {
        // The cap comes from new_dialogue_per_day in the withdraw config, read through its string
        // form. When no config exists, the cap is 1000.
        val maxSessionCount: Int =
            if (App.app?.withDrawConfigEnity != null) App.app?.withDrawConfigEnity?.new_dialogue_per_day?.toString()?.toInt()!! else 1000
        // VIP status is read from the global map; a missing entry counts as non-VIP.
        val isVip: Boolean = if (App.golabelmap.get(App.KEY_IS_VIP) != null) App.golabelmap.get(
            App.KEY_IS_VIP
        ) as Boolean else false
        if (ChatP2PSessionHelper.getInstance().querySessionCountToday(System.currentTimeMillis()) >= maxSessionCount && !isVip &&
            !ChatP2PSessionHelper.getInstance()
                .covenrtListContainsSessionId(teacherListItemEnity?.user?.accid!!) &&
            !ChatP2PSessionHelper.getInstance().isContaintsSessionId(
                System.currentTimeMillis(),
                teacherListItemEnity?.user?.accid!!
            )
        ) {
            ChatP2PSessionHelper.getInstance().showAlert("今日已达联系人上限",
                "您不是会员，每天可新联系的人数有限制。充值会员后功能无任何限制。",
                "充值会员",
                "",
                object : View.OnClickListener {
                    // Only the OK button opens the membership payment page; other taps in the
                    // dialog do nothing here.
                    override fun onClick(view: View?) {
                        if (view?.id == R.id.dialog_ok) {
                            val memberPaymentFragment = MemberPaymentFragment.newInstance()
                            present(memberPaymentFragment)
                        }
                    }

                })
            return true
        }
        LiveEventBus.get<String>(EventConstants.KEY_ZHUDONGChat)
            .postDelay(EventConstants.EVENT_ZHUDONGChat, 500)
        return false
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Message code 1004 from the view model shows a deactivated-account toast and closes the page.
     * Every other code is ignored.
     */
    override fun registerDefUIChange() {
        viewModel.defUI.msgEvent.observe(
            this,
            Observer<Message> {
                when (it.code) {
                    1004 -> {
                        ToastExt.showLong("用户已注销")
                        pop()
                    }
                    else -> {
                    }
                }
            })
    }

    /**
     * Skips the request below API 23, where location permissions are granted at install, and for
     * logged-out users. A grant starts a location request. Both kinds of refusal record the time
     * of the first refusal and then go to checkLocationPermission with the same type.
     */
    private fun onPermission(type: Int) {
        if (Build.VERSION.SDK_INT < 23) {
            return
        }

        if (LiangShiUser.isLogin()) {
            LivePermissions(this).request(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS
            ).observe(viewLifecycleOwner, Observer {
                when (it) {
                    is PermissionResult.Grant -> {
                        //用户已经同意该权限
                        locationManager?.request()
                    }
                    is PermissionResult.Rationale -> {
                        //用户拒绝了该权限，但是你可以选择在此请求
                        logi("Rationale")

                        // Written only while the stored value is still 0, so the timestamp keeps
                        // the first refusal and later ones do not overwrite it.
                        if (sp().getLong(
                                "teacherlist_frg_location_deny",
                                0
                            ) == 0L
                        ) {
                            sp().putLong(
                                "teacherlist_frg_location_deny",
                                System.currentTimeMillis()
                            )
                        }
                        checkLocationPermission(type)
                    }
                    is PermissionResult.Deny -> {
                        //用户拒绝了该权限，并且选中『不再询问』
                        logi("deny")
                        if (sp().getLong(
                                "teacherlist_frg_location_deny",
                                0
                            ) == 0L
                        ) {
                            sp().putLong(
                                "teacherlist_frg_location_deny",
                                System.currentTimeMillis()
                            )
                        }
                        checkLocationPermission(type)
                    }
                }
            })
        }

    }

    /**
     * Returns at once on the huawei and tencent channels. Otherwise, a disabled location service
     * shows the dialog in state 0, either app-op check returning 1 shows it in state 1, and any
     * other result requests a location fix.
     */
    private fun checkLocationPermission(type: Int) {
        if (ChannelUtil.getUmengChannel() == "huawei" || ChannelUtil.getUmengChannel() == "tencent") {
            return
        }
        if (!AppUtils.isLocServiceEnable(requireContext())) {
            showLocErrorDialog(requireActivity(), 0, type)
        } else {
            val op =
                AppUtils.checkOp(requireContext(), 2, "android:fine_location")
            val opFlag = AppUtils.checkOp(requireContext(), 1, "android:fine_location")
            if (1 == op || 1 == opFlag) {
                showLocErrorDialog(requireActivity(), 1, type)
            } else {
                LogUtil.e(TeacherListFragment::class.java, "已有定位权限")
                locationManager?.request()
            }
        }
    }

    /**
     * In state 0, the OK button targets the system location-source settings. Any other state
     * targets this app's details page and, for logged-in users, sets the body text by type: 1
     * gives the nearby-listing message and 0 the distance message.
     */
    private fun showLocErrorDialog(
        activity: Activity,
        state: Int,
        type: Int
    ) {
        CustomDialog.build(
            activity as AppCompatActivity,
            R.layout.location_persmission_dialog,
            object : CustomDialog.OnBindView {
                override fun onBind(dialog: CustomDialog, v: View) {
                    val cancleBtn = v.findViewById<TextView>(R.id.dialog_cancel)
                    val okBtn = v.findViewById<TextView>(R.id.dialog_ok)
                    val title = v.findViewById<TextView>(R.id.dialog_title)
                    val content = v.findViewById<TextView>(R.id.dialog_content)
                    val closeBtn = v.findViewById<ImageView>(R.id.close_iv)
                    // Built before the buttons are wired, so the OK handler launches whichever
                    // action the state chose above.
                    val intent = Intent()
                    if (state == 0) {
                        title.text = "需要打开定位服务"
                        content.text = "无法读取您的位置，您可能没有打开GPS定位服务，请前往应用设置，打开定位相关服务"
                        okBtn.text = "前往设置"
                        intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
                    } else {
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        intent.data = Uri.parse("package:" + (activity as AppCompatActivity).packageName)
                        if (LiangShiUser.isLogin()) {
                            try {
                                if (LiangShiUser.getUserEntity()
                                        ?.let { LiangShiUser.isTeacher(it) }!!
                                ) {
                                    if (type == 1) {
                                        content.text = "\n没有定位权限，无法列出您附近的陪练。\n\n\n" + "趣友陪练仅在发布和筛选时使用您的位置，不会用于任何其他场景。"
                                    } else if (type == 0) {
                                        content.text =
                                            "\n需要您的位置信息计算列表中陪练距离。\n\n\n" + "趣友陪练仅在发布和筛选时使用您的位置，不会用于任何其他场景。"
                                    }
                                } else {
                                    if (type == 1) {
                                        content.text =
                                            "\n没有定位权限，无法列出您附近的陪练。\n\n\n" + "趣友陪练仅在发布和筛选时使用您的位置，不会用于任何其他场景。"
                                    } else if (type == 0) {
                                        content.text =
                                            "\n需要您的位置信息计算列表中陪练距离。\n\n\n" + "趣友陪练仅在发布和筛选时使用您的位置，不会用于任何其他场景。"
                                    }
                                }

                            } catch (e: Exception) {

                            }
                        }
                    }

                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

                    cancleBtn.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            dialog.doDismiss()
                            activity.finish()

                        }
                    })
                    cancleBtn.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            dialog.doDismiss()
                        }
                    })
                    // Closing records the current time under its own preference key before
                    // dismissing.
                    closeBtn.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            sp().putLong("teacherlist__frg_location_alert", System.currentTimeMillis())
                            dialog.doDismiss()
                        }
                    })
                    okBtn.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            dialog.doDismiss()
                            try {
                                activity.startActivity(intent)
                            } catch (e: ActivityNotFoundException) {
                                intent.action = Settings.ACTION_SETTINGS
                                try {
                                    activity.startActivity(intent)
                                } catch (e1: Exception) {
                                    e1.printStackTrace()
                                }
                            }
                        }
                    })
                }
            }).show()
    }

    /**
     * Stores each non-null fix in the app-wide map under KEY_LOCATION. A null update leaves the
     * previously stored value in place.
     */
    override fun onLocationChanged(location: NimLocation?) {
        if (location != null)
            App.golabelmap.put(App.KEY_LOCATION, location)
    }
}
