/*
 * Handler invoked with a message that it ignores, producing no effect.
 */
package cn.pelrafen.app.fragment.square

import com.base.library.event.Message

internal object SquareFragmentOnLocationChanged1 :
    (Message) -> Unit {
    override fun invoke(it: Message) {
        // Errors are ignored
    }
}
