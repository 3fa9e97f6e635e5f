/*
 * Acts as the entry screen and routes each launch onward: while the first-run flag read at
 * construction is still true it opens PrivacyActivity, otherwise it opens MainActivity after a
 * delay or, when activities already sit below it in the task, just closes. On the non-first-run
 * paths it checks the launch intent for NIM notification extras and, for a logged-in user, opens a
 * P2P chat or posts a home-switch event. Every path through onCreate finishes this activity.
 */
package cn.pelrafen.app

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.databinding.ViewDataBinding
import cn.pelrafen.app.message.activity.P2PMessageActivity
import cn.pelrafen.app.util.LiangShiUser
import cn.pelrafen.app.util.LogUtil
import com.base.library.base.BaseActivity
import com.base.library.base.EmptyVM
import com.base.library.util.postDelay
import com.base.library.util.sp
import com.base.library.view.dialog.CustomDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage

class LauncherActivity : BaseActivity<EmptyVM, ViewDataBinding>() {


    private var mDialog: CustomDialog? = null


    override fun getLayoutId(): Int {
        return R.layout.activity_launcher_layout
    }

    override fun registerDefUIChange() {
    }


    final val IS_FIRST_RUN = "IS_FIRST_RUN";


    /**
     * Read once when the activity object is constructed, with true as the default, so a key that
     * has never been stored counts as a first run.
     */
    val isFirst = sp().getBoolean(IS_FIRST_RUN, true)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.e("LauncherActivity", "LauncherActivity--->启动动了")

        if (isFirst) {
            toShowPrivacyActivity()
        } else {
            // When another activity already lies below this one in the task, MainActivity is not
            // started again; only the notification is handled before finishing.
            if (!isTaskRoot()) {
                checkP2PMessage()
                finish()
            } else {
                // Starting MainActivity before checkP2PMessage puts any chat screen opened from
                // the notification above it in the task.
                postDelay(1500L) {
                    startActivity(Intent(this, MainActivity::class.java))
                    checkP2PMessage()
                    finish()
                }
            }
        }
    }

    private fun toShowPrivacyActivity() {
        startActivity(Intent(this, PrivacyActivity::class.java))
        finish()
    }


    private fun checkP2PMessage() {
        if (!LiangShiUser.isLogin()) {
            LogUtil.e(LauncherActivity::class.java, "未登陆返回");
            return
        }

        LogUtil.e(LauncherActivity::class.java, "getIntent--->" + intent.extras);
        if (intent == null) {
            LogUtil.e(LauncherActivity::class.java, "intent == null返回");
            return
        }
        if (intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) {
            LogUtil.e(LauncherActivity::class.java, "点击通知了");
            // Only the first entry of the list decides the target, and only a P2P session opens a
            // chat; other session types open nothing.
            val serializable = intent.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT") as ArrayList<IMMessage>
            if (serializable.size >= 1) {
                val msgData = serializable[0]
                if (msgData.sessionType == SessionTypeEnum.P2P) {
                    P2PMessageActivity.start(this, msgData.sessionId)
                }
            } else {
                // With an empty list, EVENT_POST_MESSAGE is posted on the CATEGORY_HOME_SWITCH
                // channel after 200 ms instead of opening a chat.
                LiveEventBus.get<Any>("CATEGORY_HOME_SWITCH").postDelay(
                    "EVENT_POST_MESSAGE"
                    , 200
                )
            }
        } else {
            // This extra is only logged; no screen is opened for it.
            if (intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_SESSION_CONTENT")) {
                LogUtil.e(LauncherActivity::class.java, "点击了系统通知");
            }
            LogUtil.e(LauncherActivity::class.java, "参数为空");
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        LogUtil.e(LauncherActivity::class.java, "onNewIntent------>");
    }

}
