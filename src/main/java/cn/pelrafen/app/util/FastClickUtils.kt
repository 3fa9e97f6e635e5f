/*
 * The getter stores the current time and is true only when the previous read was 1 to 499 ms
 * earlier.
 */
package cn.pelrafen.app.util

object FastClickUtils {
    private var lastClickTime: Long = 0

    val isFastDoubleClick: Boolean
        get() {
            val time = System.currentTimeMillis()
            val timeD = time - lastClickTime
            lastClickTime = time
            return timeD < 500 && timeD > 0
        }
}
