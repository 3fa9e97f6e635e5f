/*
 * Failure callback that drops the message without any user feedback.
 */
package cn.pelrafen.app.fragment.square

import com.base.library.event.Message

internal object SquareFragmentGetMemberInfo2 :
    (Message) -> Unit {
    override fun invoke(it: Message) {
        // Errors are ignored
    }
}
