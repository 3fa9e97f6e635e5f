/*
 * Closes the bottom sheet before sending the delete request, so the sheet is gone whatever the
 * outcome; both callbacks read the fragment and the bean back from this listener.
 */
package cn.pelrafen.app.fragment.square

import android.view.View

import cn.pelrafen.app.base.entity.CircleMsgEntity
import cn.pelrafen.app.util.LiangShiHttp
import com.base.library.base.onRequest

import com.google.android.material.bottomsheet.BottomSheetDialog

class DeleteMsgClickListener(
    val fragment: DynamicFragment,
    val dialog: BottomSheetDialog,
    val bean: CircleMsgEntity
): View.OnClickListener {
    /**
     * Deletes the message by bean.id. Success goes to MsgDeletedCallback and failure to
     * DeleteMsgFailedCallback.
     */
    override fun onClick(view: View?) {
        dialog.dismiss()
        onRequest(
            LiangShiHttp.CLIENT.delMsg(bean.id),
            MsgDeletedCallback(this),
            DeleteMsgFailedCallback(this)
        )
    }

}
