/*
 * Forwards a click to onNoDoubleClick only when more than MIN_CLICK_DELAY_TIME milliseconds have
 * passed since the last forwarded click. Rejected clicks do not restart the timer.
 */
package cn.pelrafen.app.util

import android.view.View

import java.util.Calendar

abstract class NoDoubleClickListener : View.OnClickListener {

    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        val currentTime = Calendar.getInstance().timeInMillis
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime
            onNoDoubleClick(v)
        }

    }


    protected abstract fun onNoDoubleClick(v: View?)


    companion object {
        const val MIN_CLICK_DELAY_TIME = 1000
    }
}
