/*
 * Base fragment that adds a login gate and two kinds of loading dialog. A tip dialog from showTips
 * is shown, updated and hidden directly. A second dialog appears only after a 600 ms delay, unless
 * hideCommonLoading cancels the pending coroutine first. Both dialogs are dismissed and their
 * references cleared when the fragment pauses or is hidden, so the next show call builds a fresh
 * one. isShowing follows the hidden state passed to onHiddenChanged.
 */
package cn.pelrafen.app.base

import android.app.Dialog
import android.content.DialogInterface
import android.view.KeyEvent
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope

import cn.pelrafen.app.R
import cn.pelrafen.app.util.getStringExtra
import cn.pelrafen.app.util.isLogin
import cn.pelrafen.app.util.showTips

import com.base.library.base.BaseFragment
import com.base.library.base.BaseViewModel
import com.base.library.view.dialog.TipDialog

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive

abstract class BaseAppFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseFragment<VM, DB>() {

    //两天、一天的毫秒数
    protected val TWO_DAYS_TIME  = 24 * 60 * 60 * 1000 * 2L
    /**
     * 24 * 60 * 60 * 1000 gives 86,400,000 ms for one day and 172,800,000 for two; the trailing L
     * makes each result a Long.
     */
    protected val ONE_DAYS_TIME  = 24 * 60 * 60 * 1000 * 1L

    protected var isShowing: Boolean = false

    /**
     * 检查是否登录
     */
    protected fun checkLogin(listener: () -> Unit) {
        // Runs listener only when the fragment is attached and isLogin() returns true; otherwise
        // nothing is called.
        activity?.let { act ->
            if (act.isLogin()) {
                listener.invoke()
            }
        }
    }

    /**
     * 显示提示弹窗
     */
    private var dialog: TipDialog? = null

    /**
     * The default tip is resolved on each call; a call made while the tip dialog is showing keeps
     * the existing dialog and drops the new text.
     */
    fun showProgressDialog(tip: String = getStringExtra(R.string.net_common_loading_tip)) {
        if (dialog != null && dialog!!.isShow) return
        dialog = showTips(activity as AppCompatActivity, tip)
    }

    /**
     * 隐藏弹窗
     */
    fun hideProgressDialog() {
        dialog?.doDismiss()
    }

    /**
     * 修改提示语
     */
    protected fun updateProgressDialog(msg: String) {
        if (dialog != null && dialog!!.isShow) {
            dialog!!.setMessage(msg)//提交数据
        }
    }

    private var loadingJob: Deferred<Unit>? = null
    private var commonLoading: Dialog? = null

    /*
        * 延迟 600ms 后显示加载框
    */
    protected fun autoShowCommonLoading(info: String = "努力加载中", cancle: Boolean = true) {
        // For example, if hideCommonLoading runs 300 ms after this call, the coroutine is
        // cancelled during delay and no dialog appears; ensureActive checks for cancellation once
        // more before showing.
        loadingJob = lifecycleScope.async {
            delay(600)
            ensureActive()
            showCommonLoading(info, cancle)
        }
    }

    private fun showCommonLoading(info: String = "努力加载中", cancle: Boolean = false) {
        if (loadingJob?.isCancelled == true) return
        if (commonLoading?.isShowing == true) return
        commonLoading = Dialog(requireActivity(), R.style.MyDialogStyle).apply {
            setContentView(R.layout.dialog_common_loading_wait_view)
            findViewById<TextView?>(R.id.txt_info)?.run {
                if (info.isEmpty()) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    text = info
                }
            }
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            setCanceledOnTouchOutside(cancle)
            setCancelable(cancle)
            show()
            // 监听返回键
            setOnKeyListener(object : DialogInterface.OnKeyListener {
                override fun onKey(di: DialogInterface, i: Int, event: KeyEvent): Boolean {
                    // When the dialog is not cancellable, releasing the back key calls pop();
                    // returning false leaves the key event to the dialog's default handling.
                    if (i == KeyEvent.KEYCODE_BACK) {
                        if (event.action == KeyEvent.ACTION_UP && !cancle) {
                            pop()
                        }
                    }
                    return false
                }
            })
            // 监听返回取消
            setOnCancelListener(object : DialogInterface.OnCancelListener {
                // A back press or outside tap cancels the dialog only when cancle is true, and
                // either one then calls pop().
                override fun onCancel(di: DialogInterface) {
                    pop()
                }
            })
        }
    }

    protected fun hideCommonLoading() {
        loadingJob?.cancel()
        commonLoading?.dismiss()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        isShowing = !hidden
        if (hidden) destroyDialog()
    }


    override fun onPause() {
        super.onPause()
        destroyDialog()
    }

    private fun destroyDialog() {
        dialog?.doDismiss()
        commonLoading?.dismiss()
        //内存回收
        dialog = null
        commonLoading = null
    }

}
