/*
 * Drives the main screen under Robolectric to check the base library's page navigation, the
 * location permission request, a kick-out dialog after recreation, and the size reported for a
 * missing path. Each screen test builds MainActivity and waits with waitUntil until
 * NavigationFragment reports MainFragment on top before acting, because the tabs are attached
 * asynchronously. Sign-in state is set beforehand with loginAs. After that, each test reads only
 * what the screen and its shadows expose: back stack counts, the last requested permission, and
 * the latest dialog.
 */
package cn.pelrafen.app.base

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import cn.pelrafen.app.AppTest
import cn.pelrafen.app.MainActivity
import cn.pelrafen.app.R
import cn.pelrafen.app.fragment.teacher.TeacherInfoFragment
import cn.pelrafen.app.loginAs
import cn.pelrafen.app.fragment.MainFragment
import cn.pelrafen.app.fragment.square.NearByDemandFrg
import cn.pelrafen.app.tap
import cn.pelrafen.app.util.LiangShiUser
import cn.pelrafen.app.waitUntil
import com.base.library.navigation.NavigationFragment
import com.base.library.util.getFileOrFilesSize
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The base library's page stack and permission request, through the main screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class BaseLibraryTest : AppTest() {

    /**
     * Builds and fully sets up a MainActivity, then blocks until the top fragment of its support
     * fragment manager is MainFragment, so callers never act before the first fragment transaction
     * has run.
     */
    private fun startMain(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { NavigationFragment.getTopFragment(main.supportFragmentManager) is MainFragment }
        return main
    }

    @Test
    fun pagesArePresentedOverTheTabsAndBackOrPopToRootReturnsToThem() {
        loginAs("13978000001", 1) // 做陪练 opens a signed-in teacher's hub
        val main = startMain()
        val fm = main.supportFragmentManager
        // The first tap must present TeacherInfoFragment over the tabs, and back must pop it so
        // MainFragment is on top again.
        main.findViewById<View>(R.id.tobe_teacher_nologin)!!.tap()
        waitUntil { NavigationFragment.getTopFragment(fm) is TeacherInfoFragment }
        main.onBackPressed()
        waitUntil { NavigationFragment.getTopFragment(fm) is MainFragment }

        Thread.sleep(1100) // past NoDoubleClickListener's guard, which reads the wall clock
        main.findViewById<View>(R.id.tobe_teacher_nologin)!!.tap()
        // Waits for the fragment's view as well as the fragment, because the next line calls
        // present on the top fragment and needs it attached.
        waitUntil { (NavigationFragment.getTopFragment(fm) as? TeacherInfoFragment)?.view != null }
        NavigationFragment.getTopFragment(fm)!!.present(NearByDemandFrg.newInstance() as NavigationFragment)
        // Each present adds one back stack entry over the root's own entry, so three means
        // MainFragment, TeacherInfoFragment and NearByDemandFrg; popToRoot then leaves the single
        // root entry checked below.
        waitUntil { fm.backStackEntryCount == 3 }
        NavigationFragment.getTopFragment(fm)!!.popToRoot(false)
        waitUntil { NavigationFragment.getTopFragment(fm) is MainFragment }
        assertEquals(1, fm.backStackEntryCount)
    }

    @Test
    fun theSquareAsksForLocation_aDenialQuietsTheRequestForTwoDays() {
        val main = startMain()
        // The first start of the main screen asks for location by itself; the activity shadow
        // records that request so its request code and permissions can be answered.
        val asked = shadowOf(main).lastRequestedPermission
        assertTrue(asked.requestedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION))
        // Replies with one PERMISSION_DENIED per requested permission, sized to match the request.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })

        // A second MainActivity built straight after the denial must not ask again, so
        // lastRequestedPermission on its fresh shadow stays null.
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { NavigationFragment.getTopFragment(again.supportFragmentManager) is MainFragment }
        assertNull(shadowOf(again).lastRequestedPermission)
    }

    @Test
    fun aMainScreenRecreatedByARotationStillTellsOfAKickOut() {
        loginAs("13978000002", 2)
        // recreate goes through a configuration change, and the kick-out raised afterwards must
        // still reach the recreated screen and show the dialog.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.recreate()
        LiangShiUser.kickoutUser() // what the chat login's kick-out status calls
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.dialog_content)?.text == "你的账号已经在其他地方登陆" }
    }

    @Test
    fun theSizeOfAMissingFileIsZeroAndMakesNoFile() {
        // Nothing creates this file under the cache dir; getFileOrFilesSize, called with 2, must
        // return 0.0 without creating the file.
        val missing = File(RuntimeEnvironment.getApplication().cacheDir, "missing.jpg")
        assertEquals(0.0, missing.absolutePath.getFileOrFilesSize(2), 0.0)
        assertFalse(missing.exists())
    }
}
