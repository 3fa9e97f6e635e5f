/*
 * Lets the user link an Alipay or WeChat account for withdrawals, then opens the withdrawal web
 * page. lazyLoadData and onResume ask WithDrawVm for the auth record, balance and withdraw config,
 * and the observers set up in initView write the results into the views. The auth record drives
 * initDataFromNet, which draws either a bound layout or an unbound one where an account type can
 * be picked. Auth results from the LiveEventBus events fill account_typeint, zhifubaoAccount and
 * wechatOpenId, which the bind click sends through submitAuth. The text of binder_tv also serves
 * as the bound/unbound state that both onClick and initDataFromNet read.
 */
package cn.pelrafen.app.fragment.order

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer

import cn.pelrafen.app.R
import cn.pelrafen.app.base.entity.UserEntity
import cn.pelrafen.app.base.entity.WithDrawAuthReq
import cn.pelrafen.app.base.entity.WithDrawAuthenticationEnity
import cn.pelrafen.app.base.entity.WxAuthEntity
import cn.pelrafen.app.fragment.common.WebFragment
import cn.pelrafen.app.pay.AuthResult
import cn.pelrafen.app.pay.PayManager
import cn.pelrafen.app.util.LiangShiUser
import cn.pelrafen.app.util.LogUtil
import cn.pelrafen.app.util.toast
import cn.pelrafen.app.vm.WithDrawVm

import com.base.library.base.BaseFragment
import com.base.library.navigation.FragmentHelper
import com.base.library.util.Utils
import com.base.library.view.dialog.CustomDialog
import com.blankj.utilcode.util.ToastExt
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnSelectListener

