/*
 * Click listener for the birth month control; its onClick body is empty, so clicks have no effect.
 */
package cn.pelrafen.app.fragment.teacher

import android.view.View

internal object BirthMonthClickListener : View.OnClickListener {

    override fun onClick(v: View?) {
    }
}
