/*
 * Shows the failed delete request's message text as a toast on the fragment.
 */
package cn.pelrafen.app.fragment.square

import com.base.library.event.Message

class DeleteMsgFailedCallback(
    private val owner: DeleteMsgClickListener
): (Message) -> Unit {
    override fun invoke(it: Message) {
        owner.fragment.showToast(it.msg)
    }

}
