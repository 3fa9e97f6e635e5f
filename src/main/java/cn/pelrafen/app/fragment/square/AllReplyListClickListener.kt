/*
 * Hides the full-reply panel by sliding allReplyLayout 800dp down and setting it GONE after 200
 * ms.
 */
package cn.pelrafen.app.fragment.square

import android.view.View
import android.widget.LinearLayout
import cn.pelrafen.app.R
import cn.pelrafen.app.util.dp2px

class AllReplyListClickListener(private val fragment: DynamicFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        // The GONE step is posted 200 ms later so the slide can play first. translationY stays at
        // 800dp afterwards.
        fragment.requireView().findViewById<LinearLayout>(R.id.allReplyLayout).postDelayed(
            {
                val layout =
                    fragment.requireView().findViewById<LinearLayout>(R.id.allReplyLayout)
                layout.visibility = View.GONE
            },
            200
        )
        fragment.requireView().findViewById<LinearLayout>(R.id.allReplyLayout).animate()
            .translationY(
                dp2px(800).toFloat()
            ).start()
    }
}