class WithDrawAuthenticationFragment : BaseFragment<WithDrawVm, ViewDataBinding>(),
    View.OnClickListener {
    /**
     * Holds the dialog last built by showAlert or showUnBinderAlert; each call replaces the
     * earlier reference.
     */
    var customDialog: CustomDialog? = null
    /**
     * Gates the withdraw_tv click in onClick; it starts true.
     */
    var canWithDraw = true
    /**
     * Pending account choice: 0 none, 1 Alipay, 2 WeChat. The auth events set it, initDataFromNet
     * resets it to 0 when there is no auth record, and the bind click stops at 0.
     */
    var account_typeint = 0
    var isAuthed = false
    /**
     * WeChat openid for the bind request. The WeChat event sets it and clears zhifubaoAccount, and
     * the Alipay event does the reverse, so after an event only one of the two is filled.
     */
    var wechatOpenId: String? = null
    /**
     * Alipay user id for the bind request. It is also copied from the server record in
     * initDataFromNet when that record has an account or openid.
     */
    var zhifubaoAccount: String? = null
    /**
     * Read once when the fragment is constructed; setTitle uses it to decide whether the
     * withdrawal-record link is shown.
     */
    var currentUser: UserEntity? = LiangShiUser.getUserInfo()
    /**
     * Withdraw permission flags from the config, where 0 blocks the matching account type. They
     * stay 1 (allowed) until liveDataConfig delivers values.
     */
    var allow_wechat_withdraw = 1
    var allow_alipay_withdraw = 1

    companion object {
        /**
         * Factory for this screen; no arguments are put in here beyond what
         * FragmentHelper.getArguments does with the instance.
         */
        fun newInstance(): WithDrawAuthenticationFragment {
            val fragment = WithDrawAuthenticationFragment()
            FragmentHelper.getArguments(fragment)
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun getLayoutId() = R.layout.fragment_withdraw_authentication

    override fun getStatusBarColor() = R.color.white

    override fun getStatusBarDarkFont() = true

    /**
     * Requests the auth record and the balance; their results arrive through the observers that
     * registerObeserver attaches in initView.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        viewModel?.queryWithDrawAuth()
        viewModel?.getBalance()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        setTitle()
        setOnClickListeners()
        registerObeserver()
    }

    /**
     * Runs on every resume, so the balance text and the withdraw config are refreshed each time
     * the screen comes back to the front.
     */
    override fun onResume() {
        super.onResume()
        LogUtil.e(this::class.java, "onResume")
        viewModel?.getBalance()
        viewModel?.queryWithDrawConfig()

    }

    /**
     * Every observer here is tied to this fragment's lifecycle. They must be registered before the
     * view-model responses arrive, so initView calls this after the view exists.
     */
    private fun registerObeserver() {
        viewModel?.liveDataWithDrawAuthenticationEnity?.observe(this, Observer { it ->
            it?.let {
                initDataFromNet(it)
            }
        })
        viewModel?.liveDataBalanceEnity?.observe(this, Observer {
            it?.let {
                // The balance is shown with the yuan suffix, for example a balance of 12.5
                // displays as "12.5元".
                requireView()?.findViewById<TextView>(R.id.amount_tv)?.text = "${it.balance}元"
            }
        })
        // Passes each string published on liveDataString, together with the hosting activity, to
        // PayManager.authZfb.
        viewModel?.liveDataString?.observe(this, Observer {
            PayManager.authZfb(requireActivity(), it)
        })
        // The bind result is compared through toString. "success" re-queries the auth record so
        // initDataFromNet redraws the screen as bound. "1117" opens a dialog whose empty cancel
        // text hides the cancel button. Any other value has no effect here.
        viewModel?.bindliveDataAny?.observe(this, Observer {
            if (it.toString() == "success") {
                ToastExt.showLong("绑定成功！")
                viewModel?.queryWithDrawAuth()
            } else if (it.toString() == "1117") {
                showAlert(
                    "绑定失败",
                    "请确保：\n1、手机号填写支付账户手机号；\n2、身份证号和姓名要匹配。",
                    "我知道了",
                    ""
                )
            }

        })
        // After a successful unbind the auth record is re-queried; when the server then returns no
        // auth_info, initDataFromNet falls back to the unbound layout.
        viewModel?.unbindliveDataAny?.observe(this, Observer {
            if (it.toString() == "success") {
                ToastExt.showLong("解除绑定成功！")
                viewModel?.queryWithDrawAuth()
            }
        })
        // The event payload is cast to a string map and wrapped in AuthResult, whose status and
        // result code decide success.
        LiveEventBus.get<Any>("EVENT_ZFB_AUTH_SUCCESS").observe(this, Observer {
            LogUtil.e(this::class.java, "EVENT_ZFB_AUTH_SUCCESS")
            val result = AuthResult(
                it as Map<String?, String?>,
                true
            )
            val resultStatus = result.getResultStatus()
            // 判断resultStatus 为9000且result_code
            // 为200则代表授权成功
            if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(
                    result.getResultCode(),
                    "200"
                )
            ) {
                // 获取支付宝用户的唯一userID
                account_typeint = 1
                wechatOpenId = null
                zhifubaoAccount = result.getUser_id()
                requireView().findViewById<ImageView>(R.id.pay_iv).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.pay_iv)
                    .setImageResource(R.drawable.ic_pay_type_zhifubao)

                requireView().findViewById<TextView>(R.id.account_type).text = "支付宝"
                ToastExt.showLong("授权成功！")
                requireView().findViewById<TextView>(R.id.account_tv).text = "已授权"
            } else {
                // 授权失败
                ToastExt.showLong("授权失败")
            }
        })
        LiveEventBus.get<Any>("EVENT_WX_AUTH_SUCCESS").observe(this, Observer {
            LogUtil.e(this::class.java, "微信授权码-->")
            // The payload's string form is taken as the openid; an empty string counts as a failed
            // authorisation and leaves the earlier choice untouched.
            val openId = it.toString()
            if (!TextUtils.isEmpty(openId)) {
                // Choosing WeChat clears zhifubaoAccount, so the later bind request carries only
                // the openid.
                account_typeint = 2
                wechatOpenId = openId
                zhifubaoAccount = null
                requireView().findViewById<ImageView>(R.id.pay_iv).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.pay_iv)
                    .setImageResource(R.drawable.ic_pay_type_zhifubao)
                requireView().findViewById<TextView>(R.id.account_type).text = "微信"
                ToastExt.showLong("授权成功！")
                requireView().findViewById<TextView>(R.id.account_tv).text = "已授权"
                requireView().findViewById<ImageView>(R.id.pay_iv)
                    .setImageResource(R.drawable.ic_pay_type_wx)
            } else {
                // 授权失败
                ToastExt.showLong("授权失败")
            }
        })
        // The config observer reads allow_* into the fields, then re-applies them to withdraw_tv
        // according to the account_type of the auth record currently held. If no record is held,
        // or its type is not 1 or 2, the button is left alone. For example, with a record of type
        // 2 and allow_wechat_withdraw 0, the button is disabled. Exceptions inside the observer,
        // such as requireView failing when no view is attached, are caught and dropped.
        try {
            viewModel?.liveDataConfig?.observe(this, Observer {
                it?.let {
                    try {
                        LogUtil.e(
                            this@WithDrawAuthenticationFragment::class.java,
                            "canWithDraw--->" + it.show_me_withdrawal_alert?.toInt()
                        )
                        // These flags are read when initDataFromNet runs. A config that arrives
                        // after the auth data re-applies them to the withdraw button here.
                        allow_wechat_withdraw = it.allow_wechat_withdraw
                        allow_alipay_withdraw = it.allow_alipay_withdraw
                        when (viewModel?.liveDataWithDrawAuthenticationEnity?.value?.auth_info?.account_type) {
                            1 -> requireView().findViewById<TextView>(R.id.withdraw_tv).isEnabled =
                                allow_alipay_withdraw != 0
                            2 -> requireView().findViewById<TextView>(R.id.withdraw_tv).isEnabled =
                                allow_wechat_withdraw != 0
                        }
                    } catch (e: Exception) {
                    }
                }
            })
        } catch (e: Exception) {
        }
    }

    /**
     * Draws the screen from the server auth record. If auth_info is present, types 1 and 2 set the
     * icon and the "解除绑定" label, remove the dropdown arrow and make account_type non-clickable, so
     * the picker in onClick cannot reopen. The withdraw button then follows the matching allow_*
     * flag, and a tip is shown when that flag is 0. If auth_info is absent, the unbound picker
     * layout is drawn.
     */
    private fun initDataFromNet(withDrawAuthenticationEnity: WithDrawAuthenticationEnity?) {
        // api里面获取的账户类型  1支付宝  2 微信  0指定位置
        if (withDrawAuthenticationEnity?.auth_info != null) {
            if (withDrawAuthenticationEnity?.auth_info?.account_type == 1) {
                requireView().findViewById<TextView>(R.id.account_type).text = "支付宝"
                requireView().findViewById<ImageView>(R.id.pay_iv).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.pay_iv)
                    .setImageResource(R.drawable.ic_pay_type_zhifubao)
                requireView().findViewById<TextView>(R.id.binder_tv).text = "解除绑定"
                requireView().findViewById<TextView>(R.id.account_type)
                    .setCompoundDrawables(null, null, null, null)
                requireView().findViewById<TextView>(R.id.account_type).isClickable = false
                if (allow_alipay_withdraw == 0) {
                    requireView().findViewById<TextView>(R.id.withdraw_tip).visibility =
                        View.VISIBLE
                    requireView().findViewById<TextView>(R.id.withdraw_tip).text =
                        "支付宝暂不支持提现。\n如需帮忙请联系客户：support@service.example"
                }
                requireView().findViewById<TextView>(R.id.withdraw_tv).isEnabled =
                    allow_alipay_withdraw != 0
            } else if (withDrawAuthenticationEnity?.auth_info?.account_type == 2) {
                requireView().findViewById<TextView>(R.id.account_type).text = "微信"
                requireView().findViewById<ImageView>(R.id.pay_iv).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.pay_iv)
                    .setImageResource(R.drawable.ic_pay_type_wx)
                requireView().findViewById<TextView>(R.id.binder_tv).text = "解除绑定"
                requireView().findViewById<TextView>(R.id.account_type)
                    .setCompoundDrawables(null, null, null, null)
                requireView().findViewById<TextView>(R.id.account_type).isClickable = false
                if (allow_wechat_withdraw == 0) {
                    requireView().findViewById<TextView>(R.id.withdraw_tip).visibility =
                        View.VISIBLE
                    requireView().findViewById<TextView>(R.id.withdraw_tip).text =
                        "微信暂不支持提现。\n如需帮忙请联系客户：support@service.example"
                }
                requireView().findViewById<TextView>(R.id.withdraw_tv).isEnabled =
                    allow_wechat_withdraw != 0
            }

            // The bound state is read back from the label. If a record has a type other than 1 or
            // 2, the label stays as it was; when that label is "绑定", the money tip asks for a
            // binding and withdrawal is disabled.
            if (requireView().findViewById<TextView>(R.id.binder_tv).text == "解除绑定") {
                requireView().findViewById<TextView>(R.id.money_tip).text = "账户已绑定"
            } else {
                requireView().findViewById<TextView>(R.id.money_tip).text =
                    "请绑定提现账户"
                requireView().findViewById<TextView>(R.id.withdraw_tv).isEnabled = false
            }
            requireView().findViewById<EditText>(R.id.identify_ed)
                .setText(Editable.Factory.getInstance().newEditable(withDrawAuthenticationEnity?.auth_info?.id_card_no))
            // The account counts as authorised when either the Alipay account or the openid is
            // non-empty. In that case both fields overwrite whatever an earlier auth event stored.
            if (TextUtils.isEmpty(withDrawAuthenticationEnity?.auth_info?.account) && TextUtils.isEmpty(
                    withDrawAuthenticationEnity?.auth_info?.openid
                )
            ) {
                requireView().findViewById<TextView>(R.id.account_tv).text = "未授权"
            } else {
                requireView().findViewById<TextView>(R.id.account_tv).text = "已授权"
                zhifubaoAccount = withDrawAuthenticationEnity?.auth_info?.account
                wechatOpenId = withDrawAuthenticationEnity?.auth_info?.openid
            }
            // The phone field takes the record's phone, or is emptied, so the logged-in user's
            // phone can fill it in the next step.
            if (!TextUtils.isEmpty(withDrawAuthenticationEnity?.auth_info?.phone)) {
                requireView().findViewById<EditText>(R.id.phone_ed)
                    .setText(Editable.Factory.getInstance().newEditable(withDrawAuthenticationEnity?.auth_info?.phone))
            } else {
                requireView().findViewById<EditText>(R.id.phone_ed).setText(
                    Editable.Factory.getInstance().newEditable("")
                )
            }

            // This fallback only fills an empty field and only for a logged-in user; a phone from
            // the record is kept.
            if (TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.phone_ed).text.toString()) && LiangShiUser.isLogin()) {
                requireView().findViewById<EditText>(R.id.phone_ed)
                    .setText(Editable.Factory.getInstance().newEditable(LiangShiUser.getUserEntity()?.phone))
            }
            // The name follows the same pattern as the phone: the record's realname first, then
            // the logged-in user's nickname if the field is still empty.
            requireView().findViewById<EditText>(R.id.name_ed)
                .setText(Editable.Factory.getInstance().newEditable(withDrawAuthenticationEnity?.auth_info?.realname))
            if (TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.name_ed).text.toString()) && LiangShiUser.isLogin()) {
                requireView().findViewById<EditText>(R.id.name_ed)
                    .setText(Editable.Factory.getInstance().newEditable(LiangShiUser.getUserEntity()?.nickname))
            }
        } else {
            // With no record, the screen returns to the selectable state: account_typeint 0 makes
            // the bind click ask for an account choice first, and account_type becomes clickable
            // with a down arrow.
            account_typeint = 0
            requireView().findViewById<ImageView>(R.id.pay_iv).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.account_type).text = "指定账户"
            requireView().findViewById<TextView>(R.id.account_tv).text = "未授权"
            requireView().findViewById<TextView>(R.id.binder_tv).text = "绑定"
            // setCompoundDrawables draws using the drawable's own bounds, so the bounds are set to
            // its minimum size before it is attached.
            val drawable = resources.getDrawable(R.drawable.ic_arrow_down)
            drawable.setBounds(
                0,
                0,
                drawable.minimumWidth,
                drawable.minimumHeight
            ) // 必须设置图片大小，否则不显示
            requireView().findViewById<TextView>(R.id.account_type)
                .setCompoundDrawables(null, null, drawable, null)
            requireView().findViewById<TextView>(R.id.account_type).isClickable = true
            requireView().findViewById<TextView>(R.id.money_tip).text =
                "请绑定提现账户"
            // Withdrawal stays disabled until an account is bound and the record is loaded again.
            requireView().findViewById<TextView>(R.id.withdraw_tv).isEnabled = false
        }

    }

    /**
     * Generic notice dialog where both buttons only dismiss it. An empty ok or cancel text hides
     * that button, while an empty title or content leaves the layout's own text in place.
     */
    private fun showAlert(title: String?, content: String?, ok: String?, cancel: String?) {
        customDialog = CustomDialog.build(
            requireContext() as AppCompatActivity?,
            R.layout.dialog_amount_confirm,
            object : CustomDialog.OnBindView {
                override fun onBind(
                    dialog: CustomDialog,
                    v: View
                ) {
                    v.findViewById<View>(R.id.dialog_cancel)
                        .setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View) {
                                dialog.doDismiss()
                            }
                        })
                    v.findViewById<View>(R.id.dialog_ok).setOnClickListener(object :
                        View.OnClickListener {
                        override fun onClick(v: View) {
                            dialog.doDismiss()
                        }
                    })
                    if (!TextUtils.isEmpty(title)) {
                        v.findViewById<TextView>(R.id.dialog_title).text = title
                    }
                    if (!TextUtils.isEmpty(content)) {
                        v.findViewById<TextView>(R.id.dialog_content).text = content
                    }
                    if (!TextUtils.isEmpty(ok)) {
                        v.findViewById<TextView>(R.id.dialog_ok).text = ok
                    } else {
                        v.findViewById<TextView>(R.id.dialog_ok).visibility = View.GONE
                    }
                    if (!TextUtils.isEmpty(cancel)) {
                        v.findViewById<TextView>(R.id.dialog_cancel).text = cancel
                    } else {
                        v.findViewById<TextView>(R.id.dialog_cancel).visibility = View.GONE
                    }
                }
            })?.apply { show() }
    }

    /**
     * Same layout and empty-text rules as showAlert, but OK calls deleteAuth before dismissing;
     * the outcome arrives on unbindliveDataAny.
     */
    private fun showUnBinderAlert(title: String?, content: String?, ok: String?, cancel: String?) {
        customDialog = CustomDialog.build(
            requireContext() as AppCompatActivity?,
            R.layout.dialog_amount_confirm,
            object : CustomDialog.OnBindView {
                override fun onBind(
                    dialog: CustomDialog,
                    v: View
                ) {
                    v.findViewById<View>(R.id.dialog_cancel)
                        .setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View) {
                                dialog.doDismiss()
                            }
                        })
                    v.findViewById<View>(R.id.dialog_ok).setOnClickListener(object :
                        View.OnClickListener {
                        override fun onClick(v: View) {
                            viewModel.deleteAuth()
                            dialog.doDismiss()
                        }
                    })
                    if (!TextUtils.isEmpty(title)) {
                        v.findViewById<TextView>(R.id.dialog_title).text = title
                    }
                    if (!TextUtils.isEmpty(content)) {
                        v.findViewById<TextView>(R.id.dialog_content).text = content
                    }
                    if (!TextUtils.isEmpty(ok)) {
                        v.findViewById<TextView>(R.id.dialog_ok).text = ok
                    } else {
                        v.findViewById<TextView>(R.id.dialog_ok).visibility = View.GONE
                    }
                    if (!TextUtils.isEmpty(cancel)) {
                        v.findViewById<TextView>(R.id.dialog_cancel).text = cancel
                    } else {
                        v.findViewById<TextView>(R.id.dialog_cancel).visibility = View.GONE
                    }
                }
            })?.apply { show() }
    }

    /**
     * All five views route their clicks to this fragment's onClick, which switches on the view id.
     */
    private fun setOnClickListeners() {
        requireView().findViewById<ImageView>(R.id.back).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_additional_function).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.binder_tv).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.withdraw_tv).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.account_type).setOnClickListener(this)
    }

    /**
     * The withdrawal-record link is made visible and labelled only when the stored user is a
     * teacher; otherwise its layout visibility is kept.
     */
    private fun setTitle() {
        requireView().findViewById<TextView>(R.id.center_title).text = "提现"
        if (currentUser?.let { LiangShiUser.isTeacher(it) } == true) {
            requireView().findViewById<TextView>(R.id.tv_additional_function).visibility =
                View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_additional_function).text = "提现记录"
        }
    }

    private fun initLoadMore() {
    }

    /**
     * Handles back, the record link, bind/unbind, the account-type picker and withdraw.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back -> {
                // The keyboard is hidden before popping so it does not stay open over the previous
                // screen.
                closeInputMethod()
                pop()
            }
            R.id.tv_additional_function -> {
                present(RecordingOfWithDrawFragment.newInstance())
            }
            // The binder_tv label chooses the action: "绑定" sends a bind request, and any other
            // label asks to confirm an unbind.
            R.id.binder_tv -> {
                if (requireView().findViewById<TextView>(R.id.binder_tv).text == "绑定") {
                    // Checks run in this order: account choice, phone, name, ID number. The first
                    // one that fails shows a toast and returns, so submitAuth only runs when all
                    // four are filled.
                    if (account_typeint == 0) {
                        ToastExt.showLong("请选择账户支付宝或微信授权")
                        return
                    }
                    if (TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.phone_ed).text.toString())) {
                        ToastExt.showLong("请填写手机号！")
                        return
                    }
                    if (TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.name_ed).text.toString())) {
                        ToastExt.showLong("请填写手姓名！")
                        return
                    }
                    if (TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.identify_ed).text.toString())) {
                        ToastExt.showLong("请填写身份证！")
                        return
                    }
                    // The request fields are, in order: account type, phone, name, ID number,
                    // Alipay user id, openid. One of the last two is normally null, depending on
                    // which auth event ran last.
                    viewModel.submitAuth(
                        WithDrawAuthReq(
                            account_typeint, requireView().findViewById<EditText>(
                                R.id.phone_ed
                            ).text.toString(),
                            requireView().findViewById<EditText>(
                                R.id.name_ed
                            ).text.toString(),
                            requireView().findViewById<EditText>(
                                R.id.identify_ed
                            ).text.toString(),
                            zhifubaoAccount,
                            wechatOpenId
                        )
                    )
                } else {
                    showUnBinderAlert(
                        "解除绑定",
                        "您确认要解除绑定吗？",
                        "确定",
                        "取消"
                    )
                }
            }
            // Opens a bottom list where position 0 starts Alipay auth via getZFBAuth and position
            // 1 starts WeChat auth via PayManager.authWx with the snsapi_userinfo scope. Results
            // come back through the two LiveEventBus events. This only opens while initDataFromNet
            // leaves account_type clickable.
            R.id.account_type -> {
                val builder =
                    XPopup.Builder(context).isDarkTheme(false).hasShadowBg(true)
                builder.asBottomList(
                    "请选择", arrayOf("支付宝", "微信"),
                    OnSelectListener { position, text ->
                        toast(
                            "click $text"
                        )
                        when (position) {
                            0 -> {
                                viewModel.getZFBAuth()
                            }
                            1 -> {
                                PayManager.authWx(
                                    requireActivity(),
                                    WxAuthEntity(
                                        "YOUR_WX_APP_ID",
                                        "snsapi_userinfo",
                                        "wx_withdraw_auth"
                                    )
                                )
                            }
                        }
                    }).show()
            }
            // Opens the withdrawal web page when canWithDraw is true; taps on a disabled
            // withdraw_tv do not reach this branch.
            R.id.withdraw_tv -> {
                if (canWithDraw) {
                    LogUtil.e(
                        this@WithDrawAuthenticationFragment::class.java,
                        "点击提现了！"
                    )
                    present(
                        WebFragment.newInstance(
                            WebFragment.TYPE_WITH_DRAW
                        )
                    )
                }
            }
        }
    }

    /**
     * Hides the keyboard for each of the three input fields. Exceptions are caught so that the
     * back action still pops the screen.
     */
    private fun closeInputMethod() {
        try {
            Utils.hideKeyboard(requireView().findViewById<EditText>(R.id.phone_ed))
            Utils.hideKeyboard(requireView().findViewById<EditText>(R.id.name_ed))
            Utils.hideKeyboard(requireView().findViewById<EditText>(R.id.identify_ed))
        } catch (e: Exception) {
        }
    }
}
