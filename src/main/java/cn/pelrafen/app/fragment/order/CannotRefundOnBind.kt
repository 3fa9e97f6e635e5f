/*
 * Binds a notice dialog that shows only an OK button. OK dismisses the dialog and then dismisses
 * the fragment itself. Title and content replace the layout's text only when they are non-empty.
 */
package cn.pelrafen.app.fragment.order

import android.view.View
import android.widget.TextView
import cn.pelrafen.app.R
import com.base.library.view.dialog.CustomDialog

class CannotRefundOnBind(private val fragment: OrderDetailFragment, val title: String?, val content: String?) : CustomDialog.OnBindView {
    override fun onBind(dialog: CustomDialog?, v: View?) {
        // A cancel handler is attached here, but the button is hidden at the end of onBind, so the
        // user never sees it.
        v?.findViewById<TextView>(R.id.dialog_cancel)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (fragment.customDialog != null) {
                    fragment.customDialog?.doDismiss()
                }
            }
        })
        v?.findViewById<TextView>(R.id.dialog_ok)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (fragment.customDialog != null) {
                    fragment.customDialog?.doDismiss()
                }
                // Runs after the dialog is dismissed, so the whole fragment closes as well.
                fragment.dismiss()

            }
        })
        if (!title.isNullOrEmpty()){
            (v?.findViewById(R.id.dialog_title) as TextView).text = title
        }
        if (!content.isNullOrEmpty()){
            (v?.findViewById(R.id.dialog_content) as TextView).text = content
        }
        // The button is hidden last, after its listener and the texts are set.
        v?.findViewById<TextView>(R.id.dialog_cancel)?.visibility = View.GONE


    }
}
