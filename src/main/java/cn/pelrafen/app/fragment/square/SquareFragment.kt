/*
 * Runs the square screen: a banner carousel, news, a nearby-teacher list and a demand list whose
 * content depends on login state and on whether LiangShiUser.isTeacher holds for the current user.
 * Methods ask SquareVM to query, and LiveData observers (some inline, some separate observer
 * classes) update views when results arrive. Location fixes reach onLocationChanged from
 * NimLocationManager and are cached in App.golabelmap under KEY_LOCATION; getNearByTeacherList and
 * showDemandList read that cache and fall back to permission prompts through onPermission when it
 * is missing or zero. initView must run first, since it creates locationManager and sendReplyBean
 * and registers observers; lazyLoadData, swipe-to-refresh and several LiveEventBus events then
 * lead into doRefreshing. Version names stored in SharedPreferences limit some checks to once per
 * installed app version.
 */
package cn.pelrafen.app.fragment.square

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import cn.pelrafen.app.App
import cn.pelrafen.app.R
import cn.pelrafen.app.base.BaseAppFragment
import cn.pelrafen.app.base.entity.CircleRequestReplyEntity
import cn.pelrafen.app.base.entity.CouponEnity
import cn.pelrafen.app.base.entity.ProfessionsEnity
import cn.pelrafen.app.base.entity.SquareBannerEntity
import cn.pelrafen.app.base.entity.TeacherInfoEnity
import cn.pelrafen.app.base.entity.UserEntity
import cn.pelrafen.app.base.entity.WebInfoEntity
import cn.pelrafen.app.base.entity.WithDrawConfigEnity
import cn.pelrafen.app.component.ChatP2PSessionHelper
import cn.pelrafen.app.fragment.MainFragment
import cn.pelrafen.app.fragment.common.WebFragment
import cn.pelrafen.app.fragment.hometeacher.DemandDetailFragment
import cn.pelrafen.app.fragment.hometeacher.TeacherDetailFragment
import cn.pelrafen.app.fragment.hometeacher.pop.HongBaoPop
import cn.pelrafen.app.fragment.mine.MineFragment
import cn.pelrafen.app.fragment.teacher.TeacherInfoFragment
import cn.pelrafen.app.location.AppUtils
import cn.pelrafen.app.location.NimLocation
import cn.pelrafen.app.location.NimLocationManager
import cn.pelrafen.app.util.LiangShiHttp
import cn.pelrafen.app.util.LiangShiUser
import cn.pelrafen.app.util.LogUtil
import cn.pelrafen.app.util.NoDoubleClickListener
import cn.pelrafen.app.util.PermissionUtils
import cn.pelrafen.app.util.onRequest
import cn.pelrafen.app.view.DrawableCenterTextView
import cn.pelrafen.app.vm.SquareVM

import com.base.library.BaseApplication
import com.base.library.EventConstants
import com.base.library.base.interfaces.LoginStatusListener
import com.base.library.navigation.NavigationFragment
import com.base.library.util.ChannelUtil
import com.base.library.util.dp2px
import com.base.library.util.postDelay
import com.base.library.util.logi
import com.base.library.util.sp
import com.base.library.util.putBoolean
import com.base.library.util.putLong
import com.base.library.util.putObject
import com.base.library.util.putObjectEncode
import com.base.library.util.putString
import com.base.library.util.Utils
import com.base.library.util.glide.progress.EasyGlideApp
import com.base.library.util.livepermissions.LivePermissions
import com.base.library.util.livepermissions.PermissionResult
import com.base.library.view.dialog.CustomDialog
import com.blankj.utilcode.util.ToastExt
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx
import com.jeremyliao.liveeventbus.LiveEventBus
import com.stx.xhb.androidx.XBanner

/**
 * Acts as the NimLocationListener for its own locationManager, so every fix lands in
 * onLocationChanged; clicks are wired view by view in setOnClickListeners rather than through the
 * onClick override.
 */
