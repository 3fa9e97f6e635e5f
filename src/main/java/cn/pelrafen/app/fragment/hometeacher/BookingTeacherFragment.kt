/*
 * Collects a student's booking details for one teacher (contact name, phone, gender, courses,
 * address with coordinates, fee and remark) and sends them as an appointment request. onCreate
 * takes the teacher and its uid from the arguments. lazyLoadData asks SquareVM for the student's
 * last booking info, and the observer either fills the form with it or, when it is null, fills in
 * defaults and starts a location request. The send button first checks the distance to the
 * teacher, then sendApointMsg validates the form and saves it with isClickSendMsg set, so the next
 * emission of that same LiveData places the order instead of refilling the form. A "success"
 * result on liveDataAny then opens the chat with the teacher.
 */
package cn.pelrafen.app.fragment.hometeacher

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AppOpsManager
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.pelrafen.app.App
import cn.pelrafen.app.R
import cn.pelrafen.app.base.BaseAppFragment
import cn.pelrafen.app.base.entity.CustomerAppointEnity
import cn.pelrafen.app.base.entity.TeacherListItemEnity
import cn.pelrafen.app.base.entity.model.TeacherPopChooseItem
import cn.pelrafen.app.component.ChatP2PSessionHelper
import cn.pelrafen.app.fragment.teacher.ChooseProjectFragment
import cn.pelrafen.app.fragment.teacher.OnDataSelectCallBack
import cn.pelrafen.app.location.AppUtils
import cn.pelrafen.app.location.LocationAmapActivity
import cn.pelrafen.app.location.LocationProvider
import cn.pelrafen.app.location.NimLocation
import cn.pelrafen.app.location.NimLocationManager
import cn.pelrafen.app.message.activity.P2PMessageActivity
import cn.pelrafen.app.util.LiangShiUser
import cn.pelrafen.app.util.LogUtil
import cn.pelrafen.app.vm.SquareVM
import com.amap.api.maps2d.AMapUtils
import com.amap.api.maps2d.model.LatLng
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
import com.blankj.utilcode.util.ToastUtils
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Acts as the click listener for the four ids wired in setOnClickListeners, and as the
 * NimLocationListener that the manager created in initView reports fixes to through
 * onLocationChanged.
 */
