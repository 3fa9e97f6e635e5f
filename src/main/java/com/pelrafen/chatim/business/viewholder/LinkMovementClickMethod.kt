/*
 * Replaces LinkMovementMethod's touch handling so that a ClickableSpan fires only on a quick tap.
 * ACTION_DOWN on a span selects it and records the time, and ACTION_UP clicks it only if less than
 * CLICK_DELAY has passed. Touches off any span, and every action other than down or up, go to the
 * parent method. One shared instance is created on first access through the companion's instance
 * property.
 */
package com.pelrafen.chatim.business.viewholder

import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView

/** 代替系统的LinkMovementMethod类，按下后超过CLICK_DELAY才抬起（长按）时不触发点击
 */
class LinkMovementClickMethod : LinkMovementMethod() {
    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val action = event.action
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {

            val x = event.x.toInt()
            val y = event.y.toInt()

            val totalPaddingLeft = widget.totalPaddingLeft
            val totalPaddingTop = widget.totalPaddingTop

            val scrollY = widget.scrollY
            val layout = widget.layout
            // Converts the touch point into layout coordinates by removing padding and adding
            // scroll, then maps it to a line and a character offset.
            val matrixY = (y - totalPaddingTop) + scrollY
            val line = layout.getLineForVertical(matrixY)
            val matrixX = (x - totalPaddingLeft) + widget.scrollX
            val off = layout.getOffsetForHorizontal(line, matrixX.toFloat())

            val links = buffer.getSpans(off, off, ClickableSpan::class.java)
            if (links.isEmpty()) {
                Selection.removeSelection(buffer)
                return super.onTouchEvent(widget, buffer, event)
            } else {
                when {
                    action == MotionEvent.ACTION_DOWN -> {
                        // Only the first span found at the offset is selected and later clicked.
                        Selection.setSelection(buffer, buffer.getSpanStart(links[0]), buffer.getSpanEnd(links[0]))
                        lastClickTime = System.currentTimeMillis()
                    }

                    action == MotionEvent.ACTION_UP -> {
                        // Example: DOWN at 1000 ms and UP at 1400 ms gives 400, below 500, so the
                        // span clicks. UP at 1600 ms gives 600, and the touch is consumed with no
                        // click.
                        val time = System.currentTimeMillis() - lastClickTime
                        if (time < CLICK_DELAY) {
                            links[0].onClick(widget)
                        }
                    }
                }
                return true
            }
        }
        return super.onTouchEvent(widget, buffer, event)
    }

    /**
     * This is held on the instance, so every widget using the shared instance reads the same
     * timestamp.
     */
    private var lastClickTime: Long = 0

    companion object {
        private var sInstance: LinkMovementClickMethod? = null
        private const val CLICK_DELAY: Long = 500
        val instance: LinkMovementClickMethod
            get() {
                if (sInstance == null) {
                    sInstance = LinkMovementClickMethod()
                }
                return sInstance!!
            }
    }
}
