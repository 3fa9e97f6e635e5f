/*
 * Routes clicks inside a reply item to the fragment held by the owning factory, choosing the
 * action by the clicked view's id. A click by a user who is not logged in only hands the
 * fragment's context to LiangShiUser.checkAccount and stops. Avatar taps open the replier's
 * profile; reply and sub-item taps open the reply editor for that reply; other ids like, delete or
 * open the reply dialog.
 */
package cn.pelrafen.app.fragment.square

import cn.pelrafen.app.base.entity.CircleMsgReplyEntity
import cn.pelrafen.app.util.LiangShiUser
import cn.pelrafen.app.util.getStringExtra

import com.base.library.base.BaseActivity

class CircleReplyClickHandler(
    private val owner: CircleDetailAdapterFactory
): (Int, CircleMsgReplyEntity, Int) -> Unit {
    override fun invoke(
        position: Int,
        replyInfo: CircleMsgReplyEntity,
        viewId: Int
    ) {
        if (!LiangShiUser.isLogin()) {
            // The cast throws if the fragment's context is null or is not a BaseActivity.
            LiangShiUser.checkAccount((
                owner.fragment.context as BaseActivity<*, *>
            ))
            return
        }
        when (viewId) {
            cn.pelrafen.app.R.id.icon -> {
                if (replyInfo.userIsLogout()) {
                    owner.fragment.showToast(getStringExtra(cn.pelrafen.app.R.string.common_user_is_logout_tip))
                    return
                }
                //判断是否是自己，不响应跳转
                if (replyInfo.isSelf()) return
                // Reached only for another user whose account is not logged out, since a
                // logged-out user gets a toast instead.
                StandAloneActivity.startMineFragment(owner.fragment.requireContext(),replyInfo.uid)
            }
            cn.pelrafen.app.R.id.reply_in -> {
                owner.fragment.showReplyEdit(replyInfo = replyInfo)
            }

            cn.pelrafen.app.R.id.praise_in -> {
                owner.fragment.likeReply(replyInfo)
            }

            cn.pelrafen.app.R.id.more -> {
                owner.fragment.deleteReply(replyInfo)
            }

            cn.pelrafen.app.R.id.open_reply -> {
                val mid = replyInfo.mid
                owner.fragment.showReplyDialog(mid)
            }

            cn.pelrafen.app.R.id.item_sub -> {
                //回复回复
                owner.fragment.showReplyEdit(replyInfo = replyInfo)
            }
        }
    }

}
