/*
 * Runs the app's login screens and the one-key phone-number login flow that leads into them. The
 * static login(activity) sets up the shared PhoneNumberAuthHelper with a token listener, the auth
 * page layout and the UI config, then asks for a token. A successful token goes to loginMobile,
 * then to getUserInfo, and finally to the IM login in loginOldUserIm. Any failure or user choice
 * reopens LoginActivity with extras made by startLoginActivity. onCreate reads those extras to
 * choose which fragment is the root, and the companion's static fields (helper, clickOneKeyLogin,
 * loginEntity, dialog) carry state between the callbacks and the activity instances.
 */
package cn.pelrafen.app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding

import cn.pelrafen.app.base.entity.LoginEntity
import cn.pelrafen.app.fragment.login.ChoosePositionFragment
import cn.pelrafen.app.fragment.login.LoginFragment
import cn.pelrafen.app.fragment.login.TelInputFragment
import cn.pelrafen.app.util.LiangShiConst
import cn.pelrafen.app.util.LiangShiHttp
import cn.pelrafen.app.util.LiangShiUser
import cn.pelrafen.app.util.LogUtil
import cn.pelrafen.app.util.height
import cn.pelrafen.app.util.onRequest
import cn.pelrafen.app.util.px2dip
import cn.pelrafen.app.util.showTips
import cn.pelrafen.app.view.CodeView

import com.alibaba.fastjson.JSON
import com.base.library.BaseApplication
import com.base.library.base.BaseActivity
import com.base.library.base.EmptyVM
import com.base.library.util.loge
import com.base.library.util.logi
import com.base.library.util.putObjectEncode
import com.base.library.util.putStringEncode
import com.base.library.util.sp
import com.base.library.util.Utils
import com.base.library.view.dialog.MessageDialog
import com.base.library.view.dialog.TipDialog
import com.blankj.utilcode.util.ToastExt
import com.gyf.immersionbar.ImmersionBar
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate
import com.pelrafen.chatim.common.entity.IMToken
import com.umeng.socialize.UMShareAPI

/**
 * 登录的首页的Activity
 */
class LoginActivity : BaseActivity<EmptyVM, ViewDataBinding>() {

