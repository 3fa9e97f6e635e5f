package cn.pelrafen.app.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/** SwipeRefreshLayout that leaves a gesture starting on the shown [setView] view (the reply bar) to it: no pull-to-refresh from there. */
class MySwipeRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SwipeRefreshLayout(context, attrs) {

    private var view: View? = null
    private var ignoring = false
    private val rect = Rect()

    fun setView(view: View?) {
        this.view = view
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
            ignoring = view?.let { it.isShown && it.getGlobalVisibleRect(rect) && rect.contains(ev.rawX.toInt(), ev.rawY.toInt()) } ?: false
        }
        return !ignoring && super.onInterceptTouchEvent(ev)
    }
}
