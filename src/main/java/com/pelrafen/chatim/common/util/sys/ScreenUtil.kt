/*
 * Holds the display's pixel width, height and density, copied from the context's display metrics
 * by init, and converts dp to pixels with them.
 */
package com.pelrafen.chatim.common.util.sys

import android.content.Context

/** Screen size and density, read once at init. */
object ScreenUtil {
    @JvmField var screenWidth = 0
    @JvmField var screenHeight = 0
    @JvmField var density = 1f

    @JvmStatic
    fun init(context: Context) {
        val metrics = context.resources.displayMetrics
        screenWidth = metrics.widthPixels
        screenHeight = metrics.heightPixels
        density = metrics.density
    }

    /**
     * Rounds to nearest. For example, 10 dp at density 2.75 gives 27.5 + 0.5, which is 28 px.
     */
    @JvmStatic
    fun dip2px(dp: Float): Int = (dp * density + 0.5f).toInt()
}