class SquareFragment : BaseAppFragment<SquareVM, ViewDataBinding>(), View.OnClickListener,
    NimLocationManager.NimLocationListener {
    /**
     * Reads the version name stored under key and compares it with the installed package's
     * versionName. A missing or empty stored value gives false, as does a value left by an earlier
     * install, so callers rerun their block after each upgrade and then store the new name.
     */
    fun hasRecordByCurrentVersion(key: String): Boolean {
        val versionName =
            BaseApplication.mApplication.packageManager.getPackageInfo("cn.pelrafen.app", 0).versionName
        if (!TextUtils.isEmpty(sp().getString(key, null))) {
            val oldVersion: String? = sp().getString(key, null)
            return oldVersion == versionName
        }
        return false
    }

    /**
     * Only read in onHiddenChanged: banner autoplay restarts when the fragment reappears only if
     * this is EXPANDED, and a null value keeps autoplay off.
     */
    private var mState: AppBarStateChangeListener.State? = null

    /**
     * Set only through newInstance; the "find companion" buttons use it to switch the bottom bar
     * to item 1, and stay no-ops when it is null.
     */
    private var navigation: BottomNavigationViewEx? = null

    /**
     * The first lazy load fetches the professions list and then runs the same full refresh that
     * swipe-to-refresh and the refresh events use.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        getIndentify()
        doRefreshing()
    }

    /**
     * When shown again, the status bar is restyled. When hidden, banner autoplay is always
     * stopped; when shown, it restarts only under the mState condition, so a collapsed header
     * keeps the carousel still.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            updateStatusBar(false)
            if (mState != null && mState == AppBarStateChangeListener.State.EXPANDED) {
                val banner = requireView().findViewById<XBanner>(R.id.squareBanner)
                if (banner != null) {
                    banner.startAutoPlay()
                }
            }

        } else {
            val banner = requireView().findViewById<XBanner>(R.id.squareBanner)
            banner?.stopAutoPlay()

        }
    }

    /**
     * Page index for list loading; doRefreshing resets it to 1 on every full refresh.
     */
    var page = 1

    var length = 30
    /**
     * Order matters here: locationManager must exist before showNews, getNearByTeacherList and the
     * later permission paths call request() on it, and sendReplyBean is assigned here, so reading
     * that lateinit field earlier would throw.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        getActivitiesList()
        // Teacher info is fetched one second after setup, and getTeacherInfo adds another 800 ms
        // before the view model call.
        postDelay(1000) {
            getTeacherInfo()
        }
        showNotificationLayout()
        locationManager = NimLocationManager(requireContext(), this)
        initData()
        showNews()
        sendReplyBean = CircleRequestReplyEntity(0, 0, "")
        showBanners()
        getNearByTeacherList()
        registerObserver()

        setOnClickListeners()

        observeUserInfo()
        // Both login and logout rebuild the role-dependent layout through initData.
        LiangShiUser.addSignOutListener(object : LoginStatusListener {
            override fun userLogIn() {
                initData()
            }

            override fun userLogOut() {
                initData()
            }
        })
        // A pull-to-refresh clears the load-more flag first, so results from doRefreshing are
        // treated as a fresh first page.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
            .setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
                override fun onRefresh() {
                    isLoadMore = false
                    doRefreshing()

                }
            })
        initLiveEventBus()
        trackByCurrentVersion()

        trackMsgCountByCurrentVersion()
        getWithDrawConfig()
    }


    /**
     * Downloads the professions list and keeps it in two places: the in-memory App.golabelmap for
     * this process and SharedPreferences under "key_identify_list" for later launches. Failures
     * are ignored, leaving any earlier cache untouched.
     */
    private fun getIndentify() {
        LiangShiHttp.squareClient.getProfessions().onRequest(
            { list: List<ProfessionsEnity> ->
                App.golabelmap.put(App.KEY_IDENTIFY, list)
                sp().putObject("key_identify_list", list)
            },
            { }
        )
    }


    /**
     * Runs once per installed version and only for logged-in users: it starts a recent-contacts
     * query and records the version only after the delayed step, so if the fragment goes away
     * before then the check runs again on the next launch.
     */
    private fun trackMsgCountByCurrentVersion() {
        if (!hasRecordByCurrentVersion(KEY_VERSION_REORD_MSG_COUNT) && LiangShiUser.isLogin()) {
            ChatP2PSessionHelper.getInstance().queryRecentContactsSpecify()
            // The conversation count is read 10 seconds after the query is started and only
            // logged; storing the version name afterwards marks this version as done.
            postDelay(10000) {
                val count = ChatP2PSessionHelper.getInstance().conversationList.size
                LogUtil.e(SquareFragment::class.java, "count--->$count")
                val versionName =
                    BaseApplication.mApplication.packageManager.getPackageInfo("cn.pelrafen.app", 0).versionName
                sp().putString(KEY_VERSION_REORD_MSG_COUNT, versionName)
            }
        }
    }

    /**
     * Caches the withdrawal config in App.golabelmap and, encoded, in SharedPreferences; a null
     * response is skipped by the safe call, so an existing cache is not overwritten.
     */
    private fun getWithDrawConfig() {
        LiangShiHttp.CLIENT.queryWithDrawConfig().onRequest(
            { entity: WithDrawConfigEnity? ->
                entity?.apply {
                    App.golabelmap.put(App.KEY_WITH_DRAW_CONFIG_ENITY, this)
                    sp().putObjectEncode("KEY_WITH_DRAW_CONFIG_ENITY", this)
                }
            },
            { }
        )
    }

    /**
     * Logged-out users make no request; the response goes to MemberVipFlagCallback and failures
     * are ignored.
     */
    private fun getMemberInfo() {
        if (LiangShiUser.isLogin()) {
            LiangShiHttp.CLIENT.getMemberInfo().onRequest(
                MemberVipFlagCallback,
                { }
            )
        }
    }

    /**
     * Once per installed version, 30 seconds after setup, the notification and location permission
     * checks are called and the version name is stored so this block is skipped until the next
     * upgrade.
     */
    private fun trackByCurrentVersion() {
        if (!hasRecordByCurrentVersion(KEY_VERSION_RECORD)) {
            postDelay(30000) {
                Utils.isNotificationEnabled()
                val locationPermissions = arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS
                )
                PermissionUtils.hasPermission(
                    requireActivity(), locationPermissions
                )

                val versionName =
                    BaseApplication.mApplication.packageManager.getPackageInfo("cn.pelrafen.app", 0).versionName
                sp().putString(KEY_VERSION_RECORD, versionName)
            }
        }

    }

    /**
     * Shows the notification-settings banner only for logged-in users whose system notifications
     * are off, otherwise hides it. Any exception, for example from requireView before the view
     * exists, is swallowed and leaves the banner as it was.
     */
    private fun showNotificationLayout() {
        try {
            if (!Utils.isNotificationEnabled() && LiangShiUser.isLogin()) {
                requireView().findViewById<ConstraintLayout>(R.id.notifaction_layout).visibility =
                    View.VISIBLE
                // Teachers get wording about missing bookings; other users get a general reminder
                // to enable notifications.
                if (LiangShiUser.isTeacher(LiangShiUser.getUserEntity()!!)) {
                    requireView().findViewById<TextView>(R.id.notify_tip).text =
                        "您需开启系统消息通知\n否则收不到用户的预约"
                } else {
                    requireView().findViewById<TextView>(R.id.notify_tip).text =
                        "为避免错过重要消息\n请开启系统消息通知"
                }
                // The button sends the user to the app's system settings through
                // Utils.openAppSetting.
                requireView().findViewById<TextView>(R.id.open_notification).setOnClickListener {
                    Utils.openAppSetting(activity as AppCompatActivity)
                }
            } else {
                requireView().findViewById<ConstraintLayout>(R.id.notifaction_layout).visibility =
                    View.GONE
            }
        } catch (e: Exception) {

        }


    }

    /**
     * Activities are requested only for logged-in users; the result arrives in
     * ActivitiesCouponObserver registered in registerObserver.
     */
    private fun getActivitiesList() {
        if (LiangShiUser.isLogin()) {
            viewModel.getActivities()
        }
    }

    /**
     * Only logged-in teachers trigger the delayed teacher-info request. If the user entity is null
     * the `!!` throws and the empty catch ends the call without a request.
     */
    private fun getTeacherInfo() {
        try {
            if (LiangShiUser.isLogin()) {
                val isTeacher: Boolean? = LiangShiUser.getUserEntity()?.let {
                    LiangShiUser.isTeacher(
                        it
                    )
                }
                if (isTeacher!!) {
                    postDelay(800) {
                        viewModel.getTeacherInfo()
                    }
                }
            }
        } catch (e: Exception) {
        }

    }


    /**
     * Registers every view-model observer with this fragment as owner, so it must run once, from
     * initView, before any of the requests whose results it handles.
     */
    private fun registerObserver() {
        viewModel.liveDataTeacherInfoEnity.observe(this, Observer {
            val result: String? = it?.checkSelf()
            if (it != null && it.created_at != it.updated_at) { //创建时间不等于修改时间说明修改过
                LiveEventBus.get<Any>("KEY_OBTAIN_TEACHER_EDITE_CLOSE").post(it)
                showPublishTipPop(it, result)
            } else if (!sp().getBoolean(MainFragment.isShowedTeacherEdite(), false)) {
                LiveEventBus.get<Any>("KEY_OBTAIN_TEACHER_EDITE_SUCC").post(it)
            }
            // Runs for every teacher-info result, so a published profile with zero coordinates
            // raises the location dialog each time this LiveData emits.
            showTeacherInfoGpsDialog(it)

        })
        viewModel.liveDataAcitivitiesEnity.observe(
            this,
            ActivitiesCouponObserver(this)
        )

        // The view model reports "succ" for a claimed coupon; the current couponEnity is then
        // broadcast so listeners can show the red-packet result.
        viewModel.liveDataObtainCouponEnity.observe(
            this,
            Observer {
                if (it == "succ") {
                    LiveEventBus.get<Any>("obtain_hongbao_suc").post(couponEnity)
                }
            })

        // Opens the teacher detail page when the clicked item is published (published == 1),
        // otherwise the user's profile page by uid; a null result only hides the progress dialog.
        viewModel.liveDataTeacherListItemEnity.observe(
            this,
            Observer {
                hideProgressDialog()
                if (it != null && it.published == 1) {
                    present(TeacherDetailFragment.newInstance(it) as NavigationFragment)
                } else if (it != null) {
                    present(MineFragment.newInstanceUid(it.uid, 0) as NavigationFragment)
                }
            })
        // Status 0 opens the demand detail. Any other status, or a null result, shows "cancelled"
        // for status 1 and "expired" otherwise, then broadcasts a demand refresh so stale entries
        // are reloaded.
        viewModel.liveDataAppointDetailEnity.observe(this,
            androidx.lifecycle.Observer {
                if (it != null && it.status == 0) {
                    present(DemandDetailFragment.newInstance(it) as NavigationFragment)
                } else {
                    ToastExt.showLong(if (it?.status == 1) "需求已取消" else "需求已过期")
                    LiveEventBus.get<Any>(EventConstants.KEY_REFRESH_MY_DEMAND)
                        .post(EventConstants.EVENT_REFRESH_MY_DEMAND)
                }
            })




        viewModel.liveDataCustomerAppointEnityList.observe(
            this,
            DemandObserver(this)
        )

        // "succ" confirms the cancellation and reloads the user's own demands; otherwise the value
        // is parsed as a number and only code 1004 (record not found) gets a toast.
        viewModel.liveDataCancelAppointEnity.observe(
            this,
            Observer {
                if (it.toString() == "succ") {
                    ToastExt.showLong("取消成功！")
                    viewModel.getMyDemandList()
                } else if (Integer.parseInt(it.toString()) == 1004) {
                    ToastExt.showLong("数据不存在！")
                }
            })







        // After a publish request, a result with published == 1 shows the success dialog and posts
        // the close event for the teacher-edit prompt.
        viewModel.liveDatapublishTeacherInfoEnity.observe(
            this,
            Observer {
                if (it != null) {
                    it.checkSelf()
                    if (it.published != null && it.published == 1) {
                        showPubishSuccessAlert()
                        LiveEventBus.get<Any>("KEY_OBTAIN_TEACHER_EDITE_CLOSE").post("")
                    }
                }

            })

    }

    /**
     * Maps a sport name to its bundled icon; names not listed and a null course leave the image
     * unchanged, and a null ImageView makes every branch a no-op.
     */
    fun setImageSrc(img: ImageView?, course: String?) {
        when (course) {
            "台球" -> {
                img?.setImageResource(R.mipmap.taiqiu)
            }
            "排球" -> {
                img?.setImageResource(R.mipmap.paiqiu)
            }
            "桌游" -> {
                img?.setImageResource(R.mipmap.zuoyou)
            }
            "游泳" -> {
                img?.setImageResource(R.mipmap.youyong)
            }
            "滑雪" -> {
                img?.setImageResource(R.mipmap.huaxue)
            }
            "篮球" -> {
                img?.setImageResource(R.mipmap.lanqiu)
            }
            "网球" -> {
                img?.setImageResource(R.mipmap.wangqiu)
            }
            "足球" -> {
                img?.setImageResource(R.mipmap.zuqiu)
            }

            "乒乓球" -> {
                img?.setImageResource(R.mipmap.pingpang)
            }

            "保龄球" -> {
                img?.setImageResource(R.mipmap.baoling)
            }

            "羽毛球" -> {
                img?.setImageResource(R.mipmap.yumaoqiu)
            }

            "高尔夫" -> {
                img?.setImageResource(R.mipmap.gaoerfu)
            }
        }
    }


    /**
     * The cancel text is empty and only the OK button gets a listener, so the dialog is closed
     * through OK.
     */
    private fun showPubishSuccessAlert() {
        val title = "信息发布成功"
        val content = "可以在陪练列表中查看您的信息，如有内容不合适，可再次点击\"做陪练\"按钮编辑"
        Utils.isNotificationEnabled()
        val ok = "知道了"
        val cancel = ""

        CustomDialog.build(
            context as AppCompatActivity?,
            R.layout.dialog_teacher_edite_confirm,
            CustomDialog.OnBindView { dialog, v ->
                v.findViewById<TextView>(R.id.dialog_title)?.text = title
                v.findViewById<TextView>(R.id.dialog_content)?.text = content
                v.findViewById<TextView>(R.id.dialog_ok)?.text = ok
                v.findViewById<TextView>(R.id.dialog_cancel)?.text = cancel
                v.findViewById<View>(R.id.dialog_ok)?.setOnClickListener { dialog.doDismiss() }
            }
        )
            .show()
    }

    //老师信息修改后未发布时弹窗询问是否发布
    private fun showPublishTipPop(it: TeacherInfoEnity, result: String?) {
        // The prompt appears only when the profile is unpublished, checkSelf reported nothing
        // (null or empty) and the "KEY_IS_MODIFY_SAVE" flag was set; clearing that flag first
        // makes it appear once per saved edit.
        if (it.published != 1 && TextUtils.isEmpty(result) && sp().getBoolean(
                "KEY_IS_MODIFY_SAVE",
                false
            )
        ) {
            sp().putBoolean("KEY_IS_MODIFY_SAVE", false)

            showAlert(
                "信息发布",
                "是否发布陪练信息？\n如果是，您可以在陪练列表中查看您的信息。",
                "是",
                "否",
                View.OnClickListener {
                    // Here `it` is the clicked button, not the teacher entity: showAlert forwards
                    // both buttons, so only the OK id triggers publishing with value 1.
                    if (it?.id == R.id.dialog_ok) {
                        viewModel.publishTeacherInfo(1)
                    }
                }
            )
        } else {
            // When the prompt conditions fail, any publish dialog already showing is dismissed so
            // it cannot outlive the state that raised it.
            canPubishDailog?.doDismiss()
        }

    }

    /**
     * Holds the most recent dialog built by showAlert so a later call or showPublishTipPop can
     * dismiss it.
     */
    var canPubishDailog: CustomDialog? = null


    /**
     * Replaces any open publish dialog with a new one. Both buttons dismiss the dialog and then
     * pass the clicked view to callBack, which tells them apart by view id.
     */
    private fun showAlert(
        title: String,
        content: String,
        ok: String,
        cancel: String,
        callBack: View.OnClickListener?
    ) {
        // Closes the previous dialog before the reference is overwritten; errors from that check
        // are ignored.
        try {
            if (canPubishDailog != null && canPubishDailog?.isShow!!) {
                canPubishDailog?.doDismiss()
            }
        } catch (e: Exception) {
        }


        canPubishDailog = CustomDialog.build(
            requireContext() as AppCompatActivity, R.layout.dialog_teacher_edite_confirm,
            CustomDialog.OnBindView { dialog, v ->
                v.findViewById<TextView>(R.id.dialog_title)?.text = title
                v.findViewById<TextView>(R.id.dialog_content)?.text = content
                v.findViewById<TextView>(R.id.dialog_ok)?.text = ok
                v.findViewById<TextView>(R.id.dialog_cancel)?.text = cancel
                val listener = View.OnClickListener {
                    dialog.doDismiss()
                    callBack?.onClick(it)
                }
                v.findViewById<View>(R.id.dialog_ok)?.setOnClickListener(listener)
                v.findViewById<View>(R.id.dialog_cancel)?.setOnClickListener(listener)
            }
        )
        canPubishDailog?.show()
    }




    /**
     * Shows the near-demand empty text in place of the list. With location unavailable (state 0 or
     * 1) it requests permission and makes the text a tap target to the matching settings page;
     * with permission present (state 2) the tap opens the help page for this feature.
     */
    fun setNoDataNearDemandTeacher() {
        requireView().findViewById<TextView>(R.id.near_demand_empty_tv).visibility = View.VISIBLE
        requireView().findViewById<RecyclerView>(R.id.demand_list).visibility = View.GONE
        // The state is read once here, and the click listeners below capture this value rather
        // than rechecking when tapped.
        val state = checkLocationState()
        if (state != 2) {
            onPermission(0)
            val loc = "这里显示您附近的用户信息，需要位置权限。\n点此开启权限"
            val builder = SpannableStringBuilder(loc)
            // In this string the newline sits at index 20 and the link text starts at 21, so the
            // check above passes and the spans below apply.
            val startIndex: Int = loc.indexOf("点此开启权限")
            if (startIndex > 0) {
                // Colors indices 0 to 19 dark; the end startIndex - 1 is exclusive, so the newline
                // at index 20 gets no span.
                builder.setSpan(
                    ForegroundColorSpan(
                        getComAppColor(R.color.color_black_333333)
                    ),
                    0,
                    startIndex - 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // The link text runs from index 21 to 27, which is the string's full length of 27
                // characters, so the whole phrase turns blue.
                builder.setSpan(
                    ForegroundColorSpan(getComAppColor(R.color.color_blue_0888ff)),
                    startIndex,
                    27,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                requireView().findViewById<TextView>(R.id.near_demand_empty_tv).text = builder
                requireView().findViewById<TextView>(R.id.near_demand_empty_tv)
                    .setOnClickListener(View.OnClickListener {
                        // State 0 means location services are off, so the system location source
                        // settings are opened; if no activity handles that action, general
                        // settings are tried instead.
                        if (state == 0) {
                            val intent = Intent()
                            // 跳转GPS设置界面
                            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                            try {
                                requireContext()?.startActivity(intent)
                            } catch (ex: ActivityNotFoundException) {
                                intent.setAction(Settings.ACTION_SETTINGS)
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                try {
                                    activity?.startActivity(intent)
                                } catch (exc: Exception) {
                                    exc.printStackTrace()
                                }
                            }
                        } else if (state == 1) {
                            val intent: Intent = Intent()
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            intent.setData(Uri.parse("package:" + activity?.packageName))
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            try {
                                activity?.startActivity(intent)
                            } catch (ex: ActivityNotFoundException) {
                                //如果打不开应用信息页,则打开系统设置页
                                intent.setAction(Settings.ACTION_SETTINGS)
                                try {
                                    activity?.startActivity(intent)
                                } catch (exc: java.lang.Exception) {
                                    exc.printStackTrace()
                                }
                            }
                        }
                    })
            }
        } else {
            // Here the link text starts at index 19 after the newline at 18 and ends at 27, the
            // string's length.
            val loc = "这里显示您附近的用户信息,暂无信息。\n查看用户功能说明"
            val builder = SpannableStringBuilder(loc)
            val startIndex: Int = loc.indexOf("查看用户功能说明")
            if (startIndex > 0) {
                builder.setSpan(
                    ForegroundColorSpan(
                        getComAppColor(R.color.color_black_333333)
                    ),
                    0,
                    startIndex - 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                builder.setSpan(
                    ForegroundColorSpan(getComAppColor(R.color.color_blue_0888ff)),
                    startIndex,
                    27,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                requireView().findViewById<TextView>(R.id.near_demand_empty_tv).text = builder
                requireView().findViewById<TextView>(R.id.near_demand_empty_tv)
                    .setOnClickListener(View.OnClickListener {
                        StandAloneActivity.startHelpWebFragment(requireContext(), WebFragment.TYPE_STUDENT_INFO_TEACHER)
                    })
            }
        }

    }

    /**
     * Loads a URL into a circle-cropped image with the same resource as placeholder and error
     * image, caching on disk and in memory; a null URL leaves the default image showing.
     */
    fun loadHeadImage(url: String?, imageView: ImageView, defaultImag: Int) {
        EasyGlideApp.with(requireContext())
            .load(url)
            .error(defaultImag)
            .placeholder(defaultImag)
            .skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL)
            .override(-1, -1).dontAnimate()
            .apply(RequestOptions.circleCropTransform())
            .into(imageView)
    }

    /**
     * Same loading rules as loadHeadImage but without the circle crop.
     */
    fun loadPicImage(url: String?, imageView: ImageView, defaultImag: Int) {
        EasyGlideApp.with(requireContext())
            .load(url)
            .error(defaultImag)
            .placeholder(defaultImag)
            .skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL)
            .override(-1, -1).dontAnimate()
            .into(imageView)
    }

    //已发布但没有位置信息时提示修改位置
    private fun showTeacherInfoGpsDialog(it: TeacherInfoEnity) {
        // Exactly 0.0 for both coordinates is read as "no position saved"; the dialog's OK button
        // opens the teacher editing screen so the position can be set.
        if (it.published == 1 && it.latitude == 0.0 && it.longitude == 0.0) {
            CustomDialog.build(
                activity as AppCompatActivity?,
                R.layout.modify_location_dialog,
                CustomDialog.OnBindView { dialog, v ->
                    v.findViewById<View>(R.id.dialog_ok)?.setOnClickListener {
                        dialog.doDismiss()
                        StandAloneActivity.startEditeTeacherInfoFragment(requireContext())
                    }
                }
            ).show()
        }
    }

    /**
     * Resets paging and reruns the banner, news, nearby-teacher, notification, demand and
     * teacher-info loads; lazyLoadData, swipe-to-refresh, KICK_OUT, the "refresh" network event
     * and logout all route here.
     */
    private fun doRefreshing() {
        page = 1
        showBanners()
        showNews()
        getNearByTeacherList()
        showNotificationLayout()
        showDemandList()
        getTeacherInfo()
    }

    //显示约单的数据
    private fun showDemandList() {
        // Chooses the demand source by role: teachers see demands near the cached location, other
        // logged-in users see their own published demands, and logged-out users get the section
        // hidden.
        if (LiangShiUser.isLogin()) {
            // currentUser is set by initData; if it is null the `!!` throws.
            if (currentUser?.let { LiangShiUser.isTeacher(it) }!!) {
                requireView().findViewById<TextView>(R.id.demand_label).text =
                    ("附近的需求")
                if (App.golabelmap.get(App.KEY_LOCATION) != null) {
                    val location: NimLocation? =
                        App.golabelmap.get(App.KEY_LOCATION) as NimLocation?
                    if (location != null) {
                        // A coordinate sum of 0.0 is read as no fix: for latitude 0.0 and
                        // longitude 0.0 the sum is 0.0, so the empty state and the permission
                        // request are shown instead.
                        if (location.longitude + location.latitude != 0.0)
                            viewModel.getNearDemandList(
                                location.cityName,
                                location.longitude,
                                location.latitude
                            )
                        else {
                            onPermission(0)
                            setNoDataNearDemandTeacher()
                            // Clearing hasLocation lets the next onLocationChanged fetch the near
                            // demand list once a fix arrives.
                            hasLocation = false
                        }
                    }
                } else {
                    hasLocation = false

                    setNoDataNearDemandTeacher()
                    onPermission(0)
                }
            } else {
                requireView().findViewById<TextView>(R.id.demand_label).text =
                    "我发布的需求"
                viewModel.getMyDemandList()
            }
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.demand_layout).visibility = View.GONE
        }
    }

    /**
     * Cleared whenever the nearby-teacher empty state is shown; onLocationChanged only requests
     * nearby teachers while this is false.
     */
    var showedNearList = false
    /**
     * Uses the cached location from App.golabelmap; with a non-zero fix it shows the list and
     * requests the latest nearby teachers, otherwise it shows the empty state and asks for
     * location permission with type 1.
     */
    private fun getNearByTeacherList() {
        if (App.golabelmap.get(App.KEY_LOCATION) != null) {
            val location: NimLocation? = App.golabelmap.get(App.KEY_LOCATION) as NimLocation?
            if (location != null) {
                if (location.longitude + location.latitude != 0.0) {
                    requireView().findViewById<TextView>(R.id.near_teacher_empty_tv).visibility =
                        View.GONE
                    requireView().findViewById<RecyclerView>(R.id.teacher_list).visibility =
                        View.VISIBLE
                    viewModel.getNearByLastTeahcerList(
                        location!!.longitude,
                        location!!.latitude
                    )
                } else {
                    showNoDataNearByTeacherList()
                    onPermission(1)
                }
            }
        } else {
            showNoDataNearByTeacherList()
            onPermission(1)
        }
        // The observer stops the pull-to-refresh indicator and shows the nearby teachers.
        viewModel.lastPublishTeacherListItemEnity.observe(this, LastPublishTeacherListObserver(this))
    }




    /**
     * Stops the refresh spinner and swaps the list for the empty text; the wording and tap action
     * depend on checkLocationState, as in setNoDataNearDemandTeacher.
     */
    fun showNoDataNearByTeacherList() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
        requireView().findViewById<TextView>(R.id.near_teacher_empty_tv).visibility = View.VISIBLE
        requireView().findViewById<RecyclerView>(R.id.teacher_list).visibility = View.GONE
        val state = checkLocationState()
        showedNearList = false

        if (state != 2) {
            onPermission(1)
            val loc = "您未开启位置权限，无法按距离查看附近人员。\n点此开启权限"
            val builder = SpannableStringBuilder(loc)
            // The link text starts at index 22, after the newline at 21, in a 28-character string,
            // so the blue span covers 22 to 28.
            val startIndex: Int = loc.indexOf("点此开启权限")

            if (startIndex > 0) {
                builder.setSpan(
                    ForegroundColorSpan(
                        getComAppColor(R.color.color_black_333333)
                    ),
                    0,
                    startIndex - 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                builder.setSpan(
                    ForegroundColorSpan(getComAppColor(R.color.color_blue_0888ff)),
                    startIndex,
                    loc.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                requireView().findViewById<TextView>(R.id.near_teacher_empty_tv).text = builder
                requireView().findViewById<TextView>(R.id.near_teacher_empty_tv)
                    .setOnClickListener(View.OnClickListener {
                        if (state == 0) {
                            val intent = Intent()
                            // 跳转GPS设置界面
                            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                            try {
                                requireContext()?.startActivity(intent)
                            } catch (ex: ActivityNotFoundException) {
                                intent.setAction(Settings.ACTION_SETTINGS)
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                try {
                                    activity?.startActivity(intent)
                                } catch (exc: Exception) {
                                    exc.printStackTrace()
                                }
                            }
                        } else if (state == 1) {
                            val intent: Intent = Intent()
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            intent.setData(Uri.parse("package:" + activity?.packageName))
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            try {
                                activity?.startActivity(intent)
                            } catch (ex: ActivityNotFoundException) {
                                intent.setAction(Settings.ACTION_SETTINGS)
                                try {
                                    activity?.startActivity(intent)
                                } catch (exc: java.lang.Exception) {
                                    exc.printStackTrace()
                                }
                            }
                        }
                    })
            }
        } else {
            // With permission granted there is nothing to fix, so plain text without a link or
            // listener is shown.
            requireView().findViewById<TextView>(R.id.near_teacher_empty_tv).text =
                "这里显示您附近的陪练信息,暂无信息。"
        }
    }

    /**
     * Requests the three location permissions and routes the outcome: a grant starts location
     * updates, while a rationale or denial records the time of the first refusal and falls through
     * to checkLocationPermission. type is passed on to the follow-up dialog.
     */
    private fun onPermission(type: Int) {
        // On the "tencent" channel the request is skipped while the stored first-refusal time is
        // no older than TWO_DAYS_TIME; with no stored time (0) the difference is the full current
        // time, so the request goes ahead.
        if (ChannelUtil.getUmengChannel() == "tencent"
            && System.currentTimeMillis() - sp().getLong(
                KEY_SQUARE_LOCATION_DENY,
                0
            ) <= TWO_DAYS_TIME
        ) {
            return
        }
        if (isHidden) { //如果当前广场不可见，则不彈窗
            return
        }
        // Below Android 6.0 permissions are granted at install, so location updates start
        // directly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            locationManager?.request()
            return
        }
        LivePermissions(this)
            .request(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS
            )
            .observe(viewLifecycleOwner, Observer {
                when (it) {
                    is PermissionResult.Rationale -> {
                        LogUtil.e(SquareFragment::class.java, "Rationale")
                        // The time is stored only while the key still holds 0, so it keeps the
                        // first refusal and later refusals do not extend the waiting period.
                        if (sp().getLong(KEY_SQUARE_LOCATION_DENY, 0) == 0.toLong()) {
                            sp().putLong(KEY_SQUARE_LOCATION_DENY, System.currentTimeMillis())
                        }
                        checkLocationPermission(type)
                    }
                    is PermissionResult.Grant -> {
                        LogUtil.e(SquareFragment::class.java, "Grant")
                        locationManager?.request()
                    }
                    is PermissionResult.Deny -> {
                        logi("deny")
                        LogUtil.e(SquareFragment::class.java, "deny")

                        if (sp().getLong(KEY_SQUARE_LOCATION_DENY, 0) == 0.toLong()) {
                            sp().putLong(KEY_SQUARE_LOCATION_DENY, System.currentTimeMillis())
                        }
                        checkLocationPermission(type)
                    }
                }
            })
    }

    /**
     * Returns 0 when location services are off, 2 when neither app-op check reports MODE_IGNORED,
     * and 1 otherwise. Returning 2 also starts location updates as a side effect, so the
     * empty-state methods that call this can trigger a new fix.
     */
    private fun checkLocationState(): Int {
        if (!AppUtils.isLocServiceEnable(requireContext())) {
            return 0 //gps未开
        }
        var coarseLocaitonOp: Int =
            AppUtils.checkOp(requireContext(), 2, AppOpsManager.OPSTR_FINE_LOCATION)
        var fineLocationOp: Int =
            AppUtils.checkOp(requireContext(), 1, AppOpsManager.OPSTR_FINE_LOCATION)

        // Both results must differ from MODE_IGNORED for the app to count as having location
        // access.
        return if ((AppOpsManager.MODE_IGNORED != coarseLocaitonOp && AppOpsManager.MODE_IGNORED != fineLocationOp)) {
            locationManager?.request()
            2 //已有定位权限
        } else {
            1 //权限被拒绝
        }
    }

    /**
     * Follows a refused permission request by showing a settings dialog, except on the "huawei"
     * and "tencent" channels where it returns at once. If both op checks pass it starts location
     * updates instead.
     */
    private fun checkLocationPermission(type: Int) {
        if (ChannelUtil.getUmengChannel() == "huawei" || ChannelUtil.getUmengChannel() == "tencent") {
            return
        }
        if (!AppUtils.isLocServiceEnable(requireContext())) {
            showLocErrorDialog(requireActivity(), 0, type)
        } else {
            var coarseLocaitonOp: Int =
                AppUtils.checkOp(requireContext(), 2, AppOpsManager.OPSTR_FINE_LOCATION)
            var fineLocationOp: Int =
                AppUtils.checkOp(requireContext(), 1, AppOpsManager.OPSTR_FINE_LOCATION)
            if ((AppOpsManager.MODE_IGNORED != coarseLocaitonOp && AppOpsManager.MODE_IGNORED != fineLocationOp)) {
                LogUtil.e(SquareFragment::class.java, "已有定位权限")
                locationManager?.request()
            } else {
                showLocErrorDialog(requireActivity(), 1, type)
            }
        }
    }

    /**
     * Set true once onLocationChanged has requested the near demand list for a teacher, and
     * cleared by showDemandList when no usable location is cached, so that request is made once
     * per time a location becomes available.
     */
    var hasLocation: Boolean = false

    /**
     * state chooses the target: 0 opens location source settings, any other value opens this app's
     * details page. Launch failures are only printed.
     */
    private fun showLocErrorDialog(activity: Activity, state: Int, type: Int) {
        CustomDialog.build(
            activity as AppCompatActivity?,
            R.layout.location_persmission_dialog,
            CustomDialog.OnBindView { dialog, v ->
                v.findViewById<View>(R.id.dialog_ok)?.setOnClickListener {
                    dialog.doDismiss()
                    val intent = Intent()
                    if (state == 0) {
                        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    } else {
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        intent.setData(Uri.parse("package:" + activity.packageName))
                    }
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    try {
                        activity.startActivity(intent)
                    } catch (exc: Exception) {
                        exc.printStackTrace()
                    }
                }
            }
        ).show()
    }

    /**
     * Registers the app-wide event subscriptions that this fragment reacts to; called once from
     * initView.
     */
    private fun initLiveEventBus() {
        LiveEventBus.get<Any>("refresh_ui_due_net")
            .observe(this, Observer {
                val isShowing = isShowing
                LogUtil.e(SquareFragment::class.java, "isShowing--->${isShowing}")
                if (it == "refresh") {
                    doRefreshing()
                }
            })

        // Sticky observation also delivers the last value posted before this registration, so a
        // start event posted earlier still refreshes activities, the notification banner and
        // teacher info.
        LiveEventBus.get<Any>("KEY_OBTAIN_HONGBAO_INFO")
            .observeSticky(this, Observer {
                if (it.toString() == "KEY_OBTAIN_HONGBAO_START") {
                    getActivitiesList()
                    showNotificationLayout()
                    getTeacherInfo()
                    currentUser?.identity
                }
            })
        // Bound to the view lifecycle, so this subscription ends with the view while the others
        // use the fragment as owner.
        LiveEventBus.get<Any>("key_refresh_teacheInfo")
            .observe(viewLifecycleOwner, Observer {
                getTeacherInfo()
            })

        LiveEventBus.get<Any>("KICK_OUT").observe(this, Observer {
            doRefreshing()
        })


        // Reloads the demand section and, when a non-zero location is cached and the near-demand
        // empty text is visible, reruns the nearby-teacher load.
        LiveEventBus.get<Any>(EventConstants.KEY_REFRESH_MY_DEMAND).observe(this, Observer {
            if (it.toString() == EventConstants.EVENT_REFRESH_MY_DEMAND) {
                showDemandList()
                if (App.golabelmap.get(App.KEY_LOCATION) != null) {
                    val location: NimLocation? =
                        App.golabelmap.get(App.KEY_LOCATION) as NimLocation?

                    if (location != null) {
                        if (location.longitude + location.latitude != 0.0
                            && requireView().findViewById<TextView>(R.id.near_demand_empty_tv).visibility == View.VISIBLE
                        ) {
                            getNearByTeacherList()
                        }
                    }
                }
            }
        })

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }


    /**
     * The notification banner and status bar are updated on every resume; news and location
     * updates only when the fragment is not hidden, and location request errors are swallowed.
     */
    override fun onResume() {
        super.onResume()
        showNotificationLayout()
        updateStatusBar(false)
        if (isHidden) {
            return
        }
        showNews()
        try {
            locationManager?.request()

        } catch (e: Exception) {

        }


    }

    /**
     * Stops banner autoplay and location updates so neither runs while the screen is paused;
     * onResume requests location again.
     */
    override fun onPause() {
        super.onPause()
        requireView().findViewById<XBanner>(R.id.squareBanner).stopAutoPlay()
        LogUtil.e(SquareFragment::class.java, "onPause")
        locationManager?.stop()
    }

    /**
     * Handles login-state strings on the "CATEGORY_USER" channel; values that are not strings, or
     * unknown strings, are ignored.
     */
    private fun observeUserInfo() {
        LiveEventBus.get<Any>("CATEGORY_USER").observe(
            this,
            Observer {
                if (it != null && it is String) {
                    if (it == "EVENT_USER_CHANGE") {
                        LogUtil.e(this.javaClass, "广场监听到登陆状态变化")
                        initData()
                    } else if (it == "EVENT_USER_LOGIN_SUC") {
                        showBanners()
                        getMemberInfo()
                        Log.e("HH", "接到登陆成功了")
                    } else if (it == "EVENT_USER_LOGOUT") {
                        showBanners()
                        initData()
                        doRefreshing()
                        LiveEventBus.get<Any>("KEY_OBTAIN_TEACHER_EDITE_CLOSE").post("")
                    }
                }
            }
        )
    }

    companion object {
        /**
         * The only shown way to set navigation, which the tab-switching buttons depend on.
         */
        fun newInstance(navigation: BottomNavigationViewEx): SquareFragment {
            return SquareFragment().apply {
                this.navigation = navigation
            }
        }


        /**
         * SharedPreferences key holding the time of the first location refusal, read by
         * onPermission for the two-day wait.
         */
        const val KEY_SQUARE_LOCATION_DENY = "sqaure_frg_location_deny"

        /**
         * Stores the version name for which trackByCurrentVersion last ran.
         */
        const val KEY_VERSION_RECORD = "KEY_VERSION_RECORD"

        /**
         * Stores the version name for which trackMsgCountByCurrentVersion last ran.
         */
        const val KEY_VERSION_REORD_MSG_COUNT = "KEY_VERSION_REORD_MSG_COUNT"
    }

    /**
     * Dark status-bar icons, matching the white status bar color returned below.
     */
    override fun getStatusBarDarkFont(): Boolean {
        return true
    }


    override fun getStatusBarColor(): Int {
        return R.color.white
    }

    override fun getLayoutId(): Int = R.layout.fragment_square

    /**
     * The coupon broadcast by the coupon-claim observer when the view model reports "succ".
     */
    var couponEnity: CouponEnity? = null
    /**
     * Attaches all button handlers; entries that open screens use NoDoubleClickListener, and some
     * are gated by LiangShiUser.checkAccount, which must return true before the screen opens.
     */
    fun setOnClickListeners() {
        // The three "find companion" entries switch the bottom navigation to item 1 instead of
        // opening a new screen.
        requireView().findViewById<DrawableCenterTextView>(R.id.find_pl_nologin)
            .setOnClickListener(View.OnClickListener { navigation?.currentItem = 1 })
        requireView().findViewById<DrawableCenterTextView>(R.id.tobe_teacher_nologin)
            .setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    if (LiangShiUser.checkAccount(requireActivity())) {
                        present(TeacherInfoFragment.newInstance(0) as NavigationFragment)
                    }
                }
            })
        requireView().findViewById<DrawableCenterTextView>(R.id.be_teacher)
            .setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    StandAloneActivity.startEditeTeacherInfoFragment(requireContext())
                }
            })

        requireView().findViewById<DrawableCenterTextView>(R.id.publish_demand)
            .setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    if (LiangShiUser.checkAccount(requireActivity())) {
                        StandAloneActivity.startPublishDemandFrament(requireContext())
                    }
                }
            })

        requireView().findViewById<TextView>(R.id.teacher_labelright)
            .setOnClickListener(View.OnClickListener { navigation?.currentItem = 1 })

        requireView().findViewById<DrawableCenterTextView>(R.id.find_pl)
            .setOnClickListener(View.OnClickListener { navigation?.currentItem = 1 })

        requireView().findViewById<DrawableCenterTextView>(R.id.offen_quest)
            .setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    StandAloneActivity.startHelpWebFragment(requireContext(), WebFragment.TYPE_HELP_TO_USE)
                }
            })
        requireView().findViewById<TextView>(R.id.demand_more)
            .setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    present(NearByDemandFrg.newInstance() as NavigationFragment)
                }
            })
    }

    /**
     * Created in initView with (0, 0, ""); reading it before initView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sendReplyBean: CircleRequestReplyEntity

    override fun onBackPressed(): Boolean {
        return super.onBackPressed()
    }

    var hongBaoPop: HongBaoPop? = null

    /**
     * The user loaded by initData; showDemandList relies on it being set for logged-in users.
     */
    private var currentUser: UserEntity? = null

    //根据登录状态和身份显示不同的布局
    fun initData() {
        // Three layouts by role: teachers get the teacher buttons and a normal demand background,
        // other logged-in users get the general button group and the selected background,
        // logged-out users get the login buttons and no demand section. Exceptions are swallowed,
        // so a call before the view exists changes nothing.
        try {
            if (LiangShiUser.isLogin()) {
                currentUser = LiangShiUser.getUserInfo()
                if (currentUser != null && LiangShiUser.isTeacher(currentUser!!)) {

                    requireView().findViewById<ConstraintLayout>(R.id.btn_teacher_layout).visibility =
                        View.VISIBLE

                    requireView().findViewById<ConstraintLayout>(R.id.btn_group_parent).visibility =
                        View.GONE
                    requireView().findViewById<ConstraintLayout>(R.id.btn_group_layout_no_login).visibility =
                        View.GONE
                    requireView().findViewById<ConstraintLayout>(R.id.demand_layout).visibility =
                        View.VISIBLE
                    requireView().findViewById<ConstraintLayout>(R.id.demand_layout).setBackgroundResource(
                        R.drawable.shape_demand_list_normal
                    )
                    // Teachers also reload nearby teachers after 500 ms.
                    postDelay(500) { getNearByTeacherList() }

                } else {
                    requireView().findViewById<ConstraintLayout>(R.id.btn_teacher_layout).visibility =
                        View.GONE
                    requireView().findViewById<ConstraintLayout>(R.id.btn_group_parent).visibility =
                        View.VISIBLE
                    requireView().findViewById<ConstraintLayout>(R.id.btn_group_layout_no_login).visibility =
                        View.GONE
                    requireView().findViewById<ConstraintLayout>(R.id.demand_layout).visibility =
                        View.VISIBLE
                    requireView().findViewById<ConstraintLayout>(R.id.demand_layout)
                        .setBackgroundResource(
                            R.drawable.shape_demand_list_selected
                        )

                }
                // The demand list loads after 500 ms for every logged-in user, after currentUser
                // has been set above.
                postDelay(500) {
                    showDemandList()
                }
            } else {
                requireView().findViewById<ConstraintLayout>(R.id.btn_group_layout_no_login).visibility =
                    View.VISIBLE
                requireView().findViewById<ConstraintLayout>(R.id.btn_teacher_layout).visibility =
                    View.GONE
                requireView().findViewById<ConstraintLayout>(R.id.btn_group_parent).visibility =
                    View.GONE

                requireView().findViewById<ConstraintLayout>(R.id.demand_layout).visibility =
                    View.GONE
            }
            // Called on every layout rebuild; its own version check keeps the message-count work
            // to once per version.
            trackMsgCountByCurrentVersion()
        } catch (e: Exception) {

        }

    }

    /**
     * Requests banners, sets the click and image adapters, and registers the data observer;
     * doRefreshing calls this again on each refresh.
     */
    private fun showBanners() {
        viewModel.queryBanner()
        requireView().findViewById<XBanner>(R.id.squareBanner)
            .setOnItemClickListener(object : XBanner.OnItemClickListener {
                override fun onItemClick(xBanner: XBanner, any: Any, view: View, i: Int) {
                    // 轮播点击事件
                    val bannerEntity = any as SquareBannerEntity
                    // Only banners with is_redirect == 1 respond to taps, opening their
                    // redirect_url in the news web screen with a WebInfoEntity whose first field
                    // is -1.
                    if (bannerEntity.is_redirect == 1) {
                        val entity = WebInfoEntity(-1, bannerEntity.title, bannerEntity.redirect_url, bannerEntity.id)
                        StandAloneActivity.startNewsWebFragment(requireContext(), entity)
                    }
                }
            })
        requireView().findViewById<XBanner>(R.id.squareBanner)
            .loadImage(object : XBanner.XBannerAdapter {
                override fun loadBanner(banner: XBanner?, any: Any?, view: View?, i: Int) {
                    if (view is ImageView) {
                        val imageView = view
                        if (any is SquareBannerEntity) {
                            // id -1 marks the entity built locally below; it is drawn from the
                            // bundled banner_default image with 10 dp rounded corners, and every
                            // other banner loads from its URL.
                            if (any.id != -1) {
                                loaderBannerImage(any, imageView as ImageView)
                            } else { //本地数据
                                EasyGlideApp.with(requireContext())
                                    .load(R.mipmap.banner_default)
                                    .error(R.mipmap.banner_default)
                                    .placeholder(R.mipmap.banner_default)
                                    .skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .override(-1, -1).dontAnimate()
                                    .apply(
                                        RequestOptions.bitmapTransform(
                                            RoundedCorners(
                                                this@SquareFragment.dp2px(10f)
                                            )
                                        )
                                    )
                                    .into(imageView)
                            }
                        }
                    }
                }
            })
        viewModel.liveDataBannersEnity.observe(this, Observer {
            // An empty or null list becomes a single entity with id -1, so the carousel always has
            // one item and the adapter shows the bundled image.
            val listBanner = it as List<SquareBannerEntity>?
            if (listBanner != null) {
                if (listBanner.size > 0) {
                    requireView().findViewById<XBanner>(R.id.squareBanner).setBannerData(listBanner)
                } else {
                    requireView().findViewById<XBanner>(R.id.squareBanner).setBannerData(
                        arrayListOf(
                            SquareBannerEntity(
                                -1,
                                "",
                                "http://localhost/a.png",
                                0,
                                "",
                                "",
                                "",
                                0,
                                "",
                                ""
                            )
                        )
                    )
                }
            }
            else {
                requireView().findViewById<XBanner>(R.id.squareBanner).setBannerData(
                    arrayListOf(
                        SquareBannerEntity(
                            -1,
                            "",
                            "http://localhost/a.png",
                            0,
                            "",
                            "",
                            "",
                            0,
                            "",
                            ""
                        )
                    )
                )
            }
        })
    }

    /**
     * Requests news and observes the result through NewsObserver; onResume and doRefreshing call
     * this again.
     */
    private fun showNews() {
        viewModel.queryNews()
        viewModel.liveDataNewsEnity.observe(
            this,
            NewsObserver(this)
        )
    }

    /**
     * Set false on pull-to-refresh.
     */
    private var isLoadMore = false

    /**
     * Loads the banner's img_url with 10 dp rounded corners and the bundled default as placeholder
     * and error image.
     */
    private fun loaderBannerImage(bannerEntity: SquareBannerEntity, imageView: ImageView) {
        val bannerUrl = bannerEntity.img_url

        LogUtil.e(SquareFragment.javaClass, "bannerUrl-->${bannerUrl}")
        EasyGlideApp.with(requireContext())
            .load(bannerUrl)
            .error(R.mipmap.banner_default)
            .placeholder(R.mipmap.banner_default)
            .skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL)
            .override(-1, -1).dontAnimate()
            .apply(
                RequestOptions.bitmapTransform(
                    RoundedCorners(
                        dp2px(10f)
                    )
                )
            )
            .into(imageView)
    }

    /**
     * Created in initView; request() starts updates and stop() in onPause ends them.
     */
    private var locationManager: NimLocationManager? = null
    /**
     * Set from each fix just before use in onLocationChanged, which keeps the `!!` reads there
     * non-null.
     */
    private var latitude: Double? = null
    private var longitude: Double? = null
    /**
     * Caches every non-null fix for the other loaders, uploads it once for logged-in users without
     * a saved city, gives teachers one near-demand request, and requests nearby teachers while
     * none are shown. Any exception inside is swallowed.
     */
    override fun onLocationChanged(location: NimLocation?) {
        if (location != null) {
            try {
                // This cache under KEY_LOCATION is what getNearByTeacherList, showDemandList and
                // the demand refresh event read.
                App.golabelmap.put(App.KEY_LOCATION, location)
                longitude = location.longitude
                latitude = location.latitude
                val locationStr = location.toJSONString()
                LogUtil.e(SquareFragment::class.java, "location--->${locationStr}")

                //保存用户的位置信息到服务器那块去
                if (!TextUtils.isEmpty(location.cityName) && LiangShiUser.isLogin()) {
                    LogUtil.e(SquareFragment::class.java, "location--->准备上传用户地理位置")
                    // The upload happens only while the user entity has no city, so a user with a
                    // saved city keeps it; the response is ignored.
                    if (LiangShiUser.getUserEntity()?.city.isNullOrEmpty()) {
                        LiangShiHttp.CLIENT.saveUserLocation(
                            location.cityName,
                            location.latitude,
                            location.longitude
                        ).onRequest { }
                    } else {
                        LogUtil.e(SquareFragment::class.java, "location--->用户已有位置信息")
                    }
                    // If the user entity is null here, the `!!` throws and the outer catch skips
                    // the rest, including the nearby-teacher request.
                    if (LiangShiUser.isTeacher(LiangShiUser.getUserEntity()!!)) {
                        if (!hasLocation) {
                            viewModel.getNearDemandList(
                                location.cityName,
                                location.longitude,
                                location.latitude
                            )
                            hasLocation = true
                        }
                    }
                }
                // A fix summing to 0.0, such as 0.0 and 0.0, is skipped; otherwise nearby teachers
                // are requested only when the list is not already marked as shown.
                if (longitude!! + latitude!! != 0.0
                    && !showedNearList
                ) {
                    viewModel.getNearByLastTeahcerList(longitude!!, latitude!!)
                }
            } catch (e: Exception) {

            }

        }
    }

    /**
     * Both branches switch the publish switch back off; code 1116 gets the incomplete-info
     * message, any other error the network message saying the data is kept on the device.
     */
    override fun registerDefUIChange() {
        viewModel.defUI.msgEvent.observe(viewLifecycleOwner, Observer {
            if (it.code == 1116){
                ToastExt.showLong("信息未完善，在编辑陪练保存时，会提示您具体陪练信息不完整。")
                requireView().findViewById<Switch>(R.id.publish_switch).isChecked = false

            } else{
                requireView().findViewById<Switch>(R.id.publish_switch).isChecked = false

                ToastExt.showLong("这可能是网络问题导致，请稍后再试，您的信息保存在本机，不会丢失。")
            }
        })
    }

    /**
     * Both buttons only dismiss the dialog; no action is attached to either.
     */
    private fun showSaveTeacherAlert(tilte: String, content: String, ok: String, cancle: String) {
        CustomDialog.build(
            context as AppCompatActivity?,
            R.layout.dialog_amount_confirm,
            CustomDialog.OnBindView { dialog, v ->
                v.findViewById<TextView>(R.id.dialog_title)?.text = tilte
                v.findViewById<TextView>(R.id.dialog_content)?.text = content
                v.findViewById<TextView>(R.id.dialog_ok)?.text = ok
                v.findViewById<TextView>(R.id.dialog_cancel)?.text = cancle
                v.findViewById<View>(R.id.dialog_ok)?.setOnClickListener { dialog.doDismiss() }
                v.findViewById<View>(R.id.dialog_cancel)?.setOnClickListener { dialog.doDismiss() }
            }
        ).show()
    }

    override fun onClick(v: View?) {
    }

}
