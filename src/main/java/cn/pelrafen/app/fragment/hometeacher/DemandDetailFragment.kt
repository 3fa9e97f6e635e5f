/*
 * Shows the details of one tutoring demand, filled either from a Parcelable passed in the
 * arguments or fetched by id through SquareVM. onCreate reads the arguments, lazyLoadData requests
 * the detail when an id was given, and initView observes the view model's detail and cancel
 * LiveData before initData fills the views. initData also decides which action button appears: the
 * publisher of an open demand gets a cancel action, and a teacher gets a message action gated by
 * cannotSendMsg's daily contact limit. selectCourseChooseItemList is shared by the observer and
 * initData and feeds the horizontal course list.
 */
package cn.pelrafen.app.fragment.hometeacher

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CheckedTextView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.pelrafen.app.App
import cn.pelrafen.app.R
import cn.pelrafen.app.base.BaseAppFragment
import cn.pelrafen.app.base.entity.CustomerAppointEnity
import cn.pelrafen.app.base.entity.UserEntity
import cn.pelrafen.app.base.entity.model.TeacherPopChooseItem
import cn.pelrafen.app.component.ChatP2PSessionHelper
import cn.pelrafen.app.fragment.common.WebFragment
import cn.pelrafen.app.fragment.mine.MemberPaymentFragment
import cn.pelrafen.app.fragment.mine.MineFragment
import cn.pelrafen.app.fragment.square.StandAloneActivity
import cn.pelrafen.app.location.NavigationAmapActivity
import cn.pelrafen.app.message.activity.P2PMessageActivity
import cn.pelrafen.app.util.LiangShiUser
import cn.pelrafen.app.util.LogUtil
import cn.pelrafen.app.vm.SquareVM

import com.base.library.EventConstants
import com.base.library.base.CommonAdapterRV
import com.base.library.base.ViewHolderRV
import com.base.library.navigation.FragmentHelper
import com.base.library.navigation.NavigationFragment
import com.base.library.util.glide.progress.EasyGlideApp
import com.base.library.view.dialog.CustomDialog
import com.blankj.utilcode.util.ToastExt
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.jeremyliao.liveeventbus.LiveEventBus

import java.util.concurrent.CopyOnWriteArrayList

class DemandDetailFragment : BaseAppFragment<SquareVM, ViewDataBinding>(), View.OnClickListener {

    /**
     * The demand on screen. It is set from the arguments in onCreate and replaced by each detail
     * the view model emits; cancelling prefers its id over demandId.
     */
    var customerAppointEntiy: CustomerAppointEnity? = null
    /**
     * -1 means no id was passed, so lazyLoadData sends no request and the screen depends on the
     * Parcelable alone.
     */
    internal var demandId = -1
    /**
     * Assigned in the init block with !!, so creating this fragment throws when
     * LiangShiUser.userEntity is null.
     */
    var currentUser: UserEntity


