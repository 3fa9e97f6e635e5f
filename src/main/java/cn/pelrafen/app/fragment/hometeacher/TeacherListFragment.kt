/*
 * Shows a paged, sortable and filterable list of teachers whose requests carry a location taken
 * either from live device fixes or from a fixed location saved as JSON in shared preferences, with
 * settingType recording which mode is active. The sort and filter fields are filled by two XPopup
 * windows and by the course chooser, then getTeacherList packs them with page, city and
 * coordinates into a TeacherListReqEnity for SquareVM. Results come back through
 * liveDataTeacherListEnity, whose observer appends rows and drives the adapter's load-more module.
 * NimLocationManager requests run between onResume and onPause, and each fix is cached in
 * App.golabelmap for setLocalTv to read.
 */
package cn.pelrafen.app.fragment.hometeacher

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import cn.pelrafen.app.App
import cn.pelrafen.app.R
import cn.pelrafen.app.base.BaseAppFragment
import cn.pelrafen.app.base.entity.FixedLocalEnity
import cn.pelrafen.app.base.entity.TeacherListItemEnity
import cn.pelrafen.app.base.entity.TeacherListReqEnity
import cn.pelrafen.app.base.entity.model.TeacherPopChooseItem
import cn.pelrafen.app.fragment.chat.XLinearLayoutManager
import cn.pelrafen.app.fragment.hometeacher.pop.FilterSortPop
import cn.pelrafen.app.fragment.hometeacher.pop.PopWindowClickCallBack
import cn.pelrafen.app.fragment.hometeacher.pop.SortMiddlePop
import cn.pelrafen.app.fragment.mine.MineFragment
import cn.pelrafen.app.fragment.teacher.ChooseProjectFragment
import cn.pelrafen.app.fragment.teacher.OnDataSelectCallBack
import cn.pelrafen.app.location.AppUtils
import cn.pelrafen.app.location.NimLocation
import cn.pelrafen.app.location.NimLocationManager
import cn.pelrafen.app.util.LiangShiUser
import cn.pelrafen.app.util.LogUtil
import cn.pelrafen.app.vm.SquareVM

import com.base.library.EventConstants
import com.base.library.util.ChannelUtil
import com.base.library.util.dp2px
import com.base.library.util.logi
import com.base.library.util.postDelay
import com.base.library.util.putLong
import com.base.library.util.runOnUIThread
import com.base.library.util.sp
import com.base.library.util.livepermissions.LivePermissions
import com.base.library.util.livepermissions.PermissionResult
import com.base.library.view.CustomLoadMoreView
import com.base.library.view.dialog.CustomDialog
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Listens for clicks on the header controls itself and receives location fixes through
 * NimLocationListener.
 */
