package cn.pelrafen.app

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import cn.pelrafen.app.fragment.square.StandAloneActivity
import cn.pelrafen.app.location.LocationAmapActivity
import cn.pelrafen.app.util.LiangShiUser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The way in by touch on a 360 x 740 dp phone: consent, the four tabs, the SMS sign-in, and, signed in, the demand
 * form's course and place pages. Each tap fails on a control that isn't shown, has no size or lies outside its window;
 * each screen fails when one of the app's controls on it has no size or lies outside the window and out of any scroll.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class ScreenWalkTest : AppTest() {

    private fun scrolls(v: View): Boolean = generateSequence(v.parent) { it.parent }
        .any { it is ScrollView || it is NestedScrollView || it is RecyclerView }

    /** The app's shown controls on [root] that have no size or lie outside the window (and out of any scroll). */
    private fun unusable(root: View): List<String> {
        val bad = mutableListOf<String>()
        fun visit(v: View) {
            if (!v.isShown) return
            if (v.isClickable && v.id ushr 24 == 0x7f && v.resources.getResourcePackageName(v.id) == "cn.pelrafen.app") {
                val name = v.resources.getResourceEntryName(v.id)
                if (v.width == 0 || v.height == 0) bad += "$name has no size"
                else if (!v.getGlobalVisibleRect(Rect()) && !scrolls(v)) bad += "$name lies outside the window"
            }
            if (v is ViewGroup && v !is RecyclerView) (0 until v.childCount).forEach { visit(v.getChildAt(it)) }
        }
        visit(root)
        return bad
    }

    private fun check(root: View, name: String) {
        shadowOf(Looper.getMainLooper()).idle() // the tap's own work, e.g. the tab switch
        report(root, "walk_$name")
        assertEquals(name, emptyList<String>(), unusable(root))
    }

    private fun <T : Activity> open(from: Activity, cls: Class<T>): T {
        var next: Intent? = null
        waitUntil { shadowOf(from).nextStartedActivity?.also { next = it } != null }
        assertEquals(cls.name, next!!.component!!.className)
        return Robolectric.buildActivity(cls, next).setup().get()
    }

    @Test
    fun walkByTouchFromTheStart() {
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val privacy = open(launcher, PrivacyActivity::class.java)
        val consent = ShadowDialog.getLatestDialog()
        check(consent.window!!.decorView, "privacy")
        consent.findViewById<View>(R.id.tvButtonEntry)!!.tap()
        val main = open(privacy, MainActivity::class.java)
        waitUntil { main.supportFragmentManager.fragments.isNotEmpty() }
        for (tab in listOf(R.id.navigation_teacher, R.id.navigation_message, R.id.navigation_mine, R.id.navigation_square)) {
            main.findViewById<View>(tab).tap()
            check(main.window.decorView, main.resources.getResourceEntryName(tab))
        }

        val phone = "13830000035"
        loginAs(phone, 2, "walk35", signIn = false)
        TestBackend.server.advanceClock(61_000) // past the SMS resend interval of that sign-up
        main.findViewById<View>(R.id.tobe_teacher_nologin).tap()
        val login = open(main, LoginActivity::class.java)
        waitUntil { login.supportFragmentManager.fragments.isNotEmpty() }
        check(login.window.decorView, "login")
        val page = smsScreen(login)
        val code = sendCode(page, phone)
        check(login.window.decorView, "sms")
        typeCode(page, code)
        waitUntil { login.isFinishing }
        assertEquals("walk35", LiangShiUser.userEntity!!.nickname)

        val signedIn = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { signedIn.findViewById<View>(R.id.publish_demand)?.isShown == true }
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.hongbao_open)?.tap()
        check(signedIn.window.decorView, "square_parent")
        signedIn.findViewById<View>(R.id.publish_demand).tap()
        val form = open(signedIn, StandAloneActivity::class.java)
        check(form.window.decorView, "demand_form")
        form.findViewById<View>(R.id.choose_pro_tv).tap()
        waitUntil { top(form).view?.findViewById<View>(R.id.project_rv) != null }
        check(form.window.decorView, "courses")
        top(form).requireView().findViewById<View>(R.id.back).tap()
        waitUntil { form.findViewById<View>(R.id.choose_addr)?.isShown == true }
        form.findViewById<View>(R.id.choose_addr).tap()
        val place = open(form, LocationAmapActivity::class.java)
        check(place.window.decorView, "place")
    }
}
