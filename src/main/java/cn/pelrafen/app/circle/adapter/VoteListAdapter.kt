/*
 * Renders the options of one post's vote inside a nested list and casts a vote when a row is
 * tapped. How each row looks depends on the post-level voted_ids: before the user votes, all
 * counts are hidden; after voting, options that have votes show progress and voter avatars. A tap
 * passes login and single- or multi-choice checks, then asks for confirmation and calls
 * doVoteCircleMulti. On success the server's vote replaces the post's vote, the outer
 * CircleDetailAdapter row is refreshed, and the post is broadcast on LiveEventBus.
 */
package cn.pelrafen.app.circle.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import cn.pelrafen.app.R
import cn.pelrafen.app.base.entity.CircleMsgEntity
import cn.pelrafen.app.base.entity.CircleMsgVoteItem
import cn.pelrafen.app.circle.view.CircleDialog
import cn.pelrafen.app.util.LiangShiHttp
import cn.pelrafen.app.util.LiangShiUser
import cn.pelrafen.app.util.getString
import com.base.library.base.onRequest
import cn.pelrafen.app.view.DialogProxy
import cn.pelrafen.app.view.LinearOverlapView
import com.base.library.base.BaseActivity
import com.base.library.base.CommonAdapterRV
import com.base.library.base.ViewHolderRV
import com.base.library.util.HttpErrorCode
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * getItemCount returns the count argument rather than items.size, so the caller decides how many
 * options appear; for example, count 3 with five items shows the first three.
 */
@SuppressLint("SetTextI18n")
class VoteListAdapter(
    private val count: Int,
    context: Context,
    items: List<CircleMsgVoteItem>,
    layoutId: Int,
    private val adapter: CircleDetailAdapter,
    private val item: CircleMsgEntity,
    private val collapseList: List<*>,
    private val expandCollapseButton: TextView,
    private val rvVote: RecyclerView,
    private val holder: BaseViewHolder
) : CommonAdapterRV<CircleMsgVoteItem>(
    context,
    items,
    layoutId
) {
    // Folded votes of top posts show no options until expanded
    override fun getItemCount(): Int {
        if (item.isTop() && item.isFoldVote && !item.voteExpand) {
            return 0
        }
        return count
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holderIn: ViewHolderRV, voteItem: CircleMsgVoteItem) {
        val voteListView = holderIn.getView<LinearOverlapView>(R.id.vote_list)
        // A row is selected only when its id is in voted_ids; a null vote or null list counts as
        // not selected.
        holderIn.itemView.isSelected = item.vote?.voted_ids?.contains(voteItem.id) ?: false
        // "!= true" treats a null vote, a null list and an empty list alike, meaning the user has
        // not voted yet, so every statistic stays hidden.
        if (item.vote?.voted_ids?.isNotEmpty() != true) {
            holderIn.setVisible(R.id.vote_list, false)
            holderIn.setVisible(R.id.vote_progress, false)
            holderIn.getView<View>(R.id.vote_state).visibility = View.INVISIBLE
            holderIn.setVisible(R.id.vote_num, false)
        } else if (!voteItem.isHaveVotes) {
            holderIn.setVisible(R.id.vote_list, false)
            holderIn.setVisible(R.id.vote_progress, false)
            holderIn.getView<View>(R.id.vote_state).visibility = View.INVISIBLE
            holderIn.setVisible(R.id.vote_num, true)
        } else {
            holderIn.setVisible(R.id.vote_list, true)
            holderIn.setVisible(R.id.vote_progress, true)
            holderIn.setVisible(R.id.vote_num, true)
            holderIn.getView<View>(R.id.vote_state).visibility =
                if (holderIn.itemView.isSelected) View.VISIBLE else View.INVISIBLE
        }
        // For example, votes 12 and vote_percent 40 give "12票(40%)"; the same percent drives the
        // progress bar.
        holderIn.setText(R.id.vote_num, "${voteItem.votes}票(${voteItem.vote_percent}%)")
        holderIn.setText(R.id.name, voteItem.name)
        holderIn.setProgress(R.id.vote_progress, voteItem.vote_percent)

        voteListView.offsetPercent = 1.2f
        // At most eight avatars are drawn. Ten voters give eight avatars plus the more icon, while
        // exactly eight give no icon (0).
        val addMore = if (voteItem.users.size > 8) R.drawable.public_room_more else 0
        voteListView.setData(voteItem.users.take(8).toMutableList(), addMore)
        voteListView.setOnClickListener {
            // The dialog receives the full voter list, not the eight-item preview.
            CircleDialog().showVoteListDialog(adapter.context, voteItem.users)
        }

        holderIn.itemView.setOnClickListener {
            if (!LiangShiUser.isLogin()) {
                LiangShiUser.checkAccount(adapter.context as BaseActivity<*, *>)
                return@setOnClickListener
            }
            val vote = item.vote ?: return@setOnClickListener
            // Multi-choice votes reject an option already chosen and stop once voted_ids reaches
            // select_limit, so a limit of 2 with two votes blocks a third. Single-choice votes are
            // blocked by any earlier vote.
            if (vote.isMultiVote) {
                if (vote.voted_ids.contains(voteItem.id)) {
                    adapter.showToast("不可以重复投票")
                    return@setOnClickListener
                }
                if (vote.voted_ids.size >= vote.select_limit) {
                    adapter.showToast("最多可以投${vote.select_limit}票")
                    return@setOnClickListener
                }
            } else {
                if (vote.voted_ids.isNotEmpty()) {
                    adapter.showToast("该投票不能多选")
                    return@setOnClickListener
                }
            }
            DialogProxy.confimString(
                adapter.context as? AppCompatActivity,
                "确认投“${voteItem.name}”",
                getString(R.string.dialog_vote_content),
            {
                val id = voteItem.id
                // The circle id comes from the adapter's cirInfo when present, otherwise from the
                // post's cid; only this one option id is sent.
                onRequest(
                    LiangShiHttp.CLIENT.doVoteCircleMulti(adapter.cirInfo?.id ?: item.cid, item.id, listOf(id)),
                    success = {
                        if (it != null) {
                            // The whole vote object from the server replaces the local one, so
                            // voted_ids, counts and percents all update together.
                            item.vote = it
                            // holder belongs to the outer list, so notifying its position rebinds
                            // the whole post, including this vote list.
                            adapter.notifyItemChanged(holder.adapterPosition)
                            // Posts the updated entity so other observers of this event key can
                            // update the same post.
                            LiveEventBus.get<Any>("EVENT_MSG_ACTION_RESULT").post(item)
                        }
                    },
                    error = {
                        when (it.code) {
                            HttpErrorCode.NO_PERMISSION -> adapter.showToast("请先加入圈子，然后才能进行操作哦~")
                            HttpErrorCode.YOU_ARE_MUTED -> adapter.showToast("你已被禁言，操作失败")
                            else -> adapter.showToast(it.msg ?: "投票失败")
                        }
                    }
                )
            })
        }
    }
}
