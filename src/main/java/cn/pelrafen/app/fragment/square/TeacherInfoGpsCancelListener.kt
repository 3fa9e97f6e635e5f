/*
 * A click listener that only dismisses the dialog it was built with, whatever view is clicked.
 */
package cn.pelrafen.app.fragment.square

import android.view.View

import com.base.library.view.dialog.CustomDialog

internal class TeacherInfoGpsCancelListener(private val dialog: CustomDialog) : View.OnClickListener {

    override fun onClick(view: View) {
        dialog!!.doDismiss()
    }
}
