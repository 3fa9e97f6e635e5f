/*
 * Routes taps on child views of the circle message list to actions on the hosting DynamicFragment.
 * A login check runs first. The tapped message's cid is then copied into the fragment's
 * sendReplyBean, and the tap is dispatched by view id. A like calls the server and patches the
 * item's liked flag and like count from the response. Other ids open a popup, open the reply
 * editor, open a user page, enter a room, or fold a vote, and each change is redrawn through the
 * fragment's adapter at the same position.
 */
package cn.pelrafen.app.fragment.square

import android.view.View
import android.widget.ImageView
import cn.pelrafen.app.R
import cn.pelrafen.app.util.LiangShiHttp
import cn.pelrafen.app.util.LiangShiUser
import cn.pelrafen.app.util.getStringExtra
import com.base.library.base.onRequest
import cn.pelrafen.app.util.startChating
import com.base.library.base.BaseActivity
import com.base.library.util.HttpErrorCode
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlin.math.max

class AdapterClickListener(
    private val fragment: DynamicFragment
) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Without a login nothing below runs, not even the cid update.
        if (!LiangShiUser.isLogin()) {
            LiangShiUser.checkAccount(fragment.context as BaseActivity<*, *>)
            return
        }
        val data = fragment.mCircleLeaveMsgAdapter.data[position]
        // This is set on every tap, so a reply sent later from the editor targets this message's
        // circle.
        fragment.sendReplyBean.cid = data.cid
        when (view.id) {
            R.id.more -> {
                val anchor = view.findViewById<ImageView>(R.id.more)
                fragment.showCircleReplayPop(anchor, data)
            }

            R.id.praise -> {
                onRequest(
                    LiangShiHttp.CLIENT.likeMsg(data.id),
                    {
                        data.liked = it?.liked ?: false
                        // The server's answer sets the direction: liked true gives +1, while false
                        // or a null response gives -1.
                        val count = if (it?.liked != true) {
                            -1
                        } else {
                            +1
                        }
                        // The count is clamped at zero; for example, a count of 0 followed by an
                        // unlike gives max(0, -1) = 0.
                        data.like_count = max(0, data.like_count + count)
                        fragment.mCircleLeaveMsgAdapter.notifyItemChangedData(position)
                        if (data.liked) {
                            fragment.showToast("点赞成功")
                        }
                    },
                    {
                        // 1041: the user has not joined the circle yet
                        if (it.code != HttpErrorCode.NO_PERMISSION) {
                            fragment.showToast("操作失败")
                        } else {
                            fragment.showToast("请先加入圈子，然后才能进行操作哦~")
                        }
                    }
                )
            }

            R.id.reply -> {
                fragment.showReplyEdit(data)
            }

            R.id.icon -> {
                // Deregistered authors only get a toast, and a tap on your own avatar does
                // nothing.
                if (data.userIsLogout()) {
                    fragment.showToast(getStringExtra(R.string.common_user_is_logout_tip))
                    return
                }
                if (data.isSelf()) {
                    // 查看自己信息
                    return
                }
                StandAloneActivity.startMineFragment(fragment.requireContext(), data.uid)
            }

            R.id.currentJoinTable -> {
                // A null current_room means there is no room to enter, so the user is asked to
                // refresh.
                if (data.current_room == null) {
                    fragment.showToast("进入失败刷新后重试")
                    return
                }
                startChating(fragment.requireActivity(), data.current_room)
            }

            R.id.expandCollapseButton -> {
                // With no vote attached, only the redraw below happens.
                data.vote?.apply {
                    this.setVotedFold(!this.votedFoldStatus)
                }
                fragment.mCircleLeaveMsgAdapter.notifyItemChangedData(position)
            }
        }
    }
}