    /**
     * All of the one-key flow lives in the companion, so login can be called from any Activity
     * before a LoginActivity exists; its fields are static and shared by every instance.
     */
    companion object {
        private val TAG = LoginActivity::class.java.simpleName

        /**
         * Assigned by each call to login and used by that call's callbacks; onDestroy of any
         * LoginActivity sets it to null, and after that every ?. call on it does nothing until
         * login runs again.
         */
        var mPhoneNumberAuthHelper: PhoneNumberAuthHelper? = null

        //是否点击的一键登录，因为无论是点击一键登录还是点击其他登录，
        //都会调取onTokenFailed，所以需要这个值来区分出到底是点击一键登录回调的，还是点击其他登录回调的。
        var clickOneKeyLogin = false

        /**
         * Holds the latest response that had an access token; user_info and im_info are filled in
         * on it after getUserInfo succeeds, and loginOldUserIm is then given this same object.
         */
        private var loginEntity: LoginEntity? = null

        /**
         * Intent extra keys written by startLoginActivity and read back in onCreate; both sides
         * must use the same constant.
         */
        private const val LOGIN_PHONE = "LOGIN_PHONE"
        private const val LOGIN_INIT_USER = "LOGIN_INIT_USER"
        private const val LOGIN_BIND = "LOGIN_BIND"
        private const val LOGIN_NAME = "LOGIN_NAME"
        private const val LOGIN_AVATAR = "LOGIN_AVATAR"

        /**
         * [loginPhone]判断是否是手机号登录，是就直接跳转到手机号登录页面，否则先跳转主页面再跳转登录页面，多做处理
         */
        fun startLoginActivity(activity: Activity, loginPhone: Boolean = false, bind: Boolean = false, name: String = "", avatar: String = "", initChooseIndentify: Boolean = false) {
            // Every extra is always written, so onCreate sees the defaults when a caller leaves
            // them out; for example, startLoginActivity(a, initChooseIndentify = true) gives
            // loginPhone=false and initUser=true, which is the choose-position case in onCreate.
            val intent = Intent()
            intent.setClass(activity, LoginActivity::class.java)
            intent.putExtra(LOGIN_PHONE, loginPhone)         //如果是手机登录直接跳到手机登录界面，否则先跳转到主页，再跳转到登陆页面
            intent.putExtra(LOGIN_BIND, bind)
            intent.putExtra(LOGIN_NAME, name)
            intent.putExtra(LOGIN_AVATAR, avatar)
            intent.putExtra(LOGIN_INIT_USER, initChooseIndentify)
            activity.startActivity(intent)
        }

        /**
         * 流程：1.检测一键登录是否符合条件，预初始化
         *      2.符合条件，调用弹出授权页接口，展示授权页，给appId通过接口返回，调用运营商接口，获取token
         *      3.调用接口，返回token
         *      4.获取token之后，发送手机号，验证码，获取到登录情况
         *      5.弹出要获取id和组位置
         */
        fun login(activity: Activity) {
            // Reset at the start of each attempt so that a flag left over from an earlier auth
            // page can't make onTokenFailed or onCreate treat this attempt as a one-key click.
            clickOneKeyLogin = false

            //显示进度框,防止点击一次登录过多快
            val dialog = showTips(activity, "")

            //初始化手机登录授权组件
            mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(BaseApplication.mApplication,
                object : TokenResultListener {
                    override fun onTokenSuccess(s: String) {
                        // The SDK reports more than one event through this callback; only the code
                        // that the code below logs as a token success goes on to the server login,
                        // and the page-shown code is logged only.
                        loge(TAG, "onTokenSuccess")
                        dialog.doDismiss()
                        try {
                            //调用服务端进行登录
                            val ret = JSON.parseObject(s, TokenRet::class.java)
                            if ("600001" == ret.code) {
                                loge(TAG, "唤起授权页成功：$s")
                            }

                            if ("600000" == ret.code) {
                                loge(TAG, "获取token成功")

                                // Exchanges the carrier token for the app's login; both outcome
                                // lambdas quit the auth page first, so it never stays open over
                                // whatever they show next.
                                LiangShiHttp.CLIENT.loginMobile(ret.token).onRequest({
                                    loge(TAG, "LoginEntity onekey success")

                                    //结束loading页面
                                    mPhoneNumberAuthHelper?.quitLoginPage()

                                    // A response that is null or has no access token is treated as
                                    // a failed login: the progress dialog is hidden and a toast is
                                    // shown, and the screen is not reopened.
                                    if (it != null && LiangShiUser.hasAccessToken(it)) {
                                        loginEntity = it

                                        // Saved before the identity check so that both branches
                                        // (choose position, or fetch user info) can make
                                        // authenticated calls.
                                        sp().putStringEncode("access_token", it.access_token)

                                        //判断用户没有选择过擅长游戏位置
                                        if (it.identity == 0) {
                                            // identity 0 means no position has been chosen yet;
                                            // the screen is reopened with initUser set, and
                                            // onCreate shows ChoosePositionFragment only while
                                            // clickOneKeyLogin is still true.
                                            hideProgressDialog()
                                            startLoginActivity(activity, initChooseIndentify = true)
                                        } else {
                                            //先获取用户信息，再登录IM
                                            LiangShiHttp.CLIENT.getUserInfo().onRequest({ user ->
                                                if (user != null) {
                                                    // Builds the IM credentials from the fetched user
                                                    // and attaches both to loginEntity, because
                                                    // loginOldUserIm stores user_info and logs in with
                                                    // this entity.
                                                    val token = IMToken(user.accid, user.yx_token)
                                                    loginEntity?.user_info = user
                                                    loginEntity?.im_info = token

                                                    //登陆老用户IM
                                                    LogUtil.e(javaClass, "手机号登陆成功！")

                                                    loginEntity?.let { entity -> loginOldUserIm(entity, activity) }
                                                } else {
                                                    // A null user and a failed request end the same way:
                                                    // reopen the default login screen and ask for
                                                    // another login method.
                                                    hideProgressDialog()
                                                    startLoginActivity(activity)
                                                    ToastExt.showLong("一键登录失败，请选择其他登录方式")
                                                }
                                            }, {
                                                hideProgressDialog()
                                                startLoginActivity(activity)
                                                ToastExt.showLong("一键登录失败，请选择其他登录方式")
                                            })
                                        }
                                    } else {
                                        hideProgressDialog()

                                        loge(TAG, "Login: 手机号登录失败！！！")
                                        Utils.toast(R.string.user_error_tellogin, Gravity.CENTER)
                                    }
                                }, {
                                    loge(TAG, "LoginEntity onekey error：$it")

                                    //请求一键登录接口，错误时，需要取消授权页
                                    mPhoneNumberAuthHelper?.quitLoginPage()

                                    // A banned user gets a blocking dialog with no new screen, a
                                    // muted user gets only a toast, and any other error code
                                    // reopens the default login screen.
                                    if (it.code == LiangShiConst.CODE_SHUO_USER_FORBID) {  //twoCode ：1109
                                        loge(TAG, "Login: filterCode error: forbid")
                                        //禁止用户登录并明确提示(用户被封)
                                        MessageDialog.show(activity as AppCompatActivity, R.string.user_error_logintitle,
                                            R.string.user_error_forbid, R.string.user_error_known, true)
                                            .setOnOkButtonClickListener { baseDialog, _ ->
                                                baseDialog.doDismiss()
                                                false
                                            }
                                    } else if (it.code == LiangShiConst.CODE_SHUO_USER_MUTE) { //twoCode ：1110
                                        ToastExt.showLong("您已经被禁言！")
                                    } else {
                                        startLoginActivity(activity)
                                        ToastExt.showLong("一键登录失败，请选择其他登录方式")
                                    }
                                })
                            }
                        } catch (e: Exception) {
                            // Parse errors or exceptions thrown while starting the request fall
                            // back to the default login screen after closing the auth page.
                            e.printStackTrace()
                            ToastExt.showLong("一键登录失败，请选择其他登录方式")
                            mPhoneNumberAuthHelper?.quitLoginPage()
                            startLoginActivity(activity)
                        }
                    }

                    override fun onTokenFailed(s: String) {
                        // Called both for real failures and for user actions on the auth page, so
                        // the code decides between a back press, the other-login choice and an
                        // error before it navigates.
                        loge(TAG, "onTokenFailed：$s")
                        //获取token失败
                        dialog.doDismiss()

                        mPhoneNumberAuthHelper?.quitLoginPage()
                        try {
                            val ret = JSON.parseObject(s, TokenRet::class.java)
                            //700000 ：是用户点击返回按钮事件，不做处理
                            if ("700000" == ret.code) {
                            } else if ("700001" == ret.code) { //其他登录方式
                                // The other-login choice opens the phone-number entry screen
                                // directly (loginPhone=true) rather than the default login screen.
                                startLoginActivity(activity, true)
                            } else {
                                // Both branches open the default login screen; a real one-key
                                // click (clickOneKeyLogin set by the UI listener) also shows a
                                // failure toast, while errors during page launch do not.
                                if (clickOneKeyLogin) { //一键登录
                                    ToastExt.showLong("一键登录失败，请选择其他登录方式")
                                    startLoginActivity(activity)
                                } else { //弹出授权页过程中遇到的错误，就直接跳转到登录页面
                                    startLoginActivity(activity)
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            startLoginActivity(activity)
                        }
                    }
                })

            //注册授权页ui
            mPhoneNumberAuthHelper?.removeAuthRegisterXmlConfig()
            mPhoneNumberAuthHelper?.removeAuthRegisterViewConfig()

            var screenOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
            // Only on API level 26 exactly does the page take the orientation of the activity
            // behind it; every other level uses sensor portrait.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
                screenOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND
            }

            // The auth page uses the app's own fragment_login layout; its back button closes the
            // page without logging in.
            mPhoneNumberAuthHelper?.addAuthRegisterXmlConfig(
                AuthRegisterXmlConfig.Builder()
                    .setLayout(R.layout.fragment_login,
                        object : AbstractPnsViewDelegate() {
                            override fun onViewCreated(view: View?) {
                                findViewById(R.id.login_back).setOnClickListener {
                                    mPhoneNumberAuthHelper?.quitLoginPage()
                                }
                            }
                        })
                    .build()
            )

            // Records that the user pressed the one-key login button (the code the existing
            // comment marks as the login button), which onTokenFailed and onCreate read later.
            mPhoneNumberAuthHelper?.setUIClickListener { s: String?, _: Context?, _: String? ->
                if ("700002" == s) { //点击登录按钮
                    clickOneKeyLogin = true
                }
            }

            //屏幕高度一半，作为授权页控件的纵向基准
            val centerY = px2dip(height().toFloat()) / 2

            // Both builders describe the same page: agreement box shown but unchecked, logo,
            // slogan and nav bar hidden, a transparent full-screen status bar, and positions taken
            // from centerY; they differ only in the agreement addresses.
            val authUIConfig: AuthUIConfig = if ("release"=="debug"){
                AuthUIConfig.Builder()
                    .setAppPrivacyOne("《用户协议》", "https://test.app.example/user-agreement")
                    .setAppPrivacyTwo("《隐私政策》", "http://test.app.example/privacy-policy")
                    .setAppPrivacyColor(Color.parseColor("#666666"), Color.parseColor("#11ACC0"))
                    .setVendorPrivacyPrefix("《") //运营商协议隐私政策前缀后缀
                    .setVendorPrivacySuffix("》")
                    .setPrivacyBefore("登录则表示同意") //隐私政策协议文字
                    .setPrivacyState(false) //隐私政策协议 默认未勾选
                    .setPrivacyOffsetX(4) //隐私说明复选框左右间距
                    .setPrivacyMargin(45) //左右间距
                    .setPrivacyTextSizeDp(14) //用户协议字号
                    .setCheckboxHidden(false) //显示复选框
                    .setCheckedImgDrawable(App.app?.getDrawable(R.drawable.bg_checked))
                    .setUncheckedImgDrawable(App.app?.getDrawable(R.drawable.bg_uncheck))
                    .setLogoHidden(true) //隐藏logo
                    .setSloganHidden(true)
                    .setNumberSize(20) //字号
                    .setNumberColor(Color.parseColor("#8A8993"))
                    .setNumFieldOffsetY(centerY - 90) //号码栏纵向位置
                    .setLogBtnWidth(240)
                    .setLogBtnHeight(45)
                    .setLogBtnTextSize(17)
                    .setLogBtnOffsetY(centerY - 40) //登录按钮纵向位置
                    .setLogBtnBackgroundPath("shape_label_btn") //登录按钮的Item背景资源
                    .setLogBtnText("本机号码一键登录")
                    .setSwitchAccText("其他号码登录") //切换账号文案
                    .setSwitchAccTextColor(Color.parseColor("#11ACC0")) //切换颜色
                    .setSwitchAccTextSize(16) //切换账号文案大小
                    .setSwitchOffsetY(centerY + 30)
                    .setWebNavTextSize(20) //标题栏字号
                    .setWebNavColor(Color.WHITE)
                    .setWebViewStatusBarColor(Color.TRANSPARENT)
                    .setWebNavReturnImgPath("ic_login_back_black") //返回图标
                    .setNavHidden(true)
                    .setStatusBarColor(Color.TRANSPARENT)
                    .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) //全屏背景
                    .setLightColor(false) //虚拟按键颜色
                    .setScreenOrientation(screenOrientation)
                    .create()
            }else{
                AuthUIConfig.Builder()
                    .setAppPrivacyOne("《用户协议》", "https://app.example/user-agreement")
                    .setAppPrivacyTwo("《隐私政策》", "https://app.example/privacy-policy")
                    .setAppPrivacyColor(Color.parseColor("#666666"), Color.parseColor("#11ACC0"))
                    .setVendorPrivacyPrefix("《") //运营商协议隐私政策前缀后缀
                    .setVendorPrivacySuffix("》")
                    .setPrivacyBefore("登录则表示同意") //隐私政策协议文字
                    .setPrivacyState(false) //隐私政策协议 默认未勾选
                    .setPrivacyOffsetX(4) //隐私说明复选框左右间距
                    .setPrivacyMargin(45) //左右间距
                    .setPrivacyTextSizeDp(14) //用户协议字号
                    .setCheckboxHidden(false) //显示复选框
                    .setCheckedImgDrawable(App.app?.getDrawable(R.drawable.bg_checked))
                    .setUncheckedImgDrawable(App.app?.getDrawable(R.drawable.bg_uncheck))
                    .setLogoHidden(true) //隐藏logo
                    .setSloganHidden(true)
                    .setNumberSize(20) //字号
                    .setNumberColor(Color.parseColor("#8A8993"))
                    .setNumFieldOffsetY(centerY - 90) //号码栏纵向位置
                    .setLogBtnWidth(240)
                    .setLogBtnHeight(45)
                    .setLogBtnTextSize(17)
                    .setLogBtnOffsetY(centerY - 40) //登录按钮纵向位置
                    .setLogBtnBackgroundPath("shape_label_btn") //登录按钮的Item背景资源
                    .setLogBtnText("本机号码一键登录")
                    .setSwitchAccText("其他号码登录") //切换账号文案
                    .setSwitchAccTextColor(Color.parseColor("#11ACC0")) //切换颜色
                    .setSwitchAccTextSize(16) //切换账号文案大小
                    .setSwitchOffsetY(centerY + 30)
                    .setWebNavTextSize(20) //标题栏字号
                    .setWebNavColor(Color.WHITE)
                    .setWebViewStatusBarColor(Color.TRANSPARENT)
                    .setWebNavReturnImgPath("ic_login_back_black") //返回图标
                    .setNavHidden(true)
                    .setStatusBarColor(Color.TRANSPARENT)
                    .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) //全屏背景
                    .setLightColor(false) //虚拟按键颜色
                    .setScreenOrientation(screenOrientation)
                    .create()
            }
            // The config must be set before getLoginToken, since that call shows the page built
            // from it.
            mPhoneNumberAuthHelper?.setAuthUIConfig(authUIConfig)

            // Asks for a token with a timeout of 5000; the result or the user's choice comes back
            // through onTokenSuccess or onTokenFailed above.
            mPhoneNumberAuthHelper?.getLoginToken(activity, 5000)

            dialog.doDismiss()
        }

