/*
 * Runs the login screen: it shows the phone-login button, a consent checkbox and a notice text
 * whose underlined parts open the user agreement or privacy policy, and phone login is blocked
 * until the box is ticked. Login results arrive through the view model's loginLiveData and are
 * dropped unless loginMedia is set; results with data go to handleLoginSucc and results without
 * data go to handleLoginFialed. On success the access token is stored, and then either the
 * existing user is logged in through LiangShiUser behind a progress dialog with a retry dialog, or
 * the user is sent on to phone binding or profile setup. The dialog field is shared by the show,
 * update and hide helpers.
 */
package cn.pelrafen.app.fragment.login

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer

import cn.pelrafen.app.R
import cn.pelrafen.app.base.entity.LoginEntity
import cn.pelrafen.app.databinding.FragmentLoginBinding
import cn.pelrafen.app.fragment.common.WebFragment
import cn.pelrafen.app.util.LiangShiConst
import cn.pelrafen.app.util.LiangShiUser
import cn.pelrafen.app.util.LogUtil
import cn.pelrafen.app.util.showTips
import cn.pelrafen.app.vm.LoginVm

import com.base.library.BaseApplication
import com.base.library.base.BaseFragment
import com.base.library.base.LiveData
import com.base.library.util.logi
import com.base.library.util.loge
import com.base.library.util.putStringEncode
import com.base.library.util.sp
import com.base.library.view.dialog.MessageDialog
import com.base.library.view.dialog.TipDialog
import com.blankj.utilcode.util.ToastExt
import com.umeng.socialize.bean.SHARE_MEDIA

class LoginFragment : BaseFragment<LoginVm, FragmentLoginBinding>(), View.OnClickListener {
    // 第三方登录类型
    private var loginMedia: SHARE_MEDIA? = null

    /**
     * Created only by showProgressDialog, so every other use first checks isInitialized.
     */
    lateinit var dialog: TipDialog

    /**
     * Mirrors the consent checkbox through its change listener and is the only gate on phone
     * login.
     */
    private var isChecked: Boolean = false

