/*
 * Fills a custom dialog's layout with the given title, content and button labels. Both buttons
 * share one click listener, which first dismisses the dialog and then forwards the click to the
 * caller's listener. Any text that is null or empty keeps the layout's own value, but a missing
 * button label hides that button instead.
 */
package cn.pelrafen.app.component

import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import cn.pelrafen.app.R

import com.base.library.view.dialog.CustomDialog

class ShowAlertDialogBinder(
    private val onClickListener: View.OnClickListener?,
    private val title: String?,
    private val content: String?,
    private val ok: String?,
    private val cancel: String?
) :
    CustomDialog.OnBindView {

    override fun onBind(dialog: CustomDialog, selfView: View) {
        // Both buttons receive this same instance, so the caller must compare v's id to tell OK
        // from cancel; a null listener only dismisses.
        object : View.OnClickListener {
            override fun onClick(v: View?) {
                dialog.apply {
                    doDismiss()
                    onClickListener?.onClick(v)
                }
            }
        }.run {
            selfView.findViewById<View>(R.id.dialog_cancel).setOnClickListener(this)
            selfView.findViewById<View>(R.id.dialog_ok).setOnClickListener(this)
        }

        // The 18sp size applies only when a title is given; otherwise the layout's title text and
        // size remain.
        if (!title.isNullOrEmpty()) {
            selfView.findViewById<TextView>(R.id.dialog_title).run {
                text = title
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            }
        }
        if (!TextUtils.isEmpty(content)) {
            selfView.apply {
                findViewById<TextView>(R.id.dialog_content).text = content
            }
        }
        if (!TextUtils.isEmpty(ok)) {
            selfView.findViewById<TextView>(R.id.dialog_ok).text = ok
        } else {
            // With both labels empty, both buttons are gone and the dialog offers no button to
            // close it.
            selfView.findViewById<TextView>(R.id.dialog_ok).visibility = View.GONE
        }
        if (!TextUtils.isEmpty(cancel)) {
            selfView.findViewById<TextView>(R.id.dialog_cancel).text = cancel
        } else {
            selfView.findViewById<TextView>(R.id.dialog_cancel).visibility = View.GONE
        }
    }

}