        /**
         * A separate static progress dialog, not the local one made in login; updateProgressDialog
         * and hideProgressDialog check isInitialized, so they do nothing until something assigns
         * it.
         */
        lateinit var dialog: TipDialog

        /**
         * Stores the user info, refreshes the cached user and logs into IM with the entity; it is
         * called again from the failure dialog's retry button with the same entity.
         */
        private fun loginOldUserIm(t: LoginEntity, activity: Activity?) {
            val tips = BaseApplication.mApplication.getString(R.string.login_connect_im)
            updateProgressDialog(tips)

            sp().putObjectEncode("userinfo", t.user_info)
            LiangShiUser.refreshUserInfo()
            LiangShiUser.loginOldUser(t, object : LiangShiUser.UserCallback<Any?> {
                override fun onSuccess(result: Any?) {
                    mPhoneNumberAuthHelper?.quitLoginPage()
                    hideProgressDialog()
                }

                override fun onFailed(any: Any?) {
                    mPhoneNumberAuthHelper?.quitLoginPage()
                    hideProgressDialog()
                    activity?.let {
                        val app = BaseApplication.mApplication
                        val failTitle = app.getString(R.string.login_fail_title)
                        val retry = app.getString(R.string.login_retry)
                        // Uses the failure object's text when there is one; a null failure gives
                        // the IM error string followed by the network reason string.
                        val errMsg = any?.toString()
                            ?: (app.getString(R.string.login_im_error) + app.getString(R.string.login_err_reason_net))
                        MessageDialog.show(activity as AppCompatActivity, failTitle, errMsg, retry, true)
                            .setOnOkButtonClickListener { baseDialog, _ ->
                                baseDialog.doDismiss()
                                // Retrying reruns the whole step, including saving user info, and
                                // a new failure shows another dialog.
                                loginOldUserIm(t, activity)
                                false
                            }
                    }
                }
            })
        }