class TeacherListFragment : BaseAppFragment<SquareVM, ViewDataBinding>(), View.OnClickListener,
    NimLocationManager.NimLocationListener {

    var teacherList = arrayListOf<TeacherListItemEnity>()
    /**
     * One-based page index; reset to 1 by every reset request and incremented before each
     * load-more request.
     */
    var page = 1
    /**
     * Page size sent with each request; a response of exactly this many rows is taken to mean more
     * pages may follow.
     */
    var lenght = 30
    var teacherListAdapter: TeacherListAdapter? = null
    /**
     * Set by refreshData so the list observer knows to stop the swipe spinner, then cleared there.
     */
    var isRefresh = false
    var city: String? = null
    /**
     * Each sort choice leaves exactly one sort field non-null; sort_ai starts at 1 so the first
     * request uses it.
     */
    var sort_ai: Int? = 1
    var sort_distance: Int? = null
    var sort_fee: Int? = null
    var sort_course: Int? = null
    /**
     * Null means the filter is not applied; the three filters are set together on the filter pop's
     * confirm and cleared by the reset label.
     */
    var filter_gender: Int? = null
    var filter_course: List<String>? = null
    var filter_pro: List<Int>? = null


    /**
     * Stay null until a fixed location is loaded or a device fix with non-zero coordinates
     * arrives.
     */
    var longitude: Double? = null
    var latitude: Double? = null
    private var locationManager: NimLocationManager? = null
    /**
     * Makes the demand-refresh event fire once per fragment instance, on the first usable fix.
     */
    private var hasLocationInfoForDemand = false

    /**
     * Handed by reference to FilterSortPop, which toggles isChecked; findSex reads those flags
     * back.
     */
    private val sexList = ArrayList<TeacherPopChooseItem>()

    /**
     * Shared with FilterSortPop the same way and read by findProfession.
     */
    private val identityList = ArrayList<TeacherPopChooseItem>()

    private var selectCourseChooseItemList = CopyOnWriteArrayList<String>()
    var filterSortPop: FilterSortPop? = null
    /**
     * -1 means no saved setting, 0 device location, 1 fixed location; mode 1 makes onPermission,
     * onLocationChanged and setLocalTv return early.
     */
    var settingType: Int = -1

    override fun initView(view: View, savedInstanceState: Bundle?) {
        locationManager = NimLocationManager(requireContext(), this)
        // The device-location flag is checked first, so it wins if both preferences are true.
        if (sp().getBoolean("KEY_MOBILE_LOCATION", false)) {
            settingType = 0
            setLocalTv()
        } else if (sp().getBoolean("KEY_FIXED_LOCATION", false)) {
            settingType = 1
            // A missing or empty preference leaves enity null, so coordinates, city and the label
            // all become null before the request.
            val enity = sp().getString("VALUE_SETTING_FIXED_LOCATION", null)
                ?.takeIf { it.isNotEmpty() }
                ?.let {
                    val result = sp().getString("VALUE_SETTING_FIXED_LOCATION", null)?.let {
                        val gson = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()
                        gson.fromJson<FixedLocalEnity>(
                            it, object : TypeToken<FixedLocalEnity>() {}.type
                        )
                    }
                    result
                }
            longitude = enity?.longitude
            latitude = enity?.latitude
            city = enity?.city
            requireView().findViewById<TextView>(R.id.local_tv).text = enity?.address
            // Fixed mode loads here; the device modes wait for lazyLoadData instead.
            refreshData()
        }
        // Repeats the startup choice when the location settings screen posts a change, and reloads
        // the list in both modes.
        LiveEventBus.get<Any>(EventConstants.KEY_SETTING_LOCALTION).observe(this, {
            if (it == "KEY_FIXED_LOCATION") {
                settingType = 1
                val enity =
                    sp().getString("VALUE_SETTING_FIXED_LOCATION", null)?.takeIf { it.isNotEmpty() }
                        ?.let {
                            val result =
                                sp().getString("VALUE_SETTING_FIXED_LOCATION", null)?.let {
                                    val gson =
                                        GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()
                                    gson.fromJson<FixedLocalEnity>(
                                        it,
                                        object : TypeToken<FixedLocalEnity>() {}.type
                                    )
                                }
                            result
                        }
                longitude = enity?.longitude
                latitude = enity?.latitude
                city = enity?.city
                requireView().findViewById<TextView>(R.id.local_tv).text = enity?.address
                refreshData()
            } else if (it == "KEY_MOBILE_LOCATION") {
                settingType = 0
                setLocalTv()
                refreshData()
            }
        })
        teacherListAdapter = TeacherListAdapter(true)
        // Inflated hidden; the list observer shows it only for a null result or an empty first
        // page.
        val emptyview = layoutInflater.inflate(R.layout.order_list_empty, null)
        emptyview.visibility = View.GONE
        emptyview.findViewById<TextView>(R.id.no_data_tv).text = "没有符合条件的数据！"
        teacherListAdapter?.setEmptyView(emptyview)
        // Load-more is configured before the adapter is attached to the RecyclerView.
        initLoadMore()

        setLocalTv()
        requireView().findViewById<RecyclerView>(R.id.teacher_list_rv)
            .let {
                it.layoutManager = XLinearLayoutManager(requireContext())
                it.adapter = teacherListAdapter
            }
        // A non-empty result is appended, and page 1 clears old rows first. With 30 rows the
        // load-more module stays open, so scrolling calls getTeacherList(false) for page 2; with
        // 12 rows, none or null it is ended.
        viewModel.liveDataTeacherListEnity.observe(this, {
            (it as List<TeacherListItemEnity>?)?.takeIf { it.size > 0 }?.let {
                if (page == 1) {
                    teacherListAdapter?.data?.clear()
                }
                teacherListAdapter?.addData(it)
            }
            if (it?.size == lenght) {
                teacherListAdapter?.loadMoreModule?.loadMoreComplete()
            } else {
                teacherListAdapter?.loadMoreModule?.loadMoreEnd(false)
            }
            teacherListAdapter?.notifyDataSetChanged()
            // Only refreshes started through refreshData stop the spinner; reset requests from
            // sort or filter leave it alone.
            if (isRefresh) {
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).let {
                    it.isRefreshing = false
                    isRefresh = false
                }
            }
            // && binds tighter than ||, so this reads null OR (empty AND page 1): a null result on
            // any page shows the empty view, while an empty later page does not.
            if (it == null || it.size == 0 && page == 1) {
                emptyview.visibility = View.VISIBLE
                teacherListAdapter?.setEmptyView(emptyview)
            }
        })
        // The tap fetches the full record by uid instead of opening the row directly; the progress
        // dialog shown here is hidden by the detail observer.
        teacherListAdapter?.setOnItemClickListener { adapter, view, position ->
            if (adapter is TeacherListAdapter) {
                showProgressDialog("正在加载")
                val enity: TeacherListItemEnity = adapter.data[position]
                viewModel.queryTeacherDetail(enity.uid.toString())
            }
        }
        // A record with published == 1 opens its detail page; any other non-null record opens the
        // profile for that uid. A null result only hides the dialog.
        viewModel.liveDataTeacherListItemEnity.observe(this, {
            hideProgressDialog()
            if (it != null && it.published == 1) {
                val fragment = TeacherDetailFragment.newInstance(it)
                present(fragment)

            } else if (it != null) {
                present(MineFragment.newInstanceUid(it.uid, 0))
            }
        })
        setOnClickListeners()

        // setLocalTv runs first so the coordinates and city are current before the request is
        // built.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
            .setOnRefreshListener {
                setLocalTv()
                refreshData()
            }
        // Reloads when another component posts this event with the value "refresh".
        LiveEventBus.get<Any>("refresh_ui_due_net").observe(this) {
            if (it == "refresh") {
                refreshData()
                setLocalTv()
            }
        }
        // A sticky observer also receives the last value posted before this fragment subscribed;
        // the request runs 300 ms later.
        LiveEventBus.get<Any>("KEY_SHORTCUT").observeSticky(this) {
            postDelay(300) {
                doShortCutReq(it)
            }
        }

        requireView().findViewById<ImageView>(R.id.left_iv).setOnClickListener {
            present(SettingMyLocationFragment.newInstance())
        }
    }

    /**
     * Resets the filter pop's widgets and reloads page 1 without setting isRefresh.
     */
    private fun doShortCutReq(it: Any?) {
        filterSortPop?.resetUi()
        getTeacherList(true)
    }

    /**
     * Returns early in fixed mode, for one channel value within TWO_DAYS_TIME of a stored denial,
     * and below API 23, where location access is granted at install rather than at run time.
     */
    private fun onPermission(from: Int) {
        if (settingType == 1) {
            return
        }
        if (ChannelUtil.getUmengChannel() == "tencent" && System.currentTimeMillis() - sp().getLong(
                Companion.KEY_TEACHERLIST_LOCATION_DENY, 0
            ) <= TWO_DAYS_TIME
        ) {
            return
        }
        if (Build.VERSION.SDK_INT < 23) {
            return
        }
        // Grant starts location updates; Rationale and Deny both record a denial time, then fall
        // through to the service and AppOps checks.
        val livePermissions = LivePermissions(this)
        livePermissions.request(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS
        ).observe(this.viewLifecycleOwner, {
            when (it) {
                is PermissionResult.Grant -> {
                    locationManager?.request()
                }
                is PermissionResult.Rationale -> {
                    logi("Rationale")
                    // A stored 0 means no denial was recorded yet, so only the first denial's time
                    // is kept and the two-day window counts from it.
                    if (sp().getLong(Companion.KEY_TEACHERLIST_LOCATION_DENY, 0) == 0L) {
                        sp().putLong(
                            Companion.KEY_TEACHERLIST_LOCATION_DENY, System.currentTimeMillis()
                        )
                    }
                    checkLocationPermission(from)
                }
                is PermissionResult.Deny -> {
                    logi("deny")
                    if (sp().getLong(Companion.KEY_TEACHERLIST_LOCATION_DENY, 0) == 0L) {
                        sp().putLong(
                            Companion.KEY_TEACHERLIST_LOCATION_DENY, System.currentTimeMillis()
                        )
                    }
                    checkLocationPermission(from)
                }
            }
        })
    }

    private fun checkLocationPermission(from: Int) {
        // Runs only for channels other than the two named; for those two, a refused permission
        // just ends here.
        if (ChannelUtil.getUmengChannel() != "huawei" && ChannelUtil.getUmengChannel() != "tencent") {
            // If the location service is off, the dialog in state 0 points to the system location
            // settings.
            if (!AppUtils.isLocServiceEnable(requireContext())) {
                showLocErrorDialog(requireActivity(), 0, from)
            } else {
                // The checks pass only when neither call returns 1; otherwise the dialog in state
                // 1 points to this app's details page.
                val checkResult = AppUtils.checkOp(requireContext(), 2, "android:fine_location")
                val checkResult1 = AppUtils.checkOp(requireContext(), 1, "android:fine_location")
                // 1 means the op is ignored (location denied)
                if (1 != checkResult && 1 != checkResult1) {
                    LogUtil.e(TeacherListFragment::class.java, "已有定位权限")
                    locationManager?.request()
                } else {
                    showLocErrorDialog(requireActivity(), 1, from)
                }
            }
        }
    }

    /**
     * state picks the settings screen and title: 0 for the location source settings, anything else
     * for this app's details page via a package URI. from picks the message text, which is set
     * only for a logged-in user.
     */
    private fun showLocErrorDialog(activity: Activity, state: Int, from: Int) {
        CustomDialog.build(
            activity as AppCompatActivity,
            R.layout.location_persmission_dialog,
            object :
                CustomDialog.OnBindView {

                @SuppressLint("SetTextI18n")
                override fun onBind(dialog: CustomDialog, v: View) {
                    val cancle = v.findViewById<TextView>(R.id.dialog_cancel)
                    val ok = v.findViewById<TextView>(R.id.dialog_ok)
                    val tile = v.findViewById<TextView>(R.id.dialog_title)
                    val content = v.findViewById<TextView>(R.id.dialog_content)
                    val closeIv = v.findViewById<ImageView>(R.id.close_iv)
                    val intent = Intent()
                    if (state == 0) {
                        tile.text = "需要打开定位服务"
                        content.text = "无法读取您的位置，您可能没有打开GPS定位服务，请前往应用设置，打开定位相关服务"
                        ok.text = "前往设置"
                        intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
                    } else {
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        intent.data = Uri.parse("package:" + activity.packageName)
                        if (LiangShiUser.isLogin()) {
                            try {
                                if (LiangShiUser.isTeacher(LiangShiUser.getUserEntity()!!)) {
                                    if (from == 1) {
                                        content.text =
                                            "\n没有定位权限，无法列出您附近的陪练。\n\n\n趣友陪练仅在发布和筛选时使用您的位置，不会用于任何其他场景。"
                                    } else if (from == 0) {
                                        content.text =
                                            "\n需要您的位置信息计算列表中陪练距离。\n\n\n趣友陪练仅在发布和筛选时使用您的位置，不会用于任何其他场景。"
                                    }
                                } else {
                                    if (from == 1) {
                                        content.text =
                                            "\n没有定位权限，无法列出您附近的陪练。\n\n\n趣友陪练仅在发布和筛选时使用您的位置，不会用于任何其他场景。"
                                    } else if (from == 0) {
                                        content.text =
                                            "\n需要您的位置信息计算列表中陪练距离。\n\n\n趣友陪练仅在发布和筛选时使用您的位置，不会用于任何其他场景。"
                                    }
                                }
                            } catch (e: Exception) {
                            }
                        }
                    }
                    // NEW_TASK lets the settings screen start as a task of its own.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    cancle.setOnClickListener {
                        dialog.doDismiss()
                        activity.finish()
                    }
                    // Cancel only dismisses the dialog.
                    cancle.setOnClickListener {
                        dialog.doDismiss()


                    }
                    // Closing records the current time under KEY_MODIFY_LOCATION_PERMISSION before
                    // dismissing.
                    closeIv.setOnClickListener {
                        sp().putLong(
                            KEY_MODIFY_LOCATION_PERMISSION,
                            System.currentTimeMillis()
                        )
                        dialog.doDismiss()
                    }
                    // If no activity handles the chosen settings screen, the same intent retries
                    // with the general settings action; a second failure is only printed.
                    ok.setOnClickListener {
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
                }
            }).show()
    }

    /**
     * Works only in the device modes and reads the fix that onLocationChanged cached in
     * App.golabelmap. A zero latitude or longitude keeps the earlier value, and city changes only
     * for a non-empty name. A failed cast or missing view ends in the catch, which shows the same
     * text as having no fix.
     */
    private fun setLocalTv() {
        if (settingType == -1 || settingType == 0) {
            try {
                val location =
                    if (App.golabelmap[App.KEY_LOCATION] != null) App.golabelmap[App.KEY_LOCATION] as NimLocation else null
                if (location != null) {
                    if (location.latitude != 0.0) {
                        latitude = location.latitude
                    }
                    if (location.longitude != 0.0) {
                        longitude = location.longitude
                    }
                    // Compares with the label before it is overwritten. If the label shows A and
                    // the fix says B, the list reloads, then B is shown, and the next identical
                    // fix reloads nothing.
                    if (isLoaclChanged(location.fixedAddr)) {
                        refreshData()
                    }
                    requireView().findViewById<TextView>(R.id.local_tv).text =
                        location.fixedAddr
                    if (!TextUtils.isEmpty(location.cityName)) {
                        city = location.cityName
                    }
                } else {
                    requireView().findViewById<TextView>(R.id.local_tv).text = "定位权限已关闭"
                }
            } catch (e: Exception) {
                requireView().findViewById<TextView>(R.id.local_tv).text = "定位权限已关闭"
            }
        }
    }

    /**
     * A null address always counts as changed, because null never equals the label's string.
     */
    fun isLoaclChanged(textStr: String?): Boolean {
        return textStr != requireView().findViewById<TextView>(R.id.local_tv)?.text.toString()
    }

    /**
     * With auto load-more on, even when the first page does not fill the screen, reaching the end
     * calls getTeacherList(false).
     */
    private fun initLoadMore() {
        teacherListAdapter?.loadMoreModule?.apply {
            loadMoreView = CustomLoadMoreView()
            setOnLoadMoreListener {
                getTeacherList(false)
            }
            isAutoLoadMore = true
            isEnableLoadMoreIfNotFullPage = true
        }
    }

    /**
     * Marks the request as a refresh so the list observer stops the swipe spinner once results
     * arrive.
     */
    private fun refreshData() {
        isRefresh = true
        getTeacherList(true)
    }


    private fun setOnClickListeners() {
        requireView().findViewById<TextView>(R.id.sort_tv).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.option_tv).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.et).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.local_tv).setOnClickListener(this)
        // Clears only the three filters; the sort choice, location and selected course names are
        // left as they are.
        requireView().findViewById<TextView>(R.id.resettv).setOnClickListener {
            filter_gender = null
            filter_pro = null
            filter_course = null
            filterSortPop?.resetUi()
            getTeacherList(true)
        }
    }


    /**
     * The filter pop exists only from here on, so earlier filterSortPop?. calls do nothing. Fixed
     * mode loaded in initView, so only the device modes load here.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        newFilterSortPop()
        if (settingType == -1 || settingType == 0) {
            refreshData()
        }
    }

    /**
     * The callback receives the id of the view tapped in the pop: the course entry opens the
     * chooser, and confirm copies the checked items into the filter fields and reloads page 1.
     */
    private fun newFilterSortPop() {
        filterSortPop = FilterSortPop(
            requireContext(),
            sexList,
            identityList,
            selectCourseChooseItemList,
            PopWindowClickCallBack { popwindow, position ->
                when (position) {
                    R.id.choose_course -> {
                        chooseCourse()
                    }
                    R.id.confirm_tv -> {
                        if (LiangShiUser.isLogin()) {
                            LiangShiUser.isTeacher(LiangShiUser.getUserEntity()!!)
                        }
                        filter_course = findCourse()
                        filter_gender = findSex()
                        filter_pro = findProfession()

                        getTeacherList(true)
                    }
                    else -> {
                    }
                }
            })
    }

    /**
     * Checked items with code "0" are skipped and the rest are parsed as Int. Checked codes "0",
     * "3" and "5" give [3, 5]. Nothing checked gives null rather than an empty list, and a
     * non-numeric code throws NumberFormatException.
     */
    private fun findProfession(): ArrayList<Int>? {
        var professionList: ArrayList<Int>? = null
        for (position in identityList.indices) {
            val chooseItem = identityList[position]
            if (chooseItem.isChecked && chooseItem.code != "0") {
                if (professionList == null) {
                    professionList = ArrayList()
                }
                professionList.add(chooseItem.code.toInt())
            }
        }
        return professionList
    }

    /**
     * The first checked item whose name matches one of the two gender labels gives 1 or 2; other
     * checked names are passed over, and none at all gives null.
     */
    private fun findSex(): Int? {
        var sex: Int? = null
        for (index in sexList.indices) {
            val chooseItem = sexList[index]
            if (chooseItem.isChecked) {
                if (chooseItem.name == "男") {
                    sex = 1
                    break
                } else if (chooseItem.name == "女") {
                    sex = 2
                    break
                }
            }
        }
        return sex
    }

    /**
     * Copies the selected names and returns null when there are none, so the request and the tip
     * treat no courses as no filter.
     */
    private fun findCourse(): ArrayList<String>? {
        var courseList: ArrayList<String>? = null
        for (cousre in selectCourseChooseItemList) {
            if (courseList == null) {
                courseList = ArrayList()
            }
            courseList.add(cousre)
        }
        return courseList
    }

    /**
     * A reset returns to page 1 and removes the current rows with a range notification; otherwise
     * the page advances before the request. The tip label then lists the active filters in a fixed
     * order, course, gender and identity, joined with "+". With course and identity set it shows
     * the prefix, the course word, "+" and the identity word, and with none set the tip layout is
     * hidden.
     */
    private fun getTeacherList(isReset: Boolean) {
        if (isReset) {
            page = 1
            val beforeSize = teacherListAdapter?.data?.size
            teacherListAdapter?.data?.clear()
            if (beforeSize != null) {
                teacherListAdapter?.notifyItemRangeRemoved(0, beforeSize)
            }
        } else {
            page++
        }
        var tip = "筛选条件："
        if (filter_course != null) {
            if (tip == "筛选条件：") {
                tip += "项目"
            } else {
                tip += "+项目"
            }
        }

        if (filter_gender != null) {
            if (tip == "筛选条件：") {
                tip += "性别"
            } else {
                tip += "+性别"
            }
        }
        // Identity counts only when its list is non-empty, unlike course and gender, which count
        // whenever they are non-null.
        filter_pro?.size?.let {
            if (it > 0) {
                if (tip == "筛选条件：") {
                    tip += "身份"
                } else {
                    tip += "+身份"
                }
            }
        }
        if (tip != "筛选条件：") {
            requireView().findViewById<ConstraintLayout>(R.id.sort_tip_layout).visibility =
                View.VISIBLE
            requireView().findViewById<TextView>(R.id.sort_tip).text = tip
        }else{
            requireView().findViewById<ConstraintLayout>(R.id.sort_tip_layout).visibility =
                View.GONE
        }
        // The arguments are positional, so their order must match the constructor of
        // TeacherListReqEnity.
        val queryTeacherListReqEnity = TeacherListReqEnity(
            page,
            lenght,
            sort_ai,
            sort_distance,
            sort_fee,
            sort_course,
            filter_course,
            filter_gender,
            filter_pro,
            null,
            city, longitude, latitude
        )
        viewModel.getTeacherList(queryTeacherListReqEnity)
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.sort_tv -> {
                // The sort pop is destroyed on dismiss and rebuilt on each click, and it receives
                // the current label text.
                XPopup.Builder(context)
                    .isDestroyOnDismiss(true)
                    .atView(v)
                    .hasShadowBg(false)
                    .popupPosition(PopupPosition.Bottom)
                    .offsetX(dp2px(0f))
                    .offsetY(dp2px(3f))
                    .asCustom(
                        context?.let {
                            SortMiddlePop(
                                it,
                                object : OnDataSelectCallBack {
                                    override fun onDataSelectedCallBack(data: Any) {
                                        requireView().findViewById<TextView>(R.id.sort_tv).text =
                                            data.toString()
                                        page = 1
                                        // Each option sets one sort field and nulls the others.
                                        // The fee and course options send 0 for the low variant
                                        // and 1 for the high one, and the label becomes the chosen
                                        // text.
                                        when (data.toString()) {
                                            "智能排序" -> {
                                                sort_ai = 1
                                                sort_distance = null
                                                sort_fee = null
                                                sort_course = null
                                            }
                                            "距离最近" -> {
                                                sort_distance = 1
                                                sort_ai = null
                                                sort_fee = null
                                                sort_course = null
                                            }
                                            "费用低" -> {
                                                sort_distance = null
                                                sort_ai = null
                                                sort_fee = 0
                                                sort_course = null
                                            }
                                            "费用高" -> {
                                                sort_distance = null
                                                sort_ai = null
                                                sort_distance = null
                                                sort_course = null
                                                sort_fee = 1
                                            }
                                            "项目少" -> {
                                                sort_distance = null
                                                sort_ai = null
                                                sort_fee = null
                                                sort_course = 0
                                            }
                                            "项目多" -> {
                                                sort_distance = null
                                                sort_ai = null
                                                sort_fee = null
                                                sort_course = 1
                                            }
                                        }
                                        getTeacherList(true)
                                    }
                                },
                                requireView().findViewById<TextView>(R.id.sort_tv).text.toString()
                            )
                        }
                    )
                    .show()
            }
            R.id.option_tv -> {
                if (LiangShiUser.isLogin()) {
                    LiangShiUser.isTeacher(LiangShiUser.getUserEntity()!!)
                }
                // The filter pop is kept across dismissals so its checked items survive; refreshUi
                // runs once show has been called.
                XPopup.Builder(context)
                    .isDestroyOnDismiss(false)
                    .atView(requireView().findViewById(R.id.option_tv))
                    .hasShadowBg(false)
                    .popupPosition(PopupPosition.Bottom)
                    .offsetY(dp2px(3f))
                    .asCustom(filterSortPop)
                    .show()
                filterSortPop?.refreshUi()

            }
            R.id.et -> {
                requireActivity().run {
                    // Search opens only after LiangShiUser.checkAccount returns true for the
                    // hosting activity.
                    if (LiangShiUser.checkAccount(this)) {
                        present(SearchTeacherFragment.newInstance())
                    }
                }
            }
            R.id.local_tv -> {
                present(SettingMyLocationFragment.newInstance())
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun chooseCourse() {
        present(
            ChooseProjectFragment.newInstance(
                selectCourseChooseItemList,
                object : OnDataSelectCallBack {
                    @Suppress("UNCHECKED_CAST")
                    override fun onDataSelectedCallBack(data: Any) {
                        // The returned list replaces the field, so findCourse reads the new
                        // selection on the next confirm.
                        selectCourseChooseItemList = data as CopyOnWriteArrayList<String>
                        val tempList = CopyOnWriteArrayList<String>()
                        if (selectCourseChooseItemList.size > 1) {
                            tempList.add(selectCourseChooseItemList[0])
                        }
                        LogUtil.e(
                            TeacherListFragment::class.java,
                            "selectCourseChooseItemList.size--->$selectCourseChooseItemList"
                        )
                        // The chooser may have covered the filter pop; if it was dismissed it is
                        // shown again and given the selected courses.
                        if (filterSortPop != null && filterSortPop!!.isDismiss) {
                            filterSortPop?.show()
                            filterSortPop?.setSelectedCourseData()
                        }
                    }
                }, 1
            )
        )
    }

    /**
     * Location updates run only while the fragment is resumed; onPause stops them, and exceptions
     * from either call are swallowed.
     */
    override fun onResume() {
        super.onResume()
        updateStatusBar(false)
        try {
            locationManager?.request()
        } catch (e: Exception) {
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        LogUtil.e(TeacherListFragment::class.java, "hidden--->$hidden")
        // The permission flow starts only when the fragment is shown again and the global selected
        // tab index is 1, passing from = 1 to choose the dialog text.
        if (!hidden && App.selectTagindex == 1) {
            onPermission(1)
        }
    }

    override fun onPause() {
        super.onPause()
        try {
            locationManager?.stop()
        } catch (e: Exception) {
        }
    }


    /**
     * Ignored in fixed mode. The first fix whose coordinates do not sum to zero posts the
     * demand-refresh event once; longitude 10 with latitude -10 sums to 0 and does not count.
     * Every non-null fix is cached, and the label is updated on the UI thread.
     */
    override fun onLocationChanged(location: NimLocation?) {
        if (settingType == 1) {
            return
        }
        if (location != null && location.longitude + location.latitude != 0.0 && !hasLocationInfoForDemand) {
            App.golabelmap[App.KEY_LOCATION] = location
            LiveEventBus.get<Any>(EventConstants.KEY_REFRESH_MY_DEMAND)
                .post(EventConstants.EVENT_REFRESH_MY_DEMAND)
            hasLocationInfoForDemand = true
        }
        if (location != null) {
            App.golabelmap[App.KEY_LOCATION] = location
            runOnUIThread {
                setLocalTv()
            }
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_hometeacherlist
    }

    override fun getStatusBarColor(): Int {
        return R.color.white
    }

    override fun getStatusBarDarkFont(): Boolean {
        return true
    }

    companion object {
        fun newInstance(): TeacherListFragment {
            return TeacherListFragment()
        }

        /**
         * Holds the time, in milliseconds, of the first recorded location denial, which
         * onPermission measures the TWO_DAYS_TIME window from.
         */
        const val KEY_TEACHERLIST_LOCATION_DENY: String = "teacherlist_frg_location_deny"
        /**
         * Written with the current time when the location dialog's close icon is tapped.
         */
        const val KEY_MODIFY_LOCATION_PERMISSION: String = "teacherlist__frg_location_alert"
    }
}
