/*
 * Runs with the newly created reply after a send. It clears the saved draft, empties and hides the
 * input, then adds the reply to the right place. When the full-reply panel is hidden, the reply is
 * appended to its parent message in the main list. Otherwise it goes into the reply adapter and
 * the list scrolls to it. It reads sendReplyBean, so that must still hold the ids used for the
 * send.
 */
package cn.pelrafen.app.fragment.square

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import cn.pelrafen.app.R
import cn.pelrafen.app.base.entity.CircleMsgReplyEntity
import cn.pelrafen.app.util.LiangShiUser
import com.base.library.util.hideKeyBoardExt

class ReplySentCallback(private val fragment: DynamicFragment) : Function1<CircleMsgReplyEntity, Unit> {

    override fun invoke(it: CircleMsgReplyEntity) {
        // The draft key is cid, mid and to_uid joined with no separator; for example, 5, 12 and 7
        // give "5127".
        LiangShiUser.removeComment(
            "${fragment.sendReplyBean.cid}${fragment.sendReplyBean.mid}${fragment.sendReplyBean.to_uid}"
        )
        fragment.requireView().findViewById<EditText>(R.id.editTextMsg).setText("")
        val layout = fragment.requireView().findViewById<LinearLayout>(R.id.allReplyLayout)
        // With the panel hidden, the main list is updated and the method returns early.
        if (!layout.isShown) {
            fragment.requireView().findViewById<EditText>(R.id.editTextMsg)?.hideKeyBoardExt()
            fragment.requireView().findViewById<LinearLayout>(R.id.editTextLayout).visibility = View.GONE
            // The parent is matched by sendReplyBean.mid; if it is not found, nothing is appended
            // or counted.
            val entity = fragment.mCircleLeaveMsgAdapter.data.find { it.id == fragment.sendReplyBean.mid }
            entity?.apply {
                replies?.add(it)
                // The count rises even when replies is null.
                reply_count++
            }
            fragment.mCircleLeaveMsgAdapter.notifyItemChangedData(fragment.mCircleLeaveMsgAdapter.data.indexOf(entity))
            return
        }
        fragment.requireView().findViewById<EditText>(R.id.editTextMsg)?.hideKeyBoardExt()
        fragment.requireView().findViewById<LinearLayout>(R.id.editTextLayout).visibility = View.GONE
        // The new reply goes at the end, so the scroll targets index size - 1.
        fragment.replyAdapter.insertData(it)
        fragment.requireView().findViewById<RecyclerView>(R.id.rv_reply).scrollToPosition(fragment.replyAdapter.data.size - 1)
    }
}
