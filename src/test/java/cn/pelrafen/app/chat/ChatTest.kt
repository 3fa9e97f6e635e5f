package cn.pelrafen.app.chat

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import cn.pelrafen.app.fragment.square.StandAloneActivity
import cn.pelrafen.app.util.LiangShiHttp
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

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ChatTest : AppTest() {

    /** Opens the chat with [accid] through the implicit action the chat cards use. */
    private fun openChat(accid: String): P2PMessageActivity {
        val intent = Intent("cn.pelrafen.app.p2p").putExtra("KEY_SESSION_ID", accid).putExtra("KEY_WHERE_FROM", 6)
        val resolved = RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, 0)!!
        assertEquals(P2PMessageActivity::class.java.name, resolved.activityInfo.name)
        return Robolectric.buildActivity(P2PMessageActivity::class.java, intent).setup().get()
    }

    private fun texts(a: android.app.Activity) = shownTexts(a.window.decorView)

    @Test
    fun messageFromOneAccountArrivesInTheOthersConversationListAndChat() {
        val teacher = loginAs("13830000001", 1, "Teacher B")
        loginAs("13830000002", 2, "Parent A")
        val chat = openChat(teacher.accid)
        waitUntil { "Teacher B" in texts(chat) }
        chat.findViewById<EditText>(R.id.etTxt).setText("hello teacher")
        chat.findViewById<View>(R.id.buttonSendMessage).performClick()
        waitUntil { "hello teacher" in texts(chat) }
        report(chat.window.decorView, "chat_sent")
        assertEquals("", chat.findViewById<EditText>(R.id.etTxt).text.toString())

        TestBackend.server.advanceClock(61_000) // the SMS code may be asked again after a minute
        loginAs("13830000001", 1, "Teacher B")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { main.findViewById<View>(R.id.navigation) != null }
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_message
        waitUntil { "hello teacher" in texts(main) && "Parent A" in texts(main) }
        report(main.window.decorView, "conversations")
        val list = main.findViewById<RecyclerView>(R.id.messageListView)
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { "Parent A" in shownTexts(it) }
        row.findViewById<View>(R.id.conversationItem).performClick()
        val open = shadowOf(main).nextStartedActivity
        val chatB = Robolectric.buildActivity(P2PMessageActivity::class.java, open).setup().get()
        waitUntil { "hello teacher" in texts(chatB) && "Parent A" in texts(chatB) }
        report(chatB.window.decorView, "chat_received")
    }

    @Test
    fun chatMoreMenuBlocksThePeerAndReportsThem() {
        val teacher = loginAs("13830000011", 1, "Teacher C")
        TestBackend.server.advanceClock(61_000)
        loginAs("13830000012", 2, "Parent C")
        val chat = openChat(teacher.accid)
        waitUntil { chat.otherSizeUid == teacher.id }
        chat.findViewById<View>(R.id.tool_more).performClick()
        var menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        assertEquals("加入黑名单", menu.findViewById<TextView>(R.id.black_v).text.toString())
        menu.findViewById<View>(R.id.black_layout).performClick()
        waitUntil { LiangShiHttp.orderClient.getBlackList().blockingFirst().data.any { it.id == teacher.id } }

        chat.findViewById<View>(R.id.tool_more).performClick()
        menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        assertEquals("从黑名单移除", menu.findViewById<TextView>(R.id.black_v).text.toString())
        menu.findViewById<View>(R.id.jiufen_layout).performClick()
        val report = Robolectric.buildActivity(StandAloneActivity::class.java, shadowOf(chat).nextStartedActivity).setup().get()
        waitUntil { "申诉举报Teacher C的理由" in texts(report) }
        report.findViewById<View>(R.id.report_appeal_confirm).performClick()
        Thread.sleep(300); waitUntil { true } // empty reason ("请输入申诉理由"): nothing is sent
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing != true)
        report.findViewById<EditText>(R.id.due_et).setText("rude")
        report.findViewById<View>(R.id.report_appeal_confirm).performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue("申诉举报已提交" in shownTexts(ShadowDialog.getLatestDialog().window!!.decorView))
    }

    @Test
    fun profilePageFollowsAndUnfollows() {
        val teacher = loginAs("13830000021", 1, "Teacher D")
        TestBackend.server.advanceClock(61_000)
        loginAs("13830000022", 2, "Parent D")
        val chat = openChat(teacher.accid)
        waitUntil { chat.otherSizeUid == teacher.id }
        chat.findViewById<View>(R.id.tool_more).performClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.personhome_layout).performClick()
        val page = Robolectric.buildActivity(StandAloneActivity::class.java, shadowOf(chat).nextStartedActivity).setup().get()
        waitUntil { "Teacher D" in texts(page) && "加关注" in texts(page) }
        report(page.window.decorView, "profile")
        page.findViewById<View>(R.id.add_follow).performClick()
        waitUntil { page.findViewById<TextView>(R.id.add_follow_tv).text == "已关注" }
        assertTrue(LiangShiHttp.CLIENT.onFollowedList(1, 10).blockingFirst().data.any { it.id == teacher.id })
        page.findViewById<View>(R.id.add_follow).performClick()
        waitUntil { page.findViewById<TextView>(R.id.add_follow_tv).text == "加关注" }
    }
}
