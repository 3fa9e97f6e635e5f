/*
 * Binds a two-button dialog for any caller. Each button first dismisses fragment.customDialog,
 * then passes the clicked view to the supplied OnClickButtonListener. That listener tells the two
 * apart by view id, dialog_ok or dialog_cancel. Title, content and both button labels are each set
 * only when their string is non-empty, so null or "" keeps the layout's text.
 */
package cn.pelrafen.app.fragment.order

import android.view.View
import android.widget.TextView
import cn.pelrafen.app.R
import cn.pelrafen.app.view.order.OnClickButtonListener
import com.base.library.view.dialog.CustomDialog

class CustomOnBind(private val fragment: OrderDetailFragment, private val onClickButtonListener: OnClickButtonListener, val title: String?,val content: String?,val okStr: String?,val cancelStr: String?) : CustomDialog.OnBindView {
    override fun onBind(dialog: CustomDialog?, v: View?) {
        v?.findViewById<TextView>(R.id.dialog_cancel)
            ?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (fragment.customDialog != null) {
                        fragment.customDialog?.doDismiss()
                    }
                    // The callback gets the clicked button itself, so its id is how the listener
                    // knows cancel was pressed. It runs after the dismiss call.
                    onClickButtonListener.onClickViewListener(v)
                }
            })
        v?.findViewById<TextView>(R.id.dialog_ok)
            ?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (fragment.customDialog != null) {
                        fragment.customDialog?.doDismiss()
                    }
                    // The same callback as cancel, told apart only by the id of the view passed
                    // in.
                    onClickButtonListener.onClickViewListener(v)
                }
            })
        if (!title.isNullOrEmpty()){
            (v?.findViewById(R.id.dialog_title) as TextView).text = title
        }
        if (!content.isNullOrEmpty()){
            (v?.findViewById(R.id.dialog_content) as TextView).text = content
        }
        // Custom labels change only the text, and the listeners set above stay in place.
        if (!okStr.isNullOrEmpty()){
            (v?.findViewById(R.id.dialog_ok) as TextView).text = okStr
        }
        if (!cancelStr.isNullOrEmpty()){
            (v?.findViewById(R.id.dialog_cancel) as TextView).text = cancelStr
        }

    }
}