class BookingTeacherFragment : BaseAppFragment<SquareVM, ViewDataBinding>(),
    View.OnClickListener, NimLocationManager.NimLocationListener {

    /**
     * Decides what the next non-null liveDataCustmerInfoEnity emission means: false refills the
     * form through initData, and true places the order through orderAppoint(tuid). sendApointMsg
     * sets it just before updateStudentInfo, and the observer resets it after every non-null
     * emission; a null emission leaves it unchanged.
     */
    var isClickSendMsg = false

    companion object {
        private const val KEY_TEACHER_DETAIL = "teacherListItemEnity"
        private const val IS_FROM_ALON_ACT = 1
        /**
         * The teacher is stored under KEY_TEACHER_DETAIL, and onCreate reads it back from there; a
         * fragment built without it keeps tuid at -1, so lazyLoadData never loads anything.
         */
        fun newInstance(teacherListItemEnity: TeacherListItemEnity): BookingTeacherFragment {
            val args = Bundle()
            val fragment = BookingTeacherFragment()
            args.putParcelable(KEY_TEACHER_DETAIL, teacherListItemEnity)
            fragment.arguments = args
            return fragment
        }
    }

    private var teacherListItemEnity: TeacherListItemEnity? = null
    private var studentInfoEnity: CustomerAppointEnity? = null

    /**
     * Holds the names of the chosen courses and backs the project_rv adapter. initData clears and
     * refills it in place, chooseCourse replaces the reference with the list returned by the
     * picker, and sendApointMsg sends it as courses.
     */
    private var selectCourseChooseItemList: CopyOnWriteArrayList<String> = CopyOnWriteArrayList<String>()
    /**
     * After showSexList it holds exactly two items, with codes "1" and "2". The item click handler
     * keeps at most one of them checked, and findSex and findSelect read the choice from here.
     */
    val sexList: ArrayList<TeacherPopChooseItem> = java.util.ArrayList()
    /**
     * -1 means no teacher was given; lazyLoadData checks for it before loading.
     */
    private var tuid = -1

    /**
     * -1.00 marks an unset coordinate for choose_addr. These fields are nullable because initData
     * copies the entity's nullable coordinates straight in. They are filled by initData, by the
     * map picker callback or by onLocationChanged.
     */
    private var latitude: Double? = -1.00
    private var longitude: Double? = -1.00
    /**
     * Only onLocationChanged sets this, so it stays empty until a location fix is handled.
     */
    private var city: String = ""
    private var selectcourses: List<String> = ArrayList()
    private var isEdited = false
    /**
     * Created in initView; onResume starts updates and onPause stops them.
     */
    private var locationManager: NimLocationManager? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the argument is missing or its uid is null, tuid stays -1.
        arguments?.let {
            val item = it.getParcelable<TeacherListItemEnity>(KEY_TEACHER_DETAIL)
            teacherListItemEnity = item
            tuid = item?.uid ?: -1
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        setTitle()
        // Pans the window instead of resizing it when the keyboard opens, so the layout of the
        // long form stays fixed.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // Both observers use this fragment as the lifecycle owner, so they only deliver while it
        // is started.
        registerObersever()
        locationManager =
            NimLocationManager(requireContext(), this@BookingTeacherFragment)
        // Half a second after setup, focus is cleared from all five inputs and then given to the
        // contact name, so that field is the focused one whichever input the layout first gave
        // focus to.
        postDelay(500) {
            requireView().findViewById<EditText>(R.id.contact_name_edit).clearFocus()
            requireView().findViewById<EditText>(R.id.phone_edit).clearFocus()
            requireView().findViewById<EditText>(R.id.addr_et).clearFocus()
            requireView().findViewById<EditText>(R.id.fee_et).clearFocus()
            requireView().findViewById<EditText>(R.id.beizhu_et).clearFocus()
            requireView().findViewById<EditText>(R.id.contact_name_edit).requestFocus()
        }
        setOnClickListeners()
    }



    /**
     * Asks for the three location permissions through LivePermissions. The call returns early
     * below API level M, and there the location request is not started from here. The type
     * argument is not read.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun onPermission(type: Int) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return
        }
        val permissionResult = LivePermissions(this).request(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS
        )
        // A grant starts location updates at once. A rationale or a denial falls through to
        // checkLocationPermission(0), which checks the location service and app ops again and may
        // show the settings dialog.
        permissionResult.observe(this, Observer { permissionResult ->
            when (permissionResult) {
                is PermissionResult.Grant -> {
                    locationManager?.request()
                }
                is PermissionResult.Rationale -> {
                    logi("Rationale")
                    checkLocationPermission(0)
                }
                is PermissionResult.Deny -> {
                    logi("deny")
                    checkLocationPermission(0)
                }
            }
        })
    }

    /**
     * Returns at once for the "huawei" and "tencent" channels, so those builds never show a dialog
     * from here. If the location service is off, the dialog opens in state 0. If it is on but fine
     * location is ignored by app ops, the dialog opens in state 1. Otherwise location updates
     * start. The type value is passed on as the dialog's isDistance.
     */
    @SuppressLint("LogNotTimber")
    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    private fun checkLocationPermission(type: Int) {
        if (ChannelUtil.getUmengChannel() == "huawei" || ChannelUtil.getUmengChannel() == "tencent")
            return
        if (AppUtils.isLocServiceEnable(requireContext())) {
            // The two checks differ only in their numeric argument; if either returns
            // MODE_IGNORED, the permission counts as missing.
            val fineLocOp1 = AppUtils.checkOp(requireContext(), 2, AppOpsManager.OPSTR_FINE_LOCATION)
            val fineLocOp2 = AppUtils.checkOp(requireContext(), 1, AppOpsManager.OPSTR_FINE_LOCATION)
            if (AppOpsManager.MODE_IGNORED == fineLocOp1 || AppOpsManager.MODE_IGNORED == fineLocOp2) {//没有权限
                showLocErrorDialog(requireActivity(), 1, type)
            } else {
                LogUtil.e(
                    TeacherListFragment::class.java,
                    "已有定位权限"
                )
                locationManager?.request()
            }
        } else {
            showLocErrorDialog(requireActivity(), 0, type)
        }
    }

    /**
     * errorState 0 changes the title, the text and the OK label, and points the intent at the
     * location source settings. Any other value points the intent at this app's details page and,
     * only for a logged-in user, sets the content text; isDistance 1 and 0 give the same text, and
     * other values keep the layout's default text.
     */
    private fun showLocErrorDialog(
        activity: Activity,
        errorState: Int,
        isDistance: Int
    ) {
        CustomDialog.build(activity as AppCompatActivity, R.layout.location_persmission_dialog,
            object : CustomDialog.OnBindView {
                override fun onBind(dialog: CustomDialog?, v: View?) {
                    val cancel: TextView = v?.findViewById(R.id.dialog_cancel)!!
                    val ok: TextView = v.findViewById(R.id.dialog_ok)
                    val tvTilte: TextView = v.findViewById(R.id.dialog_title)
                    val tvContent: TextView = v.findViewById(R.id.dialog_content)
                    val ivClose: ImageView = v.findViewById(R.id.dialog_close)
                    val intent = Intent()

                    when (errorState) {
                        0 -> {
                            tvTilte.text = "需要打开定位服务"
                            tvContent.text =
                                "无法读取您的位置，您可能没有打开GPS定位服务，请前往应用设置，打开定位相关服务"
                            ok.text = "前往设置"
                            intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
                        }
                        else -> {
                            intent.action =
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            intent.data = Uri.parse("package:" + activity.packageName)
                            if (LiangShiUser.isLogin()) {
                                try {
                                    if (isDistance == 1) {
                                        tvContent.text = "\n需要您的位置信息预约陪练。\n\n\n方便陪练更方便联系您，不会用于任何其他场景。"
                                    } else if (isDistance == 0) {
                                        tvContent.text = "\n需要您的位置信息预约陪练。\n\n\n方便陪练更方便联系您，不会用于任何其他场景。"
                                    }
                                } catch (e: Exception) {
                                }

                            }

                        }
                    }

                    // Needed so the settings screen starts as its own task from this activity
                    // context.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    cancel.setOnClickListener {
                        dialog?.doDismiss()
                        activity.finish()
                    }
                    cancel.setOnClickListener {
                        dialog?.doDismiss()
                    }
                    // The close icon records the current time in shared preferences under a fixed
                    // key before it dismisses; the cancel and OK buttons do not write it.
                    ivClose.setOnClickListener {
                        this@BookingTeacherFragment.sp().putLong(
                            "teacherlist__frg_location_alert",
                            System.currentTimeMillis()
                        )
                        dialog?.doDismiss()
                    }
                    // If no activity handles the chosen settings action, the same intent object is
                    // retried with the general ACTION_SETTINGS; its flags and any package data it
                    // already holds stay in place.
                    ok.setOnClickListener {
                        dialog?.doDismiss()
                        try {
                            activity.startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            intent.action = Settings.ACTION_SETTINGS
                            try {
                                activity.startActivity(intent)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                        }
                    }
                }
            }).show()
    }

    /**
     * Wires the two view-model streams that drive the form filling and the result of a send.
     */
    private fun registerObersever() {
        // For non-null info, the emitted value also becomes studentInfoEnity in both branches, so
        // a later send starts from the latest server copy.
        viewModel.liveDataCustmerInfoEnity.observe(this, Observer {
            it?.let {
                if (!isClickSendMsg) {
                    initData(it)
                } else {
                    // The emission that follows sendApointMsg's save lands here and places the
                    // order for this teacher without refilling the form.
                    viewModel.orderAppoint(tuid)
                }
                isClickSendMsg = false
                studentInfoEnity = it
            } ?: let {
                //展示空
                view?.findViewById<TextView>(R.id.project_empty)?.visibility = View.VISIBLE
                view?.findViewById<RecyclerView>(R.id.project_rv)?.visibility = View.INVISIBLE
                // With no stored info, male is checked by default and the course area shows its
                // empty state.
                showSexList(true, false)
                //展示默认信息
                if (TextUtils.isEmpty(view?.findViewById<EditText>(R.id.contact_name_edit)?.text.toString())) {
                    view?.findViewById<EditText>(R.id.contact_name_edit)?.text =
                        Editable.Factory.getInstance().newEditable(LiangShiUser.getUserEntity()?.nickname ?: "")
                }
                if (TextUtils.isEmpty(view?.findViewById<EditText>(R.id.phone_edit)?.text.toString())) {
                    view?.findViewById<EditText>(R.id.phone_edit)?.text = Editable.Factory.getInstance().newEditable(
                            LiangShiUser.getUserEntity()?.phone ?: ""
                        )
                }
                // With no stored address, the device location is requested so onLocationChanged
                // can fill the address field.
                onPermission(1)
            }
        })

        // "success" shows a toast, records the teacher's accid as a chat session with the current
        // time, and opens the P2P chat. Other results are split on "$", and only a first segment
        // equal to "1108" shows the non-member toast; for example "1108$x" gives the segment
        // "1108". Any other value is ignored.
        viewModel.liveDataAny.observe(this, Observer {
            it?.let {
                if (it.toString() == "success") {
                    ToastUtils.showLong("预约信息已发送，请等待陪练回复")
                    try {
                        // The !! throws when the teacher, its user or accid is null, and the empty
                        // catch drops that, so the chat is still started.
                        ChatP2PSessionHelper.getInstance().addSessionIdToLocal(
                            System.currentTimeMillis(),
                            teacherListItemEnity?.user?.accid!!
                        )
                    } catch (e: Exception) {
                    }
                    P2PMessageActivity.start(requireContext(), teacherListItemEnity?.user?.accid, 2)
                } else if (it.toString().split("$").get(0) == "1108") {
                    ToastExt.showLong("非会员不能发更多预约消息")
                }
            }
        })
    }

    /**
     * Loads only for a real teacher uid; the result arrives through the liveDataCustmerInfoEnity
     * observer.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        if (tuid != -1) {
            viewModel.getLastestStudentInfoByAppoint(tuid)
        }
    }

    /**
     * Gender 1 checks male; null or any other value checks female, so exactly one item starts out
     * checked. For example, gender 2 or null gives (false, true).
     */
    private fun initData(studentInfoEnity: CustomerAppointEnity?) {
        showSexList((studentInfoEnity?.gender != null
                && studentInfoEnity?.gender?.equals(1)!!),
            (studentInfoEnity?.gender == null
                    || !studentInfoEnity.gender?.equals(1)!!))
        // The list is cleared and refilled in place, so the same list object keeps backing the
        // course adapter.
        selectCourseChooseItemList.clear()
        try {
            studentInfoEnity?.courses?.let {
                if (!it.isEmpty()) {
                    for (data in it) {
                        selectCourseChooseItemList.add(data)
                    }
                }
            }
        } catch (e: Exception) {
        }
        showCourseData(selectCourseChooseItemList)
        requireView().findViewById<EditText>(R.id.contact_name_edit).text = Editable.Factory.getInstance().newEditable(studentInfoEnity?.name ?: "")
        requireView().findViewById<EditText>(R.id.phone_edit).text = Editable.Factory.getInstance().newEditable(studentInfoEnity?.phone ?: "")
        // The address field is enabled only when a stored address exists; the map picker and
        // onLocationChanged enable it later.
        requireView().findViewById<EditText>(R.id.addr_et).isEnabled = !TextUtils.isEmpty(studentInfoEnity?.addr)
        requireView().findViewById<EditText>(R.id.addr_et).text = Editable.Factory.getInstance().newEditable(studentInfoEnity?.addr ?: "")
        // Coordinates are copied as they are and may be null; choose_addr treats null the same as
        // -1.
        latitude = studentInfoEnity?.latitude
        longitude = studentInfoEnity?.longitude
        requireView().findViewById<EditText>(R.id.beizhu_et).text =
            Editable.Factory.getInstance().newEditable(studentInfoEnity?.remark ?: "")
        LogUtil.e(
            BookingTeacherFragment::class.java,
            "最新latitude-》${latitude.toString()};longitude--->${longitude.toString()}"
        )
    }

    /**
     * Rebuilds both items and a new adapter on every call. A tap first unchecks every item, then
     * flips the tapped view, whose state still shows the old value. Tapping an unchecked item
     * selects only that item; tapping the checked one leaves nothing selected, which findSelect
     * later rejects.
     */
    private fun showSexList(boysChecked: Boolean, girlChecked: Boolean) {
        if (sexList.isNotEmpty()) {
            sexList.clear()
        }
        val item1 = TeacherPopChooseItem(
            "1",
            "男",
            boysChecked
        )
        val item2 = TeacherPopChooseItem(
            "2",
            "女",
            girlChecked
        )
        sexList.add(item1)
        sexList.add(item2)
        view?.findViewById<RecyclerView>(R.id.sex_rv)?.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter =
                object : CommonAdapterRV<TeacherPopChooseItem>(
                    context, sexList, R.layout.item_teach_type2
                ) {
                    override fun convert(holder: ViewHolderRV?, item: TeacherPopChooseItem?) {
                        val enity = item as TeacherPopChooseItem
                        val nameTv: CheckedTextView? =
                            holder?.getView(R.id.login_label) as CheckedTextView?
                        nameTv?.text = enity.name
                        nameTv?.isChecked = enity.isChecked
                        nameTv?.setOnClickListener {
                            for (bean in sexList) {
                                bean.isChecked = false
                            }
                            nameTv.isChecked = !nameTv.isChecked
                            enity.isChecked = nameTv.isChecked
                            notifyDataSetChanged()
                        }
                    }
                }
        }
    }

    /**
     * A white status bar paired with dark status bar icons (getStatusBarDarkFont) keeps the icons
     * readable.
     */
    override fun getStatusBarColor(): Int {
        return R.color.white
    }

    override fun getStatusBarDarkFont(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_booking_layout
    }


    /**
     * Sends back, send, address pick and course pick to onClick, all through this fragment.
     */
    private fun setOnClickListeners() {
        val listener: View.OnClickListener = this
        view?.findViewById<ImageView>(R.id.back)?.setOnClickListener(listener)
        view?.findViewById<TextView>(R.id.send_msg)?.setOnClickListener(listener)
        view?.findViewById<TextView>(R.id.choose_addr)?.setOnClickListener(listener)
        view?.findViewById<TextView>(R.id.choose_pro_tv)?.setOnClickListener(listener)
    }

    private fun setTitle() {
        view?.findViewById<TextView>(R.id.center_title)?.text = "您的预约信息"
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back -> {
                requireActivity().finish()
            }
            // The current coordinates are passed as the map's starting point only when both are
            // non-null and neither is -1; otherwise null is passed. For example, latitude -1.0
            // gives null.
            R.id.choose_addr -> {
                //选择地址
                val latLng =
                    if (latitude != -1.00 && longitude != -1.00
                        && latitude != null && longitude != null
                    ) {
                        LatLng(
                            latitude!!,
                            longitude!!
                        )
                    } else {
                        null
                    }
                LocationAmapActivity.start(
                    requireContext(),
                    latLng,
                    object : LocationProvider.Callback {
                        // A picked place fills and enables the address field and replaces both
                        // coordinates. Because the field is no longer empty, onLocationChanged
                        // stops overwriting it.
                        override fun setResult(longitude: Double, latitude: Double, addr: String?) {
                            view?.findViewById<EditText>(R.id.addr_et)?.isEnabled = true
                            view?.findViewById<EditText>(R.id.addr_et)?.text =
                                Editable.Factory.getInstance().newEditable(addr)
                            this@BookingTeacherFragment.latitude = latitude
                            this@BookingTeacherFragment.longitude = longitude
                        }

                        override fun onSuccess(longitude: Double, latitude: Double, addr: String?) {
                        }
                    })
            }
            // Reads the device location cached by onLocationChanged. The request is sent directly
            // if the teacher has no coordinates, if nothing is cached, or if the cached longitude
            // plus latitude is 0. Otherwise the straight-line distance is computed in meters. From
            // 30 000 m up (exactly 30 km included), a confirm dialog appears, and its OK button
            // sends; below that the request is sent directly.
            R.id.send_msg -> {
                val golabelMap = App.golabelmap.get(App.KEY_LOCATION) as NimLocation?
                if (teacherListItemEnity?.latitude == null || teacherListItemEnity?.longitude == null
                    || golabelMap == null || golabelMap.longitude + golabelMap.latitude == 0.0
                ) {
                    sendApointMsg()
                } else {
                    // 距离
                    val distance = AMapUtils.calculateLineDistance(
                        LatLng(
                            golabelMap.latitude,
                            golabelMap.longitude
                        ), LatLng(
                            teacherListItemEnity?.latitude!!, teacherListItemEnity?.longitude!!
                        )
                    )
                    if (distance >= 30 * 1000) {
                        showApponitAlert(
                            "预约提醒",
                            "你们之间距离超过30公里，您确认发送预约么？\n\n您可以在陪练列表项，价格旁看到陪练的距离。",
                            "取消", "确定"
                        )
                    } else {
                        sendApointMsg()
                    }
                }
            }
            R.id.choose_pro_tv -> {
                chooseCourse()
            }
            else -> {
            }
        }

    }

    //选择课程
    private fun chooseCourse() {
        // Opens the course picker with the current list. The callback casts the result to
        // CopyOnWriteArrayList<String>, swaps the field to it and redraws the list.
        this.present(ChooseProjectFragment.newInstance(selectCourseChooseItemList, object : OnDataSelectCallBack {
            override fun onDataSelectedCallBack(data: Any) {
                this@BookingTeacherFragment.selectCourseChooseItemList = data as CopyOnWriteArrayList<String>
                showCourseData(this@BookingTeacherFragment.selectCourseChooseItemList)
            }
        }, 0))
    }

    //显示课程
    fun showCourseData(selectCourseChooseItemList: CopyOnWriteArrayList<String>) {
        if (!selectCourseChooseItemList.isEmpty()) {
            view?.findViewById<TextView>(R.id.project_empty)?.visibility = View.GONE
            view?.findViewById<RecyclerView>(R.id.project_rv)?.visibility = View.VISIBLE
        } else {
            view?.findViewById<TextView>(R.id.project_empty)?.visibility = View.VISIBLE
            view?.findViewById<RecyclerView>(R.id.project_rv)?.visibility = View.INVISIBLE
        }
        view?.findViewById<RecyclerView>(R.id.project_rv)?.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = object :
                CommonAdapterRV<String>(
                    requireContext(), selectCourseChooseItemList, R.layout.item_course_select_show
                ) {
                override fun convert(holder: ViewHolderRV?, item: String?) {
                    val nameTv: CheckedTextView? = holder?.getView(R.id.login_label) as CheckedTextView?
                    nameTv?.isChecked = true
                    nameTv?.text = item
                }
            }
        }
    }

    /**
     * Returns true when validation stops the send and false once the save is started. Checks run
     * in this order: name, phone, gender. A failing check shows its marker and a toast and
     * returns; a passing one hides its marker, so markers for later checks keep their old state.
     */
    internal fun sendApointMsg(): Boolean {
        //信息汇总
        if (TextUtils.isEmpty(view?.findViewById<EditText>(R.id.contact_name_edit)?.text)) {
            view?.findViewById<ImageView>(R.id.iv_0)?.visibility = View.VISIBLE
            ToastExt.showLong("请输入联系人")
            return true
        } else {
            view?.findViewById<ImageView>(R.id.iv_0)?.visibility = View.GONE
        }
        if (TextUtils.isEmpty(view?.findViewById<EditText>(R.id.phone_edit)?.text)) {
            view?.findViewById<ImageView>(R.id.iv_1)?.visibility = View.VISIBLE
            ToastExt.showLong("请填写手机号")
            return true
        } else if (view?.findViewById<EditText>(R.id.phone_edit)?.text.toString().length > 11) {
            view?.findViewById<ImageView>(R.id.iv_1)?.visibility = View.VISIBLE
            ToastExt.showLong("手机号不合法")
            return true
        } else {
            view?.findViewById<ImageView>(R.id.iv_1)?.visibility = View.GONE
        }
        if (!findSelect(sexList)) {
            view?.findViewById<ImageView>(R.id.iv_2)?.visibility = View.VISIBLE
            ToastExt.showLong("请选择性别")
            return true
        } else {
            view?.findViewById<ImageView>(R.id.iv_2)?.visibility = View.GONE
        }

        // takeIf turns blank fields into null, so the entity gets null instead of "" for an empty
        // address, phone, name, fee or remark.
        val addr = view?.findViewById<EditText>(R.id.addr_et)?.text.toString().takeIf { it.isNotEmpty() }
        val phone = view?.findViewById<EditText>(R.id.phone_edit)?.text.toString().takeIf { it.isNotEmpty() }
        val name = view?.findViewById<EditText>(R.id.contact_name_edit)?.text.toString().takeIf { it.isNotEmpty() }
        val fee = view?.findViewById<EditText>(R.id.fee_et)?.text.toString().takeIf { it.isNotEmpty() }
        val remark = view?.findViewById<EditText>(R.id.beizhu_et)?.text.toString().takeIf { it.isNotEmpty() }

        closeInputMethod()

        // The fee field takes up to nine digits, so a non-empty fee parses as an Int. gender is "1"
        // or "2" at this point, because findSelect already required a checked item.
        this.studentInfoEnity = CustomerAppointEnity(
            tid = tuid, name = name, phone = phone, addr = addr, city = city, latitude = latitude, longitude = longitude,
            courses = selectCourseChooseItemList, fee = fee?.toInt(),
            remark = remark, gender = findSex(sexList).toInt()
        )
        // Set before the save so that the emission it causes goes to the orderAppoint branch.
        isClickSendMsg = true
        this.studentInfoEnity?.let {
            viewModel.updateStudentInfo(it)
        }
        return false
    }

    /**
     * Hides the keyboard from each of the five inputs in turn.
     */
    private fun closeInputMethod() {
        requireView().findViewById<EditText>(R.id.contact_name_edit).hideInputMethod()
        requireView().findViewById<EditText>(R.id.phone_edit).hideInputMethod()
        requireView().findViewById<EditText>(R.id.addr_et).hideInputMethod()
        requireView().findViewById<EditText>(R.id.fee_et).hideInputMethod()
        requireView().findViewById<EditText>(R.id.beizhu_et).hideInputMethod()
    }

    /**
     * Returns the code of the first checked item, or "-1" when none is checked; sendApointMsg
     * calls it only after findSelect has confirmed a choice.
     */
    private fun findSex(sexList: java.util.ArrayList<TeacherPopChooseItem>): String {
        for (item in sexList) {
            if (item.isChecked) {
                return item.code
            }
        }
        return "-1"
    }

    /**
     * True when at least one gender item is checked.
     */
    private fun findSelect(sexList: java.util.ArrayList<TeacherPopChooseItem>): Boolean {
        for (item in sexList) {
            if (item.isChecked) {
                return true
            }
        }
        return false
    }

    /**
     * Uses the same layout as the location dialog. An empty OK or cancel label hides that button.
     * OK dismisses and runs sendApointMsg again, so the form's validation still applies; cancel
     * and the close icon only dismiss.
     */
    fun showApponitAlert(
        titleStr: String,
        contentStr: String,
        cancelString: String,
        okString: String
    ) {
        CustomDialog.build(activity as AppCompatActivity, R.layout.location_persmission_dialog,
            object : CustomDialog.OnBindView {
                override fun onBind(dialog: CustomDialog?, v: View?) {
                    val cancel: TextView = v?.findViewById(R.id.dialog_cancel)!!
                    val ok: TextView = v.findViewById(R.id.dialog_ok)
                    val tvTilte: TextView = v.findViewById(R.id.dialog_title)
                    val tvContent: TextView = v.findViewById(R.id.dialog_content)
                    val ivClose: ImageView = v.findViewById(R.id.dialog_close)

                    tvTilte.text = titleStr
                    tvContent.text = contentStr
                    if (!TextUtils.isEmpty(okString)) {
                        ok.visibility = View.VISIBLE
                        ok.text = okString
                    } else {
                        ok.visibility = View.GONE
                    }
                    if (!TextUtils.isEmpty(cancelString)) {
                        cancel.visibility = View.VISIBLE
                    } else {
                        cancel.visibility = View.GONE
                    }
                    cancel.text = cancelString
                    cancel.setOnClickListener {
                        dialog?.doDismiss()
                    }
                    cancel.setOnClickListener {
                        dialog?.doDismiss()
                    }
                    ivClose.setOnClickListener {
                        dialog?.doDismiss()
                    }
                    ok.setOnClickListener {
                        dialog?.doDismiss()
                        sendApointMsg()
                    }
                }
            }).show()
    }

    /**
     * Finishes the host activity, hides the keyboard and returns the base class result.
     */
    override fun onBackPressed(): Boolean {
        requireActivity().finish()
        closeInputMethod()
        return super.onBackPressed()
    }

    /**
     * Requests location again on every resume without checking permission, and any exception is
     * ignored.
     */
    override fun onResume() {
        super.onResume()
        try {
            locationManager?.request()
        } catch (e: Exception) {
        }
    }

    /**
     * Stops updates whenever the fragment leaves the foreground; onResume starts them again.
     */
    override fun onPause() {
        super.onPause()
        locationManager?.stop()
    }

    /**
     * Does anything only while the address field is empty, so once the user, the picker or stored
     * info fills it, later fixes, including their city, are ignored.
     */
    override fun onLocationChanged(location: NimLocation?) {
        if (TextUtils.isEmpty(view?.findViewById<EditText>(R.id.addr_et)?.text) && !isEdited) {

            // a zero coordinate leaves the previous value in place
            if (location?.longitude != 0.00) {
                longitude = location?.longitude
            }
            if (location?.latitude != 0.00) {
                latitude = location?.latitude
            }
            // The address text is replaced only when the fix carries a non-empty address.
            if (!TextUtils.isEmpty(location?.addrStr)) {
                view?.findViewById<EditText>(R.id.addr_et)?.isEnabled = true
                view?.findViewById<EditText>(R.id.addr_et)?.text =
                    Editable.Factory.getInstance().newEditable(location?.addrStr)
            }
            // The fix is cached for send_msg's distance check only when longitude plus latitude is
            // not 0; a fix of (0.0, 0.0) is not cached.
            if (location?.longitude!! + location?.latitude!! != 0.00) {
                App.golabelmap.put(App.KEY_LOCATION, location)
            }
            // A missing city name clears city to "".
            city = location?.cityName ?: ""
        }
    }
}
