/*
 * Hosts the app's main screen. On a fresh creation it installs MainFragment as the root scene in
 * the shuo_main_content container and presents it. On every creation it subscribes to LiveEventBus
 * channels that show a kick-out alert, close that alert after register or login and present
 * follow-up fragments, or show a global error dialog. The alert built by showAlert is kept in
 * customDialog so the event handlers and onDestroy can dismiss it. The back key either posts a
 * navigation change or sends the whole task to the background instead of finishing.
 */
package cn.pelrafen.app

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import cn.pelrafen.app.fragment.MainFragment
import cn.pelrafen.app.fragment.login.RegisterSuccFragment
import cn.pelrafen.app.fragment.message.NotifyFragment
import cn.pelrafen.app.util.LiangShiUser
import com.base.library.EventConstants
import com.base.library.MyActivityManager
import com.base.library.base.BaseActivity
import com.base.library.base.EmptyVM
import com.base.library.navigation.PresentAnimation
import com.base.library.util.ChannelUtil
import com.base.library.view.dialog.CustomDialog
import com.base.library.view.dialog.MessageDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.socialize.UMShareAPI

/**
 * <p>
 *      app主页面
 * </p>
 */
class MainActivity : BaseActivity<EmptyVM, ViewDataBinding>() {


    /**
     * Assigned only when savedInstanceState is null; after a recreation it stays uninitialized, so
     * any new code that reads it needs the same condition.
     */
    private lateinit var mMainFragment: MainFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 仅在首次创建时设置根页面
        if (savedInstanceState == null) {
            mMainFragment = MainFragment()
            mMainFragment.setAnimation(PresentAnimation.None)
            // Registers MainFragment's sceneId as the root in the shuo_main_content container;
            // present then shows it with the no-animation setting chosen above.
            setActivityRootFragment(mMainFragment.sceneId,R.id.shuo_main_content)
            present(mMainFragment)

            checkAdvertisingVersion()

            checkLastStatus()
        }
        // Unlike the root fragment, these observers are registered on every creation, a
        // recreation after a configuration change too.
            LiveEventBus.get<Any>("KICK_OUT").observe(this, Observer {
                // The empty cancel text makes showAlert hide the cancel button, leaving only the
                // confirm button.
                showAlert("提示", "你的账号已经在其他地方登陆", "我知道了", "")

            })
            LiveEventBus.get<Any>("CATEGORY_USER").observe(this@MainActivity, Observer {
                // After a successful registration any open alert is closed before
                // RegisterSuccFragment is presented; after a login the alert is only closed.
                if (it == "EVENT_USER_REGISTER_SUC") {
                    if (customDialog != null) {
                        customDialog!!.doDismiss()
                    }

                    present(RegisterSuccFragment.newInstance())

                } else if (it == "EVENT_USER_LOGIN_SUC") {
                    if (customDialog != null) {
                        customDialog!!.doDismiss()
                    }
                }
            })
            LiveEventBus.get<Any>("KEY_NOTIFY_CLICK").observe(this@MainActivity, Observer {
                if (it == "EVENT_CUSTOM_NOTIFY_CLICK") {
                    present(NotifyFragment.newInstance())
                }
            })

            // The dialog is shown on whichever activity the manager reports as current, not
            // necessarily this one, and only when that activity is an AppCompatActivity; otherwise
            // the message is not shown.
            LiveEventBus.get<Any>(EventConstants.KEY_ALTER_GOLABAL).observe(this@MainActivity, Observer {


                it?.let {
                    if (MyActivityManager.getInstance().getCurrentActivity() != null && MyActivityManager.
                    getInstance().getCurrentActivity() is AppCompatActivity
                    ) {
                        MessageDialog.show(
                            MyActivityManager.getInstance()
                                .getCurrentActivity() as AppCompatActivity,
                            R.string.exception_str,
                            it.toString(),
                            R.string.i_known,
                            true
                        ).setOnOkButtonClickListener { baseDialog, v ->
                            baseDialog.doDismiss()
                            false
                        }
                    }
                }

            })

    }


    private fun checkAdvertisingVersion() {
        if (ChannelUtil.isAdvertising()
            && Build.VERSION.SDK_INT>= 21
        ) {
        }
    }

    /**
     * 检查上次登录状态
     */
    private fun checkLastStatus() {
        if (!LiangShiUser.isLogin()) {
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Back is consumed by moving the whole task to the background, so MainActivity is not finished
     * and its fragment stack is kept.
     */
    override fun handleBackPressed(): Boolean {
        moveTaskToBack(true)

        return true
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Forwards every result to UMShareAPI so share or login flows it started from this
        // activity receive it.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun onPause() {
        super.onPause()
    }

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        if (event != null) {
            // Back is consumed here only when App.selectTagindex is neither -1 nor 0 and the top
            // fragment passes the MainFragment check. For example, with selectTagindex 2 and
            // MainFragment on top, FRAGMENT_SQUARE is posted on EVENT_POST_NAVIGATION_CHANGE and
            // true is returned. Any other index or top fragment falls through to normal handling.
            if (event.keyCode == KeyEvent.KEYCODE_BACK) {

                if (App.selectTagindex != -1 && App.selectTagindex != 0
                ) {
                    // The test matches the class name as text, so any top fragment whose class
                    // name contains MainFragment passes.
                    if (getTopFragment()?.javaClass.toString().contains("MainFragment")) {
                        LiveEventBus.get<Any>(
                            "EVENT_POST_NAVIGATION_CHANGE"
                        ).post(MainFragment.FRAGMENT_SQUARE)
                        return true
                    } else {
                        return super.dispatchKeyEvent(event)
                    }
                } else {
                    return super.dispatchKeyEvent(event)
                }
            }
        }

        return super.dispatchKeyEvent(event)
    }

    override fun registerDefUIChange() {
    }


    /**
     * Holds only the most recent alert; each showAlert call reassigns it.
     */
    private var customDialog: CustomDialog? = null

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses the alert still referenced when the activity is destroyed.
        if (customDialog != null) {
            customDialog?.doDismiss()

        }

    }

    private fun showAlert(title: String, content: String, ok: String, cancel: String) {

        // Both buttons only dismiss the dialog. An empty title or content keeps the layout's own
        // text, while an empty ok or cancel text hides that button.
        customDialog = CustomDialog.build(
            requireContext()
                as AppCompatActivity, R.layout.dialog_amount_confirm
        ) { dialog, v ->
            val cancel1 = v.findViewById<View>(R.id.dialog_cancel)
            cancel1.setOnClickListener { dialog.doDismiss() }
            val viewById = v.findViewById<View>(R.id.dialog_ok)
            viewById.setOnClickListener { dialog.doDismiss() }

            if (!TextUtils.isEmpty(title)) {
                v.findViewById<TextView>(R.id.dialog_title).text = title
            }
            if (!TextUtils.isEmpty(content)) {
                v.findViewById<TextView>(R.id.dialog_content).text = content
            }
            if (!TextUtils.isEmpty(ok)) {
                v.findViewById<TextView>(R.id.dialog_ok).text = ok
            } else {
                v.findViewById<TextView>(R.id.dialog_ok).visibility = View.GONE
            }

            if (!TextUtils.isEmpty(cancel)) {
                v.findViewById<TextView>(R.id.dialog_cancel).text = cancel
            } else {
                v.findViewById<TextView>(R.id.dialog_cancel).visibility = View.GONE
            }


        }

        if (customDialog != null) {
            customDialog?.show()
        }
    }

}
