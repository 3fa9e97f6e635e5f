/*
 * Binds a two-button dialog layout whose buttons each dismiss the dialog and then pass their own
 * view to the caller's listener, so the caller can tell which one was tapped by its id. Each of
 * the four text slots shows its string when it is non-empty. It is hidden with GONE when the
 * string is null or empty.
 */
package cn.pelrafen.app.fragment.square

import android.text.TextUtils
import android.view.View
import android.widget.TextView

import cn.pelrafen.app.R

import com.base.library.view.dialog.CustomDialog

//自定义事件分发处理
internal class AlertOnBindView(private val callBack: View.OnClickListener,
                               private val title: String?,
                               private val content: String?,
                               private val ok: String?,
                               private val cancel: String?
) : CustomDialog.OnBindView {

    override fun onBind(dialog: CustomDialog, v: View) {
        // The listener gets the button found by id, so it can compare v.id with R.id.dialog_cancel
        // or R.id.dialog_ok.
        v.findViewById<View>(R.id.dialog_cancel).setOnClickListener {
            dialog.doDismiss()
            callBack.onClick(v.findViewById(R.id.dialog_cancel))
        }
        v.findViewById<View>(R.id.dialog_ok).setOnClickListener {
            dialog.doDismiss()
            callBack.onClick(v.findViewById(R.id.dialog_ok))
        }
        // TextUtils.isEmpty treats null like "", so a null title also hides the title view.
        if (!TextUtils.isEmpty(title)) {
            (v.findViewById<View>(R.id.dialog_title) as TextView).text = title
        } else {
            (v.findViewById<View>(R.id.dialog_title) as TextView).visibility = View.GONE
        }
        if (!TextUtils.isEmpty(content)) {
            (v.findViewById<View>(R.id.dialog_content) as TextView).text = content
        } else {
            (v.findViewById<View>(R.id.dialog_content) as TextView).visibility = View.GONE
        }
        // Hiding a button also removes its click path; for example, ok = "" leaves cancel as the
        // only way to reach callBack.
        if (!TextUtils.isEmpty(ok)) {
            (v.findViewById<View>(R.id.dialog_ok) as TextView).text = ok
        } else {
            (v.findViewById<View>(R.id.dialog_ok) as TextView).visibility = View.GONE
        }
        if (!TextUtils.isEmpty(cancel)) {
            (v.findViewById<View>(R.id.dialog_cancel) as TextView).text = cancel
        } else {
            (v.findViewById<View>(R.id.dialog_cancel) as TextView).visibility = View.GONE
        }

    }
}