    companion object {
        private const val LOGIN_DEBUG = true
        fun newInstance(): LoginFragment {
            return LoginFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_login
    }

    override fun getStatusBarColor(): Int {
        return R.color.white
    }

    override fun getStatusBarDarkFont(): Boolean {
        return true
    }

    override fun lazyLoadData() {
    }

    override fun showAnimation(): Boolean {
        return false
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        updateLicenseSpannable(view)

        mBinding?.also {
            it.loginTelBtn.visibility = View.VISIBLE
            it.loginBack.setOnClickListener(this)
            it.loginTelBtn.setOnClickListener(this)
        }

        view.findViewById<ConstraintLayout>(R.id.login_notice_layout)
            .setOnClickListener(this)

        view.findViewById<CheckBox>(R.id.mycheckBox).visibility = View.VISIBLE

        // The listener is attached before the reset below, so any change the reset makes is copied
        // into isChecked, and each rebuilt view starts unticked.
        view.findViewById<CheckBox>(R.id.mycheckBox).setOnCheckedChangeListener { _, ischecked ->
            this.isChecked = ischecked
        }

        view.findViewById<CheckBox>(R.id.mycheckBox).isChecked = false

        // Bound to viewLifecycleOwner, so results stop arriving once the view is destroyed; a null
        // data field counts as failure and t.error then holds the code.
        viewModel.loginLiveData.observe(viewLifecycleOwner, Observer { t ->
            if (loginMedia == null) {
                return@Observer
            }

            if (t.data != null) {
                handleLoginSucc(t)
            } else {
                handleLoginFialed(t)
            }
        })
    }

    private fun updateLicenseSpannable(view: View) {
        // The HTML string resource marks each link range with an UnderlineSpan; those ranges are
        // read here and replaced with click spans.
        val spanStr = Html.fromHtml(getString(R.string.login_notice_user)) as Spannable
        val len = spanStr.length
        val span = spanStr.getSpans(0, len, UnderlineSpan::class.java)
        val ssb = SpannableStringBuilder(spanStr)
        // Removing the original underline spans lets ClickSpan.updateDrawState alone decide the
        // link style; start and end offsets are still read from spanStr, which keeps its spans.
        ssb.clearSpans()

        span.indices.forEach {
            // Link order in the string matters: the first underlined range opens the user agreement
            // and every later one opens the privacy policy.
            val type = ClickSpan(it)
            ssb.setSpan(
                type,
                spanStr.getSpanStart(span[it]),
                spanStr.getSpanEnd(span[it]),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        view.findViewById<TextView>(R.id.login_notice_user).text = ssb
        view.findViewById<TextView>(R.id.login_notice_user).movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * index is the position of the underlined range in the notice text: 0 opens the user agreement
     * and any other value opens the privacy policy.
     */
    inner class ClickSpan(var index: Int) : ClickableSpan() {
        override fun onClick(widget: View) {
            present(WebFragment.newInstance(if (index == 0) WebFragment.TYPE_USER_AGREEMENT else WebFragment.TYPE_PRIVACY_POLICY))
            // A fully transparent highlight colour hides the tap highlight that LinkMovementMethod
            // draws on the clicked range.
            widget.findViewById<TextView>(R.id.login_notice_user).highlightColor = Color.parseColor("#00000000")
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Links are drawn in a fixed colour with no underline, which matches the cleared
            // UnderlineSpans.
            ds.color = Color.parseColor("#11ACC0")
            ds.isUnderlineText = false
        }
    }


    override fun onClick(v: View?) {
        when (v?.id) {

            R.id.login_back -> {
                activity?.onBackPressed()
            }

            R.id.login_tel_btn -> {
                /*电话登录*/
                if (!isChecked) {
                    // The toast asks the user to tick the box; nothing is opened until isChecked
                    // is true.
                    ToastExt.showLong("勾选表示同意用户协议和隐私政策")
                    return
                }
                // Opens phone entry with false and empty name and avatar; the binding path in
                // handleLoginSucc passes true with the third-party name and avatar.
                present(TelInputFragment.newInstance(false, "", ""))
            }

            R.id.login_notice_layout -> {
                // Tapping anywhere in the notice row flips the checkbox, and its listener then
                // updates isChecked.
                requireView().findViewById<CheckBox>(R.id.mycheckBox).isChecked = !requireView().findViewById<CheckBox>(R.id.mycheckBox).isChecked
            }
        }
    }

    // 登录成功
    internal fun handleLoginSucc(info: LiveData<LoginEntity>) {
        // Only acts when an access token is present; the token is stored encoded in shared
        // preferences before the profile check, so it is saved even when the profile is
        // incomplete.
        if (info.data != null) {
            if (LiangShiUser.hasAccessToken(info.data!!)) {
                //将用户的accessToken 保存下来
                sp().putStringEncode("access_token", info.data!!.access_token)

                // A complete profile goes straight to the session login; otherwise the nickname
                // and avatar from the third-party data are passed on so the next screen can
                // prefill them.
                if (LiangShiUser.hasUserInfo(info.data!!)) {
                    logi(this, "LiangShi", "Login: login im")
                    loginOldUser(info.data!!)

                    if (loginMedia == SHARE_MEDIA.WEIXIN) {
                    } else if (loginMedia == SHARE_MEDIA.QQ) {
                    }
                } else {
                    logi(this, "LiangShi", "Login: user info is not complete")

                    hideProgressDialog()
                    // Falls back to an empty string when user_info is null or the nickname is
                    // empty, so the next fragment never receives null.
                    val name = if (info.data!!.user_info != null && !TextUtils.isEmpty(info.data!!.user_info!!.nickname))
                        info.data!!.user_info!!.nickname
                    else
                        ""
                    val icon = if (info.data!!.user_info != null && !TextUtils.isEmpty(info.data!!.user_info!!.avatar))
                        info.data!!.user_info!!.avatar
                    else
                        ""


                    // The LOGIN_BIND_PHONE flag decides between phone binding and profile
                    // completion; in both cases icon ?: "" guards a null avatar.
                    if (LiangShiUser.LOGIN_BIND_PHONE) {//登录的时候 需要绑定手机号
                        present(TelInputFragment.newInstance(true, name, icon ?: ""))
                    } else {//登录的时候 不需要绑定手机号，完善信息
                        present(UserInitFragment.newInstance(name, icon ?: "", 0))
                    }
                }
            } else {
                logi(this, "LiangShi", "Login: login entity is null")
            }
        }
    }

    /**
     * Hides any progress dialog first, then shows a blocking dialog for a forbidden user, a toast
     * for a muted user and a generic failure toast for every other code.
     */
    private fun handleLoginFialed(info: LiveData<LoginEntity>) {
        logi(this, "LiangShi", "Login: filterCode shuo server resultError=" + info.error)

        hideProgressDialog()
        when (info.error) {
            LiangShiConst.CODE_SHUO_USER_FORBID -> {
                loge(this, "LiangShi", "Login: filterCode error: forbid")

                MessageDialog.show(
                    activity as AppCompatActivity,
                    R.string.user_error_logintitle,
                    R.string.user_error_forbid,
                    R.string.user_error_known,
                    true
                )
                    .setOnOkButtonClickListener { dialog, _ ->
                        dialog.doDismiss()
                        false
                    }
            }

            LiangShiConst.CODE_SHUO_USER_MUTE -> {
                ToastExt.showLong("您已经被禁言！")
            }

            else -> {
                ToastExt.showLong("登陆失败！")
            }
        }
    }

    /**
     * Shows the progress dialog before updating its text, because updateProgressDialog only
     * changes a dialog that is showing; on success the host activity is finished and this screen
     * closes.
     */
    internal fun loginOldUser(t: LoginEntity) {
        LogUtil.e(LoginFragment::class.java, "00000000000000000000")
        showProgressDialog()
        updateProgressDialog(BaseApplication.mApplication.getString(R.string.login_connect_im))
        LiangShiUser.loginOldUser(t, object : LiangShiUser.UserCallback<Any?> {
            override fun onSuccess(t: Any?) {
                LogUtil.e(LoginFragment::class.java, "111111111111111")
                hideProgressDialog()
                activity?.finish()
            }

            override fun onFailed(any: Any?) {
                hideProgressDialog()
                if (activity != null) {
                    val application = BaseApplication.mApplication
                    val title = application.getString(R.string.login_fail_title)
                    val positive = application.getString(R.string.login_retry)
                    // Uses the callback's payload as the message when there is one; when it is
                    // null, the IM error and network-reason strings are joined.
                    val sb = any?.toString()
                        ?: application.getString(R.string.login_im_error) + application.getString(R.string.login_err_reason_net)

                    MessageDialog.show(
                        activity as AppCompatActivity,
                        title, sb, positive, true
                    )
                        .setOnOkButtonClickListener { dialog, _ ->
                            dialog.doDismiss()
                            // Retry calls loginOldUser again with the same entity, so the user can
                            // repeat the attempt as many times as the failure dialog is confirmed.
                            loginOldUser(t)
                            false
                        }
                }
            }
        })
    }


    private fun thirdLoginStart() {
        logi(this, "LiangShi", "Login: 第三方授权开始！")
    }


    private fun checkThirdUser() {
        logi(this, "LiangShi", "Login: 正在校验第三方账户信息！")
    }

    /**
     * Closes any progress dialog and reports the cancellation to LiangShiUser.
     */
    private fun thirdLoginCancel() {
        logi(this, "LiangShi", "Login: 第三方登录取消！")
        hideProgressDialog()
        LiangShiUser.loginCancel()
    }

    /**
     * Only logs through checkThirdUser; the request and result codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        checkThirdUser()
    }


    private fun showProgressDialog() {
        // A new dialog is created only when none exists or the current one is hidden, so repeated
        // calls never stack dialogs.
        if (!this::dialog.isInitialized || !dialog.isShow) {
            logi(this, "LiangShi", "showProgressDialog！")
            dialog = showTips(activity as AppCompatActivity, "")
        }
    }

    internal fun hideProgressDialog() {
        // Safe to call before any dialog was created; it then does nothing.
        if (this::dialog.isInitialized) {
            logi(this, "LiangShi", "doDismiss！")
            dialog.doDismiss()
        }
    }

    private fun updateProgressDialog(msg: String) {
        if (this::dialog.isInitialized &&
            dialog.isShow
        ) {
            logi(this, "LiangShi", "update progress dialog $msg")
            dialog.setMessage(msg)
        }
    }

    /**
     * Runs when a presented child fragment returns and resets this screen's status bar.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
        updateStatusBar(false)
    }
}
