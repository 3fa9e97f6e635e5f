/*
 * Runs the app's start twice in one test, first run and a later run. Each activity is built from
 * the intent its predecessor started, read off that predecessor's shadow, so the steps must run in
 * order. The first pass goes from LauncherActivity to PrivacyActivity, taps the consent dialog's
 * accept button, and opens MainActivity with its bottom navigation shown. Whatever that tap stored
 * carries over to the second LauncherActivity, which must then start MainActivity directly.
 */
package cn.pelrafen.app

import android.os.Looper
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The start, as the host runs it: the README's start command runs this test. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartTest : AppTest() {
    @Test
    fun firstRunAsksForConsentThenOpensMain_laterRunGoesStraightToMain() {
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        // The first run's launcher has started PrivacyActivity by the end of setup(), so no looper
        // idling is needed before reading it.
        val toPrivacy = shadowOf(launcher).nextStartedActivity
        assertEquals(PrivacyActivity::class.java.name, toPrivacy.component!!.className)

        val privacy = Robolectric.buildActivity(PrivacyActivity::class.java, toPrivacy).setup().get()
        val dialog = ShadowDialog.getLatestDialog()
        report(dialog.window!!.decorView, "privacy")
        dialog.findViewById<View>(R.id.tvButtonEntry)!!.tap()
        val toMain = shadowOf(privacy).nextStartedActivity
        assertEquals(MainActivity::class.java.name, toMain.component!!.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, toMain).setup().get()
        waitUntil { main.supportFragmentManager.fragments.isNotEmpty() }
        report(main.window.decorView, "main")
        assertTrue(main.findViewById<View>(R.id.navigation)!!.isShown)

        val again = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        // The later run's launcher starts MainActivity only after looper time passes, so the main
        // looper's clock is run 1600 ms forward before the started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600))
        assertEquals(MainActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }
}
