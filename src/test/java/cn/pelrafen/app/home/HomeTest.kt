/*
 * Robolectric tests that drive the parent and teacher home screens, including the square, the
 * teacher list and search, demand publishing and cancelling, booking, and the contacts list.
 * Accounts, teachers and demands are set up first through the app's HTTP clients and shared
 * helpers. Most tests then fake a GPS fix before opening MainActivity, and they confirm each
 * result by waiting for views, toasts, dialogs or started intents. The private helpers locate
 * views by text, synthesize finger drags, and count LiveData emissions. The @Before hook clears
 * the process-wide App caches so one test's labels or tag index cannot leak into the next.
 */
package cn.pelrafen.app.home

import android.Manifest
import android.app.Activity
import android.graphics.Rect
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import cn.pelrafen.app.App
import cn.pelrafen.app.AppTest
import cn.pelrafen.app.MainActivity
import cn.pelrafen.app.R
import cn.pelrafen.app.base.entity.CustomerAppointEnity
import cn.pelrafen.app.fragment.hometeacher.DemandDetailFragment
import cn.pelrafen.app.fragment.hometeacher.SearchTeacherFragment
import cn.pelrafen.app.fragment.hometeacher.SettingMyLocationFragment
import com.base.library.util.sp
import cn.pelrafen.app.fragment.hometeacher.TeacherDetailFragment
import cn.pelrafen.app.fragment.hometeacher.TeacherListFragment
import cn.pelrafen.app.fragment.square.NearByDemandFrg
import cn.pelrafen.app.fragment.square.StandAloneActivity
import cn.pelrafen.app.latestToastText
import cn.pelrafen.app.loginAs
import cn.pelrafen.app.message.activity.P2PMessageActivity
import cn.pelrafen.app.publishTeacher
import cn.pelrafen.app.report
import cn.pelrafen.app.shownTexts
import cn.pelrafen.app.util.LiangShiHttp
import cn.pelrafen.app.tap
import cn.pelrafen.app.waitUntil
import com.base.library.navigation.NavigationFragment
import cn.pelrafen.app.fragment.MainFragment
import org.junit.Before
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx
import org.junit.Assert.assertFalse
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
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import cn.pelrafen.app.fragment.message.ContactChildFragment
import cn.pelrafen.app.fragment.message.ContactFragment

