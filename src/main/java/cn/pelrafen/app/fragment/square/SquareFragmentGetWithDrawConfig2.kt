/*
 * Accepts the error message and does nothing, leaving the screen unchanged.
 */
package cn.pelrafen.app.fragment.square

import com.base.library.event.Message

internal object SquareFragmentGetWithDrawConfig2 :
    (Message) -> Unit {
    override fun invoke(it: Message) {
        // Errors are ignored
    }
}
