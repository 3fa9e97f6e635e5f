/*
 * Click listener that does nothing, used for dialog buttons that need no follow-up action.
 */
package cn.pelrafen.app.fragment.teacher

import android.view.View

internal object NoOpClickListener : View.OnClickListener {
    override fun onClick(v: View?) {}
}
