/*
 * Drives the order, teacher-hub and payment screens under Robolectric against TestBackend. Each
 * test mixes real taps on fragments with direct calls on LiangShiHttp clients, which set up or
 * check server state without going through the UI. The setup helpers chain in order: order()
 * creates a deposit order, paid() settles it, and completedOrder() carries it through the
 * teacher's fee confirmation and the parent's completion. Every order call acts for whoever logged
 * in last, so switchTo() decides which side of an order a call speaks for. Screens are reached
 * through openChat(), mainTab() and teacherHub(), then read with top<T>() and find().
 */
package cn.pelrafen.app.order

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import cn.pelrafen.app.AppTest
import cn.pelrafen.app.MainActivity
import cn.pelrafen.app.R
import cn.pelrafen.app.TestBackend
import cn.pelrafen.app.base.entity.OrderDataEnity
import cn.pelrafen.app.base.entity.UserEntity
import cn.pelrafen.app.fragment.mine.InvitingFragment
import cn.pelrafen.app.fragment.order.OrderDetailFragment
import cn.pelrafen.app.fragment.order.OrderListFragment
import cn.pelrafen.app.fragment.order.WithDrawAuthenticationFragment
import cn.pelrafen.app.fragment.teacher.TeacherInfoFragment
import cn.pelrafen.app.agreePrivacyAllowPhotos
import cn.pelrafen.app.answerPicker
import cn.pelrafen.app.latestToastText
import cn.pelrafen.app.loginAs
import cn.pelrafen.app.servedType
import cn.pelrafen.app.publishTeacher
import cn.pelrafen.app.message.activity.P2PMessageActivity
import cn.pelrafen.app.report
import cn.pelrafen.app.shownTexts
import cn.pelrafen.app.util.LiangShiHttp
import cn.pelrafen.app.view.order.OrderTip
import cn.pelrafen.app.tap
import cn.pelrafen.app.waitUntil
import com.base.library.navigation.NavigationActivity
import com.base.library.navigation.NavigationFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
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

