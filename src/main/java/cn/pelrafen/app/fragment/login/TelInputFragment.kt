/*
 * Runs a two-step screen that signs a user in by phone, or binds a phone: the user enters a
 * number, a code is requested, and the typed code is checked. mState switches between the number
 * step and the code step. updateView shows the layout group for the chosen step and wires its
 * listeners. onClick, handleBackClick and onBackPressed move between the steps. Results from
 * LoginVm arrive through three observers, ending in loginOldUser, which finishes the activity; a
 * one-second timer drives the resend countdown, and a single TipDialog field serves as the
 * progress indicator for every request.
 */
package cn.pelrafen.app.fragment.login

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.Group
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import cn.pelrafen.app.R
import cn.pelrafen.app.base.entity.LoginEntity
import cn.pelrafen.app.util.LiangShiConst
import cn.pelrafen.app.util.LiangShiUser
import cn.pelrafen.app.util.LogUtil
import cn.pelrafen.app.util.showTips
import cn.pelrafen.app.view.CodeView
import cn.pelrafen.app.vm.LoginVm
import com.base.library.BaseApplication
import com.base.library.base.BaseFragment
import com.base.library.base.LiveData
import com.base.library.util.logi
import com.base.library.util.loge
import com.base.library.util.postDelay
import com.base.library.util.putStringEncode
import com.base.library.util.runOnUIThread
import com.base.library.util.sp
import com.base.library.util.Utils
import com.base.library.view.dialog.MessageDialog
import com.base.library.view.dialog.TipDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelrafen.chatim.common.entity.IMToken
import java.util.Timer

class TelInputFragment : BaseFragment<LoginVm, ViewDataBinding>(), View.OnClickListener {

