/*
 * Base for data-binding dialogs whose window size, dim, animation and cancel rules are set through
 * overridable hooks. onCreateView inflates getLayoutId into mBinding, onViewCreated applies the
 * immersion bar, cancel flags and animation and then calls initView, and onStart sizes the window
 * before the dialog is shown. It also offers helpers for toasts, delayed callbacks on a shared
 * Handler, and recolouring underlined HTML text, plus a show path that commits with state loss
 * allowed.
 */
package cn.pelrafen.app.view.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import cn.pelrafen.app.R
import com.base.library.BaseApplication
import com.blankj.utilcode.util.ToastExt
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.destroyImmersionBar

/**
 * 基础dialog
 */
abstract class BaseDialog<DB:ViewDataBinding> : DialogFragment(){
    /**
     * Delay values in milliseconds (3000 and 1000) for subclasses to pass to startActiveTimer.
     */
    protected val KEY_AUTO_CLOSE_DIALOG_TIME = 3 * 1000L
    protected val KEY_LOPPER_CLOSE_DIALOG_TIME = 1 * 1000L
    /**
     * Stays null until onCreateView has run, so subclasses reach views through safe calls.
     */
    protected var mBinding: DB? = null
    /**
     * The no-argument Handler binds to the Looper of the thread that first reads this property.
     */
    protected val mHandler: Handler by lazy { Handler() }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the DialogFragment places the returned root in its own
        // dialog.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)

        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mDialog = dialog
        mDialog?.let {
            ImmersionBar.with(requireActivity(), it).transparentBar().init()
            // One hook drives both back-key cancelling and cancelling on a touch outside.
            it.setCancelable(isCancelableOutside())
            //触摸窗口外(即弹窗外层透明区域)，窗口是否关闭
            it.setCanceledOnTouchOutside(isCancelableOutside())
            // The default of 0 leaves the window's own animation in place.
            if (getDialogAnimationRes() > 0) {
                it.window?.setWindowAnimations(getDialogAnimationRes())
            }
        }
        // Runs last, so subclasses see mBinding already set.
        initView(savedInstanceState)
    }

    override fun onStart() {
        // This is written before super.onStart(), which shows the dialog, so the size applies on
        // first display.
        val attributes = dialog!!.window!!.attributes
        attributes.width = WindowManager.LayoutParams.WRAP_CONTENT
        // Only positive values count as pixel sizes, and anything else falls back to WRAP_CONTENT,
        // so MATCH_PARENT (-1) also ends up as wrap; a width of 1080 gives a 1080 px window.
        if (getDialogWidth() > 0) {
            attributes.width = getDialogWidth()
        } else {
            attributes.width = WindowManager.LayoutParams.WRAP_CONTENT
        }
        if (getDialogHeight() > 0) {
            attributes.height = getDialogHeight()
        } else {
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        attributes.dimAmount = getDimAmount()
        dialog!!.window!!.attributes = attributes
        // A transparent decor background leaves the layout's own background as the only visible
        // frame.
        dialog!!.window!!.decorView.background = ColorDrawable(Color.TRANSPARENT)
        super.onStart()
    }



    override fun onStop() {
        super.onStop()
        dialog?.let {
            // Releases the immersion bar set up for this dialog in onViewCreated.
            destroyImmersionBar(it)
        }
    }

    /**
     * 设置窗口弹出动画
     */
    protected open fun getDialogAnimationRes(): Int {
        return 0
    }

    protected open fun getDialogWidth(): Int {
        return WindowManager.LayoutParams.WRAP_CONTENT
    }

    protected open fun getDialogHeight(): Int {
        return WindowManager.LayoutParams.WRAP_CONTENT
    }

    protected open fun getDimAmount(): Float {
        // 0 means nothing behind the dialog is dimmed.
        return 0.0f
    }

    protected open fun isCancelableOutside(): Boolean {
        return true
    }


    @LayoutRes
    protected abstract fun getLayoutId(): Int
    protected abstract fun initView(savedInstanceState: Bundle?)

    protected fun showToast(content: String?) {
        // Null or empty text shows no toast.
        if (TextUtils.isEmpty(content)) {
            return
        }
        ToastExt.showShort(content)
    }

    protected fun showToast(@StringRes resId: Int) {
        ToastExt.showShort(resId)
    }

    protected fun startActiveTimer(runnable: Runnable, time: Long) {
        // Removing the pending post first makes a repeat call restart the countdown instead of
        // queueing a second run; the same Runnable instance has to be passed to stopActiveTimer.
        mHandler.removeCallbacks(runnable)
        mHandler.postDelayed(runnable, time)
    }

    protected fun stopActiveTimer(runnable: Runnable) {
        mHandler.removeCallbacks(runnable)
    }
    protected open fun getColor(@ColorRes resId: Int): Int {
        // Uses the application context, so a colour can be resolved even while the fragment is
        // detached.
        return ContextCompat.getColor(BaseApplication.mApplication,resId)
    }

    /**
     * content is formatted into the string before HTML parsing, so any markup in content is parsed
     * too.
     */
    protected fun changeStyle(@StringRes resId: Int, content: String): SpannableStringBuilder {
        val context = BaseApplication.mApplication
        val desc = Html.fromHtml(context.getString(resId, content)) as Spannable
        val mSPannUnderLineList =
            desc.getSpans(0, desc.length, UnderlineSpan::class.java)
        val desc1 = SpannableStringBuilder(desc)
        // Every span is cleared, so the text loses all HTML styling; each former underline range
        // then gets only the colour. With a resource of "Pay <u>%1$s</u>" and content "10", the
        // result is "Pay 10" with "10" coloured and not underlined.
        desc1.clearSpans()
        mSPannUnderLineList.forEach {
            // Offsets read from desc are valid on desc1 because both hold the same characters.
            desc1.setSpan(ForegroundColorSpan(getColor(R.color.dialog_text_change_style_color)),
                desc!!.getSpanStart(it),desc!!.getSpanEnd(it),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return desc1
    }

     /**
      * Sets DialogFragment's shown and dismissed flags as a normal show would, then adds the
      * fragment with commitAllowingStateLoss, so it can be committed after state has been saved. A
      * failed reflective write is only printed, and the add still goes ahead.
      */
     open fun showAllowingStateLoss(manager: FragmentManager, tag: String?) {
        try {
            val mDismissField = DialogFragment::class.java.getDeclaredField("mDismissed")
            mDismissField.isAccessible = true
            mDismissField[this] = false
        } catch (exception: NoSuchFieldException) {
            exception.printStackTrace()
        } catch (exception: IllegalAccessException) {
            exception.printStackTrace()
        }
        try {
            val mShownByMeField = DialogFragment::class.java.getDeclaredField("mShownByMe")
            mShownByMeField.isAccessible = true
            mShownByMeField[this] = true
        } catch (exception: NoSuchFieldException) {
            exception.printStackTrace()
        } catch (exception: IllegalAccessException) {
            exception.printStackTrace()
        }
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }
}
