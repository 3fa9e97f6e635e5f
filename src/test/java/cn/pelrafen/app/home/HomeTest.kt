package cn.pelrafen.app.home

import android.Manifest
import android.app.Activity
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import cn.pelrafen.app.App
import cn.pelrafen.app.AppTest
import cn.pelrafen.app.MainActivity
import cn.pelrafen.app.R
import cn.pelrafen.app.base.entity.CustomerAppointEnity
import cn.pelrafen.app.fragment.hometeacher.DemandDetailFragment
import cn.pelrafen.app.fragment.hometeacher.SearchTeacherFragment
import cn.pelrafen.app.fragment.hometeacher.TeacherDetailFragment
import cn.pelrafen.app.fragment.hometeacher.TeacherListFragment
import cn.pelrafen.app.fragment.square.NearByDemandFrg
import cn.pelrafen.app.fragment.square.StandAloneActivity
import cn.pelrafen.app.loginAs
import cn.pelrafen.app.message.activity.P2PMessageActivity
import cn.pelrafen.app.publishTeacher
import cn.pelrafen.app.report
import cn.pelrafen.app.shownTexts
import cn.pelrafen.app.util.LiangShiHttp
import cn.pelrafen.app.waitUntil
import com.base.library.navigation.NavigationFragment
import cn.pelrafen.app.fragment.MainFragment
import org.junit.Before
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class HomeTest : AppTest() {

    /** The phone's GPS fix as Robolectric's location service reports it, with the location permission granted. */
    private fun gpsAt(lat: Double, lng: Double) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS)
        val lm = shadowOf(app.getSystemService(LocationManager::class.java) as LocationManager)
        lm.setLocationEnabled(true)
        lm.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        lm.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lng; time = System.currentTimeMillis()
        })
    }

    /** The app's process-wide caches start empty, as in a fresh process. */
    @Before
    fun freshProcess() {
        App.golabelmap.clear()
        App.selectTagindex = 0
    }

    private fun openMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        .also { main -> waitUntil { main.findViewById<View>(R.id.swipeRefresh) != null } }

    /** The page the activity's fragment stack shows on top. */
    private inline fun <reified T> FragmentActivity.topIs(): T {
        val pages = { supportFragmentManager.fragments.filterIsInstance<NavigationFragment>() }
        waitUntil { pages().lastOrNull() is T }
        return pages().last() as T
    }

    private fun texts(v: View) = shownTexts(v).joinToString("|")

    /** Every view under [root] (shown or not) whose text is [text]. */
    private fun find(root: View, text: String): View? {
        if (root is TextView && root.text?.toString() == text && root.isShown) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), text)?.let { return it }
        return null
    }

    private fun tap(root: View, text: String) {
        waitUntil { find(root, text) != null }
        find(root, text)!!.performClick()
    }

    private fun started(a: Activity) = shadowOf(a).nextStartedActivity

    private fun type(root: View, id: Int, s: String) = root.findViewById<EditText>(id).setText(s)

    private fun publishDemand(course: String, lat: Double, lng: Double) =
        LiangShiHttp.squareClient.sendAppointToCustomer(CustomerAppointEnity(name = "王家长", phone = "13800000000", gender = 1,
            addr = "海淀公园", longitude = lng, latitude = lat, courses = listOf(course), fee = 120)).blockingFirst()

    @Test
    fun squareShowsBannersNewsProfessionsNearbyTeachersAndMyEmptyDemands() {
        val tid = publishTeacher("13820000001", "近师A")
        loginAs("13820000002", 2, "家长A")
        gpsAt(39.91, 116.41)
        val main = openMain()
        val root = main.window.decorView
        waitUntil { main.findViewById<RecyclerView>(R.id.teacher_list)?.adapter?.itemCount ?: 0 > 0 }
        waitUntil { texts(root).contains("您还没有发布新的需求。") }
        waitUntil { main.findViewById<RecyclerView>(R.id.news_list)?.adapter?.itemCount == 2 }
        report(root, "square_parent")
        assertTrue(texts(root).contains("1.4km"))
        @Suppress("UNCHECKED_CAST")
        assertEquals(5, (App.golabelmap[App.KEY_IDENTIFY] as List<Any>).size)
        val pager = (main.findViewById<ViewGroup>(R.id.squareBanner)).getChildAt(0) as ViewPager
        assertEquals(2, pager.adapter!!.count)
        pager.getChildAt(0).performClick()
        assertEquals(StandAloneActivity::class.java.name, started(main).component!!.className)
        // the nearby teacher opens the teacher's detail page
        main.findViewById<RecyclerView>(R.id.teacher_list).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = main.topIs<TeacherDetailFragment>()
        waitUntil { texts(detail.requireView()).contains("近师A") }
        assertTrue(tid > 0)
    }
}
