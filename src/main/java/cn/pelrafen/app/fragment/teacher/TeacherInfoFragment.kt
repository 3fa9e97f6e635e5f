/*
 * Shows and manages a teacher's own practice-partner listing: it loads the listing through
 * SquareVM and renders completeness, publish state and publish date from each result. Two LiveData
 * streams drive the page. The listing stream refreshes the labels, rebinds the publish switch and
 * may prompt the user to publish. The publish-result stream refreshes the same labels and confirms
 * a successful publish. initView wires everything in a fixed order, and a shared-preferences flag
 * set there gates the publish prompt. Clicks route through onClick to orders, certification,
 * ratings and the editor.
 */
package cn.pelrafen.app.fragment.teacher

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ImageSpan
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer

import cn.pelrafen.app.App
import cn.pelrafen.app.R
import cn.pelrafen.app.base.BaseAppFragment
import cn.pelrafen.app.base.entity.TeacherInfoEnity
import cn.pelrafen.app.fragment.hometeacher.CustomRatingFragment
import cn.pelrafen.app.fragment.order.OrderListFragment
import cn.pelrafen.app.fragment.square.StandAloneActivity
import cn.pelrafen.app.location.NimLocation
import cn.pelrafen.app.location.NimLocationManager
import cn.pelrafen.app.util.LiangShiUser
import cn.pelrafen.app.util.LogUtil
import cn.pelrafen.app.vm.SquareVM

import com.base.library.event.Message
import com.base.library.navigation.FragmentHelper
import com.base.library.util.postDelay
import com.base.library.util.putBoolean
import com.base.library.util.sp
import com.base.library.util.TimeFormat
import com.base.library.util.Utils
import com.base.library.view.dialog.CustomDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zhihu.matisse.compress.StringUtil

/**
 * Acts as its own click listener for the title and list rows, and as the location listener passed
 * to its NimLocationManager.
 */
class TeacherInfoFragment : BaseAppFragment<SquareVM, ViewDataBinding>(), View.OnClickListener, NimLocationManager.NimLocationListener {

    companion object {
        const val KEY_FROM_ALONACT = "fromALonActivity"
        const val IS_FROM_ALON_ACT = 1
        const val KEY_MODIFY_LOCATION_CHECK_COLSE = "teacherInfo__frg_location_permission_colse"

        /**
         * The int is stored under KEY_FROM_ALONACT and read back in onCreate; passing
         * IS_FROM_ALON_ACT makes the back button finish the host activity instead of popping this
         * fragment.
         */
        public fun newInstance(fromAloneActivity: Int): TeacherInfoFragment {
            val args = Bundle()
            val fragment = TeacherInfoFragment()
            val args1 = FragmentHelper.getArguments(fragment)
            args1.putInt(KEY_FROM_ALONACT, fromAloneActivity)
            return fragment
        }
    }

    /**
     * Holds the last publish prompt so that showPublishPop can dismiss it before showing a new
     * one, which keeps repeated listing emissions from stacking dialogs.
     */
    var canPubishDailog: CustomDialog? = null

    /**
     * Stays 0 unless onCreate finds the argument; only the value 1 changes back-button behaviour.
     */
    private var fromAloneActivity = 0

