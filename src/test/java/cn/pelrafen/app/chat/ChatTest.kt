package cn.pelrafen.app.chat

import android.content.Intent
import android.view.View
import android.widget.EditText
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
}
