/*
 * Collects and publishes the user's demand for a practice partner: contact name, phone, gender,
 * courses, address, expected hourly fee and a remark. On view creation it requests location
 * permissions, creates NimLocationManager, wires the click handlers and input watchers, and
 * registers two observers on SquareVM. lazyLoadData then asks the view model for the latest saved
 * demand, and the first observer either back-fills the form through initData or falls back to
 * defaults. Location fixes in onLocationChanged and picks from the map screen share the latitude,
 * longitude and city fields. sendApointMsg later packs these, together with the form text, into a
 * CustomerAppointEnity for viewModel.sendAppointMsgToCustomer, and the second observer shows the
 * outcome.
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
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.pelrafen.app.App
import cn.pelrafen.app.R
import cn.pelrafen.app.base.BaseAppFragment
import cn.pelrafen.app.base.entity.CustomerAppointEnity
import cn.pelrafen.app.base.entity.LastestCustomerAppointEnity
import cn.pelrafen.app.base.entity.model.TeacherPopChooseItem
import cn.pelrafen.app.fragment.common.WebFragment
import cn.pelrafen.app.fragment.square.StandAloneActivity
import cn.pelrafen.app.fragment.teacher.ChooseProjectFragment
import cn.pelrafen.app.fragment.teacher.OnDataSelectCallBack
import cn.pelrafen.app.location.AppUtils
import cn.pelrafen.app.location.LocationAmapActivity
import cn.pelrafen.app.location.LocationProvider
import cn.pelrafen.app.location.NimLocation
import cn.pelrafen.app.location.NimLocationManager
import cn.pelrafen.app.util.LiangShiUser
import cn.pelrafen.app.util.LogUtil
import cn.pelrafen.app.vm.SquareVM
import com.amap.api.maps2d.model.LatLng
import com.base.library.EventConstants
import com.base.library.base.CommonAdapterRV
import com.base.library.base.ViewHolderRV
import com.base.library.util.ChannelUtil
import com.base.library.util.hideInputMethod
import com.base.library.util.logi
import com.base.library.util.postDelay
import com.base.library.util.putLong
import com.base.library.util.sp
import com.base.library.util.livepermissions.LivePermissions
import com.base.library.util.livepermissions.PermissionResult
import com.base.library.view.dialog.CustomDialog
import com.blankj.utilcode.util.ToastExt
import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.concurrent.CopyOnWriteArrayList
import androidx.databinding.ViewDataBinding

/**
 * Acts as the View.OnClickListener for the header and form buttons, and as the
 * NimLocationListener, so location updates arrive in onLocationChanged.
 */
