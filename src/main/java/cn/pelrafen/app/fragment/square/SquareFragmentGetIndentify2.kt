/*
 * Message handler that discards its argument, so this failure shows nothing.
 */
package cn.pelrafen.app.fragment.square

import com.base.library.event.Message

internal object SquareFragmentGetIndentify2 :
    (Message) -> Unit {
    override fun invoke(it: Message) {
        // Errors are ignored
    }
}
