/*
 * After a successful delete, removes that same bean from the fragment's leave-message adapter and
 * shows a success toast.
 */
package cn.pelrafen.app.fragment.square

class MsgDeletedCallback(
    private val owner: DeleteMsgClickListener
): (
    Any?
) -> Unit {
    override fun invoke(it: Any?) {
        owner.fragment.mCircleLeaveMsgAdapter.remove(owner.bean)
        owner.fragment.showToast("删除成功")
    }

}