    /**
     * Both start at -1.0 and are overwritten by initData; onClick passes them with !! to
     * navigation, so a null coordinate copied from the entity throws there.
     */
    private var longitude: Double? = -1.0
    private var latitude: Double? = -1.0
    private var addr: String? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_demand_detail_layout
    }

    /**
     * Each newInstance sets only one of the two keys, so one of demandId and customerAppointEntiy
     * normally keeps its default.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val parent = arguments
        if (parent != null) {
            this.demandId = parent.getInt(KEY_DEMAND_ID, -1)
            customerAppointEntiy = parent.getParcelable(KEY_DEMAND_OBJ)
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Fetch only when an id was given; the result arrives through liveDataAppointDetailEnity,
        // observed in initView.
        if (this.demandId != -1) {
            viewModel.getAppointDetail(this.demandId)
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        setTitle()
        // A null emission is ignored, so the views keep whatever the Parcelable path drew.
        viewModel.liveDataAppointDetailEnity.observe(this, Observer {
            if (it != null) {
                selectCourseChooseItemList.clear()
                if (it.courses != null && !it.courses!!.isEmpty()) {
                    for (item in it.courses!!) {
                        selectCourseChooseItemList.add(item)
                    }
                }
                customerAppointEntiy = it
                initData(it)
            }
        })

        viewModel.liveDataCancelAppointEnity.observe(this, Observer {
            // The emitted value is compared through toString with the literal "succ"; any other
            // value, including null, shows the failure toast and keeps the screen open.
            if (it.toString() == "succ") {
                // Posting KEY_REFRESH_MY_DEMAND before pop lets listeners for that key reload
                // their demand data.
                LiveEventBus
                        .get<Any>(EventConstants.KEY_REFRESH_MY_DEMAND)
                        .post(EventConstants.EVENT_REFRESH_MY_DEMAND)
                pop()

            } else {
                ToastExt.showLong("取消失败")
            }

        })
        // Draws the passed-in object at once, so the screen is filled without waiting for a
        // network response.
        if (customerAppointEntiy != null) {
            initData(customerAppointEntiy!!)
        }

        // These three share the fragment's onClick; phone_edit's handler is replaced once send_msg
        // has been clicked.
        requireView().findViewById<ImageView>(R.id.choose_icon).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.choose_loc).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.phone_edit).setOnClickListener(this)
    }

    private fun initData(entity: CustomerAppointEnity) {
        // Only gender 1 counts as male; any other value shows the female icon, label and default
        // head.
        val isMale = entity.gender == 1
        if (isMale) {
            requireView().findViewById<ImageView>(R.id.account_gender).setImageResource(R.mipmap.ic_gender_m)
        } else {
            requireView().findViewById<ImageView>(R.id.account_gender).setImageResource(R.mipmap.ic_gender_w)
        }
        var dText = if (isMale) "男" else "女"
        requireView().findViewById<TextView>(R.id.sex_tv).text = dText


        requireView().findViewById<TextView>(R.id.contact_name_edit).setText(entity.name)

        // If phone is null, toString on the nullable value shows the text "null" rather than an
        // empty field.
        requireView().findViewById<TextView>(R.id.phone_edit).text = entity.phone.toString()

        requireView().findViewById<TextView>(R.id.addr_et).text = entity.addr.toString()
        this.latitude = entity.latitude
        this.longitude = entity.longitude
        this.addr = entity.addr

        val def_img_head = if (isMale) R.mipmap.ic_boy_default else R.mipmap.ic_girl_default

        // Without an avatar no image is loaded here, so the view keeps its layout image.
        if (entity.avatar != null && requireView().findViewById<ImageView>(R.id.account_profile) != null) {
            loadHeadImage(entity.avatar!!, requireView().findViewById<ImageView>(R.id.account_profile), def_img_head)
        }
        requireView().findViewById<TextView>(R.id.fee_et).text = entity.fee_per_hour.toString() + "元/小时"
        LogUtil.e(this.javaClass, "最新latitude-》$latitude;longitude--->$longitude")
        // Cleared and refilled again even though the observer already did this, so the Parcelable
        // path, which bypasses the observer, also gets its courses.
        selectCourseChooseItemList.clear()
        if (entity.courses != null && !entity.courses!!.isEmpty()) {
            for (course in entity.courses!!) {
                selectCourseChooseItemList.add(course)
            }
        }
        requireView().findViewById<TextView>(R.id.beizhu_et).text = entity.remark
        showCourseData(selectCourseChooseItemList)

        // Non-teacher: the button bar appears, labelled for cancelling, only when the current user
        // published the demand (uid equals id) and its status is 0. Teacher: it appears with the
        // message label whenever status is 0. Every other case hides it.
        if (!LiangShiUser.isTeacher(currentUser)) {//普通用户
            val userId = currentUser.id
            val publishId = entity.uid
            if (publishId != null && userId == publishId) {
                val status = entity.status
                if (status == 0) {
                    requireView().findViewById<ConstraintLayout>(R.id.btn_layout).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.send_msg).text = "取消"
                } else {
                    requireView().findViewById<ConstraintLayout>(R.id.btn_layout).visibility = View.GONE
                }
            } else {
                requireView().findViewById<ConstraintLayout>(R.id.btn_layout).visibility = View.GONE
            }
        } else {  //老师
            val status = entity.status
            if (status == 0) {
                requireView().findViewById<ConstraintLayout>(R.id.btn_layout).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.send_msg).text = "给用户发消息"
            } else {
                requireView().findViewById<ConstraintLayout>(R.id.btn_layout).visibility = View.GONE
            }
        }
        // The handler branches on the button's current text, so the label is the state; these
        // comparisons must match the strings set above exactly.
        requireView().findViewById<TextView>(R.id.send_msg).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val botton_text = requireView().findViewById<TextView>(R.id.send_msg).text
                if (botton_text == "取消") {
                    showAlert("取消发布", "点击确认，取消发布找陪练信息；\n\n取消后，此信息不会被其他人看到。", "确认", "暂不取消", object : View.OnClickListener {
                        override fun onClick(v: View) {
                            if (v.id == R.id.dialog_ok) {
                                // Falls back to demandId when the entity or its id is null.
                                viewModel.cancelAppoint(customerAppointEntiy?.id ?: demandId)
                            }
                        }
                    })
                } else if (botton_text == "给用户发消息") {
                    // cannotSendMsg has already shown the membership dialog when it returns true.
                    if (cannotSendMsg()) {
                        return
                    } else {
                        // accid is forced with !!, so a demand without accid throws here.
                        P2PMessageActivity.start(requireContext(), entity.accid!!, 6)
                    }
                }

                // Runs after either branch, replacing the fragment-level phone handler: from then
                // on a tap dials unless the text equals the placeholder "未填写", and an empty text
                // no longer gets the toast.
                requireView().findViewById<TextView>(R.id.phone_edit).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        if (requireView().findViewById<TextView>(R.id.phone_edit).text != "未填写") {
                            callPhone(requireView().findViewById<TextView>(R.id.phone_edit).text.toString())
                        }
                    }
                })
            }


        })
        requireView().findViewById<TextView>(R.id.link_v).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Teachers and other users are sent to different help pages.
                if (LiangShiUser.isTeacher(currentUser)) {


                    StandAloneActivity.startHelpWebFragment(requireContext(), WebFragment.TYPE_STUDENT_INFO_TEACHER)
                } else {

                    StandAloneActivity.startHelpWebFragment(requireContext(), WebFragment.TYPE_STUDENT_INFO_PARENT)
                }
            }
        })
        requireView().findViewById<FrameLayout>(R.id.header_img_layout).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (entity.uid != null) {
                    // uid is converted to Int before opening the publisher's profile.
                    val mineFragment = MineFragment.newInstanceUid(entity.uid!!.toInt(), 0)
                    if (mineFragment != null) {
                        present(mineFragment as NavigationFragment)
                    }
                }
            }
        })
    }

    /**
     * The gender-based default serves as both placeholder and error image; the result is
     * circle-cropped and cached on disk.
     */
    private fun loadHeadImage(head: String, img_head: ImageView, def_img_head: Int) {

        //加载头像
        EasyGlideApp.with(requireContext())
                .load(head)
                .error(def_img_head)
                .placeholder(def_img_head)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(-1, -1)
                .dontAnimate()
                .apply(RequestOptions.circleCropTransform())
                .into(img_head)
    }

    /**
     * Each call builds a fresh layout manager and adapter, so every initData run replaces the
     * previous adapter.
     */
    fun showCourseData(selectCourseChooseItemList: CopyOnWriteArrayList<String>) {
        val recycle = requireView().findViewById<RecyclerView>(R.id.project_rv)
        val layoutManager = LinearLayoutManager(recycle.context, LinearLayoutManager.HORIZONTAL, false)
        recycle.layoutManager = layoutManager

        recycle.adapter = object : CommonAdapterRV<String>(requireContext(), selectCourseChooseItemList, R.layout.item_course_select_show) {
            override fun convert(holder: ViewHolderRV?, courseName: String?) {

                val label = holder?.getView(R.id.login_label) as CheckedTextView?
                label?.isChecked = true
                label?.text = courseName
            }
        }
    }

    /**
     * Cleared and refilled both by the detail observer and by initData.
     */
    private var selectCourseChooseItemList = CopyOnWriteArrayList<String>()
    private val sexList = ArrayList<TeacherPopChooseItem>()

    /**
     * Returns true, after showing a membership dialog, only when today's session count has reached
     * the daily limit, the user is not VIP, and this demand's accid is in neither of the helper's
     * session sets. Example: limit 5, count 5, non-VIP, new accid gives true; the same user
     * already chatting with that accid gives false.
     */
    internal fun cannotSendMsg(): Boolean {

        //非会员每日可新联系的人数有限制
        var dialogueCount = 1000
        if (App.app?.withDrawConfigEnity != null) {
            // Throws if the config exists but new_dialogue_per_day is null.
            dialogueCount = App.app?.withDrawConfigEnity?.new_dialogue_per_day?.toInt()!!
        }
        // A missing VIP flag counts as non-VIP; a present one must be a Boolean or the cast fails.
        val isVip = if (App.golabelmap.get(App.KEY_IS_VIP) != null) App.golabelmap.get(App.KEY_IS_VIP) as Boolean else false
        if (ChatP2PSessionHelper.instance.querySessionCountToday(System.currentTimeMillis()) >= dialogueCount && !isVip) {
            // Both checks force accid with !!, so they throw when the demand or its accid is null.
            if (!ChatP2PSessionHelper.instance.covenrtListContainsSessionId(customerAppointEntiy?.accid!!) && !ChatP2PSessionHelper.instance.isContaintsSessionId(System.currentTimeMillis(), customerAppointEntiy?.accid!!)) {
                ChatP2PSessionHelper.instance.showAlert(
                        "今日已达联系人上限", "您不是会员，每天可新联系的人数有限制。充值会员后功能无任何限制。", "充值会员", "", object : View.OnClickListener {
                    override fun onClick(view: View) {
                        if (view.id == R.id.dialog_ok) {
                            present(MemberPaymentFragment.newInstance() as NavigationFragment)
                        }
                    }
                }
                )
                return true
            }
        }
        // Posted on every false return with a 500 ms delay, just before the caller opens the chat.
        LiveEventBus
                .get<Any>(EventConstants.KEY_ZHUDONGChat)
                .postDelay(EventConstants.EVENT_ZHUDONGChat, 500)
        return false
    }

    private fun setTitle() {
        requireView().findViewById<TextView>(R.id.center_title).text = "需求详情"
        requireView().findViewById<ImageView>(R.id.back).setOnClickListener(this)

    }

    init {
        // Runs at construction, before onCreate, so initData can read currentUser without a null
        // check.
        this.currentUser = LiangShiUser.userEntity !!//一般会员用户
    }

    /**
     * An empty title, content or button text hides its view. Each button dismisses the dialog
     * first and then hands its own TextView to the listener, so callers tell buttons apart by id,
     * as with dialog_ok above.
     */
    internal fun showAlert(tilte: String, content: String, ok: String, cancel: String, onClickListener: View.OnClickListener?) {
        CustomDialog.build(activity as AppCompatActivity?, R.layout.publish_demand, object : CustomDialog.OnBindView {
            override fun onBind(dialog: CustomDialog, v: View) {
                val cancelTv: TextView = v.findViewById(R.id.dialog_cancel)
                val okTv: TextView = v.findViewById(R.id.dialog_ok)
                val nvTitle: TextView = v.findViewById(R.id.dialog_title)
                val dcontent: TextView = v.findViewById(R.id.dialog_content)
                val dialogicon: ImageView = v.findViewById(R.id.dialog_icon)
                dialogicon.visibility = View.GONE
                if (TextUtils.isEmpty(tilte)) {
                    nvTitle.visibility = View.GONE
                } else {
                    nvTitle.text = tilte
                }

                if (TextUtils.isEmpty(content)) {
                    dcontent.visibility = View.GONE
                } else {
                    dcontent.text = content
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


                okTv.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        dialog.doDismiss()
                        onClickListener?.onClick(okTv)
                    }
                })
                cancelTv.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        dialog.doDismiss()
                        onClickListener?.onClick(cancelTv)
                    }
                })

            }
        }).show()

    }

    /**
     * 拨打电话（打开拨号界面）
     *
     * @param phoneNum 电话号码
     */
    fun callPhone(phoneNum: String) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call. A detached fragment has no context, so nothing starts.
        val intent = Intent(Intent.ACTION_DIAL)
        val data = Uri.parse("tel:$phoneNum")
        intent.data = data
        context?.startActivity(intent)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back -> pop()
            // Both the icon and the text open navigation to the stored coordinates and address.
            R.id.choose_icon,
            R.id.choose_loc -> {
                NavigationAmapActivity.StartNavigationAmapActivity(requireContext(), latitude!!, longitude!!, addr)
            }
            R.id.phone_edit -> {
                // An empty number shows a toast instead of opening the dialer.
                if (!TextUtils.isEmpty(requireView().findViewById<TextView>(R.id.phone_edit).text.toString())) {
                    callPhone(requireView().findViewById<TextView>(R.id.phone_edit).text.toString())
                } else {
                    ToastExt.showLong("请先输入手机号！")
                }
            }
        }
    }

    companion object {
        const val KEY_DEMAND_ID = "KEY_DEMAND_ID"
        const val KEY_DEMAND_OBJ = "KEY_DEMAND_OBJ"

        /**
         * Only the id is stored, so the screen stays empty until the view model returns the
         * detail.
         */
        fun newInstance(demandId: Int): DemandDetailFragment {
            val fragment = DemandDetailFragment()
            val args = FragmentHelper.getArguments(fragment)
            args.putInt(KEY_DEMAND_ID, demandId)
            return fragment
        }

        /**
         * demandId stays -1 here, so no fetch happens and cancelling uses the object's id.
         */
        fun newInstance(customerAppointEntiy: CustomerAppointEnity): DemandDetailFragment {
            val fragment = DemandDetailFragment()
            val args = FragmentHelper.getArguments(fragment)
            args.putParcelable(KEY_DEMAND_OBJ, customerAppointEntiy)
            return fragment
        }
    }
}
