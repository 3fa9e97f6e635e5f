/*
 * Shows a privacy consent dialog on first run and routes the user from it. The first-run flag is
 * read once when the activity is constructed, and onCreate opens the dialog only while that flag
 * is true. Confirming stores false under IS_FIRST_RUN, calls App.app.initSdk(), opens
 * MainActivity, finishes this activity and calls reportInstallAndLaunch. Declining exits the
 * application and kills the process. policyAction turns two key phrases of the dialog text into
 * green, 12 dp, clickable links to the user agreement and privacy policy pages.
 */
package cn.pelrafen.app

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding

import cn.pelrafen.app.fragment.common.WebFragment
import cn.pelrafen.app.fragment.square.StandAloneActivity

import com.base.library.BaseApplication
import com.base.library.base.BaseActivity
import com.base.library.base.EmptyVM
import com.base.library.util.putBoolean
import com.base.library.util.sp
import com.base.library.util.UMTranceManager
import com.base.library.view.dialog.CustomDialog

class PrivacyActivity : BaseActivity<EmptyVM, ViewDataBinding>() {

    /**
     * Evaluated during construction, before onCreate; a missing entry counts as a first run
     * because the default is true.
     */
    val isFirst = sp().getBoolean(IS_FIRST_RUN, true)

    override fun getLayoutId() = R.layout.activity_privacy
    override fun registerDefUIChange() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFirst) {
            showPolicyDialog()
        }
    }

    var mDialog: CustomDialog? = null
    override fun onResume() {
        super.onResume()
    }

    private fun showPolicyDialog() {
        mDialog = CustomDialog.build((this as AppCompatActivity), R.layout.dialog_privacy_policy_protocol, object : CustomDialog.OnBindView {
            override fun onBind(dialog: CustomDialog?, rootView: View?) {

                //取消
                val cancelView = rootView?.findViewById<TextView>(R.id.tvCancelOut)
                //确认
                val buttonEntryView = rootView?.findViewById<TextView>(R.id.tvButtonEntry)
                //隐私政策详情
                val policyView = rootView?.findViewById<TextView>(R.id.tvPolicy)
                if (policyView != null) {
                    policyAction(policyView)
                }
                //确认
                buttonEntryView?.setOnClickListener {
                    // Written before the SDK call and navigation, so the next launch skips the
                    // dialog even if those steps throw and the exception is swallowed below.
                    sp().putBoolean(IS_FIRST_RUN, false)
                    try {
                        if (App.app != null) {
                            App.app?.initSdk()
                        }
                        startActivity(Intent(mContext, MainActivity::class.java))
                        finish()
                    } catch (e: Exception) {

                    }

                    // Sits outside the try block, so the report and the dismissal still run if
                    // starting MainActivity throws.
                    UMTranceManager.getInstance().reportInstallAndLaunch()
                    dialog?.doDismiss()

                }

                //取消
                cancelView?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        // Nothing is written under IS_FIRST_RUN on this path, so the flag stays
                        // true and the dialog appears again on the next launch.
                        BaseApplication.mApplication.exit()
                        android.os.Process.killProcess(android.os.Process.myPid())
                    }

                })
            }


        }).setCancelable(false)
            .setFullScreen(false).setAlign(CustomDialog.ALIGN.DEFAULT)
        mDialog?.show()
    }

    /**
     * 隐私政策提示文字
     */
    private fun policyAction(tipView: TextView) {
        val content = resources.getString(R.string.policy_dialog_content_one)
        val tipKeyOne = resources.getString(R.string.policy_tip_key_one)
        val tipKeyTwo = resources.getString(R.string.policy_tip_key_two)
        // indexOf gives the first occurrence, and both phrases must occur in content; each span
        // covers start up to start plus length. For example, with content "see Terms and Privacy"
        // and key "Terms", start is 4 and the span covers indices 4 up to, not including, 9.
        val keyOneStart = content.indexOf(tipKeyOne)
        val keyTwoStart = content.indexOf(tipKeyTwo)
        val style = SpannableString(content)
        style.setSpan(
                ForegroundColorSpan(
                        ContextCompat.getColor(
                                BaseApplication.mApplication,
                                R.color.policy_font_color_green
                        )
                ),
                keyOneStart, keyOneStart + tipKeyOne.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        );
        style.setSpan(
                ForegroundColorSpan(
                        ContextCompat.getColor(
                                BaseApplication.mApplication,
                                R.color.policy_font_color_green
                        )
                ),
                keyTwoStart, keyTwoStart + tipKeyTwo.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        );
        // With dip set to true, the two phrases are drawn at 12 density-independent pixels
        // whatever the TextView's own text size is.
        style.setSpan(AbsoluteSizeSpan(12, true), keyOneStart,
                keyOneStart + tipKeyOne.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        style.setSpan(AbsoluteSizeSpan(12, true), keyTwoStart,
                keyTwoStart + tipKeyTwo.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        style.setSpan(object : ClickableSpan() {
            override fun onClick(p0: View) {
                StandAloneActivity.startHelpWebFragment(this@PrivacyActivity.mContext, WebFragment.TYPE_USER_AGREEMENT)
            }

            // Skips the super call, which would apply the link colour, so the green from the
            // ForegroundColorSpan remains and only the underline is removed.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, keyOneStart, keyOneStart + tipKeyOne.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        style.setSpan(object : ClickableSpan() {
            override fun onClick(p0: View) {
                StandAloneActivity.startHelpWebFragment(this@PrivacyActivity.mContext, WebFragment.TYPE_PRIVACY_POLICY)


            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, keyTwoStart, keyTwoStart + tipKeyTwo.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        // A transparent highlight stops the link area from flashing when tapped;
        // LinkMovementMethod is what lets the ClickableSpans receive taps.
        tipView.highlightColor = 0
        tipView.movementMethod = LinkMovementMethod.getInstance()
        tipView.text = style

    }

    companion object {
        /**
         * 首次初始化
         */
        val IS_FIRST_RUN = "IS_FIRST_RUN"
    }
}
