/*
 * Binds a confirm dialog with the same text rules as the publish notice, but its strings are
 * passed in directly. OK only dismisses the dialog. Cancel dismisses it and then pops the
 * fragment, so cancel means leaving the screen.
 */
package cn.pelrafen.app.fragment.square

import android.text.TextUtils
import android.view.View
import android.widget.TextView

import cn.pelrafen.app.R

import com.base.library.view.dialog.CustomDialog

internal class SaveTeacherOnBindView(private val fragment: SquareFragment,
                                     private val tilte: String?,
                                     private val content: String?,
                                     private val ok: String?,
                                     private val cancle: String?
) : CustomDialog.OnBindView {
    override fun onBind(dialog: CustomDialog, view: View) {
        view.findViewById<View>(R.id.dialog_cancel).setOnClickListener {
            dialog.doDismiss()
            // Runs after dismissal, so the dialog is closed before the fragment is popped.
            fragment.pop()
        }
        view.findViewById<View>(R.id.dialog_ok).setOnClickListener {
            dialog.doDismiss()
        }
        (view.findViewById<View>(R.id.dialog_title) as TextView).textSize = 18f
        (view.findViewById<View>(R.id.dialog_title) as TextView).text = tilte
        // Empty content leaves the layout's default text in place rather than hiding the view.
        if (!TextUtils.isEmpty(content)) (view.findViewById<View>(R.id.dialog_content) as TextView).text = content
        (view.findViewById<View>(R.id.dialog_ok) as TextView).text = ok
        if (TextUtils.isEmpty(ok)) (view.findViewById<View>(R.id.dialog_ok) as TextView).visibility = View.GONE
        if (TextUtils.isEmpty(cancle)) (view.findViewById<View>(R.id.dialog_cancel) as TextView).visibility = View.GONE
        (view.findViewById<View>(R.id.dialog_cancel) as TextView).text = cancle
    }
}
