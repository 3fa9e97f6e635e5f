/*
 * Drives the account flows end to end against TestBackend's server, mostly by tapping real views
 * and waiting on looper-driven results. Most tests first create users with loginAs, then open
 * screens either through a gated MainActivity (openLoginFromGate) or the Mine tab's settings
 * (openSettings). They check the outcome on screen through toasts, dialogs and top fragments, and
 * on the backend through LiangShiHttp calls. The stored access_token is shared state: asUser swaps
 * it for a single block, and tokenRefused checks that an old token no longer works after logout or
 * deletion.
 */
package cn.pelrafen.app.account

import android.content.Intent
import android.os.Looper
import android.os.Process
import android.widget.Toast
import org.robolectric.RuntimeEnvironment
import java.time.Duration
import android.webkit.WebView
import android.widget.Switch
import android.widget.CompoundButton
import cn.pelrafen.app.fragment.common.WebFragment
import cn.pelrafen.app.fragment.mine.AboutFragment
import cn.pelrafen.app.fragment.mine.BlackListFragment
import cn.pelrafen.app.fragment.mine.PersonalsFragment
import cn.pelrafen.app.fragment.mine.PrivacySettingFragment
import cn.pelrafen.app.fragment.mine.UserEditFragment
import cn.pelrafen.app.shownTexts
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.pelrafen.app.fragment.MainFragment
import cn.pelrafen.app.download.UpdateDownloadActivity
import com.blankj.utilcode.util.EncryptUtils
import com.pelrafen.updatelibrary.service.UpdateService
import java.io.File
import cn.pelrafen.app.fragment.login.ChoosePositionFragment
import cn.pelrafen.app.fragment.login.LabelsFragment
import cn.pelrafen.app.fragment.login.LogoffFragment
import cn.pelrafen.app.fragment.login.RegisterSuccFragment
import cn.pelrafen.app.fragment.login.UserInitFragment
import cn.pelrafen.app.fragment.mine.AccountPrivacyFragment
import cn.pelrafen.app.fragment.mine.SettingFragment
import cn.pelrafen.app.util.LiangShiHttp
import com.base.library.util.getStringEncode
import com.base.library.util.putStringEncode
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx
import org.junit.Assert.assertNull
import org.robolectric.shadows.ShadowProcess
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import cn.pelrafen.app.AppTest
import cn.pelrafen.app.LoginActivity
import cn.pelrafen.app.MainActivity
import cn.pelrafen.app.PrivacyActivity
import cn.pelrafen.app.R
import cn.pelrafen.app.TestBackend
import cn.pelrafen.app.fragment.login.LoginFragment
import cn.pelrafen.app.fragment.login.TelInputFragment
import cn.pelrafen.app.fragment.square.StandAloneActivity
import cn.pelrafen.app.agreePrivacyAllowPhotos
import cn.pelrafen.app.answerPicker
import cn.pelrafen.app.loginAs
import cn.pelrafen.app.servedType
import cn.pelrafen.app.latestToastText
import cn.pelrafen.app.report
import cn.pelrafen.app.top
import cn.pelrafen.app.smsScreen
import cn.pelrafen.app.sendCode
import cn.pelrafen.app.typeCode
import cn.pelrafen.app.util.LiangShiUser
import cn.pelrafen.app.view.CodeView
import cn.pelrafen.app.tap
import cn.pelrafen.app.waitUntil
import com.base.library.util.sp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Account jobs: consent, one-tap fallback, SMS login, registration, log out, delete account. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AccountTest : AppTest() {


    /** Waits for a toast showing [text]; the app's toasts (utilcodex ToastUtils) carry it in their own view. */
    private fun assertToast(text: String) = waitUntil {
        // showedToast only matches toasts whose text was set the usual way. The app's toasts carry
        // the text in their own view, so each shown toast's view is also searched for a TextView
        // with exactly that text. waitUntil keeps polling until either check matches.
        ShadowToast.showedToast(text) ||
            shadowOf(RuntimeEnvironment.getApplication()).shownToasts.any { t: Toast -> t.view?.let { text in textsOf(it) } == true }
    }

    /**
     * Collects the non-blank texts of every TextView under v, depth first. Any other leaf view, or
     * an empty group, adds nothing.
     */
    private fun textsOf(v: View): List<String> = when (v) {
        is TextView -> listOfNotNull(v.text?.toString()?.takeIf { it.isNotBlank() })
        is ViewGroup -> (0 until v.childCount).flatMap { textsOf(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Opens LoginActivity the way a gated action does: checkAccount, one-tap unavailable, fallback intent. */
    private fun openLoginFromGate(): Pair<MainActivity, LoginActivity> {
        // Needs no signed-in user, because checkAccount must return false. It is that call which
        // leads to the login intent.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertFalse(LiangShiUser.checkAccount(main))
        var next: Intent? = null
        // The login intent may start only after asynchronous work, so the shadow is polled. The
        // also-block captures the intent at the moment it appears.
        waitUntil { shadowOf(main).nextStartedActivity?.also { next = it } != null }
        assertEquals(LoginActivity::class.java.name, next!!.component!!.className)
        return main to Robolectric.buildActivity(LoginActivity::class.java, next).setup().get()
    }

    @Test
    fun j1_privacyQuitLeavesFirstRun_linksOpenAgreementPages() {
        val privacy = Robolectric.buildActivity(PrivacyActivity::class.java).setup().get()
        val dialog = ShadowDialog.getLatestDialog()
        val policy = dialog.findViewById<TextView>(R.id.tvPolicy)!!
        // The spans are sorted by their start offset so that index i is the i-th link in the text.
        // The first link must then open the web page with flag 1 and the second with flag 2.
        val spans = (policy.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
            .sortedBy { (policy.text as Spanned).getSpanStart(it) }
        assertEquals(2, spans.size)
        spans.forEachIndexed { i, span ->
            span.onClick(policy)
            // nextStartedActivity removes the intent it returns, so each span's click is checked
            // on its own intent.
            val web = shadowOf(privacy).nextStartedActivity
            assertEquals(StandAloneActivity::class.java.name, web.component!!.className)
            assertEquals(i + 1, web.getIntExtra(StandAloneActivity.KEY_WEB_FLAG, 0))
        }

        // Quitting must kill the process, leave IS_FIRST_RUN true (true is also the default when
        // the key is absent) and start no activity.
        dialog.findViewById<View>(R.id.tvCancelOut)!!.tap()
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
        assertTrue(sp().getBoolean(PrivacyActivity.IS_FIRST_RUN, true))
        assertNull(shadowOf(privacy).nextStartedActivity)
    }

    @Test
    fun j2_gateWithoutOneTapFallsBackToLoginScreen_consentNeededForPhoneLogin() {
        val (_, login) = openLoginFromGate()
        waitUntil { login.supportFragmentManager.fragments.isNotEmpty() }
        assertTrue(top(login) is LoginFragment)
        report(login.window.decorView, "login")

        // With the agreement box unticked, the phone login button shows the consent toast and does
        // not move on to TelInputFragment.
        login.findViewById<View>(R.id.login_tel_btn).tap()
        assertToast("勾选表示同意用户协议和隐私政策")
        assertFalse(top(login) is TelInputFragment)

        // Tapping the notice row ticks the checkbox, which is asserted before the button is tried
        // again.
        login.findViewById<View>(R.id.login_notice_layout).tap()
        assertTrue(login.findViewById<CheckBox>(R.id.mycheckBox).isChecked)
        login.findViewById<View>(R.id.login_tel_btn).tap()
        waitUntil { top(login) is TelInputFragment }
    }

    @Test
    fun j3_smsLoginOfKnownUser_wrongCodeRefused() {
        val phone = "13810000003"
        // loginAs creates the user on the backend. Logging out afterwards makes the gate fall back
        // to the login screen.
        loginAs(phone, 2, "j3known")
        LiangShiUser.logoutAccount()
        TestBackend.server.advanceClock(61_000) // past the SMS resend interval of that login

        val (_, login) = openLoginFromGate()
        val page = smsScreen(login)
        val tel = page.findViewById<EditText>(R.id.login_tel_input)
        val next = page.findViewById<TextView>(R.id.login_next)
        // Ten digits leave next disabled and eleven digits enable it, even for a number starting
        // with 2. The number's validity is judged only on tap, which shows the illegal-number
        // toast.
        tel.setText("1381000000")
        assertFalse(next.isEnabled)
        tel.setText("23810000003")
        assertTrue(next.isEnabled)
        next.tap()
        assertToast(login.getString(R.string.user_error_telillegl))

        val code = sendCode(page, phone)
        report(login.window.decorView, "sms_code")
        // The wrong code is chosen so that it always differs from the real one: "1111" when the
        // real code is "0000", and "0000" otherwise.
        typeCode(page, if (code == "0000") "1111" else "0000")
        assertToast("验证码错误！")
        assertFalse(login.isFinishing)

        typeCode(page, code)
        waitUntil { login.isFinishing }
        assertTrue(LiangShiUser.isLogin())
        assertEquals("j3known", LiangShiUser.userEntity!!.nickname)
        // A release build writes no form values to the log.
        assertTrue(org.robolectric.shadows.ShadowLog.getLogsForTag("ParamsInterceptor").none { phone in it.msg || code in it.msg })
    }

    /** Lets the looper's clock run on so pending layout passes (frames) happen. */
    private fun frames() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /** Taps the row showing [text]: its nearest ancestor (or that ancestor's [rowId] child) that takes clicks. */
    private fun clickText(root: View, text: String, rowId: Int = 0) {
        // Runs frames on each poll so that pending layout happens. If the text is still missing
        // after 3000 ms, it saves a report of the screen and fails with the text it could not
        // find.
        runCatching { waitUntil(3000) { frames(); findText(root, text) != null } }
            .onFailure { report(root, "missing"); error("no '$text' on screen") }
        var v: View = findText(root, text)!!
        // Climbs from the text's view until it reaches a view with a click listener, or one whose
        // rowId child has one. That view, or else its rowId child, is tapped. This handles rows
        // where the label and the clickable part are siblings.
        while (!v.hasOnClickListeners() && (rowId == 0 || v.findViewById<View>(rowId)?.hasOnClickListeners() != true))
            v = v.parent as View
        (if (v.hasOnClickListeners()) v else v.findViewById(rowId)).tap()
    }

    /**
     * Returns the first shown TextView whose text equals text exactly, depth first, or null when
     * there is none. Hidden matches are skipped.
     */
    private fun findText(root: View, text: String): View? = when (root) {
        is TextView -> root.takeIf { it.text?.toString() == text && it.isShown }
        is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { findText(root.getChildAt(it), text) }
        else -> null
    }

    /** Main screen of a logged-in user, mine tab, settings button: SettingFragment on top. */
    private fun openSettings(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { main.supportFragmentManager.fragments.any { it is MainFragment } }
        // Index 3 selects the fourth tab, the Mine tab, which holds settingButton.
        main.findViewById<BottomNavigationViewEx>(R.id.navigation).currentItem = 3
        waitUntil { main.findViewById<View>(R.id.settingButton)?.isShown == true }
        main.findViewById<View>(R.id.settingButton).tap()
        waitUntil { top(main) is SettingFragment }
        return main
    }

    /**
     * The token is stored encoded under access_token. An absent token reads as the empty string.
     */
    private fun token() = sp().getStringEncode("access_token", "")!!

    /** Runs a request as the user holding [token], the way the app would with that token stored. */
    private fun <T> asUser(token: String, block: () -> T): T {
        // Saves the current token, stores the given one, and restores the saved one in finally,
        // even when block throws. The signed-in user is therefore unchanged afterwards.
        val mine = token()
        sp().putStringEncode("access_token", token)
        try { return block() } finally { sp().putStringEncode("access_token", mine) }
    }

    /**
     * Counts as refused when the request throws or answers with any status other than 200.
     */
    private fun tokenRefused(token: String) =
        runCatching { asUser(token) { LiangShiHttp.CLIENT.getUserInfo().blockingFirst() } }
            .fold({ it.status != 200 }, { true })

    @Test
    fun j4_newUserChoosesRoleFillsProfileAndLabels_endsOnRegisteredScreen() {
        val phone = "13810000004"
        agreePrivacyAllowPhotos()
        val (main, login) = openLoginFromGate()
        val sms = smsScreen(login)
        typeCode(sms, sendCode(sms, phone))
        // A phone number with no account on the backend lands on ChoosePositionFragment after the
        // code is entered.
        waitUntil { top(login) is ChoosePositionFragment }

        var page = top(login).requireView()
        report(login.window.decorView, "choose_position")
        // Tapping next before choosing a role must show the choose_position toast.
        page.findViewById<View>(R.id.login_next).tap()
        assertToast(login.getString(R.string.choose_position))
        page.findViewById<View>(R.id.hometeacher_tv).tap()
        page.findViewById<View>(R.id.login_next).tap()
        waitUntil { top(login) is UserInitFragment }

        page = top(login).requireView()
        val submit = page.findViewById<View>(R.id.login_tel_btn)
        // Each tap of submit checks the next missing field in order: nickname, then gender, then
        // age. Each step is fixed before the following tap.
        submit.tap()
        assertToast("请输入昵称")
        page.findViewById<EditText>(R.id.login_nickname).setText("j4新人")
        submit.tap()
        assertToast("请选择性别")
        page.findViewById<View>(R.id.login_man).tap()
        submit.tap()
        assertToast("请选择年龄")
        val ages = page.findViewById<RecyclerView>(R.id.login_age_list)
        waitUntil { ages.childCount > 0 }
        // Taps the fourth age entry. The final backend check expects the age it stands for.
        ages.getChildAt(3).findViewById<View>(R.id.login_age).tap()
        report(login.window.decorView, "register_gender_age")
        // An unknown invite code is refused while the form stays open. The field is cleared so
        // that registration can proceed.
        page.findViewById<EditText>(R.id.invite_code).setText("NOPE")
        submit.tap()
        assertToast("邀请码不正确")
        assertTrue(top(login) is UserInitFragment)
        page.findViewById<EditText>(R.id.invite_code).setText("")
        page.findViewById<View>(R.id.login_profile).tap()
        answerPicker(login, "avatar4.jpg")
        submit.tap()
        waitUntil { top(login) is LabelsFragment } // the avatar uploaded, then POST /user

        page = top(login).requireView()
        val labels = page.findViewById<RecyclerView>(R.id.login_label_list)
        // At least six label rows are needed. Six taps must trigger the limit toast, and the
        // backend later holds only five labels, so the sixth pick is not kept.
        waitUntil { labels.childCount >= 6 }
        (0 until 6).forEach { labels.getChildAt(it).findViewById<View>(R.id.login_label).tap() }
        assertToast("最多选择5个!")
        report(login.window.decorView, "labels")
        page.findViewById<View>(R.id.login_label_finish).tap()
        waitUntil { login.isFinishing }
        // Registration closes LoginActivity, and the main screen then shows RegisterSuccFragment.
        waitUntil { top(main) is RegisterSuccFragment }
        assertTrue(main.findViewById<View>(R.id.teacherTv).isShown)
        report(main.window.decorView, "register_done")

        val user = LiangShiHttp.CLIENT.getUserInfo().blockingFirst().data
        // identity 1 and gender 1 are the values expected after tapping hometeacher_tv and
        // login_man above.
        assertEquals(listOf(1, "j4新人", 1, "90后", 5),
            listOf(user.identity, user.nickname, user.gender, user.age, user.labels!!.size))
        assertAvatarUploaded()
    }

    @Test
    fun j5_logoutFromSettingsEndsTheSession() {
        val user = loginAs("13810000005")
        // The token is kept before logout so the server's refusal of it can be checked afterwards.
        val old = token()
        val main = openSettings()
        main.findViewById<View>(R.id.setting_logout).tap()
        val dialog = ShadowDialog.getLatestDialog()
        report(dialog.window!!.decorView, "logout_dialog")
        dialog.findViewById<View>(R.id.dialog_ok)!!.tap()
        waitUntil { !LiangShiUser.isLogin() }
        assertTrue(top(main) is MainFragment)
        assertTrue(tokenRefused(old))
        main.findViewById<BottomNavigationViewEx>(R.id.navigation).currentItem = 3 // the Mine tab no longer shows the old user
        // After logout the Mine tab is reselected. The test waits with frames for the signed-out
        // cover, then checks that no text of the old user remains shown.
        waitUntil { frames(); main.findViewById<View>(R.id.cover_iv)?.isShown == true }
        report(main.window.decorView, "j5_mine_signed_out")
        assertNull(findText(main.window.decorView, user.nickname))
        assertNull(findText(main.window.decorView, "ID：${user.liangshi_id}"))
        assertNull(findText(main.window.decorView, "我的提现"))
        assertNull(findText(main.window.decorView, "邀请好友"))
    }

    @Test
    fun j6_deleteAccountFromSettings() {
        loginAs("13810000006")
        val old = token()
        val main = openSettings()
        clickText(main.window.decorView, main.getString(R.string.setting_account_manager), R.id.setting_item)
        waitUntil { top(main) is AccountPrivacyFragment }
        main.findViewById<View>(R.id.destory_logout).tap()
        waitUntil { top(main) is LogoffFragment }
        val button = main.findViewById<TextView>(R.id.logoff_btn)
        val tick = main.findViewById<CheckBox>(R.id.logoff_tips)
        // Ticking and then unticking must leave the button disabled. Only a ticked box enables it.
        assertFalse(button.isEnabled) // starts disabled: nothing goes out with the box unticked
        tick.isChecked = true
        tick.isChecked = false
        assertFalse(button.isEnabled)
        tick.isChecked = true
        assertTrue(button.isEnabled)
        button.tap()
        assertToast("注销成功！")
        assertFalse(LiangShiUser.isLogin())
        assertTrue(tokenRefused(old))
    }

    @Test
    fun j6_deleteRefusedWithUnfinishedOrderThenWithBalance() {
        // Sets up the teacher (second argument 1). The guardian login that follows becomes the
        // current user, so the teacher's token is kept for asUser.
        loginAs("13810000061", 1)
        val teacher = token()
        val guardian = loginAs("13810000062", 2)
        val orders = LiangShiHttp.orderClient
        // The teacher opens a deposit order for the guardian. Its id is turned into a string for
        // the later order calls.
        val oid = asUser(teacher) { orders.setDeposit("${guardian.id}", 50, "2030-01-01 10:00").blockingFirst().data.id }.toString()

        // Runs the whole deletion path from a fresh settings screen. It waits for a dialog other
        // than the one shown before the tap, checks the user is still signed in, and returns that
        // dialog's message.
        fun refusal(): String {
            val main = openSettings()
            clickText(main.window.decorView, main.getString(R.string.setting_account_manager), R.id.setting_item)
            waitUntil { top(main) is AccountPrivacyFragment }
            main.findViewById<View>(R.id.destory_logout).tap()
            waitUntil { top(main) is LogoffFragment }
            main.findViewById<CheckBox>(R.id.logoff_tips).isChecked = true
            val before = ShadowDialog.getLatestDialog()
            main.findViewById<View>(R.id.logoff_btn).tap()
            waitUntil { ShadowDialog.getLatestDialog().let { it != null && it != before } }
            assertTrue(LiangShiUser.isLogin())
            return ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.dialog_content)!!.text.toString()
        }
        assertEquals("您有未完成订单！", refusal())

        // The guardian pays the deposit, the server is told the last trade was paid, the teacher
        // confirms the fee and the guardian completes the order. This clears the unfinished order
        // so the second refusal concerns the balance.
        orders.paydeposit(oid, "1").blockingFirst()
        assertTrue(TestBackend.server.notifyPaid(TestBackend.server.lastTradeNo()))
        asUser(teacher) { orders.confirmFeeNoChange(oid).blockingFirst() }
        orders.parentCompleteOrder(oid).blockingFirst()
        TestBackend.server.advanceClock(61_000) // past the SMS resend interval of the teacher's first login
        // refusal acts as the current user, so the teacher is signed in again before it runs.
        loginAs("13810000061", 1)
        assertEquals("您有余额未提现！", refusal())
    }

    @Test
    fun j41_editNicknameAndAvatarFromPersonalData() {
        agreePrivacyAllowPhotos() // starts the SDKs, the OSS uploader too
        loginAs("13810000041", 2, "j41old")
        val main = openSettings()
        clickText(main.window.decorView, main.getString(R.string.setting_data), R.id.setting_item)
        waitUntil { top(main) is PersonalsFragment }
        clickText(main.window.decorView, main.getString(R.string.setting_nickname), R.id.personas_item)
        waitUntil { top(main) is UserEditFragment }

        val field = main.findViewById<EditText>(R.id.user_edit_text)
        val ok = main.findViewById<TextView>(R.id.edit_ok)
        assertEquals("j41old", field.text.toString())
        // Entering the current nickname again leaves OK disabled.
        field.setText("j41old")
        assertFalse(ok.isEnabled)
        field.setText("admin41")
        // The backend refuses this nickname with a toast, and the edit page stays on top.
        ok.tap()
        assertToast("不可以使用这个昵称，请换个昵称再试。")
        assertTrue(top(main) is UserEditFragment)

        field.setText("j41new")
        assertTrue(ok.isEnabled)
        ok.tap()
        waitUntil { top(main) is PersonalsFragment && findText(main.window.decorView, "j41new") != null }
        assertEquals("j41new", LiangShiHttp.CLIENT.getUserInfo().blockingFirst().data.nickname)

        // The toast count is taken first so that the wait below only accepts a toast shown after
        // the avatar pick.
        val toasts = ShadowToast.shownToastCount()
        clickText(main.window.decorView, main.getString(R.string.setting_avatar), R.id.personas_item)
        answerPicker(main, "avatar41.jpg")
        waitUntil { ShadowToast.shownToastCount() > toasts && latestToastText() == "修改成功" } // uploaded, then POST /user
        assertAvatarUploaded()
    }

    /** The backend's user avatar is an object the app put in the store (app/avatars/<md5>.jpg), served as an image. */
    private fun assertAvatarUploaded() {
        val avatar = LiangShiHttp.CLIENT.getUserInfo().blockingFirst().data.avatar
        // The avatar must be the store path with a 32-hex-digit name, and it must be served as
        // JPEG.
        assertTrue(avatar, Regex(".*/app/avatars/[0-9a-f]{32}\\.jpg").matches(avatar))
        assertEquals("image/jpeg", servedType(avatar))
    }

    @Test
    fun j43_privacySwitchesWriteTheirFlags() {
        loginAs("13810000043", 1)
        val main = openSettings()
        clickText(main.window.decorView, main.getString(R.string.setting_privacy_str), R.id.setting_item)
        waitUntil { top(main) is PrivacySettingFragment }
        val page = top(main).requireView()
        listOf(R.id.nearby_remcond_info, R.id.appoint_sms_info, R.id.demand_smg_info, R.id.demand_sms_info)
            .forEach { assertTrue(page.findViewById<View>(it).isShown) }
        val ids = listOf(R.id.switch1, R.id.switch2, R.id.switch3, R.id.switch4)
        val switches = ids.map { page.findViewById<Switch>(it) }
        // Reads CompoundButton's private listener field by reflection. A switch toggled before the
        // app binds its listener would change nothing on the backend.
        val listener = CompoundButton::class.java.getDeclaredField("mOnCheckedChangeListener").apply { isAccessible = true }
        waitUntil { switches.all { listener.get(it) != null } } // bound once the profile has loaded
        switches.forEach {
            val before = ShadowToast.shownToastCount()
            // Each switch is turned off and the test waits for a new toast before the next one.
            // The four changes go out one at a time.
            it.isChecked = false // all four start on
            waitUntil { ShadowToast.shownToastCount() > before }
        }
        val user = LiangShiHttp.CLIENT.getUserInfo().blockingFirst().data
        assertEquals(listOf(0, 0, 0, 0), listOf(user.show_on_site, user.appoint_sms, user.nearby_sms, user.show_nearby))
        page.findViewById<View>(R.id.back).tap() // reopened, each switch reads what it wrote
        clickText(main.window.decorView, main.getString(R.string.setting_privacy_str), R.id.setting_item)
        // The identity check ensures that the reopened page's view is a new one, not the page
        // already held.
        waitUntil { top(main) is PrivacySettingFragment && top(main).requireView() !== page }
        val again = ids.map { top(main).requireView().findViewById<Switch>(it) }
        waitUntil { again.all { listener.get(it) != null } }
        assertEquals(listOf(false, false, false, false), again.map { it.isChecked })
    }

    @Test
    fun j44_removeSomeoneFromMyBlacklist() {
        val blocked = loginAs("13810000045", 2, "j44blocked")
        loginAs("13810000044")
        LiangShiHttp.orderClient.addBlackToServer(blocked.id).blockingFirst()
        val main = openSettings()
        clickText(main.window.decorView, main.getString(R.string.setting_blacklist), R.id.setting_item)
        waitUntil { top(main) is BlackListFragment }
        waitUntil { findText(main.window.decorView, "j44blocked") != null }
        report(main.window.decorView, "blacklist")

        main.findViewById<View>(R.id.del_tv).tap()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_ok)!!.tap()
        waitUntil { findText(main.window.decorView, "暂无内容！") != null }
        assertTrue(LiangShiHttp.orderClient.getBlackList().blockingFirst().data.isEmpty())
    }

    @Test
    fun j45_aboutShowsVersionAndOpensTheAgreements() {
        loginAs("13810000046")
        val main = openSettings()
        // Scrolls the settings list to position 5 so that the about row is laid out and shown,
        // because findText ignores hidden views.
        main.findViewById<RecyclerView>(R.id.setting_list).scrollToPosition(5)
        clickText(main.window.decorView, main.getString(R.string.setting_about), R.id.setting_item)
        waitUntil { top(main) is AboutFragment }
        assertTrue(main.findViewById<TextView>(R.id.about_version).text.startsWith("v"))
        clickText(main.window.decorView, main.getString(R.string.about_licence), R.id.about_item)
        waitUntil { top(main) is WebFragment }
        val web = top(main).requireView().findViewById<WebView>(R.id.web_view)
        waitUntil { shadowOf(web).lastLoadedUrl != null }
        assertTrue(shadowOf(web).lastLoadedUrl, shadowOf(web).lastLoadedUrl.endsWith("/user-agreement"))
    }

    @Test
    fun j45_mainScreenOffersANewerVersionOnceADay() = TestBackend.server.offerUpdate("1.2.0", 120, "修复了一些问题").use {
        val app = RuntimeEnvironment.getApplication()
        fun startMain() {
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            waitUntil { main.supportFragmentManager.fragments.any { it is MainFragment } }
            val home = main.supportFragmentManager.fragments.first { it is MainFragment } as MainFragment
            // Both starts wait for the update check's answer, so the second start's lack of a page
            // is not merely early.
            waitUntil { home.viewModel.checkUpdateLiveData.value != null } // the check has answered
        }
        // Drains every activity the application has started and keeps only the update pages. Each
        // call consumes what it reads.
        fun updatePages() = generateSequence { shadowOf(app).nextStartedActivity }.filter { it.component?.className == UpdateDownloadActivity::class.java.name }.toList()
        startMain()
        // single() fails unless exactly one update page was started.
        val update = Robolectric.buildActivity(UpdateDownloadActivity::class.java, updatePages().single()).setup().get()
        assertEquals("v1.2.0", update.findViewById<TextView>(R.id.dialogVersion).text.toString())
        assertEquals("修复了一些问题", update.findViewById<TextView>(R.id.dialogContent).text.toString())
        update.findViewById<View>(R.id.buttonUpdate).tap()
        // The update button starts a service. It is built from that intent and run once, which
        // downloads the package.
        Robolectric.buildService(UpdateService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        var install: Intent? = null
        waitUntil { shadowOf(app).nextStartedActivity?.also { install = it } != null }
        assertEquals("application/vnd.android.package-archive", install!!.type)
        val apk = File(update.apkPath!!)
        assertTrue(install!!.action == Intent.ACTION_VIEW && install!!.data!!.path!!.endsWith("/" + apk.name))
        // The downloaded file's MD5 must match the one in downloadInfo, compared without regard to
        // case.
        assertTrue(EncryptUtils.encryptMD5File2String(apk).equals(update.downloadInfo.md5Check, ignoreCase = true))
        startMain() // same day, not forced: no page
        assertTrue(updatePages().isEmpty())
    }

    @Test
    fun j42_changeMyCoverPictureFromMyPage() {
        agreePrivacyAllowPhotos() // starts the SDKs, the OSS uploader too
        loginAs("13880000042")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { main.supportFragmentManager.fragments.any { it is MainFragment } }
        main.findViewById<BottomNavigationViewEx>(R.id.navigation).currentItem = 3
        waitUntil { main.findViewById<View>(R.id.cover_iv)?.isShown == true }
        main.findViewById<View>(R.id.cover_iv).tap()
        answerPicker(main, "cover42.jpg") // the gallery answers with its media-store entry
        waitUntil { latestToastText() == "更换成功" } // compressed, put in the object store, then POST /user
        val cover = LiangShiHttp.CLIENT.getUserInfo().blockingFirst().data.cover
        // Like the avatar, the cover must be a store path with a 32-hex-digit name, served as
        // JPEG.
        assertTrue(cover, Regex(".*/app/Backgroud/[0-9a-f]{32}\\.jpg").matches(cover))
        assertEquals("image/jpeg", servedType(cover))
    }

    /** Opens the help page [intent] asks for (StandAloneActivity with a web flag); returns the address its WebFragment loads. */
    private fun helpPage(intent: Intent): String {
        // Fails unless the intent targets StandAloneActivity. The test then waits for the
        // WebFragment and its first loaded address.
        assertEquals(StandAloneActivity::class.java.name, intent.component!!.className)
        val host = Robolectric.buildActivity(StandAloneActivity::class.java, intent).setup().get()
        waitUntil { top(host) is WebFragment }
        val web = host.findViewById<WebView>(R.id.web_view)
        waitUntil { shadowOf(web).lastLoadedUrl != null }
        return shadowOf(web).lastLoadedUrl
    }

    @Test
    fun j46_helpPagesFromTheSquareAndTheDemandForm() {
        loginAs("13880000046")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { main.findViewById<View>(R.id.offen_quest)?.isShown == true }
        main.findViewById<View>(R.id.offen_quest).tap()
        assertEquals("https://www.webapp.example/article/app-usage", helpPage(shadowOf(main).nextStartedActivity))

        // The demand form is opened from the same main screen, and its link opens the second help
        // page.
        main.findViewById<View>(R.id.publish_demand).tap()
        val form = Robolectric.buildActivity(StandAloneActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        waitUntil { form.findViewById<View>(R.id.link_v)?.isShown == true }
        form.findViewById<View>(R.id.link_v).tap()
        assertEquals("https://www.webapp.example/article/appoint-intro-guardian", helpPage(shadowOf(form).nextStartedActivity))
    }

    @Test
    fun j3j4_smsTooFrequent_bannedPhone_takenNickname() {
        loginAs("13880000033", 2, "j4taken")
        LiangShiUser.logoutAccount()
        // Sends a code to this number and abandons that screen. The next login screen asks again
        // at once, and the backend refuses with the too-frequent toast.
        sendCode(smsScreen(openLoginFromGate().second), "13880000031")
        val (_, login) = openLoginFromGate() // left and came back: asks again at once
        val page = smsScreen(login)
        page.findViewById<EditText>(R.id.login_tel_input).setText("13880000031")
        page.findViewById<View>(R.id.login_next).tap()
        assertToast(login.getString(R.string.user_error_getcode_frequently))

        // This number is listed as banned in seed.json. The test expects the forbid dialog and
        // closes it with its positive button.
        page.findViewById<EditText>(R.id.login_tel_input).setText("13900000009") // seed.json banned_phones
        page.findViewById<View>(R.id.login_next).tap()
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.txt_dialog_tip)?.text == login.getString(R.string.user_error_forbid) }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_selectPositive)!!.tap()

        // A fresh number goes through registration with the nickname that j4taken already holds.
        // The form must refuse it and stay on UserInitFragment.
        typeCode(page, sendCode(page, "13880000032"))
        waitUntil { top(login) is ChoosePositionFragment }
        top(login).requireView().findViewById<View>(R.id.homeholder_tv).tap()
        top(login).requireView().findViewById<View>(R.id.login_next).tap()
        waitUntil { top(login) is UserInitFragment }
        val form = top(login).requireView()
        form.findViewById<EditText>(R.id.login_nickname).setText("j4taken")
        form.findViewById<View>(R.id.login_woman).tap()
        val ages = form.findViewById<RecyclerView>(R.id.login_age_list)
        waitUntil { ages.childCount > 0 }
        ages.getChildAt(0).findViewById<View>(R.id.login_age).tap()
        form.findViewById<View>(R.id.login_tel_btn).tap()
        assertToast("昵称已存在！")
        assertTrue(top(login) is UserInitFragment)
    }
}