/** Orders between a teacher and a parent (J31–J36), the teacher hub (J25) and the money screens (J37–J39). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class OrderTest : AppTest() {
    /**
     * A getter, so each use reads LiangShiHttp.orderClient anew instead of keeping the value seen
     * when the test instance was built.
     */
    private val orders get() = LiangShiHttp.orderClient

    /** Opens the chat with [peer] the way the app does (P2PMessageActivity.start). */
    private fun openChat(peer: UserEntity): P2PMessageActivity {
        // A bare Activity serves only as the context for start(); the intent that start() issues
        // is captured by its shadow rather than launched.
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        P2PMessageActivity.start(from, peer.accid)
        // nextStartedActivity returns the intent that start() recorded, so the chat is built with
        // exactly the extras the app puts in.
        val intent = shadowOf(from).nextStartedActivity
        // setup() runs the chat activity through create, start and resume before it is returned.
        return Robolectric.buildActivity(P2PMessageActivity::class.java, intent).setup().get()
    }

    /** Like waitUntil, also letting the main looper's clock run, so delayed posts and layout frames happen. */
    private fun waitFrames(done: () -> Boolean) =
        waitUntil { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); done() }

    /**
     * Looked up on every call, so it reads the tip bar of whichever chat activity is passed in,
     * including a freshly opened one.
     */
    private fun tip(chat: Activity) = chat.findViewById<OrderTip>(R.id.tip_layout)

    /**
     * Reified so that `is T` can be checked at run time; the wait also requires the fragment's
     * view to exist, which find() depends on.
     */
    private inline fun <reified T : Fragment> top(a: Activity): T {
        waitUntil { (a as NavigationActivity).topFragment.let { it is T && it.view != null } }
        return (a as NavigationActivity).topFragment as T
    }

    /**
     * requireView() throws when the fragment has no view yet, so this is only used on fragments
     * obtained through top(), which waits for one.
     */
    private fun <T : View> Fragment.find(id: Int): T = requireView().findViewById(id)

    /**
     * Index is the position in the bottom menu, counted from 0: the tests use 0 to reach the
     * teacher hub and 3 to reach the page with orders, membership and invitations.
     */
    private fun mainTab(index: Int): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { main.findViewById<View>(R.id.navigation) != null }
        val nav = main.findViewById<BottomNavigationView>(R.id.navigation)
        // Setting selectedItemId goes through the navigation view's own selection handling, the
        // same path a tap takes.
        nav.selectedItemId = nav.menu.getItem(index).itemId
        // Waits for the fragment the tab switch pushes to have its view before the activity is
        // handed back.
        waitUntil { (main as NavigationActivity).topFragment?.view != null }
        return main
    }

    /** A teacher and a parent with an order of [deposit] the teacher created; the parent ends logged in. */
    private fun order(teacherPhone: String, parentPhone: String, deposit: Int = 200): Pair<UserEntity, UserEntity> {
        // Maps each of the last two digits to the character at that index in the ten-character
        // string, e.g. a phone ending "06" gives the characters at indexes 0 and 6.
        fun name(phone: String) = phone.takeLast(2).map { "零一二三四五六七八九"[it - '0'] }.joinToString("")
        // The parent is created first only so that its id exists; the teacher logs in next, so
        // setDeposit runs as the teacher.
        val g = loginAs(parentPhone, 2, "家长" + name(parentPhone))
        val t = loginAs(teacherPhone, 1, "陪练" + name(teacherPhone))
        // The deposit is created directly through the API rather than through the detail screen,
        // so tests start at status 1 with a known amount.
        val made = orders.setDeposit("${g.id}", deposit, "2026-12-20 10:00").blockingFirst()
        // check() throws IllegalStateException carrying the server's status and message, so a
        // failed setup is distinct from a failed assertion.
        check(made.status == 200) { "deposit: ${made.status} ${made.message}" }
        TestBackend.server.advanceClock(61_000) // the SMS resend interval
        // Logging the parent back in leaves the parent as the current user; the pair is returned
        // teacher first.
        loginAs(parentPhone, 2)
        return t to g
    }

    /**
     * Asks for the last order between the current user and [peer], so the argument is always the
     * other side; data is null when no order is open, which j31 and j34 rely on.
     */
    private fun latest(peer: UserEntity): OrderDataEnity? = orders.getLastOrder("${peer.id}").blockingFirst().data

    /** The parent pays the deposit (unpaid trade) and the payment provider then notifies. */
    private fun paid(teacher: UserEntity) {
        // Runs as the parent, the user order() leaves logged in; this only opens the trade, and
        // the order stays unpaid until the notify below.
        orders.paydeposit("${latest(teacher)!!.id}", "2").blockingFirst()
        // The notify uses the most recent trade number, so no other trade may be opened between
        // paydeposit and this line.
        assertTrue(TestBackend.server.notifyPaid(TestBackend.server.lastTradeNo()))
    }

    @Test
    fun j31_teacherCreatesOrderFromChatBar() {
        // The parent logs in first and the teacher last, so the chat opens on the teacher's side.
        val parent = loginAs("13840000002", 2, "家长甲")
        loginAs("13840000001", 1, "陪练甲")
        val chat = openChat(parent)
        // With no order yet, the bar's action reads "前往设置" and its text mentions "无订单".
        waitUntil { tip(chat).checkedTextView.text == "前往设置" }
        assertTrue(tip(chat).tipTv.text.contains("无订单"))
        tip(chat).checkedTextView.tap()

        val detail = top<OrderDetailFragment>(chat)
        assertEquals("创建订单", detail.find<TextView>(R.id.center_title).text.toString())
        detail.find<EditText>(R.id.amount_edit).setText("300")
        detail.find<View>(R.id.order_amount_tv_confirm).tap()
        // getLatestDialog returns the confirmation shown by the tap above; its text repeats the
        // typed amount, e.g. 300 gives "确认预付费金额为300元".
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.findViewById<TextView>(R.id.dialog_content).text.contains("确认预付费金额为300元"))
        dialog.findViewById<View>(R.id.dialog_ok).tap()

        // The create form hides and the state-1 panel shows only after the server has accepted the
        // order.
        waitUntil { detail.find<View>(R.id.teacher_state_1_View).isShown && !detail.find<View>(R.id.teacher_create_order_view).isShown }
        report(chat.window.decorView, "j31_created")
        // Read from the teacher's session with the parent as peer: the new order is at status 1
        // with the 300 typed.
        val order = latest(parent)!!
        assertEquals(1, order.status)
        assertEquals(300, order.deposit)
        assertTrue(shownTexts(detail.requireView()).any { it.contains(order.order_number!!) })
    }

    @Test
    fun j31_depositInputChecks() {
        val parent = loginAs("13840000004", 2, "家长乙")
        loginAs("13840000003", 1, "陪练乙")
        val chat = openChat(parent)
        waitUntil { tip(chat).checkedTextView.text == "前往设置" }
        tip(chat).checkedTextView.tap()
        val detail = top<OrderDetailFragment>(chat)
        val amount = detail.find<EditText>(R.id.amount_edit)
        val confirm = detail.find<View>(R.id.order_amount_tv_confirm)

        // An empty field is rejected by the confirm button with its own toast.
        confirm.tap()
        assertEquals("请输入金额!", latestToastText())
        amount.setText("1")
        // Appending "5000" to "1" makes 15000, which the field's watcher clamps to 1000 and
        // reports with a toast.
        amount.append("5000")
        assertEquals("1000", amount.text.toString())
        assertEquals("预付费不能大于1000元！", latestToastText())
        amount.setText("12")
        amount.append(".5")
        assertEquals("125", amount.text.toString()) // digits only: the point is not taken
        amount.setText("3000000000") // typed from the start, past the watcher: the field's length keeps it an Int
        confirm.tap()
        // This message differs from the watcher's, so it shows the confirm button's own upper
        // check, reached because setText bypassed the clamp.
        assertEquals("预付费最高1000元!", latestToastText())
        // None of the rejected inputs may have created an order.
        assertEquals(null, latest(parent))
    }

    @Test
    fun j32_parentPaysDeposit_settledOnlyByNotify() {
        // order() leaves the parent logged in, so this chat is the parent's view of the teacher.
        val (teacher, _) = order("13840000005", "13840000006", 150)
        val chat = openChat(teacher)
        waitUntil { tip(chat).checkedTextView.text == "前往支付" }
        // The unpaid tip quotes the deposit set in order(), here 150.
        assertTrue(tip(chat).tipTv.text.contains("待用户交预付费150元"))
        tip(chat).checkedTextView.tap()

        val detail = top<OrderDetailFragment>(chat)
        waitUntil { detail.find<TextView>(R.id.tv_buy_money).text.isNotEmpty() }
        assertEquals("150元", detail.find<TextView>(R.id.tv_buy_money).text.toString())
        // Chooses the WeChat option before confirming; the confirm below opens a trade on the
        // server.
        detail.find<View>(R.id.ll_buy_type_weixin).tap()
        // The trade number before the tap is kept so the wait below can tell that a new trade has
        // been opened.
        val before = TestBackend.server.lastTradeNo()
        detail.find<View>(R.id.tv_buy_confirm).tap()
        waitUntil { TestBackend.server.lastTradeNo() != before }
        // Opening the trade alone leaves the order at status 1; only the payment notify moves it
        // on.
        assertEquals(1, latest(teacher)!!.status)

        assertTrue(TestBackend.server.notifyPaid(TestBackend.server.lastTradeNo()))
        // A new chat activity is opened so the tip bar is read from fresh server state rather than
        // the one loaded before payment.
        val again = openChat(teacher)
        waitUntil { tip(again).tipTv.text.contains("已预付费") }
        report(again.window.decorView, "j32_paid")
        assertEquals(2, latest(teacher)!!.status)
    }

    private fun completeTeacherInfo() {
        // Copies the current user's profile with every field filled in, so the server treats the
        // listing as complete and lets it publish.
        val info = LiangShiHttp.squareClient.getTeacherInfo().blockingFirst().data.copy(
            pictures = arrayListOf("app/Players/a.jpg"), birth_month = "2000-01", profession = 1, courses = listOf("钢琴"),
            addr = "北京", fee_per_hour = "100", latitude = 39.9, longitude = 116.4, profile = "简介")
        LiangShiHttp.squareClient.modifyTeacherInfo(info).blockingFirst()
    }

    private fun teacherHub(): Pair<MainActivity, TeacherInfoFragment> {
        // Tab 0 holds the entry that opens the teacher hub.
        val main = mainTab(0)
        main.findViewById<View>(R.id.tobe_teacher_nologin).tap()
        val hub = top<TeacherInfoFragment>(main)
        // The status line gets its text once the hub has loaded the profile, so tests read the hub
        // only after this.
        waitUntil { hub.find<TextView>(R.id.no_info_tv).text.isNotEmpty() }
        return main to hub
    }

    /**
     * Fetched from the server on every call, so each read reflects the latest save, publish or
     * refresh.
     */
    private fun published() = LiangShiHttp.squareClient.getTeacherInfo().blockingFirst().data

    @Test
    fun j25_teacherRefreshesThenUnpublishesListing() {
        // 86_400_000 ms is one day, so the listing is published with a time two days in the past
        // and can therefore be refreshed today.
        TestBackend.server.advanceClock(-2 * 86_400_000L) // a teacher who published two days ago
        try {
            loginAs("13840000007", 1, "陪练丙")
            completeTeacherInfo()
            LiangShiHttp.squareClient.publishTeacherInfo(1).blockingFirst().let { check(it.status == 200) { "publish: ${it.message}" } }
        } finally {
            TestBackend.server.advanceClock(2 * 86_400_000L)
        }
        val (main, hub) = teacherHub()
        report(main.window.decorView, "j25_hub")
        assertEquals("① 陪练信息(已发布)", hub.find<TextView>(R.id.no_info_tv).text.toString())
        // The switch's checked state is set after layout and posted work, hence waitFrames rather
        // than waitUntil.
        waitFrames { hub.find<Switch>(R.id.publish_switch).isChecked }
        // A listing older than today can be refreshed, so the button starts enabled.
        assertTrue(hub.find<TextView>(R.id.update_tv).isEnabled)

        val before = published().publish_at
        hub.find<View>(R.id.update_tv).tap()
        // The refresh has reached the server once publish_at changes from the value read before
        // the tap.
        waitUntil { published().publish_at != before }
        waitFrames { !hub.find<TextView>(R.id.update_tv).isEnabled } // the hub shows today's listing, which can't be refreshed again
        report(main.window.decorView, "j25_refreshed")

        // Tapping the switch of a published listing unpublishes it; the wait checks both the
        // server flag and the hub's label.
        hub.find<View>(R.id.publish_switch).tap()
        waitUntil { published().published == 0 }
        waitUntil { hub.find<TextView>(R.id.no_info_tv).text == "① 陪练信息(未发布)" }
    }

    @Test
    fun j25_publishNeedsCompleteInfo_andTodaysListingCannotBeRefreshed() {
        loginAs("13840000011", 1, "陪练戊")
        val (_, hub) = teacherHub()
        assertEquals("① 陪练信息(未填写)", hub.find<TextView>(R.id.no_info_tv).text.toString()) // nothing filled yet
        val switch = hub.find<Switch>(R.id.publish_switch)
        // With nothing filled in, the publish attempt is refused with a toast and the server flag
        // stays unset.
        switch.tap()
        waitUntil { latestToastText()?.contains("陪练信息不完整") == true }
        // published may be null for a profile never published, so null is read as 0.
        assertEquals(0, published().published ?: 0)

        completeTeacherInfo()
        // The switch is put back to unchecked so that the next tap turns it on and asks to publish
        // again.
        switch.isChecked = false
        switch.tap()
        // Waits for a dialog with this title, so any other dialog shown in between does not
        // satisfy the wait.
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.dialog_title)?.text == "陪练信息已发布" } // not the square's red packet
        assertEquals(1, published().published)
        // Advances the main looper by 600 ms so posted updates to the publish date and the refresh
        // button have run.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))
        assertTrue(hub.find<TextView>(R.id.pub_date).text.contains("今天"))
        assertTrue(!hub.find<TextView>(R.id.update_tv).isEnabled)
    }

    /**
     * The clock moves 61 s before every login, so several logins in one test each pass the SMS
     * resend interval.
     */
    private fun switchTo(phone: String): UserEntity {
        TestBackend.server.advanceClock(61_000) // the SMS resend interval
        return loginAs(phone)
    }

    /** A paid order (status 2) the teacher confirmed unchanged and the parent completed (status 9); the parent ends logged in. */
    private fun completedOrder(teacherPhone: String, parentPhone: String, deposit: Int): Pair<UserEntity, UserEntity> {
        // Statuses run 1 after order(), 2 after paid(), then the teacher confirms the fee
        // unchanged and the parent completes, giving 9.
        val (t, g) = order(teacherPhone, parentPhone, deposit)
        paid(t)
        // The fee confirmation has to come from the teacher and completion from the parent, hence
        // the two switches.
        switchTo(teacherPhone)
        orders.confirmFeeNoChange("${latest(g)!!.id}").blockingFirst()
        switchTo(parentPhone)
        orders.parentCompleteOrder("${latest(t)!!.id}").blockingFirst()
        return t to g
    }

    private fun myOrders(main: MainActivity): OrderListFragment {
        // The row's label reads "我的订单" only once the page has loaded for the current user; its
        // layout is what opens the list.
        waitUntil { main.findViewById<TextView>(R.id.teacher_info_tv)?.text == "我的订单" }
        main.findViewById<View>(R.id.teacher_info_layout).tap()
        // The type parameter of top() is inferred from the return type as OrderListFragment.
        return top(main)
    }

    private fun firstItem(list: OrderListFragment): View {
        val rv = list.find<RecyclerView>(R.id.order_list_rv)
        // The finally block prints the list's item count, size and children whether or not the
        // wait ends, which records the state of the list if the wait fails.
        try { waitFrames { rv.findViewHolderForAdapterPosition(0) != null } } finally {
            println("rv items ${rv.adapter?.itemCount} size ${rv.width}x${rv.height} shown ${rv.isShown} lm ${rv.layoutManager} children ${rv.childCount}")
        }
        // Position 0 is the newest order in these tests, as each one reads the order it has just
        // made.
        return rv.findViewHolderForAdapterPosition(0)!!.itemView
    }

    @Test
    fun j26_editProfile_choosesProfessionAddsPhotoSavesThenPublishes_feeIsCapped() {
        agreePrivacyAllowPhotos()
        loginAs("13870000001", 1, "陪练卯")
        // What this screen takes from earlier data; the place comes from the phone's fix (no address yet).
        LiangShiHttp.squareClient.modifyTeacherInfo(published().copy(birth_month = "2000-01", courses = listOf("钢琴"),
            profile = "简介")).blockingFirst()
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // The location permissions and a GPS last-known fix at 39.9, 116.4 are set up so the
        // form's locate step has a position to read.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
            android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS)
        shadowOf(app.getSystemService(android.location.LocationManager::class.java)).apply {
            setLocationEnabled(true)
            setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true)
            setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER, android.location.Location("gps")
                .apply { latitude = 39.9; longitude = 116.4; time = System.currentTimeMillis() })
        }
        // GeocoderShadow.places is set to a single address, whose first line the form's address
        // field is later expected to show.
        cn.pelrafen.app.GeocoderShadow.places = listOf(android.location.Address(java.util.Locale.CHINA)
            .apply { setAddressLine(0, "北京市东城区长安街1号"); locality = "北京市" })
        val (main, hub) = teacherHub()
        // Each call taps the hub's first row, builds the StandAloneActivity from the intent that
        // tap recorded and waits for the editor to load the profile; the test calls it twice and
        // gets a new activity each time.
        fun openEditor(): cn.pelrafen.app.fragment.teacher.EditeTeacherInfoFragment {
            hub.find<View>(R.id.list01).tap()
            val stand = Robolectric.buildActivity(cn.pelrafen.app.fragment.square.StandAloneActivity::class.java,
                shadowOf(main).nextStartedActivity).setup().get()
            return top<cn.pelrafen.app.fragment.teacher.EditeTeacherInfoFragment>(stand).also { e -> waitFrames { e.teacherInfoEdify != null } }
        }
        val edit = openEditor()
        val stand = edit.requireActivity()

        edit.find<View>(R.id.choose_position_tv).tap()
        val choose = top<cn.pelrafen.app.fragment.teacher.ChooseTeacherIndentfyFragment>(stand)
        val rv = choose.find<RecyclerView>(R.id.identify_rv)
        // The list is waited on again after the first tap, since its rows may be rebound before
        // the second choice is made.
        waitFrames { rv.findViewHolderForAdapterPosition(1) != null }
        rv.findViewHolderForAdapterPosition(0)!!.itemView.tap()
        waitFrames { rv.findViewHolderForAdapterPosition(1) != null }
        rv.findViewHolderForAdapterPosition(1)!!.itemView.tap() // a second choice replaces the first
        choose.find<View>(R.id.back).tap()
        waitUntil { top<cn.pelrafen.app.fragment.teacher.EditeTeacherInfoFragment>(stand) === edit }
        // Row 1 shows as "专业教练" and is stored as profession 2, as the assertion on the saved
        // profile below checks.
        assertEquals("专业教练", edit.find<TextView>(R.id.position_tv).text.toString())
        edit.find<View>(R.id.choose_addr).tap() // locates: the fix fills the place
        waitUntil { edit.find<EditText>(R.id.addr_et).text.toString() == "北京市东城区长安街1号" }

        val fee = edit.find<EditText>(R.id.fee_et)
        fee.setText("1")
        // "1" followed by ten zeros is eleven digits, more than an Int holds; the field clamps the
        // text to "9999" and toasts.
        fee.append("0000000000") // past Int: the field takes no more digits than fit
        assertEquals("9999", fee.text.toString())
        assertEquals("参考费用不能大于9999元！", latestToastText())
        // A value within the cap replaces the clamped one before saving.
        fee.setText("150")

        val grid = edit.find<RecyclerView>(R.id.rv)
        waitFrames { grid.findViewHolderForAdapterPosition(0) != null }
        grid.findViewHolderForAdapterPosition(0)!!.itemView.tap() // the add tile
        answerPicker(stand, "players26.jpg")
        // The upload is done once the editor's only picture holds an object-store path beginning
        // with "app/Players/".
        waitUntil { edit.teacherInfoEdify?.pictures?.singleOrNull()?.startsWith("app/Players/") == true } // put in the object store
        report(stand.window.decorView, "j26_edit")
        edit.find<View>(R.id.saveTv).tap()
        val confirm = ShadowDialog.getLatestDialog()
        assertEquals("保存陪练信息", confirm.findViewById<TextView>(R.id.dialog_title).text.toString())
        // Confirming the dialog sends the save; the toast, the activity finishing and the hub's
        // refreshed label follow in that order.
        confirm.findViewById<View>(R.id.dialog_ok).tap()
        assertEquals("陪练信息已保存", latestToastText())
        waitUntil { stand.isFinishing } // closes when POST /teacher/info answers
        waitUntil { hub.find<TextView>(R.id.no_info_tv).text == "① 陪练信息(未发布)" } // the hub reads the saved profile
        // After a save that leaves the profile complete, the hub offers to publish; cancelling
        // keeps the listing unpublished.
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.dialog_content)?.text == "您的陪练信息已编辑完整，要发布么？" }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_cancel).tap() // 以后再说
        val saved = published()
        assertEquals(2, saved.profession)
        assertEquals("150", saved.fee_per_hour)
        // The address comes from the geocoder and the coordinates from the GPS fix set up above,
        // both compared as strings.
        assertEquals(listOf("北京市东城区长安街1号", "39.9", "116.4"), listOf(saved.addr, "${saved.latitude}", "${saved.longitude}"))
        val photo = saved.pictures!!.single()
        // The stored name is 32 lowercase hex characters plus ".jpg" under app/Players, preceded
        // by whatever prefix the server adds; the picture itself is passed as the failure message.
        assertTrue(photo, Regex(".*/app/Players/[0-9a-f]{32}\\.jpg").matches(photo))
        assertEquals("image/jpeg", servedType(photo))

        val again = openEditor()
        // The same button saves and then publishes; its text switches to "取消发布" once the listing
        // is live.
        again.find<View>(R.id.publishTv).tap() // saves, then POST /teacher/publish
        waitUntil { again.find<TextView>(R.id.publishTv).text == "取消发布" }
        assertEquals(1, published().published)
        Thread.sleep(1100) // past NoDoubleClickListener's guard, which reads the wall clock
        again.find<View>(R.id.publishTv).tap() // 取消发布: saves, then unpublishes
        waitUntil { again.find<TextView>(R.id.publishTv).text == "发布" }
        assertEquals(0, published().published)
    }

    @Test
    fun j26_removingTheSelectedLastPicture_keepsTheOthers() {
        loginAs("13891000005", 1, "陪练辛")
        // Three pictures are stored first so the editor loads three images.
        LiangShiHttp.squareClient.modifyTeacherInfo(published().copy(pictures = arrayListOf("app/Players/a.jpg",
            "app/Players/b.jpg", "app/Players/c.jpg"))).blockingFirst()
        val (main, hub) = teacherHub()
        hub.find<View>(R.id.list01).tap()
        val stand = Robolectric.buildActivity(cn.pelrafen.app.fragment.square.StandAloneActivity::class.java,
            shadowOf(main).nextStartedActivity).setup().get()
        val edit = top<cn.pelrafen.app.fragment.teacher.EditeTeacherInfoFragment>(stand).also { e -> waitFrames { e.teacherInfoEdify != null } }
        val grid = edit.find<RecyclerView>(R.id.rv)
        // mAdapter counts only the images, not the add tile.
        waitFrames { edit.mAdapter.getImageCount() == 3 }
        // The app knows server pictures by "https" in their address; this backend serves http ones.
        edit.mAdapter.setList(listOf("a", "b", "c").map { cn.pelrafen.app.base.entity.ReportImage("https://h/app/Players/$it.jpg") })
        // Waits for row i to be bound before returning it, since rebinding after a tap can briefly
        // leave the holder missing.
        fun picture(i: Int) = grid.also { waitFrames { it.findViewHolderForAdapterPosition(i) != null } }.findViewHolderForAdapterPosition(i)!!.itemView
        picture(2).findViewById<View>(R.id.image).tap() // the last picture, selected
        picture(2).findViewById<View>(R.id.removeImage).tap()
        // The expected entries are the path parts of the https addresses set above, with the
        // removed last picture gone and b now first.
        assertEquals(listOf("/app/Players/b.jpg", "/app/Players/a.jpg"), edit.teacherInfoEdify!!.pictures) // its neighbour leads
        assertEquals(3, grid.adapter!!.itemCount) // two pictures and the add tile
    }

    @Test
    fun j27_teacherSubmitsNameAndIdPhotos_submitNeedsNameAndBothSides() {
        agreePrivacyAllowPhotos()
        // The user is kept because the backend's review call later needs its id.
        val me = loginAs("13840000021", 1, "陪练庚")
        val (main, hub) = teacherHub()
        hub.find<View>(R.id.list06).tap()
        val auth = top<cn.pelrafen.app.fragment.teacher.AuthenticationInfoFragment>(main)
        assertEquals("认证信息", auth.find<TextView>(R.id.center_title).text.toString())
        val submit = auth.find<TextView>(R.id.commite_tv)
        val name = auth.find<EditText>(R.id.name_et)
        name.setText("王五")
        assertTrue(!submit.isEnabled) // a name alone is not enough: a photo must be uploaded first
        val slots = auth.find<RecyclerView>(R.id.recycler_view)
        waitFrames { slots.findViewHolderForAdapterPosition(3) != null } // the four photo slots
        // Taps a photo slot, answers the picker with the named file and waits until that slot
        // holds the object-store path.
        fun upload(slot: Int, photo: String) {
            slots.findViewHolderForAdapterPosition(slot)!!.itemView.tap()
            answerPicker(main, photo)
            waitUntil { auth.authorLocalList[slot].halfPath.isNotEmpty() } // put in the object store
        }
        upload(0, "id_front27.jpg")
        // One uploaded photo together with a name enables submit; clearing the name disables it
        // again.
        assertTrue(submit.isEnabled)
        name.setText("")
        assertTrue(!submit.isEnabled)
        name.setText("王五")
        submit.tap()
        // With only the front uploaded, submit stays enabled but is refused with a toast asking
        // for both sides.
        assertEquals("身份证必须上传正反两面！", latestToastText())

        upload(1, "id_back27.jpg")
        submit.tap()
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.dialog_content)?.text == "认证已提交，我们会尽快处理" }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_ok).tap()
        top<TeacherInfoFragment>(main)
        // The stored record is read back directly, after the dialog has been dismissed and the hub
        // is on top again.
        val stored = LiangShiHttp.squareClient.getAuthenticationInfo().blockingFirst().data
        assertEquals("王五", stored.realname)
        listOf(stored.id_card_front!!, stored.id_card_back!!).forEachIndexed { i, url ->
            assertTrue(url, url.endsWith("/" + auth.authorLocalList[i].halfPath) && Regex(".*/app/Authentication/[0-9a-f]{32}\\.jpg").matches(url))
            assertEquals("image/jpeg", servedType(url))
        }
        assertEquals(2, stored.identify_status) // pending until the platform reviews it
        hub.find<View>(R.id.list06).tap() // pending: no photo shows the ✓ of a verified card
        val pending = top<cn.pelrafen.app.fragment.teacher.AuthenticationInfoFragment>(main)
        waitUntil { pending.authorLocalList[1].imgUrl.isNotEmpty() }
        val pendingSlots = pending.find<RecyclerView>(R.id.recycler_view)
        waitFrames { pendingSlots.findViewHolderForAdapterPosition(1) != null }
        (0..1).forEach { assertTrue(!pendingSlots.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<View>(R.id.statue_iv).isShown) }
        pending.find<View>(R.id.back).tap()
        top<TeacherInfoFragment>(main)
        // The backend refuses the review with a reason, which the form should show with its
        // prefix.
        assertTrue(TestBackend.server.reviewIdentify(me.id, false, "照片模糊"))
        hub.find<View>(R.id.list06).tap() // refused: the form shows the reason and a ✗ on the photos
        val refused = top<cn.pelrafen.app.fragment.teacher.AuthenticationInfoFragment>(main)
        waitUntil { refused.find<TextView>(R.id.remark_tv).let { it.isShown && it.text == "驳回原因：照片模糊" } }
        val front = { refused.find<RecyclerView>(R.id.recycler_view).findViewHolderForAdapterPosition(0)?.itemView
            ?.findViewById<android.widget.ImageView>(R.id.statue_iv) }
        waitFrames { front()?.isShown == true }
        // The icon shown on a refused photo must be built from icon_erro.
        assertEquals(R.drawable.icon_erro, shadowOf(front()!!.drawable).createdFromResId)
    }

    @Test
    fun j28_teacherSeesParentsRatingInHub() {
        val (teacher, _) = completedOrder("13870000003", "13870000004", 50)
        // completedOrder leaves the parent logged in, so this rating of 4 with one tag is the
        // parent's rating of the teacher.
        orders.guandianComment("${latest(teacher)!!.id}", "4", listOf("耐心")).blockingFirst()
        switchTo("13870000003")
        val (main, hub) = teacherHub()
        hub.find<View>(R.id.list05).tap()
        val rating = top<cn.pelrafen.app.fragment.hometeacher.CustomRatingFragment>(main)
        waitUntil { rating.find<TextView>(R.id.star_tv).text.isNotEmpty() }
        // The tag appears with its count, here "耐心 1" for one rating that chose it.
        waitFrames { shownTexts(rating.requireView()).contains("耐心 1") }
        report(main.window.decorView, "j28_ratings")
        assertTrue(rating.find<TextView>(R.id.star_tv).text.startsWith("4"))
    }

    /** The shown views with [id] under [root] (chat cards are rows of the message list). */
    private fun shownViews(root: View, id: Int): List<View> = when {
        // A hidden root yields nothing, so views under a hidden parent are never returned even if
        // their own visibility is set.
        !root.isShown -> emptyList()
        root.id == id -> listOf(root)
        // Children are searched in index order, depth first, so first() is the earliest match in
        // that order.
        root is android.view.ViewGroup -> (0 until root.childCount).flatMap { shownViews(root.getChildAt(it), id) }
        else -> emptyList()
    }

    @Test
    fun j30_staffMassSendsParentsDemand_j29_teacherUnlocksTheCard() {
        loginAs("13900000001", 2, "小辰") // a customer-service phone (seed staff_phones, badge 1)
        publishTeacher("13870000005", "陪练寅", courses = listOf("钢琴"), lat = 39.90, lng = 116.40)
        TestBackend.server.advanceClock(61_000)
        val parent = loginAs("13870000006", 2, "家长寅")
        // The demand is sent as the parent, with a location about a kilometre from the teacher
        // published above and the same course.
        LiangShiHttp.squareClient.sendAppointToCustomer(cn.pelrafen.app.base.entity.CustomerAppointEnity(name = "王妈妈",
            phone = "13870000006", gender = 1, addr = "朝阳公园南门", city = "北京", longitude = 116.41, latitude = 39.91,
            courses = listOf("钢琴"), fee = 100)).blockingFirst().let { check(it.status == 200) { "demand: ${it.message}" } }

        // The staff user is kept so the teacher can later open a chat with this account.
        val staff = switchTo("13900000001")
        val chat = openChat(parent)
        // The filter button lives in a chat card rendered as a row of the message list, so it is
        // searched for under the whole window.
        waitFrames { shownViews(chat.window.decorView, R.id.filter).isNotEmpty() }
        report(chat.window.decorView, "j30_card")
        shownViews(chat.window.decorView, R.id.filter).first().tap()
        val pop = top<cn.pelrafen.app.fragment.chat.ChatP2PMessageFragment>(chat).filterSortPop!!
        waitFrames { pop.isShown }
        pop.findViewById<View>(R.id.filter_tv).tap()
        // The regex requires a count of one or more without a leading zero before "人", e.g.
        // "公里，有3人" matches while "有0人" does not.
        waitUntil { pop.findViewById<TextView>(R.id.tipTv)?.text?.contains(Regex("公里，有[1-9]\\d*人")) == true }
        pop.findViewById<View>(R.id.confirm_tv).tap()
        waitUntil { latestToastText() == "消息群发成功！" }

        switchTo("13870000005")
        val teacherChat = openChat(staff)
        // Looked up anew on each call, so every check sees the row as currently bound after the
        // tap.
        val unlock = { shownViews(teacherChat.window.decorView, R.id.send_msg).firstOrNull() as TextView? }
        waitFrames { unlock()?.text == "查看" }
        assertTrue(shownTexts(teacherChat.window.decorView).none { it.contains("13870000006") }) // the phone is masked
        unlock()!!.tap()
        // After unlocking, the same button reads "发消息" and the full phone appears in the chat.
        waitFrames { unlock()?.text == "发消息" && shownTexts(teacherChat.window.decorView).contains("13870000006") }
        report(teacherChat.window.decorView, "j29_unlocked")
    }

    @Test
    fun j36_myOrdersListOpensDetail() {
        val (teacher, _) = order("13840000008", "13840000009", 80)
        // order() leaves the parent logged in, so this list is the parent's.
        val main = mainTab(3)
        val list = myOrders(main)
        val item = firstItem(list)
        report(main.window.decorView, "j36_list")
        assertFalse(list.find<View>(R.id.tv_additional_function).isShown) // 提现 is a teacher's
        // A parent's row shows the teacher's nickname and the unpaid status.
        assertEquals(teacher.nickname, item.findViewById<TextView>(R.id.nickname).text.toString())
        assertEquals("待交预付费", item.findViewById<TextView>(R.id.statue_tv).text.toString())
        item.tap()
        val detail = top<OrderDetailFragment>(main)
        waitUntil { detail.find<TextView>(R.id.tv_buy_money).text == "80元" }

        val oid = "${latest(teacher)!!.id}" // paid, refund asked and agreed: cancelled (status 12)
        paid(teacher)
        // The refund request is made as the parent; the teacher then agrees, and the parent logs
        // back in to see the result.
        orders.orderApply(oid, "时间冲突", "家长", "13840000009").blockingFirst()
        switchTo("13840000008")
        orders.agreeOrderRefund(oid).blockingFirst()
        switchTo("13840000009")
        // A fresh MainActivity is built so the list is loaded again with the cancelled order.
        val again = mainTab(3)
        val cancelled = firstItem(myOrders(again))
        assertEquals("已取消", cancelled.findViewById<TextView>(R.id.statue_tv).text.toString())
        cancelled.tap()
        // Statuses 12 and 13 share one panel on the parent's detail page.
        val page = top<OrderDetailFragment>(again).find<View>(R.id.student_state_12_13_View)
        waitUntil { page.isShown }
        assertEquals("已取消", page.findViewById<TextView>(R.id.statue_name).text.toString())
    }

    @Test
    fun j33_teacherConfirmsFee_parentCompletes() {
        val (teacher, parent) = order("13840000012", "13840000013", 120)
        // paid() runs as the parent, the user order() leaves logged in; the teacher then logs in
        // to confirm the fee.
        paid(teacher)
        switchTo("13840000012")
        val chat = openChat(parent)
        waitUntil { tip(chat).tipTv.text.contains("已预付费") }
        // Opens the order from the chat bar, passes the state-2 confirmation dialog and returns
        // once the fee-confirmation panel shows; used twice because the first pass is backed out
        // of.
        fun confirmFee(): OrderDetailFragment { // the order from the chat bar, at its fee confirmation
            tip(chat).checkedTextView.tap()
            val detail = top<OrderDetailFragment>(chat)
            waitUntil { detail.find<View>(R.id.teacher_state_2_View).isShown }
            detail.find<View>(R.id.actul_fee).tap()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_ok).tap()
            waitUntil { detail.find<View>(R.id.teacher_confirm_acuturefee_View).isShown }
            return detail
        }
        val detail = confirmFee()
        detail.find<View>(R.id.fee_change).tap() // a changed fee's dialog names the amount typed
        for ((row, edit, text) in listOf(Triple(R.id.ll_add_amount, R.id.amount_edit_add, "确认家长补交40元"),
                Triple(R.id.ll_plus_amount, R.id.amount_edit_plus, "退家长30元"))) {
            detail.find<View>(row).tap()
            // The digits of the expected dialog text are typed, e.g. "确认家长补交40元" gives "40" and
            // "退家长30元" gives "30", so the amount typed and the text expected stay tied.
            detail.find<EditText>(edit).setText(text.filter { it.isDigit() })
            detail.find<View>(R.id.actuly_amount_confirm2).tap()
            assertEquals(text, ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.dialog_content).text.toString())
            // Cancelling each dialog sends no fee change, which the reopened page relies on.
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_cancel).tap()
        }
        detail.find<View>(R.id.back).tap() // cancelled: back out, reopen, the fee stays as paid
        waitUntil { (chat as NavigationActivity).topFragment !== detail }
        val again = confirmFee()
        again.find<View>(R.id.fee_no_change).tap()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_ok).tap()
        // Confirming the fee unchanged moves the order to status 3.
        waitUntil { latest(parent)!!.status == 3 }
        waitUntil { again.find<View>(R.id.teacher_state_3_4_5_View).isShown }

        switchTo("13840000013")
        val parentChat = openChat(teacher)
        waitUntil { tip(parentChat).tipTv.text.contains("陪练已经确认费用") }
        tip(parentChat).checkedTextView.tap()
        val mine = top<OrderDetailFragment>(parentChat)
        waitUntil { mine.find<View>(R.id.student_state_3_View).isShown }
        mine.find<View>(R.id.cofirm_finish).tap()
        // The parent's confirmation completes the order, status 9.
        waitUntil { orders.getLastOrder("${teacher.id}").blockingFirst().data?.status == 9 }
        report(parentChat.window.decorView, "j33_completed")

        // order() logs the same teacher phone in again and ends with the new parent logged in, so
        // paid() pays that parent's order.
        val (_, other) = order("13840000012", "13840000022", 150) // another parent's order, its fee lowered: status 5
        paid(teacher)
        switchTo("13840000012")
        // The teacher confirms a fee of 100, lower than the 150 paid.
        orders.confirmChangeFee("${latest(other)!!.id}", 100).blockingFirst()
        val main = mainTab(3)
        firstItem(myOrders(main)).tap()
        val five = top<OrderDetailFragment>(main).find<View>(R.id.teacher_state_3_4_5_View)
        waitUntil { five.isShown }
        report(main.window.decorView, "j33_status5")
        val views = five.parent as android.view.ViewGroup
        // Among the panels on the detail page only the status 3/4/5 panel may be shown for this
        // order.
        assertEquals(listOf(five), (0 until views.childCount).map { views.getChildAt(it) }.filter { it.isShown })
    }

    @Test
    fun j34_parentAsksRefund_teacherAgrees() {
        val (teacher, parent) = order("13840000014", "13840000015", 90)
        paid(teacher)
        val chat = openChat(teacher)
        waitUntil { tip(chat).tipTv.text.contains("已预付费") }
        // The tip bar opens the parent's detail page, where the extra function reads "申请退费" while
        // the order is paid.
        tip(chat).checkedTextView.tap()
        val detail = top<OrderDetailFragment>(chat)
        waitUntil { detail.find<TextView>(R.id.tv_additional_function).text == "申请退费" }
        report(chat.window.decorView, "j34_status2")
        detail.find<View>(R.id.tv_additional_function).tap()
        val refund = top<cn.pelrafen.app.fragment.order.BackFeeFragment>(chat)
        refund.find<View>(R.id.layout_item1).tap()
        refund.find<View>(R.id.due_next).tap()
        refund.find<EditText>(R.id.contact_name_edit).setText("")
        refund.find<View>(R.id.contact_confirm).tap()
        // An emptied contact name is refused with a toast before any request is sent.
        assertEquals("联系人名字不能为空", latestToastText())
        refund.find<EditText>(R.id.contact_name_edit).setText("张三")
        refund.find<EditText>(R.id.contact_phone_edit).setText("13840000015")
        refund.find<View>(R.id.contact_confirm).tap()
        // The request moves the order to status 6.
        waitUntil { latest(teacher)!!.status == 6 }
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.dialog_title)?.text == "你已提交退费请求" }

        switchTo("13840000014")
        val teacherChat = openChat(parent)
        waitUntil { tip(teacherChat).checkedTextView.text == "前往查看" }
        tip(teacherChat).checkedTextView.tap()
        val mine = top<OrderDetailFragment>(teacherChat)
        waitUntil { mine.find<View>(R.id.teacher_state_6_View).isShown }
        assertEquals("申诉", mine.find<TextView>(R.id.tv_additional_function).text.toString())
        report(teacherChat.window.decorView, "j34_status6")
        mine.find<View>(R.id.confirm_backfee).tap()
        // Once the teacher agrees, no open order is left between the two, so the last-order query
        // returns null.
        waitUntil { orders.getLastOrder("${parent.id}").blockingFirst().data == null }
        report(teacherChat.window.decorView, "j34_refunded")
    }

    @Test
    fun j35_parentRatesTeacherFromOrderList() {
        val (teacher, parent) = completedOrder("13840000016", "13840000017", 60)
        switchTo("13840000016")
        orders.teacherSkipComment("${latest(parent)!!.id}").blockingFirst() // the teacher leaves without rating
        switchTo("13840000017")
        val main = mainTab(3)
        val list = myOrders(main)
        // Opens the first order in the list and waits for the panel shared by statuses 9, 10 and
        // 11.
        fun open() = firstItem(list).also { it.tap() }.let { top<OrderDetailFragment>(main) }
            .also { d -> waitUntil { d.find<View>(R.id.student_state_9_10_11_View).isShown } }
        val skipped = open()
        skipped.find<View>(R.id.back).tap() // the parent leaves without rating too: the order closes
        // Leaving the detail page without rating closes the order on the server, so no last order
        // remains.
        waitUntil { latest(teacher) == null }
        // The closed order is still the first row of the same list and opens again.
        val detail = open()
        report(main.window.decorView, "j35_rate")
        // Setting the rating bar sends the rating; the wait checks the stored star.
        detail.find<android.widget.RatingBar>(R.id.ratingbar).rating = 4f
        waitUntil { orders.getCommentInfo("${teacher.id}").blockingFirst().data?.teacher_star == 4 }
    }

    @Test
    fun j35_parentsTagsSurviveReopeningTheRatedOrder_untickedTagIsDropped() {
        val (teacher, parent) = completedOrder("13891000047", "13891000048", 60)
        switchTo("13891000047")
        // The teacher's rating of the parent is stored first, before the parent opens the order.
        orders.teacherComment("${latest(parent)!!.id}", "5").blockingFirst() // the teacher has rated the parent
        switchTo("13891000048")
        // Rated before the order opens: each fetch of the rating that the open starts then brings back 4 stars
        orders.guandianComment("${latest(teacher)!!.id}", "4", emptyList()).blockingFirst()
        val list = myOrders(mainTab(3))
        fun open() = firstItem(list).also { it.tap() }.let { top<OrderDetailFragment>(list.requireActivity()) }
            .also { d -> waitUntil { d.find<View>(R.id.student_state_9_10_11_View).isShown } }
            .also { d -> waitFrames { d.find<android.widget.RatingBar>(R.id.ratingbar).rating == 4f } } // the stored star has loaded
        fun tag(d: OrderDetailFragment, i: Int): android.widget.CheckedTextView = d.find<RecyclerView>(R.id.label_list)
            .let { rv -> waitFrames { rv.findViewHolderForAdapterPosition(i) != null }; rv.findViewHolderForAdapterPosition(i)!!.itemView.findViewById(R.id.login_label) }
        fun stored() = orders.getCommentInfo("${teacher.id}").blockingFirst().data!!
        val first = open()
        tag(first, 0).tap()
        waitUntil { stored().teacher_labels == listOf("准时") } // each tap sends the whole list, on its own request
        tag(first, 1).tap()
        waitUntil { stored().teacher_labels == listOf("准时", "耐心") }
        first.find<View>(R.id.back).tap()
        // The second visit opens the page and leaves straight away; the third one below checks
        // that nothing was lost.
        open().find<View>(R.id.back).tap()
        val again = open() // the parent looks at the rated order twice: the tags stay stored and ticked
        assertEquals(listOf("准时", "耐心"), stored().teacher_labels)
        waitFrames { tag(again, 0).isChecked && tag(again, 1).isChecked }
        tag(again, 0).tap() // unticked: no longer sent
        waitUntil { stored().teacher_labels != listOf("准时", "耐心") }
        // Only the tags still ticked are sent, so the list drops "准时" and keeps "耐心".
        assertEquals(listOf("耐心"), stored().teacher_labels)
    }

    @Test
    fun j38_teacherSeesBalanceFromOrders_bindNeedsAccount() {
        // The completed order carries a 70 deposit, which the withdrawal page should report as
        // balance.
        completedOrder("13840000018", "13840000019", 70)
        switchTo("13840000018")
        val main = mainTab(3)
        val list = myOrders(main)
        // On the teacher's order list the extra function is withdrawal.
        assertEquals("提现", list.find<TextView>(R.id.tv_additional_function).text.toString())
        list.find<View>(R.id.tv_additional_function).tap()
        val withdraw = top<WithDrawAuthenticationFragment>(main)
        waitUntil { withdraw.find<TextView>(R.id.amount_tv).text.toString().startsWith("70") }
        report(main.window.decorView, "j38_withdraw")
        withdraw.find<View>(R.id.binder_tv).tap()
        // Binding without choosing an account is refused with a toast.
        assertEquals("请选择账户支付宝或微信授权", latestToastText())
    }

    @Test
    fun j37_buyVip_unpaidUntilNotify() {
        loginAs("13840000020", 2, "家长己")
        val main = mainTab(3)
        // The membership entry appears once the page has loaded for the logged-in parent.
        waitUntil { main.findViewById<View>(R.id.memeber_layout)?.isShown == true }
        main.findViewById<View>(R.id.memeber_layout).tap()
        val member = top<cn.pelrafen.app.fragment.mine.MemberFragment>(main)
        waitUntil { member.find<TextView>(R.id.date_tv).text == "普通用户" }
        member.find<View>(R.id.buy_member).tap()
        val pay = top<cn.pelrafen.app.fragment.mine.MemberPaymentFragment>(main)
        val goods = pay.find<RecyclerView>(R.id.goods_rv)
        // Waits for the goods list to load before choosing a payment method.
        waitUntil { (goods.adapter?.itemCount ?: 0) > 0 }
        pay.find<View>(R.id.ll_buy_type_weixin).tap()
        val before = TestBackend.server.lastTradeNo()
        pay.find<View>(R.id.tv_buy_confirm).tap()
        waitUntil { TestBackend.server.lastTradeNo() != before }
        // With the trade open but unpaid, the user still has no member days.
        assertEquals(0, LiangShiHttp.CLIENT.getMemberInfo().blockingFirst().data.member_days_count)

        assertTrue(TestBackend.server.notifyPaid(TestBackend.server.lastTradeNo()))
        // Backing out twice and reopening builds a new membership page, which must read the state
        // after the notify.
        pay.find<View>(R.id.back).tap()
        member.find<View>(R.id.back).tap()
        main.findViewById<View>(R.id.memeber_layout).tap()
        val again = top<cn.pelrafen.app.fragment.mine.MemberFragment>(main)
        // again !== member makes sure the check runs on the new page and not on the one opened
        // before payment.
        waitUntil { again !== member && again.find<TextView>(R.id.date_tv).text.let { it.isNotEmpty() && it != "普通用户" } }
        report(main.window.decorView, "j37_member")
        assertTrue(LiangShiHttp.CLIENT.getMemberInfo().blockingFirst().data.member_days_count > 0)
    }

    @Test
    fun j37_couponCheckedThenUnchecked_isNotSpentOnTheOrder() {
        loginAs("13891000001", 2, "家长辛")
        // single() requires the new user to have exactly one coupon available.
        val coupon = LiangShiHttp.CLIENT.getActivities().blockingFirst().data.coupons!!.single() // the new user's red packet
        LiangShiHttp.CLIENT.obtainCoupon(coupon.id!!).blockingFirst()
        val main = mainTab(3)
        waitUntil { main.findViewById<View>(R.id.memeber_layout)?.isShown == true }
        main.findViewById<View>(R.id.memeber_layout).tap()
        top<cn.pelrafen.app.fragment.mine.MemberFragment>(main).find<View>(R.id.buy_member).tap()
        val pay = top<cn.pelrafen.app.fragment.mine.MemberPaymentFragment>(main)
        val box = pay.find<android.widget.CheckBox>(R.id.cbButton)
        // Waits until the page shows the 10 coupon balance and the 30 price.
        waitFrames { pay.find<TextView>(R.id.coupon_tip).text == "使用代金券（余额10元）" && pay.find<TextView>(R.id.pay_tip).text == "您需支付30元" }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600)) // the page unticks the box 500 ms after the coupon arrives
        box.tap()
        // With the box ticked, the 10 coupon leaves 30 − 10 = 20 to pay.
        assertTrue(pay.find<TextView>(R.id.pay_tip).text.contains("还需支付20元"))
        // The second tap unticks the box, so the order is paid without the coupon.
        box.tap()
        pay.find<View>(R.id.ll_buy_type_weixin).tap()
        val before = TestBackend.server.lastTradeNo()
        pay.find<View>(R.id.tv_buy_confirm).tap()
        waitUntil { TestBackend.server.lastTradeNo() != before }
        assertTrue(TestBackend.server.notifyPaid(TestBackend.server.lastTradeNo()))
        // The coupon's use_out stays 0 after the paid notify.
        assertEquals(0, LiangShiHttp.CLIENT.getCouponList().blockingFirst().data.single().use_out) // still to be used
    }

    @Test
    fun j39_inviteFriendsCopiesCode() {
        val me = loginAs("13840000010", 2, "家长丁")
        val main = mainTab(3)
        waitUntil { main.findViewById<View>(R.id.invite_layout)?.isShown == true }
        main.findViewById<View>(R.id.invite_layout).tap()
        val invite = top<InvitingFragment>(main)
        // The page shows the invite code stored on the user returned at login.
        assertEquals(me.invite_code, invite.find<TextView>(R.id.invite_code).text.toString())
        invite.find<View>(R.id.copy_tv).tap()
        assertEquals("邀请码已复制，您可通过微信分享给其他人", latestToastText())
        // The copy button must put exactly that code into the clipboard's first item.
        val clip = (org.robolectric.RuntimeEnvironment.getApplication()
            .getSystemService(android.content.Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager).primaryClip
        assertEquals(me.invite_code, clip!!.getItemAt(0).text.toString())
    }
}