class PublishDemandFragment : BaseAppFragment<SquareVM, ViewDataBinding>(),
    View.OnClickListener, NimLocationManager.NimLocationListener {
    /**
     * Backs the gender RecyclerView. showSexList rebuilds it with exactly two items, codes "1" and
     * "2", and findSex reads it at submit time.
     */
    val sexList = ArrayList<TeacherPopChooseItem>()
    /**
     * Starts as an empty string, takes the city name of every location fix in onLocationChanged,
     * and is sent unchanged in the demand.
     */
    private var city: String? = ""

    /**
     * The choose_addr handler treats -1.0 as an unknown position. These values are overwritten by
     * the back-filled demand, by location fixes or by the map picker, and can become null when
     * those sources carry null.
     */
    private var latitude: Double? = -1.0
    private var longitude: Double? = -1.0
    /**
     * Holds the selected course names. The ChooseProjectFragment callback replaces it wholesale,
     * and the latest-demand observer refills it. It must be non-empty for sendApointMsg to submit.
     */
    private var selectCourseChooseItemList = CopyOnWriteArrayList<String>()

    companion object {
        // Creates the fragment with an empty arguments bundle, so no extras are passed in.
        fun newInstance(): PublishDemandFragment {
            val bundle = Bundle()
            val fragment = PublishDemandFragment()
            fragment.arguments = bundle
            return fragment
        }

        private const val IS_FROM_ALON_ACT = 1
    }

    private var customerSessionId: String? = null
    private var fromAloneActivity = 0
    private var studentInfoEnity: CustomerAppointEnity? = null
    /**
     * Set to true just before a submit, so that the next non-null latest-demand emission skips
     * initData and leaves the form as typed. The observer resets it to false after every non-null
     * emission.
     */
    var isClickSendMsg = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments
    }

    /**
     * locationManager is created before onPermission runs, so that a Grant result can start
     * location requests straight away. The remaining calls wire up the listeners, the observers
     * and the input watchers.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        setTitle()
        // ADJUST_PAN pans the window to keep the focused input visible, instead of resizing the
        // layout.
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
        locationManager = NimLocationManager(requireContext(), this)
        // The shared header's action button becomes the publish button, and its clicks reach
        // onClick through the send_msg id.
        requireView().findViewById<TextView>(R.id.send_msg).text = "发布"
        onPermission(IS_FROM_ALON_ACT)

        // After 500 ms, clears focus from every input and then puts it on the contact name field,
        // so the form opens with that field focused.
        postDelay(500) {
            requireView().findViewById<EditText>(R.id.contact_name_edit).clearFocus()
            requireView().findViewById<EditText>(R.id.phone_edit).clearFocus()
            requireView().findViewById<EditText>(R.id.addr_et).clearFocus()
            requireView().findViewById<EditText>(R.id.fee_et).clearFocus()
            requireView().findViewById<EditText>(R.id.beizhu_et).clearFocus()
            requireView().findViewById<EditText>(R.id.contact_name_edit).requestFocus()
        }
        setOnClickListeners()
        registerObersever()

        checkFormByInput()

    }

    /**
     * The watchers only update error markers while the user types. iv_0 hides once the name is
     * non-empty. iv_1 shows, with a toast, when the phone text exceeds 11 characters (for example
     * a 12-digit entry), and hides otherwise. Emptying a field changes nothing, so its marker
     * keeps its last state until sendApointMsg checks again.
     */
    private fun checkFormByInput() {
        view?.findViewById<EditText>(R.id.contact_name_edit)
            ?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    if (!TextUtils.isEmpty(s.toString())) {
                        view?.findViewById<ImageView>(R.id.iv_0)?.visibility = View.GONE
                    }
                }

            })
        view?.findViewById<EditText>(R.id.phone_edit)
            ?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    if (!TextUtils.isEmpty(s.toString())) {
                        if (view?.findViewById<EditText>(R.id.phone_edit)?.text.toString().length > 11) {
                            view?.findViewById<ImageView>(R.id.iv_1)?.visibility = View.VISIBLE
                            ToastExt.showLong("手机号不合法")
                            return
                        }
                        view?.findViewById<ImageView>(R.id.iv_1)?.visibility = View.GONE

                    }
                }

            })
    }

    /**
     * Below API 23 (M) the method returns before asking, which leaves location start to onResume.
     * Otherwise a Grant starts locationManager, while Rationale and Deny both fall through to
     * checkLocationPermission with type 0.
     */
    private fun onPermission(type: Int) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return
        }
        LivePermissions(this).request(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS
        ).observe(this, Observer<PermissionResult> {
            if (it is PermissionResult.Grant) {
                locationManager?.request()
            } else if (it is PermissionResult.Rationale) {
                logi("Rationale")
                checkLocationPermission(0)
            } else if (it is PermissionResult.Deny) {
                logi("deny")
                checkLocationPermission(0)
            }
        })
    }

    /**
     * Does nothing for the "huawei" and "tencent" channels. If the location service is off, it
     * shows the dialog in state 0. If the service is on, two AppUtils.checkOp results are each
     * compared with 1: location starts only when neither equals 1, and otherwise the dialog is
     * shown in state 1.
     */
    private fun checkLocationPermission(type: Int) {
        if (ChannelUtil.getUmengChannel() == "huawei" || ChannelUtil.getUmengChannel() == "tencent") {
            return
        }
        if (!AppUtils.isLocServiceEnable(requireContext())) showLocErrorDialog(
            requireActivity(),
            0,
            type
        ) else {
            val op = AppUtils.checkOp(
                requireContext(),
                2,
                "android:fine_location"
            )
            val op1 = AppUtils.checkOp(
                requireContext(),
                1,
                "android:fine_location"
            )
            if (1 != op && 1 != op1) {
                LogUtil.e(TeacherListFragment::class.java, "已有定位权限")
                locationManager?.request()
            } else {
                showLocErrorDialog(requireActivity(), 1, type)
            }
        }
    }

    /**
     * 定位错误的提示
     *
     * @param state 0为服务未开启，1为application未授权
     */
    private fun showLocErrorDialog(activity: Activity, state: Int, type: Int) {
        CustomDialog.build(
            (activity) as AppCompatActivity,
            R.layout.location_persmission_dialog, CustomDialog.OnBindView { dialog: CustomDialog, view: View ->
                val cancel = view.findViewById<TextView>(R.id.dialog_cancel)
                val ok = view.findViewById<TextView>(R.id.dialog_ok)
                val title = view.findViewById<TextView>(R.id.dialog_title)
                val content = view.findViewById<TextView>(R.id.dialog_content)
                val mAlertDialogNoLocationShow = view.findViewById<ImageView>(R.id.checkbox)
                // The ok button fires this one intent. State 0 targets the location source
                // settings, and any other state targets this app's details page through a
                // "package:" URI.
                val intent = Intent()
                if (state == 0) {
                    title.text = "需要打开定位服务"
                    content.text = "无法读取您的位置，您可能没有打开GPS定位服务，请前往应用设置，打开定位相关服务"
                    ok.text = "前往设置"
                    intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
                } else {
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    intent.data = Uri.parse(
                        "package:" + (activity as AppCompatActivity).packageName
                    )
                    // The custom explanation is set only for a logged-in user and only when type
                    // is 0 or 1. In every other case the dialog keeps the text from the layout.
                    if (LiangShiUser.isLogin()) {
                        try {
                            if (type == 1) {
                                content.text =
                                    "\n" + "陪练或发预约给陪练，需要您的位置信息便于附近陪练找到你。\n" + "\n\n" + "方便陪练更方便联系您，不会用于任何其他场景。"
                            } else if (type == 0) {
                                content.text =
                                    "\n" + "陪练或发预约给陪练，需要您的位置信息便于附近陪练找到你。\n" + "\n\n" + "方便陪练更方便联系您，不会用于任何其他场景。"
                            }
                        } catch (e: Exception) {
                        }
                    }
                }
                // NEW_TASK lets the settings screen start in its own task from this launch.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                cancel.setOnClickListener { view1: View? ->
                    dialog.doDismiss()
                    activity.finish()
                }
                // This listener is set last on the same view, so it is the one that takes effect:
                // cancel only dismisses the dialog and leaves the activity open.
                cancel.setOnClickListener { view1: View? -> dialog.doDismiss() }
                // 记录本次提示的时间
                mAlertDialogNoLocationShow.setOnClickListener { view2: View? ->
                    sp().putLong(
                        "teacherlist__frg_location_alert",
                        System.currentTimeMillis()
                    )
                    dialog.doDismiss()
                }
                // The dialog is dismissed before the launch. Only ActivityNotFoundException
                // triggers the retry with ACTION_SETTINGS, and if the retry also fails, the
                // exception is only printed.
                ok.setOnClickListener { view2: View? ->
                    dialog.doDismiss()
                    try {
                        activity.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        // 找不到对应的设置页时改为打开系统设置
                        intent.action = Settings.ACTION_SETTINGS
                        try {
                            activity.startActivity(intent)
                        } catch (e1: Exception) {
                            e1.printStackTrace()
                        }
                    }
                }
            }).show()
    }

    /**
     * Created in initView. onResume starts it and onPause stops it, and both swallow any exception
     * it throws.
     */
    private var locationManager: NimLocationManager? = null
    private var isEdited = false
    /**
     * Both observers use the fragment as their lifecycle owner. The first handles the reply to
     * getLastCustomerInfo, and the second handles the reply to sendAppointMsgToCustomer.
     */
    private fun registerObersever() {
        viewModel.liveDataLastestCustomerAppointEnity
            .observe(this, Observer { it: LastestCustomerAppointEnity? ->
                // 有最新的需求信息就回填，没有就用默认值
                if (it != null) {
                    // Clearing first keeps courses from an earlier emission out of this demand's
                    // list. The copy is wrapped in a catch, so a failure part-way leaves only the
                    // courses added so far.
                    selectCourseChooseItemList.clear()
                    studentInfoEnity = it.appoint
                    try {
                        if (studentInfoEnity?.courses != null && !studentInfoEnity?.courses?.isEmpty()!!) {
                            studentInfoEnity?.courses!!.forEach {
                                selectCourseChooseItemList?.add(it)!!
                            }
                        }
                    } catch (e: Exception) {
                    }
                    if (!isClickSendMsg)
                        initData()
                    isClickSendMsg = false
                } else {
                    // With no saved demand, the first gender item (code "1") is checked. The
                    // contact name is filled from the user's nickname only if the field is still
                    // empty, so text already typed is kept.
                    showSexList(true, false)
                    if (TextUtils.isEmpty(view?.findViewById<EditText>(R.id.contact_name_edit)?.text?.toString()))
                        view?.findViewById<EditText>(R.id.contact_name_edit)
                            ?.text = Editable.Factory.getInstance()
                            .newEditable(LiangShiUser.getUserEntity()?.nickname ?: "")

                    TextUtils.isEmpty(view?.findViewById<EditText>(R.id.phone_edit)?.text?.toString())
                }
            })

        // The result is compared as a string, and "succ" means success. Any other value is split
        // on '#', and only an exact two-part result shows its second part: "x#reason" shows
        // "reason". A value with no '#' or with two '#' shows no dialog at all.
        viewModel.sendAppointToCustomer.observe(this, Observer {
            if (it != null) {
                if (it.toString() == "succ") {
                    // The cancel text passed here is "", so showAlert hides that button and only
                    // the dialog_ok branch is reachable. That branch posts KEY_REFRESH_MY_DEMAND
                    // before finishing the activity.
                    showAlert("找陪练需求已发布", "有效期7天。您的信息会显示在附近陪练的广场界面，陪练可发消息联系您。\n\n如已找到陪练，可在广场取消发布。",
                        "我知道了", "", View.OnClickListener { v ->
                            when (v?.id) {
                                R.id.dialog_cancel -> requireActivity().finish()
                                R.id.dialog_ok -> {
                                    LiveEventBus.get<Any>(EventConstants.KEY_REFRESH_MY_DEMAND)
                                        .post(EventConstants.EVENT_REFRESH_MY_DEMAND)
                                    requireActivity().finish()
                                }
                            }
                        })
                } else {
                    val split = it.toString().split("#")
                    if (split.size == 2) {
                        showAlert("发布失败", split[1] + "\n\n", "我知道了", "", null)
                    }
                }
            }
        })
    }

    /**
     * Each null or empty string hides its view, so callers pass "" to drop a button. Both buttons
     * dismiss the dialog first and then hand the tapped view to onClickListener, where its id
     * tells the two apart. With a null listener the buttons only dismiss. The close icon is always
     * hidden.
     */
    internal fun showAlert(
        tilte: String?,
        content: String?,
        ok: String?, cancel: String?, onClickListener: View.OnClickListener?
    ) {
        CustomDialog.build(
            (activity) as AppCompatActivity?,
            R.layout.publish_demand, CustomDialog.OnBindView { dialog: CustomDialog, view: View ->
                val cancelTv = view.findViewById<TextView>(R.id.dialog_cancel)
                val okTv = view.findViewById<TextView>(R.id.dialog_ok)
                val tilteTv = view.findViewById<TextView>(R.id.dialog_title)
                val contentTv = view.findViewById<TextView>(R.id.dialog_content)
                val closeIv = view.findViewById<ImageView>(R.id.checkbox)
                closeIv.visibility = View.GONE
                if (TextUtils.isEmpty(tilte)) {
                    tilteTv.visibility = View.GONE
                } else {
                    tilteTv.text = tilte
                }
                if (TextUtils.isEmpty(content)) {
                    contentTv.visibility = View.GONE
                } else {
                    contentTv.text = content
                }
                if (TextUtils.isEmpty(ok)) {
                    okTv.visibility = View.GONE
                } else {
                    okTv.text = ok
                }
                if (TextUtils.isEmpty(cancel)) {
                    cancelTv.visibility = View.GONE
                } else {
                    cancelTv.text = cancel
                }
                okTv.setOnClickListener { view2: View? ->
                    dialog.doDismiss()
                    onClickListener?.onClick(okTv)

                }
                cancelTv.setOnClickListener {
                    dialog.doDismiss()
                    onClickListener?.onClick(cancelTv)
                }
            }).show()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_publish_layout
    }

    override fun getStatusBarColor(): Int {
        return R.color.white
    }

    override fun getStatusBarDarkFont(): Boolean {
        return true
    }

    /**
     * The reply to getLastCustomerInfo is handled by the first observer in registerObersever.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        viewModel.getLastCustomerInfo()
    }

    /**
     * Copies studentInfoEnity into the form, turning every null or empty value into an empty
     * field. A stored gender of 1 checks the first item. Any other value, null included, checks
     * the second: gender 2 gives boy false and girl true.
     */
    private fun initData() {
        showSexList(studentInfoEnity?.gender == 1, studentInfoEnity?.gender != 1)
        view?.findViewById<EditText>(R.id.contact_name_edit)?.text =
            Editable.Factory.getInstance().newEditable(
                if (TextUtils.isEmpty(studentInfoEnity?.name)) "" else studentInfoEnity?.name
            )
        view?.findViewById<EditText>(R.id.phone_edit)?.text =
            Editable.Factory.getInstance().newEditable(
                if (TextUtils.isEmpty(studentInfoEnity?.phone)) "" else studentInfoEnity?.phone.toString()
            )
        // The address field is editable only when a saved address exists. Otherwise it stays
        // disabled until a location fix or the map picker enables it.
        view?.findViewById<EditText>(R.id.addr_et)?.isEnabled =
            !TextUtils.isEmpty(
                studentInfoEnity?.addr
            )

        view?.findViewById<EditText>(R.id.addr_et)?.text =
            Editable.Factory.getInstance().newEditable(
                if (TextUtils.isEmpty(studentInfoEnity?.addr)) "" else studentInfoEnity?.addr
            )

        // The saved coordinates replace the current ones even when they are null. The choose_addr
        // handler then treats that null as an unknown position.
        latitude = studentInfoEnity?.latitude
        longitude = studentInfoEnity?.longitude
        view?.findViewById<EditText>(R.id.fee_et)?.text =
            Editable.Factory.getInstance().newEditable(
                if (studentInfoEnity?.fee_per_hour == null) "" else studentInfoEnity?.fee_per_hour.toString()
            )
        view?.findViewById<EditText>(R.id.beizhu_et)?.text =
            Editable.Factory.getInstance().newEditable(
                if (TextUtils.isEmpty(studentInfoEnity?.remark)) "" else studentInfoEnity?.remark.toString()
            )
        LogUtil.e(
            BookingTeacherFragment::class.java,
            "最新latitude-》" + latitude.toString() + ";longitude--->" + longitude.toString()
        )
        // The latest-demand observer refilled selectCourseChooseItemList just before this call.
        showCourseData(selectCourseChooseItemList)
    }

    /**
     * 默认选中
     */
    private fun showSexList(boyChecked: Boolean, girlChecked: Boolean) {
        if (sexList?.isNotEmpty() ?: false) {
            sexList?.clear()
        }
        sexList?.add(TeacherPopChooseItem("1", "男", boyChecked))
        sexList?.add(TeacherPopChooseItem("2", "女", girlChecked))
        view?.findViewById<RecyclerView>(R.id.sex_rv)?.let {
            it.layoutManager = LinearLayoutManager(it.context, LinearLayoutManager.HORIZONTAL, false)
            it.adapter =
                object : CommonAdapterRV<TeacherPopChooseItem?>(it.context, sexList, R.layout.demand_sex_item) {
                    override fun convert(holder: ViewHolderRV?, t: TeacherPopChooseItem?) {
                        val teacherPopChooseItem = t as TeacherPopChooseItem
                        val nameTv = holder?.getView(R.id.login_label) as CheckedTextView?
                        nameTv?.text = teacherPopChooseItem.name
                        nameTv?.isChecked = teacherPopChooseItem.isChecked
                        // A tap unchecks every item in the data, then toggles the tapped view.
                        // Tapping the unchecked item therefore moves the check to it. Tapping the
                        // checked item leaves none checked, and findSex then returns "-1".
                        nameTv?.setOnClickListener {
                            for (item in sexList!!) {
                                item.isChecked = false
                            }
                            nameTv.isChecked = !nameTv.isChecked
                            teacherPopChooseItem.isChecked = nameTv.isChecked
                            notifyDataSetChanged()
                        }
                    }
                }
        }
    }

    /**
     * Routes all five views to onClick, which dispatches on the view id.
     */
    private fun setOnClickListeners() {
        view?.findViewById<ImageView>(R.id.back)?.setOnClickListener(this)
        view?.findViewById<TextView>(R.id.send_msg)?.setOnClickListener(this)
        view?.findViewById<TextView>(R.id.choose_addr)?.setOnClickListener(this)
        view?.findViewById<TextView>(R.id.choose_pro_tv)?.setOnClickListener(this)
        view?.findViewById<TextView>(R.id.link_v)?.setOnClickListener(this)
    }

    private fun setTitle() {
        view?.findViewById<TextView>(R.id.center_title)?.text =
            "您的陪练需求"
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back -> {
                requireActivity().finish()
            }
            R.id.choose_pro_tv -> {
                chooseCourse()
            }
            // A click on choose_addr opens the map picker. latitude or longitude equal to -1.0 or
            // null means no known position, so the picker gets null instead of a LatLng.
            R.id.choose_addr -> {
                // 展示高德地图
                val latlng: LatLng? =
                    if (latitude == -1.0 || longitude == -1.0 || latitude == null || longitude == null) null
                    else LatLng(latitude!!, longitude!!)
                LocationAmapActivity.start(
                    requireContext(), latlng,
                    object : LocationProvider.Callback {
                        override fun onSuccess(lon: Double, lat: Double, address: String?) {}
                        // Only setResult changes the form: the picked address enables and fills
                        // addr_et, and the picked coordinates replace latitude and longitude.
                        // onSuccess is empty. Note that the callback passes longitude before
                        // latitude.
                        override fun setResult(
                            lon: Double,
                            lat: Double,
                            address: String?
                        ) {
                            view?.findViewById<EditText>(R.id.addr_et)?.isEnabled = true
                            view?.findViewById<EditText>(R.id.addr_et)?.text =
                                Editable.Factory.getInstance().newEditable(address)
                            latitude = lat
                            longitude = lon
                        }
                    })
            }
            R.id.send_msg -> {
                // Reads the last fix that onLocationChanged cached in App.golabelmap. A missing
                // entry gives null.
                val locatDataO = App.golabelmap[App.KEY_LOCATION]
                var location: NimLocation? = null
                if (locatDataO != null) {
                    location = locatDataO as NimLocation?
                }
                sendApointMsg(location)
                window.setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                )
            }
            R.id.link_v ->
                StandAloneActivity.startHelpWebFragment(requireContext(), WebFragment.TYPE_STUDENT_INFO_PARENT)

        }
    }

    /**
     * Checks the fields in this order: name, phone, courses, address, fee. At the first failure it
     * shows that field's marker and a toast and returns true. Each check that passes hides its
     * marker. It returns false once the request has gone to the view model.
     */
    private fun sendApointMsg(locationData: NimLocation?): Boolean {
        if (TextUtils.isEmpty(view?.findViewById<EditText>(R.id.contact_name_edit)?.text)) {
            view?.findViewById<ImageView>(R.id.iv_0)?.visibility = View.VISIBLE
            ToastExt.showLong("请输入联系人")
            return true
        } else {
            view?.findViewById<ImageView>(R.id.iv_0)?.visibility = View.GONE
        }
        // Phone is optional. Empty text passes, and only text longer than 11 characters fails.
        if (TextUtils.isEmpty(view?.findViewById<EditText>(R.id.phone_edit)?.text)) {
        } else {
            if (view?.findViewById<EditText>(R.id.phone_edit)?.text.toString().length > 11) {
                view?.findViewById<ImageView>(R.id.iv_1)?.visibility = View.VISIBLE
                ToastExt.showLong("手机号不合法")
                return true
            }
            view?.findViewById<ImageView>(R.id.iv_1)?.visibility = View.GONE
        }
        if (selectCourseChooseItemList.size == 0) {
            view?.findViewById<ImageView>(R.id.iv_3)?.visibility = View.VISIBLE
            ToastExt.showLong("选择项目")
            return true
        } else {
            view?.findViewById<ImageView>(R.id.iv_3)?.visibility = View.GONE
        }
        if (TextUtils.isEmpty(view?.findViewById<EditText>(R.id.addr_et)?.text)) {
            view?.findViewById<ImageView>(R.id.iv_4)?.visibility = View.VISIBLE
            ToastExt.showLong("选择地址")
            return true
        } else {
            view?.findViewById<ImageView>(R.id.iv_4)?.visibility = View.GONE
        }
        if (TextUtils.isEmpty(view?.findViewById<EditText>(R.id.fee_et)?.text)) {
            view?.findViewById<ImageView>(R.id.iv_5)?.visibility = View.VISIBLE
            ToastExt.showLong("填写预期费用")
            return true
        } else {
            view?.findViewById<ImageView>(R.id.iv_5)?.visibility = View.GONE
        }

        // Each field becomes null when it is empty. For example, a blank remark is sent as null
        // rather than "".
        val addr = view?.findViewById<EditText>(R.id.addr_et)?.text.toString().let {
            if (it.isEmpty()) null else {
                view?.findViewById<EditText>(R.id.addr_et)?.text.toString()
            }
        }
        val phone = view?.findViewById<EditText>(R.id.phone_edit)?.text.toString().let {
            if (it.isEmpty()) null else {
                view?.findViewById<EditText>(R.id.phone_edit)?.text.toString()
            }
        }
        val name = view?.findViewById<EditText>(R.id.contact_name_edit)?.text.toString().let {
            if (it.isEmpty()) null else {
                view?.findViewById<EditText>(R.id.contact_name_edit)?.text.toString()
            }
        }
        val fee = view?.findViewById<EditText>(R.id.fee_et)?.text.toString().let {
            if (it.isEmpty()) null else {
                view?.findViewById<EditText>(R.id.fee_et)?.text.toString()
            }
        }
        val remark = view?.findViewById<EditText>(R.id.beizhu_et)?.text.toString().let {
            if (it.isEmpty()) null else {
                view?.findViewById<EditText>(R.id.beizhu_et)?.text.toString()
            }
        }
        // If getUserInfo returns null, studentInfoEnity becomes null and nothing is sent, though
        // isClickSendMsg is still set to true.
        studentInfoEnity = LiangShiUser.getUserInfo()?.let { userInfo ->
            CustomerAppointEnity(
                null,
                null,
                userInfo.id,
                name,
                phone,
                findSex(sexList).toInt(),
                addr,
                city,
                longitude,
                latitude,
                selectCourseChooseItemList,
                fee?.toInt(),
                null,
                remark,
                null, null, null, null, null, null
            )
        }
        isClickSendMsg = true
        studentInfoEnity?.let {
            viewModel.sendAppointMsgToCustomer(it)
        }
        return false
    }

    /**
     * Passes the current list to ChooseProjectFragment. Its callback replaces the field with the
     * returned list, cast to CopyOnWriteArrayList<String>, and redraws the course labels.
     */
    private fun chooseCourse() {
        present(
            ChooseProjectFragment.newInstance(
                selectCourseChooseItemList,
                object : OnDataSelectCallBack {
                    override fun onDataSelectedCallBack(data: Any) {
                        selectCourseChooseItemList = data as CopyOnWriteArrayList<String>
                        showCourseData(selectCourseChooseItemList)
                    }
                }, 0
            )
        )
    }

    /**
     * Builds a new horizontal adapter over the given list on every call and shows each course as a
     * checked label. The labels are display-only, with no click handling.
     */
    fun showCourseData(selectCourseChooseItemList: CopyOnWriteArrayList<String>) {
        view?.findViewById<RecyclerView>(R.id.project_rv)?.let {
            it.layoutManager = LinearLayoutManager(it.context, LinearLayoutManager.HORIZONTAL, false)
            it.adapter = object : CommonAdapterRV<String?>(
                requireContext(),
                selectCourseChooseItemList,
                R.layout.item_course_select_show
            ) {
                override fun convert(holder: ViewHolderRV?, courseName: String?) {
                    val nameTv = holder?.getView(R.id.login_label) as CheckedTextView?
                    nameTv?.isChecked = true
                    nameTv?.text = courseName
                }
            }
        }
    }

    /**
     * Hides the soft keyboard for each of the five inputs. It is used when back is pressed.
     */
    private fun closeInputMethod() {
        hideInputMethod(view?.findViewById<EditText>(R.id.contact_name_edit))
        hideInputMethod(view?.findViewById<EditText>(R.id.phone_edit))
        hideInputMethod(view?.findViewById<EditText>(R.id.addr_et))
        hideInputMethod(view?.findViewById<EditText>(R.id.fee_et))
        hideInputMethod(view?.findViewById<EditText>(R.id.beizhu_et))
    }


    /**
     * Returns the code of the first checked item, or "-1" when no item is checked.
     */
    private fun findSex(sexList: ArrayList<TeacherPopChooseItem>): String {
        for (item in sexList) {
            if (item.isChecked) {
                return item.code
            }
        }
        return "-1"
    }

    private fun findSelect(sexList: ArrayList<TeacherPopChooseItem>): Boolean {
        for (item in sexList) {
            if (item.isChecked) {
                return true
            }
        }
        return false
    }

    // 开始定位
    override fun onResume() {
        super.onResume()
        // Any exception from starting location is swallowed, so resuming the fragment never fails
        // on location errors.
        try {
            locationManager?.request()
        } catch (e: Exception) {
        }
    }

    // 停止定位
    override fun onPause() {
        super.onPause()
        try {
            locationManager?.stop()
        } catch (e: Exception) {
        }

    }

    /**
     * Finishes the activity, then hides the keyboard, and then returns whatever the base class
     * returns.
     */
    override fun onBackPressed(): Boolean {
        requireActivity().finish()
        closeInputMethod()
        return super.onBackPressed()
    }

    /**
     * Fills the position and address only while addr_et is empty and isEdited is false, so an
     * address that is already filled is not overwritten. Zero coordinates are skipped, but a null
     * location sets both fields to null, because null != 0.0.
     */
    override fun onLocationChanged(location: NimLocation?) {
        if (TextUtils.isEmpty(view?.findViewById<EditText>(R.id.addr_et)?.text) && !isEdited) {
            if (location?.longitude != 0.0) {
                longitude = location?.longitude
            }
            if (location?.latitude != 0.0) {
                latitude = location?.latitude
            }
            if (!TextUtils.isEmpty(location?.addrStr)) {
                view?.findViewById<EditText>(R.id.addr_et)?.isEnabled =
                    true
                view?.findViewById<EditText>(R.id.addr_et)
                    ?.text = Editable.Factory.getInstance().newEditable(location?.addrStr)
            }

            // The fix is cached for send_msg only when longitude plus latitude is non-zero. For
            // example, 0.0 plus 0.0 is not stored.
            if (location != null && location.longitude + location.latitude != 0.0) {
                App.golabelmap[App.KEY_LOCATION] = location
            }
        }
        // city is updated on every call, even when the address is already filled, and it becomes
        // null for a null location.
        city = location?.cityName
    }

}