    /**
     * Fetches only for a logged-in user; the result reaches the liveDataTeacherInfoEnity observer
     * rather than being returned here.
     */
    public override fun lazyLoadData() {
        super.lazyLoadData()
        if (LiangShiUser.isLogin()) {
            viewModel.getTeacherInfo()
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        locationManager = NimLocationManager(requireContext(), this)
        LogUtil.e(TeacherInfoFragment::class.java, "initView")
        initTitleLayout();
        initData()
        registerObserver()
        setViewListeners()
        registerEventBus();
        // Resetting the flag on every view creation means showPublishPop stays silent unless the
        // flag is set to true after this point.
        val sp = sp();
        sp.putBoolean("KEY_IS_MODIFY_SAVE", false)
    }

    private fun registerEventBus() {
        // Any post on this key triggers a fresh fetch, whose result flows through the same listing
        // observer; the observer is tied to the view lifecycle, so it stops when the view is
        // destroyed.
        LiveEventBus.get<Any?>("key_refresh_teacheInfo").observe(viewLifecycleOwner, object : Observer<Any?> {
            override fun onChanged(o: Any?) {
                viewModel.getTeacherInfo()
            }
        })
    }

    override fun registerDefUIChange() {
        // Every message emitted on the view model's default UI channel becomes a toast.
        viewModel.defUI.msgEvent.observe(viewLifecycleOwner, object : Observer<Message?> {
            override fun onChanged(message: Message?) {
                showToast(message!!.msg)
            }
        })
    }

    private var locationManager: NimLocationManager? = null;
    /**
     * The argument is read here, before any view exists, so onClick already sees the right value.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (getArguments() != null) {
            this.fromAloneActivity = getArguments()!!.getInt(KEY_FROM_ALONACT, 0)
        }
    }

    /**
     * For a logged-out user the publish switch is forced off, because lazyLoadData never fetches
     * in that case and nothing else would set it.
     */
    private fun setViewListeners() {
        if (!LiangShiUser.isLogin()) {
            val pshlishSwitch = requireView().findViewById<Switch>(R.id.publish_switch)
            pshlishSwitch.setChecked(false)
        }
        requireView().findViewById<ImageView>(R.id.back).setOnClickListener(this);
        requireView().findViewById<LinearLayout>(R.id.list05).setOnClickListener(this);
        val updateTxt = requireView().findViewById<TextView>(R.id.update_tv);
        // Refreshes the publish time only after checkAccount passes; updatePublishDateInfo keeps
        // this button disabled unless the listing is published and not already dated today.
        updateTxt.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (LiangShiUser.checkAccount(requireActivity())) {
                    viewModel.updatepublishTeacherInfoTime()
                }

            }
        })
        requireView().findViewById<LinearLayout>(R.id.list06).setOnClickListener(this);
        requireView().findViewById<ConstraintLayout>(R.id.order_group).setOnClickListener(this);
    }

    private fun registerObserver() {
        // checkSelf returns the list of missing items, and a null or empty result counts as
        // complete; that one result drives both the status label and the publish prompt.
        viewModel.liveDataTeacherInfoEnity.observe(this, object : Observer<TeacherInfoEnity?> {
            override fun onChanged(t: TeacherInfoEnity?) {
                val enity = t as TeacherInfoEnity
                val result = enity.checkSelf()
                updateNoInfoTv(result, enity)
                updateRenZheng(enity)
                updatePublishDateInfo(enity)
                val pshlishSwitch = requireView().findViewById<Switch>(R.id.publish_switch)
                // The listener is replaced on each emission, so exactly one is active.
                // CompoundButton toggles its checked state before calling the listener, so
                // isChecked is the state the user just chose: turning it on sends 1 and turning it
                // off sends 0.
                pshlishSwitch.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        val switch = requireView().findViewById<Switch>(R.id.publish_switch)
                        if (switch.isChecked()) {
                            viewModel.publishTeacherInfo(1);
                        } else {
                            viewModel.publishTeacherInfo(0);
                        }
                    }
                })
                // Runs after the labels are set, and only prompts when the listing is complete and
                // unpublished.
                showPublishPop(enity, result);
            }
        })

        // A null payload is ignored. Otherwise the labels are refreshed the same way as for the
        // listing, and the success dialog appears only when the returned listing has published ==
        // 1.
        viewModel.liveDatapublishTeacherInfoEnity.observe(this, object : Observer<Any?> {
            override fun onChanged(t: Any?) {
                val enity = t as TeacherInfoEnity?
                if (enity != null) {
                    val result = enity.checkSelf()
                    updateNoInfoTv(result, enity)
                    updateRenZheng(enity)
                    updatePublishDateInfo(enity);
                    if (enity.published != null && enity.published == 1) {
                        updatePublishDateInfo(enity);
                        showPubishSuccessAlert();
                    }
                }

            }
        })

    }

    /**
     * The dialog's content depends on whether notifications are allowed. When they are enabled,
     * conent2 and leftBtn stay empty, so the dialog shows one line and a single "知道了" button. When
     * they are disabled, an extra warning line appears and the buttons become "以后再说" and "前往设置".
     */
    private fun showPubishSuccessAlert() {
        var title = "陪练信息已发布"
        val conent = "您发布的陪练信息显示在陪练列表中，当有陪练预约时，系统会以消息通知您。"
        var leftBtn = ""
        var rightBtn = "知道了";
        var conent2 = ""
        val enabled = Utils.isNotificationEnabled()
        if (!enabled) {
            conent2 = "您的消息通知已关闭，无法收到预约通知。"
            rightBtn = "前往设置"
            leftBtn = "以后再说";
        }
        // Both buttons dismiss first; only the OK button opens the app settings, and only when
        // notifications were off at the time the dialog was built.
        val buidler = CustomDialog.build(this.context as AppCompatActivity, R.layout.dialog_publishtip_confirm) { dialog, v ->
            v.findViewById<View>(R.id.dialog_cancel).setOnClickListener {
                dialog.doDismiss();
            }
            v.findViewById<View>(R.id.dialog_ok).setOnClickListener {
                dialog.doDismiss();
                if (!enabled) {
                    Utils.openAppSetting((getActivity() as AppCompatActivity?)!!)
                }
            }
            val tv_title = v.findViewById<TextView>(R.id.dialog_title);
            tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            tv_title.setText(title)
            if (!TextUtils.isEmpty(conent)) {
                v.findViewById<TextView>(R.id.dialog_content).text = conent;
            }
            val contenTv2 = v.findViewById<TextView>(R.id.dialog_content2)
            if (!TextUtils.isEmpty(conent2)) {
                contenTv2.text = conent2
                contenTv2.visibility = View.VISIBLE;
            } else {
                contenTv2.visibility = View.GONE;
            }
            val tv_ok = v.findViewById<TextView>(R.id.dialog_ok);
            tv_ok.text = rightBtn
            if (TextUtils.isEmpty(rightBtn)) {
                tv_ok.visibility = View.GONE
            }
            val ten_cancel = v.findViewById<TextView>(R.id.dialog_cancel);

            if (TextUtils.isEmpty(leftBtn)) {
                ten_cancel.visibility = View.GONE
            }
            ten_cancel.text = leftBtn;
        };
        buidler.show();
    }

    /**
     * The update runs 500 ms later, after updateRenZheng has already written pub_date
     * synchronously in both observers. That order lets the "今天" check read the newly formatted
     * date.
     */
    public fun updatePublishDateInfo(enity: TeacherInfoEnity) {

        val runnable: () -> Unit = runnable@{
            if (view == null) return@runnable // the page closed within the delay
            val pshlishSwitch = requireView().findViewById<Switch>(R.id.publish_switch)
            // The switch and the update button both follow the same rule: published == 1 means on
            // and enabled, while null or any other value means off and disabled.
            pshlishSwitch.isChecked = enity.published != null && enity.published == 1;
            val updateTxt = requireView().findViewById<TextView>(R.id.update_tv)
            updateTxt.isEnabled = enity.published != null && enity.published == 1
            val dateTxt = requireView().findViewById<TextView>(R.id.pub_date)
            val str = dateTxt.text.toString()
            // A date label containing "今天" disables the update button even when the listing is
            // published. For example, a listing published today with the label "发布日期：今天…" cannot
            // be refreshed again.
            if (str.contains("今天")) {
                requireView().findViewById<TextView>(R.id.update_tv).isEnabled = false

            }
        }
        postDelay(500, runnable)
    }

    /**
     * A null entity or an unpublished listing gets the bare "发布日期：" label. Only a published
     * listing has its updated_at formatted by TimeFormat.formatTimeTeacherInfo and appended.
     */
    public fun updateRenZheng(enity: TeacherInfoEnity?) {
        if (enity?.published == null || enity.published != 1) {
            val dateTxt = requireView().findViewById<TextView>(R.id.pub_date);
            dateTxt.text = "发布日期："
        } else {
            val dateTxt = requireView().findViewById<TextView>(R.id.pub_date)
            dateTxt.text = "发布日期：" + TimeFormat.formatTimeTeacherInfo(enity!!.updated_at)
        }

    }


    public fun updateNoInfoTv(result: String?, teacherInfoEnity: TeacherInfoEnity) {
        // A complete listing gets a black label that only reflects the publish state; both
        // incomplete variants use renzhengtip_color instead.
        if (StringUtil.isEmpty(result)) {
            if (teacherInfoEnity.published == null || teacherInfoEnity.published != 1) {
                requireView().findViewById<TextView>(R.id.no_info_tv).text = "① 陪练信息(未发布)";
                requireView().findViewById<TextView>(R.id.no_info_tv).setTextColor(getComAppColor(R.color.color_black_333333))
            } else {
                requireView().findViewById<TextView>(R.id.no_info_tv).text = "① 陪练信息(已发布)";
                requireView().findViewById<TextView>(R.id.no_info_tv).setTextColor(getComAppColor(R.color.color_black_333333))
            }
        } else {
            val split = result!!.split("，")
            // result is checkSelf's list, joined with full-width commas. Nine or more entries show "未填写",
            // and one to eight show "未完善". For example, "a，b" splits into 2 entries and shows
            // "未完善". A null or empty result counts as complete.
            if (split.size >= 9) {
                requireView().findViewById<TextView>(R.id.no_info_tv).text = "① 陪练信息(未填写)";
                requireView().findViewById<TextView>(R.id.no_info_tv).setTextColor(getComAppColor(R.color.renzhengtip_color))
            } else {
                requireView().findViewById<TextView>(R.id.no_info_tv).text = "① 陪练信息(未完善)";
                requireView().findViewById<TextView>(R.id.no_info_tv).setTextColor(getComAppColor(R.color.renzhengtip_color))
            }

        }

    }

    private fun showSaveTeacherAlert(title: String, conent: String, rightBtn: String, leftBtn: String) {
        val buidler = CustomDialog.build(this.context as AppCompatActivity, R.layout.dialog_amount_confirm) { dialog, v ->
            v.findViewById<View>(R.id.dialog_cancel).setOnClickListener {
                dialog.doDismiss();
                pop();
            }
            v.findViewById<View>(R.id.dialog_ok).setOnClickListener {
                dialog.doDismiss();
            }
            val tv_title = v.findViewById<TextView>(R.id.dialog_title);
            tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            tv_title.setText(title)
            if (!TextUtils.isEmpty(conent)) {
                v.findViewById<TextView>(R.id.dialog_content).text = conent;
            }
            val tv_ok = v.findViewById<TextView>(R.id.dialog_ok);
            tv_ok.text = rightBtn
            if (TextUtils.isEmpty(rightBtn)) {
                tv_ok.visibility = View.GONE
            }
            val ten_cancel = v.findViewById<TextView>(R.id.dialog_cancel);

            if (TextUtils.isEmpty(leftBtn)) {
                ten_cancel.visibility = View.GONE
            }
            ten_cancel.text = leftBtn;
        };
        buidler.show();
    }


    /**
     * All three conditions must hold: not published, checkSelf reported nothing missing, and the
     * KEY_IS_MODIFY_SAVE flag is true.
     */
    public fun showPublishPop(enity: TeacherInfoEnity, result: String?) {

        if ((enity.published == null || enity.published != 1) && TextUtils.isEmpty(result)) {
            val sp = sp();
            if (sp.getBoolean("KEY_IS_MODIFY_SAVE", false)) {
                val title = ""
                val conent = "您的陪练信息已编辑完整，要发布么？"
                // The labels are passed crosswise into showAlert: "立即发布" lands on dialog_ok and
                // "以后再说" on dialog_cancel.
                val leftStr = "立即发布"
                val rightStr = "以后再说"
                val callBack = object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        if (v?.id == R.id.dialog_ok) {
                            // Clicking the switch toggles it on and fires the listener bound in
                            // registerObserver, which calls publishTeacherInfo(1); the result then
                            // arrives through the publish-result observer.
                            requireView().findViewById<Switch>(R.id.publish_switch).performClick();

                        }
                    }
                }
                // Any exception raised while dismissing the old dialog is swallowed so that the
                // new prompt is still shown.
                try {
                    if (canPubishDailog != null && canPubishDailog!!.isShow) {
                        canPubishDailog?.doDismiss();
                    }
                } catch (e: Exception) {
                }

                canPubishDailog = showAlert(title, conent, leftStr, rightStr, callBack);
                canPubishDailog?.show()
            }

        }
    }

    /**
     * Builds the dialog without showing it; the caller decides when to call show. An empty title,
     * content or button text hides that view instead of leaving it blank.
     */
    private fun showAlert(title: String, conent: String, rightBtn: String, leftBtn: String, callBack: View.OnClickListener): CustomDialog? {
        return CustomDialog.build(this.requireContext() as AppCompatActivity, R.layout.publish_tip_dialog) { dialog, v ->
            v.findViewById<View>(R.id.dialog_cancel).setOnClickListener {
                dialog.doDismiss();
                callBack.onClick(v.findViewById<View>(R.id.dialog_cancel))
            }
            v.findViewById<View>(R.id.dialog_ok).setOnClickListener {
                dialog.doDismiss();
                callBack.onClick(v.findViewById<View>(R.id.dialog_ok))
            }
            if (!TextUtils.isEmpty(title)) {
                v.findViewById<TextView>(R.id.dialog_title).text = title

            } else {
                v.findViewById<TextView>(R.id.dialog_title).visibility = View.GONE;
            }

            if (!TextUtils.isEmpty(conent)) {
                v.findViewById<TextView>(R.id.dialog_content).text = conent;
            } else {
                v.findViewById<TextView>(R.id.dialog_content).visibility = View.GONE;
            }

            if (!TextUtils.isEmpty(rightBtn)) {
                v.findViewById<TextView>(R.id.dialog_ok).text = rightBtn
            } else {
                v.findViewById<TextView>(R.id.dialog_ok).visibility = View.GONE
            }
            if (!TextUtils.isEmpty(leftBtn)) {
                v.findViewById<TextView>(R.id.dialog_cancel).text = leftBtn
            } else {
                v.findViewById<TextView>(R.id.dialog_cancel).visibility = View.GONE
            }

        }
    }

    override fun onStop() {
        super.onStop()
        LogUtil.e(TeacherInfoFragment::class.java, "onStop")
    }

    override fun onStart() {
        super.onStart()
        LogUtil.e(TeacherInfoFragment::class.java, "onStart")
    }

    override fun onPause() {
        super.onPause()
        LogUtil.e(TeacherInfoFragment::class.java, "onPause")
    }

    override fun onResume() {
        super.onResume()
        LogUtil.e(TeacherInfoFragment::class.java, "onResume")
        val runable: () -> Unit = {
            view?.findViewById<TextView>(R.id.center_title)?.requestFocus()
            view?.findViewById<TextView>(R.id.center_title)?.visibility = View.VISIBLE
        }
        // After one second the title takes focus and is made visible, unless the page has closed by then.
        postDelay(1000, runable)
    }

    /**
     * Builds the certification hint by swapping part of the text for the certificate icon, then
     * appends the rest of the sentence as plain text.
     */
    private fun initData() {
        var dradable = requireContext().resources.getDrawable(R.drawable.icon_cert)
        // The icon's drawn size is its intrinsic size minus 12 pixels in each dimension; for
        // example, a 48×48 drawable is drawn at 36×36.
        dradable.setBounds(0, 0, dradable.intrinsicWidth - 12, dradable
                .intrinsicHeight - 12);
        var sp = "认证过的人会在列表中显示标记"
        var spb = SpannableString(sp);
        var spans = ImageSpan(dradable, ImageSpan.ALIGN_CENTER)
        // The string has 14 characters, so the range 12 to 14 covers its last two, "标记", and those
        // are drawn as the icon.
        spb.setSpan(spans, 12, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        requireView().findViewById<TextView>(R.id.renzheng_result).text = spb
        requireView().findViewById<TextView>(R.id.renzheng_result).append("认证标记。你可以先不做认证，并不影响使用,但可能降低预约成功机会")


    }

    /**
     * Besides setting up the title bar, this registers the list01 row, which onClick uses to open
     * the listing editor.
     */
    private fun initTitleLayout() {

        requireView().findViewById<View>(R.id.teacher_info_bar).setBackgroundResource(R.color.transparent)

        requireView().findViewById<TextView>(R.id.center_title).text = "陪练信息"
        requireView().findViewById<View>(R.id.line).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.list01).setOnClickListener(this)
    }

    /**
     * 隐藏
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

    }


    override fun getStatusBarColor(): Int {
        return R.color.transparent
    }

    public override fun getStatusBarDarkFont(): Boolean {
        return true;
    }


    /**
     * Every branch either leaves this page or opens another screen; the two branches that change
     * data, list01 here and update_tv in setViewListeners, first pass LiangShiUser.checkAccount.
     */
    override fun onClick(v: View) {
        when (v.id) {
            //返回
            R.id.back -> {
                // Only the value 1 from the arguments finishes the whole host activity; any other
                // value pops back within the fragment stack.
                if (fromAloneActivity == IS_FROM_ALON_ACT) {
                    this.requireActivity().finish();
                } else {
                    pop();
                }
            }
            R.id.order_group -> { //我的预约界面
                present(OrderListFragment.newInstance(0))
            }
            R.id.list06 -> { //个人认证 界面
                present(AuthenticationInfoFragment.newInstance())
            }
            R.id.list05 -> { //评价
                // With no current user entity nothing opens; otherwise the rating screen opens for
                // that user's id.
                var currUser = LiangShiUser?.userEntity;
                currUser?.let {
                    var dialog = CustomRatingFragment.newInstance(currUser.id);

                    dialog?.let {
                        present(dialog);
                    }
                }

            }
            R.id.list01 -> { //编辑陪练信息
                // The editor opens in a separate activity only after checkAccount approves the
                // current activity.
                if (LiangShiUser.checkAccount(requireActivity())) {
                    StandAloneActivity.startEditeTeacherInfoFragment(requireContext())
                }
            }
        }
    }

    /**
     * 定位回调
     */
    override fun onLocationChanged(location: NimLocation?) {
        if (location != null) {
            App.golabelmap.put(App.KEY_LOCATION, location);
            val locationStr = location.toJSONString();
            LogUtil.e(TeacherInfoFragment::class.java, "location--->$locationStr");
        }
    }

    /**
     * 返回布局id
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_teacher_info;
    }


}
