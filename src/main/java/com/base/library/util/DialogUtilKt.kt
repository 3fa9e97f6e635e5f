/*
 * Shows a tip dialog built from a fixed layout: CustomDialog inflates it, the bind callback fills
 * in the title, the content and the optional button text, and the button runs the caller's
 * listener before dismissing the dialog.
 */
package com.base.library.util

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.base.library.R
import com.base.library.view.dialog.CustomDialog

/**
 * 常规提示弹框
 */
fun showNormalTipDialog(context: Context, titleStr: String, contentStr: String?, btn: String? = null, cancle: Boolean = false, listener: () -> Unit = {}) {
    // The context is cast to AppCompatActivity, so passing a non-null context that is not one
    // throws ClassCastException.
    CustomDialog.build(context as AppCompatActivity?, R.layout.dialog_tip_common_table, object : CustomDialog.OnBindView {
        override fun onBind(dialog: CustomDialog?, v: View?) {
            v?.let {
                val button: TextView? = it.findViewById(R.id.button)
                val centerTitle: TextView? = it.findViewById(R.id.center_title)
                val content: TextView? = it.findViewById(R.id.content)
                if (btn != null && button != null) button.text = btn
                // A blank title, such as one made only of spaces, hides the title view instead of
                // setting its text.
                if (titleStr.isBlank()) {
                    centerTitle?.visibility = View.GONE
                } else {
                    centerTitle?.text = titleStr
                }
                content?.text = contentStr

                // The caller's listener is invoked first, and the dialog dismisses itself
                // afterwards.
                button?.setOnClickListener {
                    listener()
                    dialog?.doDismiss()
                }
            }
        }
    }).setFullScreen(false).setCancelable(cancle).setAlign(CustomDialog.ALIGN.DEFAULT).show()
}
