/*
 * Stateless shared listener that ignores every click, for callers that require an
 * OnClickButtonListener.
 */
package cn.pelrafen.app.fragment.order

import android.view.View
import cn.pelrafen.app.view.order.OnClickButtonListener

internal object NoOpClickListener : OnClickButtonListener {
    override fun onClickViewListener(view: View?) {
        // do nothing
    }
}