/**
 * The qualifiers give a 360x640dp screen at xhdpi, which is twice the base density, so the window
 * is 720x1280 px and x=360 in drag calls is its horizontal middle. Native graphics mode is used so
 * that views are laid out and drawn for real, which the report screenshots depend on.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class HomeTest : AppTest() {

    /** The phone's GPS fix as Robolectric's location service reports it, with the location permission granted. */
    private fun gpsAt(lat: Double, lng: Double) {
        // Runtime location permissions are granted on the shadow application, so the app's
        // permission checks pass without showing a dialog.
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS)
        // Both the location switch and the GPS provider are turned on, so the app finds the last
        // known fix when it asks the location service.
        val lm = shadowOf(app.getSystemService(LocationManager::class.java) as LocationManager)
        lm.setLocationEnabled(true)
        lm.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The fix is stamped with the current wall-clock time so it reads as fresh rather than
        // stale.
        lm.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lng; time = System.currentTimeMillis()
        })
    }

    /** The app's process-wide caches start empty, as in a fresh process. */
    @Before
    fun freshProcess() {
        // golabelmap persists across tests within a process, and one test waits for KEY_IDENTIFY
        // to be filled, so it must start out absent.
        App.golabelmap.clear()
        App.selectTagindex = 0
    }

    /**
     * setup() runs the activity through create, start and resume, and the helper then waits until
     * the swipeRefresh view is in the hierarchy, so callers get a main screen whose square layout
     * exists.
     */
    private fun openMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        .also { main -> waitUntil { main.findViewById<View>(R.id.swipeRefresh) != null } }

    /** The page the activity's fragment stack shows on top. */
    private inline fun <reified T> FragmentActivity.topIs(): T {
        // The fragment list is re-read on every call, because the stack changes while the
        // waitUntil below is polling.
        val pages = { supportFragmentManager.fragments.filterIsInstance<NavigationFragment>() }
        // The helper waits until the topmost NavigationFragment is of type T, so a navigation that
        // is still in flight is not mistaken for the old page.
        waitUntil { pages().lastOrNull() is T }
        return pages().last() as T
    }

    /**
     * All shown texts are joined with "|", so contains() checks can match text from any view, and
     * a match could even span two neighbouring views.
     */
    private fun texts(v: View) = shownTexts(v).joinToString("|")

    /** Every view under [root] (shown or not) whose text is [text]. */
    private fun find(root: View, text: String): View? {
        // The search is depth-first in child order, and only a TextView whose text matches exactly
        // and which is currently shown counts, so hidden copies of the same label are skipped.
        if (root is TextView && root.text?.toString() == text && root.isShown) return root
        // The first hit in any subtree ends the search, so the earliest matching view in drawing
        // order wins.
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), text)?.let { return it }
        return null
    }

    private fun tap(root: View, text: String) {
        // The helper waits for the text to appear before tapping it, because dialogs and pops
        // build their rows asynchronously. The second find then returns the same view now that it
        // is present.
        waitUntil { find(root, text) != null }
        find(root, text)!!.tap()
    }

    /**
     * Robolectric's nextStartedActivity removes the intent it returns from the queue, so a later
     * call sees only activities started after this one, and a null result means nothing new was
     * started.
     */
    private fun started(a: Activity) = shadowOf(a).nextStartedActivity

    /** A finger put down at ([x], [y]) of [root]'s window, moved [dy] down in steps and lifted. */
    private fun drag(root: View, x: Float, y: Float, dy: Float) {
        // Every event shares one down time, and event times advance from it, so the views see a
        // single continuous gesture.
        val t = SystemClock.uptimeMillis()
        // Each event is dispatched to the root view and then recycled, since MotionEvent objects
        // are pooled.
        fun send(action: Int, at: Float, dt: Long) =
            MotionEvent.obtain(t, t + dt, action, x, at, 0).also { root.dispatchTouchEvent(it); it.recycle() }
        send(MotionEvent.ACTION_DOWN, y, 0)
        // Ten moves each cover a tenth of dy, 10 ms apart. For example, drag(root, 360f, 300f,
        // 600f) moves through y = 360, 420, up to 900, and lifts at 900 after 110 ms. With dy = 0
        // the gesture acts as a tap at (x, y).
        for (i in 1..10) send(MotionEvent.ACTION_MOVE, y + dy * i / 10, 10L * i)
        send(MotionEvent.ACTION_UP, y + dy, 110)
        // Idling the main looper lets the posted work from the gesture, such as starting a
        // refresh, run before the caller makes its assertions.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** The square tab of [main], and how many nearby-teacher answers it has had from now on. */
    private fun nearbyAnswers(main: MainActivity): Pair<cn.pelrafen.app.fragment.square.SquareFragment, () -> Int> {
        // The square is found as the child tagged FRAGMENT_SQUARE of the MainFragment, so this
        // only works once MainActivity has added that fragment.
        val square = main.supportFragmentManager.fragments.first { it is MainFragment }.childFragmentManager
            .findFragmentByTag("FRAGMENT_SQUARE") as cn.pelrafen.app.fragment.square.SquareFragment
        var answers = 0
        // observeForever hands the observer the current value at once if one is already set, so
        // the count can start above zero. Callers compare it against an earlier reading or allow a
        // small bound. The observer is never removed.
        square.viewModel.lastPublishTeacherListItemEnity.observeForever { answers++ }
        // A lambda is returned instead of a number, so each call reads the live count.
        return square to { answers }
    }

    private fun type(root: View, id: Int, s: String) = root.findViewById<EditText>(id).setText(s)

    /** The row at [pos] of [rv], scrolled to and laid out. */
    private fun itemAt(rv: RecyclerView, pos: Int): View {
        // The helper waits until the adapter actually holds row pos before scrolling, because
        // scrolling to a row that doesn't exist yet has no effect.
        waitUntil { (rv.adapter?.itemCount ?: 0) > pos }
        rv.scrollToPosition(pos)
        try {
            // Three seconds are allowed for the scroll and layout to bind a view holder at pos.
            waitUntil(3000) { rv.findViewHolderForAdapterPosition(pos) != null }
        } catch (e: IllegalStateException) {
            // An IllegalStateException from the wait is rethrown as an AssertionError that carries
            // the list's size, visibility, item count, child count and attachment, so a failure
            // shows why no row was laid out.
            throw AssertionError("rv ${rv.width}x${rv.height} shown=${rv.isShown} items=${rv.adapter?.itemCount} children=${rv.childCount} attached=${rv.isAttachedToWindow}")
        }
        return rv.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    /** The content of the latest drop-down (XPopup's atView pops are PopupWindows). */
    private fun popup(): View = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView

    /**
     * Unlike texts(), this walks every view whether shown or not, and it includes EditText
     * contents because EditText is a TextView. It suits rows inside a list that may be only partly
     * on screen.
     */
    private fun allTexts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { allTexts(v.getChildAt(it)) }
        else -> emptyList()
    }


    /**
     * The demand is posted straight to the backend for whichever user is currently logged in.
     * latitude and longitude are passed to the entity by name, so the lat-then-lng order of this
     * function's parameters is preserved. blockingFirst waits for the first response.
     */
    private fun publishDemand(course: String, lat: Double, lng: Double) =
        LiangShiHttp.squareClient.sendAppointToCustomer(CustomerAppointEnity(name = "王家长", phone = "13800000000", gender = 1,
            addr = "海淀公园", longitude = lng, latitude = lat, courses = listOf(course), fee = 120)).blockingFirst()

    /**
     * The teacher is published before the parent logs in, so the square has a nearby teacher to
     * list, a news feed of two entries, and an empty demand list for the parent.
     */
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
        // the square pulled down asks for its list again; a finger put down just under 常见问题 lands on the page
        val (square, answers) = nearbyAnswers(main)
        val asked = answers()
        drag(root, 360f, 300f, 600f)
        // The SwipeRefreshLayout is looked up inside the square fragment's own view rather than by
        // id from the activity, because more than one view in the window may have that id.
        val pulled = square.requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        assertTrue(pulled.isRefreshing) // the layout the finger pulled is the one the square listens on
        // its listener is called when the spinner's animation ends in a frame, which Robolectric doesn't draw
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(pulled) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // The test waits for both conditions: a fresh nearby answer must arrive after the manual
        // onRefresh, and the spinner must stop, which shows the square cleared the refreshing
        // state when the answer came.
        waitUntil { answers() > asked && !pulled.isRefreshing }
        val faq = main.findViewById<View>(R.id.offen_quest)
        // The FAQ view is scrolled into view first, so its window position is on screen when the
        // drag targets it.
        faq.requestRectangleOnScreen(Rect(0, 0, faq.width, faq.height), true)
        val at = IntArray(2).also { faq.getLocationInWindow(it) }
        // The point lies 10 px below the FAQ's bottom edge. With dy = 0 the drag acts as a tap on
        // the page under it.
        drag(root, at[0] + faq.width / 2f, at[1] + faq.height + 10f, 0f)
        // Once the square has loaded, the identity list cached under KEY_IDENTIFY must hold five
        // entries.
        @Suppress("UNCHECKED_CAST")
        assertEquals(5, (App.golabelmap[App.KEY_IDENTIFY] as List<Any>).size)
        // The banner's first child is its ViewPager, and the pager is expected to hold two pages.
        val pager = (main.findViewById<ViewGroup>(R.id.squareBanner)).getChildAt(0) as ViewPager
        assertEquals(2, pager.adapter!!.count)
        // Tapping the first banner page must start StandAloneActivity, which is read from the
        // activity's started-intent queue.
        pager.getChildAt(0).tap()
        assertEquals(StandAloneActivity::class.java.name, started(main).component!!.className)
        // the nearby teacher opens the teacher's detail page
        main.findViewById<RecyclerView>(R.id.teacher_list).findViewHolderForAdapterPosition(0)!!.itemView.tap()
        // Tapping the first nearby-teacher row pushes TeacherDetailFragment, which then shows the
        // published teacher's name.
        val detail = main.topIs<TeacherDetailFragment>()
        waitUntil { texts(detail.requireView()).contains("近师A") }
        assertTrue(tid > 0)
    }

    @Test
    fun squareWithNoTeacherNearbyAsksForThemOnce() {
        loginAs("13976000001", 2, "家长无师")
        gpsAt(39.91, 116.41)
        // The loop ends only once the nearby query comes back null or empty. Each pass blacklists
        // every teacher returned, so teachers that other tests placed at this point are removed
        // too.
        while (true) { // no teacher near this parent: every listed one is on her blacklist
            val near = LiangShiHttp.squareClient.getNearByTeacherList(116.41, 39.91).blockingFirst().data
            if (near.isNullOrEmpty()) break
            near.forEach { LiangShiHttp.orderClient.addBlackToServer(it.uid).blockingFirst() }
        }
        val main = openMain()
        val (_, answers) = nearbyAnswers(main)
        waitUntil { texts(main.window.decorView).contains("这里显示您附近的陪练信息,暂无信息。") }
        // waitUntil is used with a wall-clock deadline, so the main looper keeps running for a
        // full second and any repeated requests get a chance to happen.
        val end = System.currentTimeMillis() + 1000
        waitUntil { System.currentTimeMillis() > end } // a second of the square left alone
        assertTrue("nearby answers: ${answers()}", answers() <= 2) // asking without end keeps the main looper busy, so the
        // test never ends; surefire's forkedProcessTimeoutInSeconds then fails the run
    }

    @Test
    fun parentPublishesDemandFromSquare_checksComeFirst() {
        loginAs("13850000011", 2, "家长B")
        gpsAt(39.95, 116.30)
        val main = openMain()
        waitUntil { main.findViewById<View>(R.id.publish_demand)?.isShown == true }
        main.findViewById<View>(R.id.publish_demand).tap()
        // The publish button starts StandAloneActivity. Robolectric does not launch it, so the
        // test builds it from the queued intent.
        val host = Robolectric.buildActivity(StandAloneActivity::class.java, started(main)).setup().get()
        val root = host.window.decorView
        // The contact name is prefilled from the logged-in user's name, so the test must clear it
        // to reach the first check.
        waitUntil { root.findViewById<EditText>(R.id.contact_name_edit)?.text.toString() == "家长B" }
        type(root, R.id.contact_name_edit, "")
        root.findViewById<View>(R.id.send_msg).tap()
        assertEquals("请输入联系人", latestToastText())
        type(root, R.id.contact_name_edit, "李女士")
        // A twelve-digit number fails the phone check, and the eleven-digit one typed next passes.
        type(root, R.id.phone_edit, "138000000001")
        root.findViewById<View>(R.id.send_msg).tap()
        assertEquals("手机号不合法", latestToastText())
        type(root, R.id.phone_edit, "13800000001")
        root.findViewById<View>(R.id.send_msg).tap()
        assertEquals("选择项目", latestToastText())
        root.findViewById<View>(R.id.choose_pro_tv).tap()
        // The course is picked on ChooseProjectFragment, which is pushed onto the stand-alone
        // host, and that page's back button returns to the form.
        tap(root, "羽毛球")
        host.topIs<cn.pelrafen.app.fragment.teacher.ChooseProjectFragment>().requireView().findViewById<View>(R.id.back).tap()
        waitUntil { root.findViewById<View>(R.id.send_msg)?.isShown == true }
        type(root, R.id.addr_et, "")
        root.findViewById<View>(R.id.send_msg).tap()
        assertEquals("选择地址", latestToastText())
        type(root, R.id.addr_et, "奥林匹克公园")
        root.findViewById<View>(R.id.send_msg).tap()
        assertEquals("填写预期费用", latestToastText())
        // Ten digits are typed, but the field keeps nine, so "3000000000" becomes "300000000".
        type(root, R.id.fee_et, "3000000000")
        assertEquals("300000000", root.findViewById<EditText>(R.id.fee_et).text.toString()) // the fee fits an Int
        root.findViewById<View>(R.id.send_msg).tap() // over the backend's limit: refused with its message
        // The lambda is re-evaluated on each poll and picks the first shown dialog whose text has
        // both the failure title and the mapped error wording.
        val refused = { ShadowDialog.getShownDialogs().firstOrNull { texts(it.window!!.decorView).let { t -> "发布失败" in t && "数据状态错误" in t } } }
        waitUntil { refused() != null } // 1003, which the app words 数据状态错误
        tap(refused()!!.window!!.decorView, "我知道了")
        // After the refusal is dismissed, a fee of 150 is accepted, and the success dialog is
        // found by its text.
        type(root, R.id.fee_et, "150")
        root.findViewById<View>(R.id.send_msg).tap()
        waitUntil { ShadowDialog.getLatestDialog()?.window?.decorView?.let { texts(it) }?.contains("找陪练需求已发布") == true } // not the square's red packet
        // The backend must hold exactly one demand for this parent with the chosen course, the 150
        // fee and the edited contact name. Either fee_per_hour or fee may carry the fee.
        val mine = LiangShiHttp.squareClient.getMyDemandList().blockingFirst().data
        assertEquals(listOf("羽毛球"), mine.single().courses)
        assertEquals(150, mine.single().fee_per_hour ?: mine.single().fee)
        assertEquals("李女士", mine.single().name)
    }

    @Test
    fun parentSeesMyDemandOnSquareAndCancelsIt() {
        loginAs("13850000021", 2, "家长C")
        // The demand is posted before the main screen opens, so the square's first load already
        // lists it.
        publishDemand("网球", 39.9, 116.4)
        gpsAt(39.9, 116.4)
        val main = openMain()
        val list = main.findViewById<RecyclerView>(R.id.demand_list)
        // itemAt waits for the row, so the adapter count asserted next is read after loading has
        // finished.
        val item = itemAt(list, 0)
        assertEquals(1, list.adapter!!.itemCount)
        assertTrue(texts(item).contains("网球，海淀公园"))
        item.tap()
        val detail = main.topIs<DemandDetailFragment>()
        // The detail page's main button reads "取消" for the owner's own open demand.
        waitUntil { detail.requireView().findViewById<TextView>(R.id.send_msg).text == "取消" }
        detail.requireView().findViewById<View>(R.id.send_msg).tap()
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue(texts(dialog).contains("取消发布"))
        tap(dialog, "确认")
        // The test waits until the detail page has been popped before reading the list again.
        main.left(DemandDetailFragment::class.java)
        // The list row is fetched fresh, because the rebind after cancelling may replace the old
        // item view.
        waitUntil { texts(itemAt(list, 0)).contains("已取消") }
        // The backend must now report the demand with status 1.
        assertEquals(1, LiangShiHttp.squareClient.getMyDemandList().blockingFirst().data.single().status)
        itemAt(list, 0).tap()
        val closed = main.topIs<DemandDetailFragment>().requireView()
        // The test waits for the button bar to be GONE before checking the button inside it,
        // because the detail page loads asynchronously.
        waitUntil { closed.findViewById<View>(R.id.btn_layout).visibility == View.GONE }
        assertFalse(closed.findViewById<View>(R.id.send_msg).isShown) // no button left on a closed demand
    }

    @Test
    fun teacherBrowsesNearbyDemandsAndOpensOne() {
        loginAs("13850000031", 2, "家长D")
        publishDemand("高尔夫", 31.20, 121.50)
        publishTeacher("13850000032", "师D", lat = 31.21, lng = 121.51)
        gpsAt(31.21, 121.51)
        val main = openMain()
        // demand_more shows only after the square has loaded its demand section.
        waitUntil { main.findViewById<View>(R.id.demand_more)?.isShown == true }
        main.findViewById<View>(R.id.demand_more).tap()
        val near = main.topIs<NearByDemandFrg>()
        val rv = near.requireView().findViewById<RecyclerView>(R.id.teacher_list_rv)
        itemAt(rv, 0)
        // The row is found by the parent's name instead of assuming position 0, so other nearby
        // demands in the list don't affect the test. itemAt scrolls each candidate into view
        // before its texts are read.
        val pos = (0 until rv.adapter!!.itemCount).first { allTexts(itemAt(rv, it)).contains("家长D") }
        itemAt(rv, pos).tap()
        val detail = main.topIs<DemandDetailFragment>()
        // On another user's demand, the main button reads "给用户发消息" instead of the owner's cancel
        // label.
        waitUntil { detail.requireView().findViewById<TextView>(R.id.send_msg).text == "给用户发消息" }
        assertTrue(texts(detail.requireView()).contains("高尔夫"))
        assertEquals("男", detail.requireView().findViewById<TextView>(R.id.sex_tv).text.toString()) // the demand is a man's
    }

    @Test
    fun newUserClaimsTheRedPacketOnTheSquare() {
        loginAs("13940000040", 2, "李红包")
        // No GPS fix is set here, so this test relies only on the activities answer and not on
        // location.
        val main = openMain() // the square asks GET /user/activities: the new user's red packet pops up
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.hongBaoTitle)?.text == "新人红包" }
        val popup = ShadowDialog.getLatestDialog()
        popup.findViewById<View>(R.id.hongbao_open).tap()
        // The coupon bar showing is taken as proof of the claim, and the popup must have closed.
        waitUntil { main.findViewById<View>(R.id.coupon_obtainlayout).isShown } // claimed: the coupon bar shows
        assertTrue(!popup.isShowing)
        // The backend's coupon list for this user must now hold exactly the one new-user coupon.
        assertEquals(listOf("新人红包"), LiangShiHttp.CLIENT.getCouponList().blockingFirst().data.map { it.title })
    }

    private fun teacherTab(main: MainActivity): TeacherListFragment {
        // Setting currentItem to 1 switches the bottom navigation, and the MainFragment is
        // expected to show the child tagged FRAGMENT_TEACHER in response.
        main.findViewById<BottomNavigationViewEx>(R.id.navigation).currentItem = 1
        val mf = main.supportFragmentManager.fragments.first { it is MainFragment }
        // The helper waits until the fragment is visible, not merely added, so its view and
        // adapter exist when it is returned.
        waitUntil { mf.childFragmentManager.findFragmentByTag("FRAGMENT_TEACHER")?.isVisible == true }
        return mf.childFragmentManager.findFragmentByTag("FRAGMENT_TEACHER") as TeacherListFragment
    }

    /**
     * The uids come back in adapter order, so tests can assert on sorting. The !! requires that
     * the fragment has already created its adapter.
     */
    private fun listed(f: TeacherListFragment) = f.teacherListAdapter!!.data.map { it.uid }

    @Test
    fun teacherListSortAndFilterPopsChangeTheList() {
        // The three teachers differ by fee (60, 900 and 300), and their profession values differ
        // too, giving the sort and the filter something to separate.
        val cheap = publishTeacher("13850000041", "廉师", fee = "60", courses = listOf("排球"), profession = 1)
        val dear = publishTeacher("13850000042", "贵师", fee = "900", courses = listOf("排球"), profession = 2)
        val mid = publishTeacher("13850000043", "中师", fee = "300", courses = listOf("排球"), profession = 2)
        loginAs("13850000044", 2, "家长E")
        gpsAt(39.9, 116.4)
        val main = openMain()
        // The filter pop's options come from the professions cached by the square, so the test
        // waits for them before opening the teacher tab.
        waitUntil { App.golabelmap[App.KEY_IDENTIFY] != null } // the square has loaded the professions the tab's filter offers
        val list = teacherTab(main)
        waitUntil { listed(list).containsAll(listOf(cheap, dear, mid)) }
        val root = main.window.decorView
        list.requireView().findViewById<View>(R.id.sort_tv).tap()
        // Robolectric does not lay out a freshly shown PopupWindow until the clock moves, so
        // idling 100 ms gives it a frame before the screenshot and the taps.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)) // a frame lays the pop out
        report(popup(), "j11_sort")
        popup().findViewById<View>(R.id.fee_layout_h2l).tap()
        waitUntil { list.requireView().findViewById<TextView>(R.id.sort_tv).text == "费用高" && listed(list).contains(cheap) }
        // Sorting from high fee to low must order them 900, 300, 60. Filtering the uids to these
        // three keeps the list's own order, so other teachers don't interfere.
        assertEquals(listOf(dear, mid, cheap), listed(list).filter { it in listOf(cheap, dear, mid) })
        list.requireView().findViewById<View>(R.id.option_tv).tap()
        // Choosing 专业教练 and confirming must drop the cheap teacher and keep the dear one, and the
        // tip line then names the identity filter.
        tap(popup(), "专业教练")
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)) // a frame lays the pop out
        report(popup(), "j11_filter")
        popup().findViewById<View>(R.id.confirm_tv).tap()
        waitUntil { listed(list).contains(dear) }
        assertTrue(cheap !in listed(list))
        assertEquals("筛选条件：身份", list.requireView().findViewById<TextView>(R.id.sort_tip).text.toString())
        // Reset clears the filter, so the cheap teacher must come back.
        list.requireView().findViewById<View>(R.id.resettv).tap()
        waitUntil { listed(list).contains(cheap) }
    }

    @Test
    fun searchByKeywordOpensTheTeacher_emptyKeywordIsRefused() {
        val tid = publishTeacher("13850000051", "搜寻师甲")
        loginAs("13850000052", 2, "家长F")
        val main = openMain()
        val list = teacherTab(main)
        // Tapping the search box on the teacher tab pushes SearchTeacherFragment instead of
        // editing in place.
        list.requireView().findViewById<View>(R.id.et).tap()
        val search = main.topIs<SearchTeacherFragment>()
        val root = search.requireView()
        root.findViewById<View>(R.id.search_tv).tap()
        assertEquals("请输入关键字", latestToastText())
        // The keyword is a prefix of the teacher's name, so a partial match is expected to find
        // the teacher.
        type(root, R.id.keyword_et, "搜寻师")
        root.findViewById<View>(R.id.search_tv).tap()
        val rv = root.findViewById<RecyclerView>(R.id.teacher_list_rv)
        assertTrue(allTexts(itemAt(rv, 0)).contains("搜寻师甲"))
        itemAt(rv, 0).tap()
        val detail = main.topIs<TeacherDetailFragment>()
        waitUntil { texts(detail.requireView()).contains("搜寻师甲") }
        assertTrue(tid > 0)
    }

    @Test
    fun parentBooksTeacherFromDetailPage() {
        val tid = publishTeacher("13850000061", "约师乙", lat = 39.9, lng = 116.4)
        val parent = loginAs("13850000062", 2, "家长G")
        gpsAt(39.9, 116.4)
        val main = openMain()
        val list = teacherTab(main)
        waitUntil { listed(list).contains(tid) }
        val rv = list.requireView().findViewById<RecyclerView>(R.id.teacher_list_rv)
        // The row position is taken from the adapter data, so the tap lands on this teacher
        // whatever else is listed.
        val pos = listed(list).indexOf(tid)
        itemAt(rv, pos).tap()
        val detail = main.topIs<TeacherDetailFragment>()
        waitUntil { texts(detail.requireView()).contains("约师乙") }
        report(detail.requireView(), "teacher_detail")
        detail.requireView().findViewById<View>(R.id.send_appointment).tap()
        // The booking form opens as a StandAloneActivity from the queued intent, prefilled with
        // the parent's name and phone.
        val host = Robolectric.buildActivity(StandAloneActivity::class.java, started(main)).setup().get()
        val root = host.window.decorView
        waitUntil { root.findViewById<EditText>(R.id.contact_name_edit)?.text.toString() == "家长G" }
        type(root, R.id.phone_edit, "")
        root.findViewById<View>(R.id.send_msg).tap()
        assertEquals("请填写手机号", latestToastText())
        type(root, R.id.phone_edit, "13800000062")
        // The Editable is edited in place, as typing would do, so input filters apply to the new
        // text.
        root.findViewById<EditText>(R.id.fee_et).text.let { it.replace(0, it.length, "12.5") } // typed: the fee takes digits only
        root.findViewById<View>(R.id.send_msg).tap()
        waitUntil { latestToastText() == "预约信息已发送，请等待陪练回复" }
        // A sent booking opens the chat with the teacher.
        assertEquals(P2PMessageActivity::class.java.name, started(host).component!!.className)
        // Two more bookings are made over HTTP, so the next tap in the form goes over the limit
        // and must be refused with the non-member toast.
        repeat(2) { LiangShiHttp.squareClient.orderAppoint(tid).blockingFirst() } // her 2nd and 3rd booking today
        root.findViewById<View>(R.id.send_msg).tap()
        waitUntil { latestToastText() == "非会员不能发更多预约消息" }

        cn.pelrafen.app.TestBackend.server.advanceClock(61_000) // the SMS resend interval
        // The second login needs the backend clock moved past the resend interval first. This time
        // the teacher is logged in, with role 1.
        loginAs("13850000061", 1) // the teacher opens the parent's info from the chat's menu
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The chat is started from a bare Activity, and the resulting intent is built into
        // P2PMessageActivity. The test then waits until the chat has resolved the parent's uid.
        P2PMessageActivity.start(from, parent.accid)
        val chat = Robolectric.buildActivity(P2PMessageActivity::class.java, started(from)).setup().get()
        waitUntil { chat.otherSizeUid == parent.id }
        chat.findViewById<View>(R.id.tool_more).tap()
        // The chat's more menu is a PopupWindow, and its person entry loads the other side's
        // profile into student_info.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.person_layout).tap()
        waitUntil { chat.findViewById<TextView>(R.id.student_info)?.text?.contains("家长G") == true }
        // The phone typed in the booking form must appear in the teacher's view of the parent.
        assertTrue(chat.findViewById<TextView>(R.id.student_info).text.contains("13800000062"))
    }

    /**
     * This waits until no page of the given class remains on the activity's NavigationFragment
     * stack. It is used after back or confirm actions that pop pages asynchronously.
     */
    private fun MainActivity.left(page: Class<*>) =
        waitUntil { supportFragmentManager.fragments.filterIsInstance<NavigationFragment>().none { page.isInstance(it) } }

    @Test
    fun fixedPlaceChosenForTeacherSearchThenGpsAgain() {
        val tid = publishTeacher("13850000081", "定师丁", lat = 30.0, lng = 120.0)
        loginAs("13850000082", 2, "家长I")
        // The fix is 0.01° of latitude north of the teacher, which is about 1.1 km because one
        // degree of latitude is about 111 km. The 1.1 km distance asserted below rests on this.
        gpsAt(30.01, 120.0)
        val main = openMain()
        val list = teacherTab(main)
        waitUntil { listed(list).contains(tid) }
        list.requireView().findViewById<View>(R.id.left_iv).tap()
        var page = main.topIs<SettingMyLocationFragment>().requireView()
        assertEquals("设置我的位置", page.findViewById<TextView>(R.id.center_title).text.toString())
        // Choosing the fixed-place option reveals its layout. Going back stores the current fix as
        // the fixed place in shared preferences.
        page.findViewById<View>(R.id.setting_layout1).tap()
        assertTrue(page.findViewById<View>(R.id.fixation_loc_layout).isShown)
        page.findViewById<View>(R.id.back).tap()
        main.left(SettingMyLocationFragment::class.java)
        assertTrue(sp().getBoolean("KEY_FIXED_LOCATION", false))
        // The saved value must contain the latitude of the GPS fix, 30.01, since that is the place
        // being fixed.
        assertTrue(sp().getString("VALUE_SETTING_FIXED_LOCATION", "")!!.contains("30.01"))
        waitUntil { listed(list).contains(tid) }
        // The lambda reads the teacher's distance from the adapter each time it is called, so
        // values that arrive after a reload are seen.
        val km = { list.teacherListAdapter!!.data.first { it.uid == tid }.distance!!.toDouble() }
        assertEquals(1.1, km(), 0.05)
        // the phone moves 5 km: the fixed place stays in use until GPS is chosen again
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java))
            .simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 30.05; longitude = 120.0; time = System.currentTimeMillis() })
        list.requireView().findViewById<View>(R.id.resettv).tap()
        waitUntil { listed(list).contains(tid) }
        assertEquals(1.1, km(), 0.05)
        list.requireView().findViewById<View>(R.id.left_iv).tap()
        page = main.topIs<SettingMyLocationFragment>().requireView()
        // Choosing the mobile-location option and going back switches the list to GPS, so the
        // distance must rise above 5 km.
        page.findViewById<View>(R.id.setting_layout).tap()
        page.findViewById<View>(R.id.back).tap()
        main.left(SettingMyLocationFragment::class.java)
        assertTrue(sp().getBoolean("KEY_MOBILE_LOCATION", false))
        waitUntil { listed(list).contains(tid) && km() > 5 }
    }

    @Test
    fun teacherDetailButtons_helpTipChatAndBack() {
        publishTeacher("13850000071", "详师丙", lat = 22.54, lng = 114.05)
        loginAs("13850000072", 2, "家长H")
        gpsAt(22.54, 114.05)
        val main = openMain()
        itemAt(main.findViewById(R.id.teacher_list), 0).tap()
        val v = main.topIs<TeacherDetailFragment>().requireView()
        waitUntil { texts(v).contains("详师丙") }
        // The help link opens a StandAloneActivity, and the close icon hides the whole tip layout.
        v.findViewById<View>(R.id.link_tv).tap()
        assertEquals(StandAloneActivity::class.java.name, started(main).component!!.className)
        v.findViewById<View>(R.id.close_iv).tap()
        assertEquals(View.GONE, v.findViewById<View>(R.id.link_layout).visibility)
        // The chat button on the detail page starts P2PMessageActivity directly.
        v.findViewById<View>(R.id.send_msg).tap()
        assertEquals(P2PMessageActivity::class.java.name, started(main).component!!.className)
        v.findViewById<View>(R.id.back).tap()
        main.left(TeacherDetailFragment::class.java)
    }

    @Test
    fun bookingTeacherOver30kmAwayAsksFirst() {
        // The teacher is 0.4° of latitude south of the fix, about 44 km, which puts the booking
        // over the distance that triggers the reminder.
        val tid = publishTeacher("13850000101", "远师戊", lat = 45.0, lng = 125.0)
        loginAs("13850000102", 2, "家长K")
        gpsAt(45.4, 125.0)
        val main = openMain()
        itemAt(main.findViewById(R.id.teacher_list), 0).tap()
        val detail = main.topIs<TeacherDetailFragment>().requireView()
        waitUntil { texts(detail).contains("远师戊") }
        detail.findViewById<View>(R.id.send_appointment).tap()
        val host = Robolectric.buildActivity(StandAloneActivity::class.java, started(main)).setup().get()
        val root = host.window.decorView
        // The test waits for the phone field to be prefilled with the user's login number, which
        // shows the form has loaded its data.
        waitUntil { root.findViewById<EditText>(R.id.phone_edit)?.text.toString() == "13850000102" }
        root.findViewById<View>(R.id.send_msg).tap()
        var dialog = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue(texts(dialog).contains("预约提醒"))
        // Cancelling the reminder must leave no activity started. The second tap confirms, and the
        // booking is then sent.
        tap(dialog, "取消")
        assertTrue(started(host) == null)
        root.findViewById<View>(R.id.send_msg).tap()
        dialog = ShadowDialog.getLatestDialog().window!!.decorView
        tap(dialog, "确定")
        waitUntil { latestToastText() == "预约信息已发送，请等待陪练回复" }
        assertEquals(P2PMessageActivity::class.java.name, started(host).component!!.className)
        assertTrue(tid > 0)
    }

    @Test
    fun fixedPlaceWithNoPlaceYetIsNotApplied() {
        loginAs("13850000091", 2, "家长J")
        val main = openMain()
        teacherTab(main).requireView().findViewById<View>(R.id.left_iv).tap()
        val page = main.topIs<SettingMyLocationFragment>().requireView()
        page.findViewById<View>(R.id.setting_layout1).tap()
        page.findViewById<View>(R.id.back).tap()
        // Going back with no place saved shows a dialog asking the user to pick a spot on the map.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("请在地图选择位置作为固定位置！"))
        // The settings page must still be on top, which shows the back was blocked.
        main.topIs<SettingMyLocationFragment>()
    }

    @Test
    fun teacherAtTodaysNewContactLimitOpeningDemandByIdIsAskedToJoin() {
        // The five peers are created without signing in. Their accids become the five new contacts
        // the teacher writes to.
        val peers = (1..5).map { loginAs("1397800000$it", 2, "新联系$it", signIn = false).accid }
        // The parent who owns the demand is logged in only so that publishDemand posts as her.
        loginAs("13978000010", 2, "家长L", signIn = false)
        publishDemand("台球", 28.20, 112.90)
        publishTeacher("13978000011", "师L", lat = 28.21, lng = 112.91)
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        peers.forEach { accid -> // the teacher writes to 5 new people today, the limit of a non-member
            P2PMessageActivity.start(from, accid)
            // Each chat is built from the intent that P2PMessageActivity.start queued on the bare
            // activity, and one message is sent in it.
            val chat = Robolectric.buildActivity(P2PMessageActivity::class.java, started(from)).setup().get()
            chat.findViewById<EditText>(R.id.etTxt).setText("你好")
            chat.findViewById<View>(R.id.buttonSendMessage).tap()
        }
        gpsAt(28.21, 112.91)
        val main = openMain()
        waitUntil { main.findViewById<View>(R.id.demand_more)?.isShown == true }
        main.findViewById<View>(R.id.demand_more).tap()
        val rv = main.topIs<NearByDemandFrg>().requireView().findViewById<RecyclerView>(R.id.teacher_list_rv)
        itemAt(rv, 0)
        // The demand is opened from the nearby list. The detail page must still show the message
        // button, so the contact limit is only applied when the button is tapped.
        itemAt(rv, (0 until rv.adapter!!.itemCount).first { allTexts(itemAt(rv, it)).contains("家长L") }).tap() // opened by id
        val detail = main.topIs<DemandDetailFragment>().requireView()
        waitUntil { detail.findViewById<TextView>(R.id.send_msg).text == "给用户发消息" }
        detail.findViewById<View>(R.id.send_msg).tap()
        waitUntil { ShadowDialog.getLatestDialog()?.window?.decorView?.let { texts(it) }?.contains("今日已达联系人上限") == true }
        // The limit dialog replaces the chat, so no activity is queued.
        assertTrue(started(main) == null) // no chat opened
    }

    @Test
    fun searchWithExactlyOneFullPageEndsLoadingMore() {
        // The format pads the index to five digits, so it = 7 gives 13979000007, and thirty
        // teachers share the name prefix used as the search keyword.
        repeat(30) { loginAs("139790%05d".format(it), 1, "整页师$it", signIn = false) } // 30: the search's page length
        loginAs("13979100000", 2, "家长M")
        val main = openMain()
        teacherTab(main).requireView().findViewById<View>(R.id.et).tap()
        val search = main.topIs<SearchTeacherFragment>()
        var answers = 0
        // Each search answer raises the count. The observer is attached before searching, so the
        // first answer counts as 1.
        search.viewModel.liveDataTeacherSearchEnity.observeForever { answers++ }
        type(search.requireView(), R.id.keyword_et, "整页师")
        search.requireView().findViewById<View>(R.id.search_tv).tap()
        waitUntil { answers == 1 }
        assertEquals(30, search.teacherListAdapter!!.data.size)
        // With 30 rows loaded, position 30 is the load-more footer, and binding it makes the
        // adapter ask for page 2.
        itemAt(search.requireView().findViewById(R.id.teacher_list_rv), 30) // scrolled to the footer: page 2 is asked for
        waitUntil { answers == 2 } // and is empty
        // An empty second page must put load-more into End instead of leaving it loading or
        // letting it retry.
        assertEquals(LoadMoreStatus.End, search.teacherListAdapter!!.loadMoreModule.loadMoreStatus)
    }

    @Test
    fun contactRowTappedRightAfterReturningToTheListDoesNotCrash() {
        val followed = loginAs("13979200001", 1, "关注师N", signIn = false)
        loginAs("13979200002", 2, "家长N")
        LiangShiHttp.CLIENT.onFollowUser("${followed.id}").blockingFirst()
        // The controller is kept so the activity can later be paused and resumed.
        val ctl = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = ctl.get()
        waitUntil { main.findViewById<View>(R.id.navigation) != null }
        // The message tab is selected by item id, and the address-book button inside it pushes
        // ContactFragment.
        main.findViewById<BottomNavigationViewEx>(R.id.navigation).selectedItemId = R.id.navigation_message
        waitUntil { main.findViewById<View>(R.id.addressBook)?.isShown == true }
        main.findViewById<View>(R.id.addressBook).tap()
        // The follow list is the child page whose KEY_INDEX argument is 1.
        val follows = main.topIs<ContactFragment>().childFragmentManager.fragments
            .first { it.arguments?.getInt(ContactChildFragment.KEY_INDEX) == 1 }.requireView() // 我的关注
        val rv = follows.findViewById<RecyclerView>(R.id.memberList)
        val row = itemAt(rv, 0)
        assertTrue(allTexts(row).contains("关注师N"))
        ctl.pause().resume() // back from another screen: the list asks again
        row.performClick() // tapped before the answer arrives (tap() would first run the looper)
        // The test waits for the reload to repopulate the adapter before tapping a freshly bound
        // row.
        waitUntil { (rv.adapter as BaseQuickAdapter<*, *>).data.isNotEmpty() }
        itemAt(rv, 0).tap()
        // Tapping a followed contact opens a StandAloneActivity, which shows that the earlier
        // early click did not crash the list.
        assertEquals(StandAloneActivity::class.java.name, started(main).component!!.className)
    }
}
