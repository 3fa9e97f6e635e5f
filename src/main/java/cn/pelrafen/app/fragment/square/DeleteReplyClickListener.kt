/*
 * Deletes a reply chosen from a bottom sheet. It closes the dialog, calls delReply, and on success
 * removes the reply from the open full list and copies the server's reply_count and replies onto
 * the parent message. Failure only shows a toast.
 */
package cn.pelrafen.app.fragment.square

import android.view.View
import android.widget.LinearLayout
import cn.pelrafen.app.R
import cn.pelrafen.app.base.entity.CircleMsgReplyEntity
import cn.pelrafen.app.util.LiangShiHttp
import com.base.library.base.onRequest
import com.google.android.material.bottomsheet.BottomSheetDialog

class DeleteReplyClickListener(private val fragment: DynamicFragment, private val dialog: BottomSheetDialog, private val info: CircleMsgReplyEntity) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
        onRequest(
            LiangShiHttp.CLIENT.delReply(info.id),
            {
                val layout = fragment.requireView().findViewById<LinearLayout>(R.id.allReplyLayout)
                // The reply adapter is only edited while the panel is visible.
                if (layout.isShown) {
                    fragment.replyAdapter.removeData(info)
                }
                // The parent message is the one whose id equals the reply's mid.
                val entity = fragment.mCircleLeaveMsgAdapter.data.find { info.mid == it.id }!!
                // The server's values replace the local ones rather than decrementing the count
                // here.
                entity.reply_count = it!!.reply_count
                entity.replies = it.replies
                fragment.mCircleLeaveMsgAdapter.notifyItemChangedData(fragment.mCircleLeaveMsgAdapter.data.indexOf(entity))
                fragment.showToast("留言删除成功")
            },
            {
                fragment.showToast("留言删除失败")
            }
        )
    }
}