    companion object {
        /**
         * Argument key that onCreate reads to choose between binding a phone and signing in.
         */
        private const val KEY_BIND_PHONE = "bind_phone"
        /**
         * Starting value of mRemaining before any countdown has run.
         */
        private const val COUNT_TIME = 60

        private const val DEBUG_LOGIN = true

        /**
         * Packs the bind flag, nickname and avatar into the arguments bundle. onCreate asserts
         * that arguments exist, so the fragment must be created through this factory.
         */
        fun newInstance(bind: Boolean, name: String, avatar: String): TelInputFragment {
            return TelInputFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(KEY_BIND_PHONE, bind)
                    putString("key_name", name)
                    putString("key_avatar", avatar)
                }
            }
        }

        /**
         * 手机号登录或者注册
         */
        const val PHONE_LOGIN = 0x0
        /**
         * 手机号绑定
         */
        const val PHONE_BIND = 0x1

        /**
         * 输入验证码
         */
        const val CODE_INPUT = 0x10
    }

    /**
     * Chooses sendBindSms over sendSms, the title of the error dialogs, and which phone state the
     * back action returns to.
     */
    private var mBindPhone = false
    private var mNickName = ""
    private var mAvatar = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBindPhone = arguments!!.getBoolean(KEY_BIND_PHONE)
        // Set before initView runs, so that updateView(mState) there opens the right phone step.
        mState = if (mBindPhone) PHONE_BIND else PHONE_LOGIN
        mNickName = arguments?.getString("key_name").toString()
        mAvatar = arguments?.getString("key_avatar").toString()
    }

    override fun getStatusBarColor(): Int = R.color.login_white_bg

    override fun getStatusBarDarkFont(): Boolean = true

    /**
     * Shows the starting step, then registers observers bound to viewLifecycleOwner, so they stop
     * delivering once the view is destroyed.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<ImageView>(R.id.back)?.setOnClickListener(this)
        updateView(mState)

        // Non-null data means the code was sent. Switching to CODE_INPUT runs initCodeEditText,
        // which starts the countdown. Failures go to handleErrorCode with send set to true.
        viewModel.sendSmsLiveData.observe(viewLifecycleOwner, Observer {
            hideProgressDialog()
            if (it.data != null) {
                updateView(CODE_INPUT)
            } else {
                handleErrorCode(it.error, true)
            }
        })

        // On success the entity is kept in loginEntity, so the userLiveData observer can later
        // attach user_info and im_info to the same object.
        viewModel.checkSmsLiveData.observe(viewLifecycleOwner, Observer {
            hideProgressDialog()
            if (it.data != null) {
                loginEntity = it.data
                Utils.hideKeyboard(requireView().findViewById<EditText>(R.id.login_tel_input))
                Utils.hideKeyboard(requireView().findViewById<CodeView>(R.id.login_input_code))
                // A response that carries no access token stops the flow here with a toast, and
                // the token is not stored.
                if (it == null || !LiangShiUser.hasAccessToken(it.data)) {
                    hideProgressDialog()
                    loge(logTag, "Login: 手机号登录失败！！！")
                    showToast(R.string.user_error_tellogin)
                    return@Observer
                }
                // The token is saved with putStringEncode before the branch, so both the new-user
                // path and the existing-user path have it.
                sp().putStringEncode("access_token", it.data!!.access_token)
                // Identity 0 opens ChoosePositionFragment and stops the countdown. Any other
                // identity fetches user info, and that result arrives in userLiveData.
                if (it.data?.identity == 0) {
                    present(ChoosePositionFragment.newInstance())
                    stopCodeTimer()
                } else {
                    reportLogin(it)
                    viewModel.getUserInfo()
                    Log.e("HH", "登陆成功了")
                }
            } else {
                handleErrorCode(it.error, true)
            }
        })
        // Builds an IMToken from accid and yx_token and attaches it, with the user info, to
        // loginEntity before loginOldUser runs. Null data only hides the dialog. If loginEntity
        // was never set, nothing further happens.
        viewModel.userLiveData.observe(viewLifecycleOwner, Observer {
            hideProgressDialog()
            if (it.data != null) {
                val accid = it.data!!.accid
                val yxToken = it.data!!.yx_token
                val token: IMToken = IMToken(accid, yxToken)
                loginEntity?.user_info = it.data
                loginEntity?.im_info = token
                LogUtil.e(this::class.java,"手机号登陆成功！")
                loginEntity?.let { it1 -> loginOldUser(it1) }
            }
        })

        requireView().findViewById<TextView>(R.id.login_label_summary).visibility = View.GONE
    }

    private fun reportLogin(loginEntity: LiveData<LoginEntity>) {
        if (loginEntity.data?.identity == 0) {
        } else {
        }
    }

    /**
     * Runs each time updateView enters a phone step. The Next button is enabled once the field
     * holds 11 or more characters. Any edit during a running countdown stops it, which also resets
     * the code view, so a changed number needs a new code.
     */
    private fun initTelEditText() {
        requireView().findViewById<EditText>(R.id.login_tel_input)?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                requireView().findViewById<TextView>(R.id.login_next)?.run {
                    isEnabled = requireView().findViewById<EditText>(R.id.login_tel_input).length() >= 11
                }
                if (isTimeRunning()) {
                    stopCodeTimer()
                }
            }
        })
        // After 200 ms, shows the keyboard and focuses the phone field.
        postDelay(200) {
            Utils.showKeyboard(requireView().findViewById<EditText>(R.id.login_tel_input))
            requireView().findViewById<EditText>(R.id.login_tel_input)?.requestFocus()
        }

        requireView().findViewById<TextView>(R.id.login_next)?.setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.login_code_resend)?.setOnClickListener(this)
    }

    /**
     * A complete code (isValidCode) enables login_code_next and submits at once through checkSms,
     * so the button only re-submits. login_code_sent is filled with the number typed in the
     * still-populated phone field.
     */
    private fun initCodeEditText() {
        try {
            requireView().findViewById<CodeView>(R.id.login_input_code)?.setOnChangeListener(object : CodeView.OnChangeListener {
                override fun onChange(isValidCode: Boolean) {
                    requireView().findViewById<TextView>(R.id.login_code_next).isEnabled = isValidCode
                    if (isValidCode) {
                        checkSms()
                    }
                }
            })
            requireView().findViewById<TextView>(R.id.login_code_next)?.setOnClickListener(this)
            requireView().findViewById<TextView>(R.id.login_code_miss)?.setOnClickListener(this)

            requireView().findViewById<TextView>(R.id.login_code_sent)?.run {
                text = getString(R.string.login_code_sent, requireView().findViewById<EditText>(R.id.login_tel_input).text)
            }
            requireView().findViewById<TextView>(R.id.login_code_sent)?.run {
                isEnabled = false
            }
        } catch (e: Exception) {
        }
        // After 400 ms, moves focus and the keyboard away from the phone field to the CodeView.
        postDelay(400) {
            requireView().findViewById<EditText>(R.id.login_tel_input).clearFocus()
            Utils.hideKeyboard(requireView().findViewById<EditText>(R.id.login_tel_input))
            requireView().findViewById<CodeView>(R.id.login_input_code)?.run {
                obtainFocus()
            }
        }
        // If a countdown is still running, startCodeTimer keeps the current count instead of
        // restarting it.
        startCodeTimer()
    }

    /**
     * Until the first countdown is created this stays uninitialized. The isInitialized checks in
     * stopCodeTimer and isTimeRunning depend on that.
     */
    lateinit var mTimer: Timer
    /**
     * Seconds left before resending is allowed. A value of 0 or less means no countdown is active,
     * which isTimeRunning relies on.
     */
    private var mRemaining = COUNT_TIME

    /**
     * Returning to the code step during a countdown only re-enables login_code_sent. Otherwise the
     * count restarts at 60, with the first tick after one second. The timer runs on its own
     * thread, so each tick is posted to the UI thread before updateResendBtn touches views.
     */
    private fun startCodeTimer() {
        if (isTimeRunning()) {
            requireView().findViewById<TextView>(R.id.login_code_sent)?.run {
                isEnabled = true
            }
            return
        }
        mRemaining = 60
        requireView().findViewById<TextView>(R.id.login_code_resend)?.setText(
                getString(R.string.login_resend_code, mRemaining))
        val timer = kotlin.concurrent.fixedRateTimer(name = "CodeTimer", initialDelay = 1000, period = 1000) {
            runOnUIThread {
                updateResendBtn()
            }
        }
        mTimer = timer
    }

    /**
     * Each tick lowers the count by one. Starting from 60, tick 59 shows 1 and tick 60 reaches 0,
     * which calls stopCodeTimer. A tick that arrives after a stop has set 0 brings the count below
     * zero and changes nothing.
     */
    fun updateResendBtn() {
        mRemaining--
        if (mRemaining == 0) {
            stopCodeTimer()
        } else if (mRemaining > 0) {
            requireView().findViewById<TextView>(R.id.login_code_resend)?.setText(
                    getString(R.string.login_resend_code, mRemaining))
            requireView().findViewById<TextView>(R.id.login_code_resend)?.isEnabled = false
        }
    }

    /**
     * Setting mRemaining to 0 makes isTimeRunning false even before cancel. Resetting the CodeView
     * clears any digits typed so far.
     */
    private fun stopCodeTimer() {
        mRemaining = 0
        requireView().findViewById<TextView>(R.id.login_code_resend)?.setText(
                getString(R.string.login_resend_code_enable))
        requireView().findViewById<TextView>(R.id.login_code_resend)?.isEnabled = true
        requireView().findViewById<CodeView>(R.id.login_input_code)?.run {
            reset()
        }
        if (::mTimer.isInitialized) {
            mTimer.cancel()
        }
    }

    /**
     * True only after a timer has been created and while seconds remain. A cancelled timer
     * therefore counts as stopped once mRemaining is 0.
     */
    private fun isTimeRunning(): Boolean {
        return ::mTimer.isInitialized && mRemaining > 0
    }

    /**
     * Holds PHONE_LOGIN, PHONE_BIND or CODE_INPUT. The back handlers read it to decide whether to
     * leave the screen or return to the phone step.
     */
    private var mState = PHONE_LOGIN
    /**
     * Each call re-runs the init method for the step it shows, so listeners are re-registered and,
     * for the code step, the countdown logic in startCodeTimer runs again.
     */
    private fun updateView(state: Int) {
        mState = state
        LogUtil.e(this::class.java,"mState--->"+mState)
        when (state) {
            PHONE_LOGIN, PHONE_BIND -> {
                requireView().findViewById<Group>(R.id.group_phone)?.run {
                    visibility = View.VISIBLE
                }
                requireView().findViewById<Group>(R.id.group_code)?.run {
                    visibility = View.INVISIBLE
                }
                requireView().findViewById<TextView>(R.id.login_tel_title)?.run {
                    setText(R.string.login_input_tel)
                }
                requireView().findViewById<TextView>(R.id.login_label_summary).visibility = View.GONE

                requireView().findViewById<TextView>(R.id.login_label_summary)?.run {
                    setText(R.string.login_send_code)
                }

                initTelEditText()
            }
            CODE_INPUT -> {
                requireView().findViewById<Group>(R.id.group_phone)?.run {
                    visibility = View.INVISIBLE
                }
                requireView().findViewById<Group>(R.id.group_code)?.run {
                    visibility = View.VISIBLE
                }
                requireView().findViewById<TextView>(R.id.login_tel_title)?.run {
                    setText(R.string.login_input_code)
                }
                requireView().findViewById<TextView>(R.id.login_label_summary)?.run {
                    setText(R.string.login_code_sent)
                }

                initCodeEditText()
            }
        }
    }

    override fun getLayoutId(): Int {
            return R.layout.fragment_telinput
        }

    override fun lazyLoadData() {
    }

    /**
     * login_next and login_code_resend both go through sendSms. During a countdown that call only
     * shows the code step and sends no request.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back -> {
                handleBackClick()
            }
            R.id.login_next,
            R.id.login_code_resend -> {
                sendSms()
            }
            R.id.login_code_next -> {
                checkSms()
            }
            R.id.login_code_miss -> {
                val codeFragment = CodeMissFragment.newInstance()
                present(codeFragment)
            }
            else -> {
            }
        }
    }

    private var loginEntity: LoginEntity? = null

    /**
     * Validation only requires a non-empty number that starts with "1". The resend button is
     * disabled before the request goes out. The progress dialog is hidden by the sendSmsLiveData
     * observer.
     */
    private fun sendSms() {
        val telEditText = requireView().findViewById<EditText>(R.id.login_tel_input)
        if (telEditText.text.isEmpty() || !telEditText.text.startsWith("1")) {
            showToast(R.string.user_error_telillegl)
        } else {
            requireView().findViewById<TextView>(R.id.login_code_resend)?.run {
                isEnabled = false
            }
            if (isTimeRunning()) {
                updateView(CODE_INPUT)
                return
            }
            showProgressDialog()
            var tel: String = telEditText.text.toString()
            if (mBindPhone) {
                viewModel.sendBindSms(tel)
            } else {
                viewModel.sendSms(tel)
            }
        }
    }

    /**
     * Reads the number from the phone field, which keeps its text while hidden in the code step.
     * The result arrives in checkSmsLiveData.
     */
    private fun checkSms() {
        showProgressDialog();
        var tel = requireView().findViewById<EditText>(R.id.login_tel_input).text.toString()
        var code = requireView().findViewById<CodeView>(R.id.login_input_code).vertifyCode.toString();
        viewModel.checkSms(tel, code);
    }

    private val logTag = javaClass.simpleName
    /**
     * send chooses between the get-code and check-code messages for the too-frequent and unknown
     * cases. An already-bound phone and a forbidden user get a modal dialog whose title depends on
     * mBindPhone. Each OK listener dismisses its dialog itself and returns false.
     */
    private fun handleErrorCode(errorCode: Int, send: Boolean) {
        when (errorCode) {
            LiangShiConst.CODE_SHUO_TEL_HAS_BINDED -> {
                loge(logTag, "Login: $send: error: 手机号已经被绑定")
                MessageDialog.show(activity as AppCompatActivity,
                        if (!mBindPhone) R.string.user_error_logintitle else R.string.user_error_bindtitle,
                        R.string.user_error_bindphone,
                        R.string.user_error_known, true).setOnOkButtonClickListener { dialog, v ->
                    dialog.doDismiss()
                    false
                }
            }
            LiangShiConst.CODE_SHUO_USER_FORBID -> {
                loge(logTag, "Login: $send: error: forbid")
                MessageDialog.show(activity as AppCompatActivity,
                        if (!mBindPhone) R.string.user_error_logintitle else R.string.user_error_bindtitle,
                        R.string.user_error_forbid,
                        R.string.user_error_known, true).setOnOkButtonClickListener { dialog, v ->
                    dialog.doDismiss()
                    false
                }
            }
            LiangShiConst.CODE_SHUO_CODE_ERRO -> {
                showToast("验证码错误！")
            }
            LiangShiConst.CODE_SHUO_CODE_TOO_FREQUENTLY -> {
                loge(logTag, "Login: $send: error: frequently")
                showToast(if (send) R.string.user_error_getcode_frequently else R.string.user_error_checkcode)
            }
            else -> {
                loge(logTag, "Login: $send: error: unknown")
                showToast(if (send) R.string.user_error_getcode else R.string.user_error_checkcode)
            }
        }
    }

    /**
     * showProgressDialog returns early if a dialog is already visible, and then its message
     * changes to the IM-connecting text. On success, user info is loaded, EVENT_USER_LOGIN_SUC is
     * posted on the CATEGORY_USER bus channel, and the activity finishes.
     */
    fun loginOldUser(t: LoginEntity) {
        showProgressDialog()
        val app = BaseApplication.mApplication
        updateProgressDialog(app.getString(R.string.login_connect_im))
        LiangShiUser.loginOldUser(t, object : LiangShiUser.UserCallback<Any?> {
            override fun onSuccess(t: Any?) {
                hideProgressDialog()
                LiangShiUser.loadUserInfo()
                LiveEventBus.get<Any>("CATEGORY_USER").post("EVENT_USER_LOGIN_SUC")
                activity?.finish()
            }

            override fun onFailed(any: Any?) {
                hideProgressDialog()
                activity?.let {
                    val app = BaseApplication.mApplication
                    // The failure text is used when present. Otherwise the two default strings are
                    // joined, because the elvis operator binds more loosely than plus. Retry calls
                    // loginOldUser again with the same entity.
                    MessageDialog.show(activity as AppCompatActivity,
                            app.getString(R.string.login_fail_title),
                            any?.toString() ?: app.getString(R.string.login_im_error) + app.getString(R.string.login_err_reason_net),
                            app.getString(R.string.login_retry), true).setOnOkButtonClickListener { dialog, v ->
                        dialog.doDismiss()
                        loginOldUser(t)
                        false
                    }
                }
            }
        })
    }

    /**
     * The one TipDialog that every request reuses. A new one is created only when none is
     * currently showing.
     */
    lateinit var dialog: TipDialog
    private fun showProgressDialog() {
        if (::dialog.isInitialized && dialog.isShow) {
            return
        }
        logi(logTag, "showProgressDialog！")
        dialog = showTips(activity as AppCompatActivity, "")
    }

    /**
     * Does nothing if no dialog was ever created, so every observer can call it freely.
     */
    fun hideProgressDialog() {
        if (::dialog.isInitialized) {
            logi(logTag, "doDismiss！")
            dialog.doDismiss()
        }
    }

    private fun updateProgressDialog(message: String) {
        if (::dialog.isInitialized && dialog.isShow) {
            logi(logTag, "update progress dialog $message")
            dialog.setMessage(message)
        }
    }

    /**
     * The toolbar back button returns from the code step to the phone step that matches
     * mBindPhone. From a phone step it hands the action to the activity.
     */
    private fun handleBackClick() {
        when (mState) {
            PHONE_LOGIN, PHONE_BIND -> {
                activity?.onBackPressed()
            }
            CODE_INPUT -> {
                updateView(if (mBindPhone) PHONE_BIND else PHONE_LOGIN)
            }
            else -> {
            }
        }
    }

    /**
     * Returning true consumes a system back press in the code step. Returning false in a phone
     * step lets the host handle it.
     */
    override fun onBackPressed(): Boolean {
        when (mState) {
            PHONE_LOGIN, PHONE_BIND -> {
                return false
            }
            CODE_INPUT -> {
                updateView(if (mBindPhone) PHONE_BIND else PHONE_LOGIN)
                return true
            }
            else -> {
                return super.onBackPressed()
            }
        }
    }

    /**
     * The countdown and progress dialog are stopped before super.onDestroyView, while requireView
     * still returns the view their methods touch.
     */
    override fun onDestroyView() {
        stopCodeTimer()
        hideProgressDialog()

        Utils.hideKeyboard(requireView().findViewById<CodeView>(R.id.login_input_code))
        Utils.hideKeyboard(requireView().findViewById<EditText>(R.id.login_tel_input))
        Handler(Looper.getMainLooper()).removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
