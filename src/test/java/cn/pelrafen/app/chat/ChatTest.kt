/*
 * Runs end-to-end chat, contact, notice and post scenarios against TestBackend under Robolectric
 * with native graphics. Users are signed in through loginAs, and results are read off shown views
 * and the HTTP clients. Most tests follow one path: sign a teacher in, sign a parent in, open
 * P2PMessageActivity through its implicit action, act on views, then confirm both what the screen
 * shows and what the backend returns. Activities started by taps are only recorded, so each is
 * taken from a shadow's nextStartedActivity and built by hand. When one flow signs in a second
 * time, the server clock is first advanced past the SMS resend wait.
 */
package cn.pelrafen.app.chat

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import cn.pelrafen.app.fragment.square.StandAloneActivity
import cn.pelrafen.app.util.LiangShiHttp
import cn.pelrafen.app.util.LiangShiUser
import com.base.library.util.getStringEncode
import com.base.library.util.putStringEncode
import com.base.library.util.sp
import com.base.library.EventConstants
import com.jeremyliao.liveeventbus.LiveEventBus
import cn.pelrafen.app.data.CustomNotifycationDb
import org.robolectric.shadows.ShadowDialog
import androidx.recyclerview.widget.RecyclerView
import cn.pelrafen.app.AppTest
import cn.pelrafen.app.MainActivity
import cn.pelrafen.app.R
import cn.pelrafen.app.TestBackend
import cn.pelrafen.app.loginAs
import cn.pelrafen.app.message.activity.P2PMessageActivity
import cn.pelrafen.app.report
import cn.pelrafen.app.shownTexts
import cn.pelrafen.app.tap
import cn.pelrafen.app.waitUntil
import com.google.android.material.bottomnavigation.BottomNavigationView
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
import org.robolectric.android.controller.ActivityController
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import cn.pelrafen.app.fragment.message.ContactChildFragment
import cn.pelrafen.app.fragment.message.ContactFragment
import cn.pelrafen.app.fragment.message.NotifyFragment
import cn.pelrafen.app.fragment.square.DynamicFragment
import cn.pelrafen.app.fragment.square.CreateDynamicFragment
import cn.pelrafen.app.latestToastText
import cn.pelrafen.app.agreePrivacyAllowPhotos
import cn.pelrafen.app.answerPicker
import cn.pelrafen.app.servedType
import cn.pelrafen.app.component.ChatP2PSessionHelper
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import android.widget.GridView
import cn.pelrafen.app.view.emoji.StickerAdapter
import cn.pelrafen.app.base.entity.UserEntity
import com.pelrafen.chatim.business.session.extension.StickerAttachment
import android.view.KeyEvent
import android.view.MotionEvent
import cn.pelrafen.app.fragment.common.WebFragment

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ChatTest : AppTest() {

    /** Opens the chat with [accid] through the implicit action the chat cards use; its controller can recreate it. */
    private fun openChat(accid: String): ActivityController<P2PMessageActivity> {
        // The resolve check proves the manifest maps this implicit action to P2PMessageActivity;
        // building the activity directly would not prove that on its own.
        val intent = Intent("cn.pelrafen.app.p2p").putExtra("KEY_SESSION_ID", accid).putExtra("KEY_WHERE_FROM", 6)
        val resolved = RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, 0)!!
        assertEquals(P2PMessageActivity::class.java.name, resolved.activityInfo.name)
        return Robolectric.buildActivity(P2PMessageActivity::class.java, intent).setup()
    }

    /** A teacher "Teacher [letter]" signs up, then a parent "Parent [letter]" signs in and opens the chat with them. */
    private fun parentChatsWithTeacher(teacherPhone: String, parentPhone: String, letter: String): Pair<UserEntity, P2PMessageActivity> {
        val teacher = loginAs(teacherPhone, 1, "Teacher $letter")
        TestBackend.server.advanceClock(61_000) // the SMS code may be asked again after a minute
        loginAs(parentPhone, 2, "Parent $letter")
        // Returns the teacher entity, for id checks, together with the chat activity, which may
        // still be loading its peer.
        return teacher to openChat(teacher.accid).get()
    }

    private fun texts(a: android.app.Activity) = shownTexts(a.window.decorView)

    /** The picture messages shown in [a]'s chat. */
    private fun pictures(a: android.app.Activity) = a.findViewById<RecyclerView>(R.id.messageRV).let { rv ->
        (0 until rv.childCount).mapNotNull { rv.getChildAt(it).findViewById<View>(R.id.message_item_thumb_thumbnail) }.filter { it.isShown }
    }

    /** The known stickers shown in [a]'s chat (an unknown one is drawn 90x70 dp). */
    private fun stickers(a: android.app.Activity) = a.findViewById<RecyclerView>(R.id.messageRV).let { rv ->
        (0 until rv.childCount).mapNotNull { rv.getChildAt(it).findViewById<View>(R.id.message_item_sticker_image) }
            .filter { it.isShown && it.layoutParams.width == it.layoutParams.height }
    }

    @Test
    fun textAndPictureFromOneAccountArriveInTheOthersConversationListAndChat() {
        // Both accounts live on the same backend; the parent, signed in last, is the session the
        // chat below runs under.
        val teacher = loginAs("13830000001", 1, "Teacher B")
        loginAs("13830000002", 2, "Parent A")
        val chat = openChat(teacher.accid).get()
        // The teacher's name showing means the chat has loaded its peer, so sending does not race
        // the session setup.
        waitUntil { "Teacher B" in texts(chat) }
        chat.findViewById<EditText>(R.id.etTxt).setText("hello teacher")
        chat.findViewById<View>(R.id.buttonSendMessage).tap()
        waitUntil { "hello teacher" in texts(chat) }
        // A successful send must leave the input empty.
        assertEquals("", chat.findViewById<EditText>(R.id.etTxt).text.toString())
        // Granted before the picture button is tapped, so no permission request comes between the
        // tap and the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA)
        chat.findViewById<View>(R.id.ivPictureButton).tap()
        // answerPicker feeds chat1.jpg to the picker and returns what was picked; its bytes are
        // compared at the end with what the server serves for the uploaded image.
        val picture = answerPicker(chat, "chat1.jpg")
        // Requires one shown thumbnail and a last message with status success, so the upload has
        // finished before the next message is sent.
        waitUntil { pictures(chat).size == 1 && ChatP2PSessionHelper.getInstance().messagesDataList.last().status == MsgStatusEnum.success }
        chat.findViewById<View>(R.id.stickerButton).tap() // the emoji panel: emoji pages, then the sticker pages
        // Sets the text to ok with the cursor after the o, so an inserted emoji must land between
        // o and k.
        val input = chat.findViewById<EditText>(R.id.etTxt).apply { setText("ok"); setSelection(1) }
        val pager = chat.findViewById<ViewPager>(R.id.scrPlugin)
        // The current page is the GridView whose left edge equals the pager's scroll offset;
        // ViewPager also keeps neighbouring pages as children, so picking by index alone could hit
        // the wrong page.
        fun page() = (0 until pager.childCount).map { pager.getChildAt(it) as GridView }.first { it.left == pager.scrollX }
        waitUntil { page().childCount > 0 }
        // Clicks the first emoji of the first emoji page, which is inserted at the cursor rather
        // than sent.
        page().performItemClick(page().getChildAt(0), 0, 0)
        assertEquals("o😀k", input.text.toString()) // at the cursor
        pager.setCurrentItem(pager.adapter!!.count - 1, false) // the sticker category's page
        // Waits until the sticker page is bound with StickerAdapter and its four items before
        // clicking the first one.
        waitUntil { page().adapter is StickerAdapter && page().childCount == 4 }
        page().performItemClick(page().getChildAt(0), 0, 0)
        // The sticker is sent as its own message, and the wait again requires it to reach success
        // before the account switch.
        waitUntil { stickers(chat).size == 1 && ChatP2PSessionHelper.getInstance().messagesDataList.last().status == MsgStatusEnum.success }
        // The first sticker travels as a StickerAttachment whose message field names its image
        // file.
        assertEquals("wwsl019.png", (ChatP2PSessionHelper.getInstance().messagesDataList.last().attachment as StickerAttachment).message)
        report(chat.window.decorView, "chat_sent")

        TestBackend.server.advanceClock(61_000) // the SMS code may be asked again after a minute
        // Switches the app's signed-in user back to the teacher, whose conversation list must now
        // show the parent.
        loginAs("13830000001", 1, "Teacher B")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { main.findViewById<View>(R.id.navigation) != null }
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_message
        // The last message sent was a sticker, so the conversation preview shows [贴图] alongside
        // the parent's name.
        waitUntil { "[贴图]" in texts(main) && "Parent A" in texts(main) }
        report(main.window.decorView, "conversations")
        val list = main.findViewById<RecyclerView>(R.id.messageListView)
        // The row on the screen once the list has stopped rebinding for half a second.
        var row: View? = null
        var since = 0L
        waitUntil {
            // Finds the bound row showing the parent's name. Rows are compared by identity below,
            // so if a rebind puts another view in that place, the half-second wait starts again.
            val now = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { "Parent A" in shownTexts(it) }
            if (now !== row) { row = now; since = System.currentTimeMillis() }
            row != null && System.currentTimeMillis() - since > 500
        }
        // Tapping the row only records the chat intent on the main activity's shadow.
        row!!.findViewById<View>(R.id.conversationItem).tap()
        val open = shadowOf(main).nextStartedActivity
        // The recorded intent is built into a second P2PMessageActivity, now seen from the
        // teacher's side.
        val chatB = Robolectric.buildActivity(P2PMessageActivity::class.java, open).setup().get()
        // The teacher's chat must show all three messages: the text, one picture and one known
        // sticker.
        waitUntil { "hello teacher" in texts(chatB) && "Parent A" in texts(chatB) && pictures(chatB).size == 1 && stickers(chatB).size == 1 }
        report(chatB.window.decorView, "chat_received")
        // Takes the first image attachment in the session helper's current list and fetches its
        // URL.
        val url = ChatP2PSessionHelper.getInstance().messagesDataList.firstNotNullOf { it.attachment as? ImageAttachment }.url
        assertTrue(picture.readBytes().contentEquals(java.net.URL(url).readBytes())) // served as uploaded
    }

    @Test
    fun chatMoreMenuBlocksThePeerAndReportsThem() {
        val (teacher, chat) = parentChatsWithTeacher("13830000011", "13830000012", "C")
        // Waits until the chat has resolved the peer's user id to the teacher's before using the
        // more menu.
        waitUntil { chat.otherSizeUid == teacher.id }
        chat.findViewById<View>(R.id.tool_more).tap()
        // The more menu is a popup window, so its content view is read from the application
        // shadow's latest popup.
        var menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        // Before blocking, the toggle reads 加入黑名单; after the block it must read 从黑名单移除, as checked
        // below.
        assertEquals("加入黑名单", menu.findViewById<TextView>(R.id.black_v).text.toString())
        assertTrue(shownTexts(menu).containsAll(listOf("申诉举报", "查看订单", "查看资料", "TA的主页"))) // each entry shows its label
        // Idles the main looper for 100 ms so the popup's views have size and position before the
        // report captures them.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)) // a frame lays the menu out
        report(menu, "j18_more_menu")
        menu.findViewById<View>(R.id.black_layout).tap()
        // The block is confirmed on the backend: the order client's blacklist, read with
        // blockingFirst, must contain the teacher's id.
        waitUntil { LiangShiHttp.orderClient.getBlackList().blockingFirst().data.any { it.id == teacher.id } }

        chat.findViewById<View>(R.id.tool_more).tap()
        menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        assertEquals("从黑名单移除", menu.findViewById<TextView>(R.id.black_v).text.toString())
        menu.findViewById<View>(R.id.jiufen_layout).tap()
        // The report entry starts a StandAloneActivity, taken from the chat's shadow and built
        // here.
        val report = Robolectric.buildActivity(StandAloneActivity::class.java, shadowOf(chat).nextStartedActivity).setup().get()
        // The page heading names Teacher C, showing the report page was opened for the chat's
        // peer.
        waitUntil { "申诉举报Teacher C的理由" in texts(report) }
        report.findViewById<View>(R.id.report_appeal_confirm).tap()
        Thread.sleep(300); waitUntil { true } // empty reason ("请输入申诉理由"): nothing is sent
        // After the empty submit no dialog may be showing; the confirmation dialog should appear
        // only after a reason is typed.
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing != true)
        report.findViewById<EditText>(R.id.due_et).setText("rude")
        report.findViewById<View>(R.id.report_appeal_confirm).tap()
        // With a reason typed, the submit shows a dialog whose text must include 申诉举报已提交.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue("申诉举报已提交" in shownTexts(ShadowDialog.getLatestDialog().window!!.decorView))
    }

    @Test
    fun profilePageFollowsAndUnfollows() {
        val (teacher, chat) = parentChatsWithTeacher("13830000021", "13830000022", "D")
        // The profile entry needs the peer's id, so the test waits for it as in the other menu
        // tests.
        waitUntil { chat.otherSizeUid == teacher.id }
        chat.findViewById<EditText>(R.id.etTxt).setText("hello")
        chat.findViewById<View>(R.id.buttonSendMessage).tap()
        waitUntil { "hello" in texts(chat) } // a message makes them contacts, with no praise yet
        chat.findViewById<View>(R.id.tool_more).tap()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.personhome_layout).tap()
        // The profile page is another StandAloneActivity recorded on the chat's shadow.
        val page = Robolectric.buildActivity(StandAloneActivity::class.java, shadowOf(chat).nextStartedActivity).setup().get()
        waitUntil { "Teacher D" in texts(page) && "加关注" in texts(page) }
        // A newly registered teacher has a praise count of 0.
        assertEquals("0", page.findViewById<TextView>(R.id.account_praise_num).text.toString())
        report(page.window.decorView, "profile")
        page.findViewById<View>(R.id.add_follow).tap()
        // The follow label turns to 已关注 after the first tap, and the backend's followed list must
        // then contain the teacher.
        waitUntil { page.findViewById<TextView>(R.id.add_follow_tv).text == "已关注" }
        assertTrue(LiangShiHttp.CLIENT.onFollowedList(1, 10).blockingFirst().data.any { it.id == teacher.id })
        page.findViewById<View>(R.id.add_follow).tap()
        // A second tap unfollows, and the label returns to 加关注.
        waitUntil { page.findViewById<TextView>(R.id.add_follow_tv).text == "加关注" }
    }

    /** The first fragment of type [T] (attached, any depth) for which [ok] holds. */
    private fun all(fs: List<Fragment>): List<Fragment> = fs.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }

    /**
     * Polls until some attached fragment of type T, found at any depth through the child fragment
     * managers, has a view and satisfies ok, then returns the first such fragment. T is reified so
     * the is check works at run time, and ok is crossinline because it is called inside the
     * waitUntil lambda.
     */
    private inline fun <reified T : Fragment> FragmentActivity.page(crossinline ok: (T) -> Boolean = { true }): T {
        waitUntil { all(supportFragmentManager.fragments).any { it is T && it.view != null && ok(it) } }
        return all(supportFragmentManager.fragments).first { it is T && it.view != null && ok(it) } as T
    }

    /**
     * Builds a fresh MainActivity, selects the message tab, and returns only once the address book
     * entry is shown, so the conversation list is in view.
     */
    private fun messageTab(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { main.findViewById<View>(R.id.navigation) != null }
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_message
        waitUntil { main.findViewById<View>(R.id.addressBook)?.isShown == true }
        return main
    }

    /** The shown view under [root] with [id] whose subtree shows [text]. */
    private fun rowWith(root: View, id: Int, text: String): View? {
        // Searches depth first, testing the root before its children in order, and returns the
        // first match; it returns null when nothing under root has the id, is shown, and shows the
        // text.
        if (root.id == id && root.isShown && text in shownTexts(root)) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) rowWith(root.getChildAt(i), id, text)?.let { return it }
        return null
    }

    /** The 系统通知 row counts [unread] notices; opening it lists them, shows [text] and reads them all. */
    private fun readNotices(unread: String, text: String): MainActivity {
        val main = messageTab()
        // Kept as a lambda rather than a view, because the row may be rebound between waits; each
        // call searches the window again.
        val row = { rowWith(main.window.decorView, R.id.conversationItem, "系统通知") }
        // The unread badge must be shown with exactly the expected count before the row is opened.
        waitUntil { row()?.findViewById<TextView>(R.id.chat_message_unReadCount)?.let { it.isShown && it.text == unread } == true }
        // The badge view is kept from before the tap, so its visibility can still be checked after
        // the notices are read.
        val count = row()!!.findViewById<TextView>(R.id.chat_message_unReadCount)
        row()!!.tap()
        // Opening the row attaches NotifyFragment, which page finds once its view exists.
        val notify = main.page<NotifyFragment>()
        waitUntil { text in shownTexts(notify.requireView()) }
        // Reading the notices must hide the badge that was kept above.
        waitUntil { count.visibility == View.GONE }
        return main
    }

    @Test
    fun systemNoticesWelcomeANewUserAndTellTheInviterOfTheFriendWhoUsedTheirCode() {
        agreePrivacyAllowPhotos()
        val inviter = loginAs("13920000001", 2, "钱甲")
        // A brand-new user starts with exactly one notice, the welcome message.
        report(readNotices("1", "欢迎使用示例应用").window.decorView, "notify_welcome")
        // The friend registers with the code on a phone of her own while the inviter's app stays signed in.
        val token = LiangShiUser.sp().getStringEncode("access_token", "")
        // Registers the second user with the inviter's invite_code and signIn = false.
        loginAs("13920000002", 2, "钱乙", inviter.invite_code, signIn = false)
        LiangShiUser.sp().putStringEncode("access_token", token)
        // The inviter then has one new unread notice, telling that the friend used the code.
        val main = readNotices("1", "朋友钱乙 使用邀请码注册，您获赠了3天会员时间，快去关注您的朋友吧！")
        report(main.window.decorView, "notify_friend")
    }

    @Test
    fun contactsListFollowersFollowsBackAndShowsFollowsAndVisitors() {
        val me = loginAs("13860000011", 2, "Parent F")
        val fan = loginAs("13860000012", 1, "Teacher F")
        // These calls run as the fan, who was signed in last, and go through the HTTP client
        // directly: the fan follows me, then opens my profile.
        LiangShiHttp.CLIENT.onFollowUser("${me.id}").blockingFirst()
        LiangShiHttp.CLIENT.onUserPersona("${me.id}").blockingFirst() // a visit to my page
        // Passes the SMS resend wait before signing in as me again.
        TestBackend.server.advanceClock(61_000)
        loginAs("13860000011", 2, "Parent F")
        val main = messageTab()
        main.findViewById<View>(R.id.addressBook).tap()
        fun tab(i: Int): View {
            main.page<ContactFragment>().requireView().findViewById<ViewPager>(R.id.vp).setCurrentItem(i - 1, false) // no slide: the page is in view at once
            // Pages are told apart by KEY_INDEX, which starts at 1, while pager items start at 0;
            // for example, tab(2) shows pager item 1, the followers page.
            return main.page<ContactChildFragment> { it.arguments?.getInt(ContactChildFragment.KEY_INDEX) == i }.requireView()
        }
        var list = tab(2) // 我的粉丝
        waitUntil { rowWith(list, R.id.memberName, "Teacher F") != null }
        assertEquals("关注", list.findViewById<TextView>(R.id.memberFollow).text.toString())
        list.findViewById<View>(R.id.buttonBg).tap()
        waitUntil { list.findViewById<TextView>(R.id.memberFollow).text == "互相关注" }
        report(main.window.decorView, "contacts_followers")
        main.onBackPressed() // the pages load when the contacts screen opens
        // Reopening the contacts screen reloads its pages, so the follow-back made above appears
        // in the follows list.
        main.findViewById<View>(R.id.addressBook).tap()
        list = tab(1) // 我的关注
        waitUntil { rowWith(list, R.id.memberName, "Teacher F") != null }
        list = tab(4) // 访客
        waitUntil { rowWith(list, R.id.memberName, "Teacher F") != null }
        // The backend's followed list confirms that the follow-back was recorded.
        assertTrue(LiangShiHttp.CLIENT.onFollowedList(1, 10).blockingFirst().data.any { it.id == fan.id })
    }

    /** Publishes a post as [phone] (its own test is the publish job's) and opens the author's posts as [viewer]. */
    private fun postsOf(phone: String, name: String, viewer: String, post: String): Pair<StandAloneActivity, DynamicFragment> {
        val author = loginAs(phone, 1, name)
        // Publishes a text-only post straight through the HTTP client, with an empty picture list.
        LiangShiHttp.CLIENT.publishDynamic(post, arrayListOf(), null, null, null).blockingFirst()
        // The viewer's display name is v followed by the viewer's phone number.
        loginAs(viewer, 2, "v$viewer")
        // A bare Activity serves only as the context that startMineFragment launches from; the
        // started intent is read from its shadow.
        val from = Robolectric.buildActivity(android.app.Activity::class.java).create().get()
        StandAloneActivity.startMineFragment(from, author.id)
        val page = Robolectric.buildActivity(StandAloneActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        waitUntil { name in texts(page) }
        // Tapping dynamic_layout on the author's page attaches DynamicFragment with the author's
        // posts.
        page.findViewById<View>(R.id.dynamic_layout).tap()
        val posts = page.page<DynamicFragment>()
        waitUntil { post in shownTexts(posts.requireView()) }
        return page to posts
    }

    @Test
    fun userPostsReplyLikeTheReplyAndDeleteIt() {
        val (page, posts) = postsOf("13860000021", "Teacher P", "13860000022", "first lesson today")
        val root = posts.requireView()
        root.findViewById<View>(R.id.reply).tap()
        root.findViewById<View>(R.id.sendReply).tap() // empty reply: nothing sent
        root.findViewById<EditText>(R.id.editTextMsg).setText("well done")
        root.findViewById<View>(R.id.sendReply).tap()
        // The reply shows in the post's reply list once the backend has accepted it.
        waitUntil { rowWith(root, R.id.content, "well done") != null }
        report(page.window.decorView, "post_reply")
        // The reply row is the parent of the content view showing the text, searched within
        // reply_layout. It is kept as a lambda so each use finds the current view.
        val row = { rowWith(root.findViewById(R.id.reply_layout), R.id.content, "well done")!!.parent as View }
        row().findViewById<View>(R.id.praise_in).tap()
        // A successful praise shows the toast 点赞成功, and the row's count must then read 1.
        waitUntil { latestToastText() == "点赞成功" }
        assertEquals("1", row().findViewById<TextView>(R.id.praise_in).text.toString())
        row().findViewById<View>(R.id.more).tap()
        val sheet = ShadowDialog.getLatestDialog()
        // The reply was written by the signed-in viewer, so the sheet offers delete.
        assertTrue(sheet.findViewById<View>(R.id.del_msg).isShown)
        sheet.findViewById<View>(R.id.del_msg).tap()
        // Deletion is confirmed by the toast 留言删除成功 and by the row disappearing.
        waitUntil { latestToastText() == "留言删除成功" }
        assertTrue(rowWith(root, R.id.content, "well done") == null)
        // Takes the id of the first item in the posts adapter, and the backend must list no
        // replies under it.
        val mid = posts.mCircleLeaveMsgAdapter.data[0].id
        assertEquals(0, LiangShiHttp.CLIENT.getReplyList(mid).blockingFirst().data.size)
    }

    @Test
    fun reportingSomeonesPost() {
        val (page, posts) = postsOf("13860000031", "Teacher R", "13860000032", "buy my course")
        posts.requireView().findViewById<View>(R.id.more).tap()
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(!sheet.findViewById<View>(R.id.del_msg).isShown) // not mine: report only
        sheet.findViewById<View>(R.id.report_msg).tap()
        // Choosing report starts a StandAloneActivity, recorded on the author page's shadow.
        val report = Robolectric.buildActivity(StandAloneActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        waitUntil { "申诉举报Teacher R的理由" in texts(report) }
        report.findViewById<EditText>(R.id.due_et).setText("advertising")
        report.findViewById<View>(R.id.report_appeal_confirm).tap()
        // The confirmation is a showing dialog other than the action sheet, which is still the
        // latest dialog until the confirmation opens.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true && ShadowDialog.getLatestDialog() != sheet }
        assertTrue("申诉举报已提交" in shownTexts(ShadowDialog.getLatestDialog().window!!.decorView))
    }

    @Test
    fun publishingAPostUploadsItsPictureAndText() {
        agreePrivacyAllowPhotos() // starts the SDKs, OSS too
        val me = loginAs("13860000041", 1, "Teacher W")
        val from = Robolectric.buildActivity(android.app.Activity::class.java).create().get()
        StandAloneActivity.startMineFragment(from, me.id)
        val page = Robolectric.buildActivity(StandAloneActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        waitUntil { "Teacher W" in texts(page) }
        page.findViewById<View>(R.id.dynamic_layout).tap()
        page.page<DynamicFragment>().requireView().findViewById<View>(R.id.publish_tv).tap()
        // Tapping publish_tv attaches CreateDynamicFragment, where the post is composed.
        val create = page.page<CreateDynamicFragment>().requireView()
        create.findViewById<View>(R.id.save_btn).tap()
        // Saving with neither a picture nor text is refused with this toast.
        assertEquals("请选择图片或填写发布的内容！", latestToastText())
        waitUntil { create.findViewById<View>(R.id.plusImage) != null }
        create.findViewById<View>(R.id.plusImage).tap()
        answerPicker(page, "post1.jpg")
        waitUntil { create.findViewById<RecyclerView>(R.id.rv).adapter!!.itemCount == 2 } // picture + add tile
        create.findViewById<EditText>(R.id.et_msg).setText("my new post")
        // Saving the post with one picture and text returns to the posts list.
        create.findViewById<View>(R.id.save_btn).tap()
        val posts = page.page<DynamicFragment>()
        // The new post's text must then show in DynamicFragment.
        waitUntil { "my new post" in shownTexts(posts.requireView()) }
        report(page.window.decorView, "post_published")
        // Takes the newest post (first on page 1, size 30) straight from the backend for the
        // author's id.
        val post = LiangShiHttp.CLIENT.requestDynamicByUserId(1, 30, me.id).blockingFirst().data[0]
        assertEquals(1, post.images!!.size)
        // The picture URL must end in /app/Dynamic/, then 32 lowercase hex digits, then .jpg; the
        // URL is also the assertion's message.
        assertTrue(post.images!![0], Regex(".*/app/Dynamic/[0-9a-f]{32}\\.jpg").matches(post.images!![0]))
        // The server must serve the stored picture with the content type image/jpeg.
        assertEquals("image/jpeg", servedType(post.images!![0]))
    }

    @Test
    fun deleteKeyRemovesOneChineseCharacterAfterABracketedWord() {
        val (teacher, chat) = parentChatsWithTeacher("13830000031", "13830000032", "K")
        // The text has four characters ([, 好, ], 丁), so selection 4 puts the cursor after 丁.
        val input = chat.findViewById<EditText>(R.id.etTxt).apply { setText("[好]丁"); setSelection(4) }
        input.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)) // 丁 is U+4E01
        // One delete removes only 丁, leaving the bracketed word whole.
        assertEquals("[好]", input.text.toString())
    }

    @Test
    fun tappingALinkInAChatMessageOpensTheWebPage() {
        val (teacher, chat) = parentChatsWithTeacher("13830000041", "13830000042", "L")
        val msg = "see https://example.com/lesson"
        chat.findViewById<EditText>(R.id.etTxt).setText(msg)
        chat.findViewById<View>(R.id.buttonSendMessage).tap()
        waitUntil { msg in texts(chat) }
        // Finds the shown text body holding the message, whose link span the touch events below
        // must hit.
        val body = rowWith(chat.findViewById(R.id.messageRV), R.id.nim_message_item_text_body, msg) as TextView
        val at = msg.indexOf("example") // a tap on the link's text
        val line = body.layout.getLineForOffset(at)
        // x is the horizontal position of the link's text inside the body, shifted by the view's
        // left padding; y is the middle of that line, shifted by the top padding.
        val x = body.totalPaddingLeft + body.layout.getPrimaryHorizontal(at)
        val y = body.totalPaddingTop + (body.layout.getLineTop(line) + body.layout.getLineBottom(line)) / 2f
        val now = android.os.SystemClock.uptimeMillis()
        // A down event, then an up event 50 ms later at the same point, make a tap on the link
        // span.
        body.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        body.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
        // The tap must open a WebFragment whose URL info is exactly the link.
        assertEquals("https://example.com/lesson", chat.page<WebFragment>().mUrlInfo?.url)
        LiveEventBus.get<String>(EventConstants.KEY_ORDER_INSTRO_MSG_CLICK).post("") // what the 『订单说明』 tip posts
        chat.page<WebFragment> { it.mUrlInfo?.url == "https://app.example/order-user" } // a parent's page
    }

    @Test
    fun chatRecreatedByARotationFindsItsPeerAgainWhenTheNetworkReturns() {
        val teacher = loginAs("13830000051", 1, "Teacher M")
        TestBackend.server.advanceClock(61_000)
        loginAs("13830000052", 2, "Parent M")
        val controller = openChat(teacher.accid)
        // Waits until the chat has resolved its peer before recreating it.
        waitUntil { controller.get().otherSizeUid == teacher.id }
        controller.recreate()
        // Broadcasts a connectivity change to the recreated chat; the wait then requires both the
        // peer's user id and the shown name to return.
        RuntimeEnvironment.getApplication().sendBroadcast(Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION))
        waitUntil { controller.get().otherSizeUid == teacher.id && "Teacher M" in texts(controller.get()) }
    }
}
