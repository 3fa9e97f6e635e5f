/*
 * Fills in a custom dialog asking the user to add a map position in their teacher info. It shows a
 * message with the position icon drawn inline, and passes the dialog to separate listeners for the
 * cancel button and the icon. The OK button opens the edit teacher info screen and then dismisses
 * the dialog.
 */
package cn.pelrafen.app.fragment.square

import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.pelrafen.app.R

import com.base.library.view.dialog.CustomDialog

internal class TeacherInfoGpsBinder(private val fragment: SquareFragment) :
    CustomDialog.OnBindView {
    override fun onBind(dialog: CustomDialog, view: View) {
        val dialog_cancel = view.findViewById<TextView>(R.id.dialog_cancel)
        val dialog_ok = view.findViewById<TextView>(R.id.dialog_ok)
        val dialog_title = view.findViewById<TextView>(R.id.dialog_title)
        val dialog_content = view.findViewById<TextView>(R.id.dialog_content2)
        val icon_position = view.findViewById<ImageView>(R.id.icon_position)


        var drawable = fragment.resources.getDrawable(R.drawable.icon_position)
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight) //一定要设置这个属性自己的宽度和高度。否则大小不正确

        var span = SpannableString("请在陪练信息中点击   ，补充地图位置。")
        val span1 = ImageSpan(drawable, ImageSpan.ALIGN_CENTER)
        // Indices 9 to 11, end exclusive, cover the first two of the three blank spaces after the
        // ninth character, so the icon replaces those two spaces inside the sentence.
        span.setSpan(span1, 9, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        dialog_content.text = span

        dialog_cancel.setOnClickListener(
            TeacherInfoGpsCancelListener(
                dialog
            )
        )
        icon_position.setOnClickListener(
            TeacherInfoGpsIconListener(
                dialog
            )
        )
        dialog_ok.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // requireContext() throws if the fragment is no longer attached when OK is tapped.
                StandAloneActivity.startEditeTeacherInfoFragment(fragment.requireContext())
                dialog.doDismiss()
            }
        })

    }
}
