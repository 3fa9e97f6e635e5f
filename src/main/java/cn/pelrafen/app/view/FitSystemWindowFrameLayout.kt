package cn.pelrafen.app.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets
import android.widget.FrameLayout

/**
 * The page container: hands the window insets to every child page (a plain FrameLayout stops at the
 * first child that takes them), so each stacked fragment can fit the system windows itself. A page
 * added later asks for the insets again.
 */
class FitSystemWindowFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        for (i in 0 until childCount) getChildAt(i).dispatchApplyWindowInsets(WindowInsets(insets))
        return insets
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        requestApplyInsets()
    }
}