        private fun updateProgressDialog(msg: String) {
            // Only updates the text while the dialog is actually showing; an uninitialized or
            // hidden dialog is left alone.
            if (this::dialog.isInitialized && dialog.isShow) {
                logi("AppLog", "update progress dialog $msg")
                dialog.setMessage(msg)
            }
        }

        private fun hideProgressDialog() {
            if (this::dialog.isInitialized) {
                logi("AppLog", "doDismiss！")
                dialog.doDismiss()
            }
        }

    }

    override fun registerDefUIChange() {
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //顶部的状态栏颜色修改
        val baseActivity: ImmersionBar = ImmersionBar.with(this)
        baseActivity.statusBarColor(R.color.login_black_bg)
        baseActivity.init()

        if (intent == null) {
            finish()
            return
        }

        // All four flags default to false and the names default to empty when missing, so a bare
        // intent falls into the first branch and shows LoginFragment.
        val loginPhone = intent.getBooleanExtra(LOGIN_PHONE, false)
        val initUser = intent.getBooleanExtra(LOGIN_INIT_USER, false)
        //绑定手机号
        val bind = intent.getBooleanExtra(LOGIN_BIND, false)
        val loginName = if (intent.hasExtra(LOGIN_NAME)) intent.getStringExtra(LOGIN_NAME) else ""
        val loginAvatar = if (intent.hasExtra(LOGIN_AVATAR)) intent.getStringExtra(LOGIN_AVATAR) else ""

        // Exactly one root fragment is chosen: default login, phone entry (which wins when both
        // flags are set) or position choice; when initUser is set but clickOneKeyLogin is false,
        // no branch matches and no fragment is presented.
        if (!loginPhone && !initUser) {
            val loginFragment = LoginFragment.newInstance()
            setActivityRootFragment(loginFragment.sceneId, R.id.account_container)
            present(loginFragment)
        } else if (loginPhone) {//手机号登录
            val telInputFragment = TelInputFragment.newInstance(bind, loginName, loginAvatar)
            setActivityRootFragment(telInputFragment.sceneId, R.id.account_container)
            present(telInputFragment)
        } else if (clickOneKeyLogin && initUser) {
            //选择擅长游戏位置
            val choosePositionFragment = ChoosePositionFragment.newInstance()
            setActivityRootFragment(choosePositionFragment.sceneId, R.id.account_container)
            present(choosePositionFragment)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //分享回调
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)

        //处理任一fragment的回调
        val fragments = supportFragmentManager.fragments
        if (!fragments.isNullOrEmpty()) {
            fragments.forEach {
                it.onActivityResult(requestCode, resultCode, data)
            }
        }
    }


    override fun onDestroy() {
        //一键登录的资源释放
        mPhoneNumberAuthHelper?.setAuthListener(null)
        mPhoneNumberAuthHelper = null

        // Hides the keyboard for the code and phone input views in case either one still has focus
        // while the activity closes.
        Utils.hideKeyboard(findViewById<CodeView>(R.id.login_input_code))
        Utils.hideKeyboard(findViewById<EditText>(R.id.login_tel_input))
        Handler(
            Looper.getMainLooper()
        ).removeCallbacksAndMessages(null)

        // Dismisses the static progress dialog if it was ever assigned, so it does not outlive the
        // activity.
        hideProgressDialog()
        super.onDestroy()
    }
}
