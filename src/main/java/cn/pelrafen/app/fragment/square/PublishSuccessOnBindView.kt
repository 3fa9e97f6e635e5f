/*
 * Binds a notice dialog whose texts are read from Ref.ObjectRef holders at bind time, so it shows
 * whatever element each holder has then. Both buttons only dismiss the dialog. The title is set at
 * 18sp even when null. A button whose label is empty is hidden.
 */
package cn.pelrafen.app.fragment.square

import android.text.TextUtils
import android.view.View
import android.widget.TextView

import cn.pelrafen.app.R

import com.base.library.view.dialog.CustomDialog

import kotlin.jvm.internal.Ref

internal class PublishSuccessOnBindView(private val title: Ref.ObjectRef<String>,
                                        private val content: Ref.ObjectRef<String>,
                                        private val ok: Ref.ObjectRef<String>,
                                        private val cancle: Ref.ObjectRef<String>
) : CustomDialog.OnBindView {

    override fun onBind(dialog: CustomDialog, view: View) {
        view.findViewById<View>(R.id.dialog_cancel).setOnClickListener { dialog.doDismiss() }
        view.findViewById<View>(R.id.dialog_ok).setOnClickListener { dialog.doDismiss() }
        (view.findViewById<View>(R.id.dialog_title) as TextView).textSize = 18f
        (view.findViewById<View>(R.id.dialog_title) as TextView).text = title.element
        // Empty content is skipped, so the content view keeps the layout's default text.
        if (!TextUtils.isEmpty(content.element)) (view.findViewById<View>(R.id.dialog_content) as TextView).text = content.element
        (view.findViewById<View>(R.id.dialog_ok) as TextView).text = ok.element
        // The label is set before the empty check; a hidden button simply carries "" or null.
        if (TextUtils.isEmpty(ok.element)) (view.findViewById<View>(R.id.dialog_ok) as TextView).visibility = View.GONE
        if (TextUtils.isEmpty(cancle.element)) (view.findViewById<View>(R.id.dialog_cancel) as TextView).visibility = View.GONE
        (view.findViewById<View>(R.id.dialog_cancel) as TextView).text = cancle.element
    }
}
