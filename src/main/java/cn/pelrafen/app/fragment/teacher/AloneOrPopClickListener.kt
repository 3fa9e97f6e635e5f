/*
 * OK-button handler for a dialog shown while editing teacher info. It finishes the host activity
 * when the fragment's fromAloneActivity is 1, and pops the fragment for any other value.
 */
package cn.pelrafen.app.fragment.teacher

import android.view.View

import cn.pelrafen.app.R

internal class AloneOrPopClickListener(val fragment: EditeTeacherInfoFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        // A null view, or any id other than dialog_ok, falls through and does nothing.
        when (v?.id) {
            R.id.dialog_ok -> {
                if (fragment.fromAloneActivity == 1) {
                    fragment.requireActivity().finish()
                } else {
                    fragment.pop()
                }
            }
        }
    }
}
