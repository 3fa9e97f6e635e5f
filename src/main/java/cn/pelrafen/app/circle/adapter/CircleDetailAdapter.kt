/*
 * Binds circle posts to one of two layouts by item type. convert fills the parts every post shares
 * (author, time, text, praise, image grid, fold tips), adds the vote section only for vote posts,
 * and then rebuilds the reply previews. Fold and expand state lives on each CircleMsgEntity, so a
 * click flips a flag and calls notifyItemChanged to rebind that row from the item. Clicks on the
 * registered child ids go to the adapter's child click listener, while reply-row clicks go to
 * replyClick with a data position.
 */
package cn.pelrafen.app.circle.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.pelrafen.app.R
import cn.pelrafen.app.base.entity.CircleInfoEntity
import cn.pelrafen.app.base.entity.CircleMsgEntity
import cn.pelrafen.app.base.entity.CircleMsgReplyEntity
import cn.pelrafen.app.circle.view.NineGridView
import cn.pelrafen.app.fragment.square.CircleDetailAdapterFactory
import cn.pelrafen.app.fragment.square.CircleReplyClickHandler
import cn.pelrafen.app.fragment.square.DynamicFragment
import cn.pelrafen.app.util.dp2px
import cn.pelrafen.app.util.getStringExtra
import com.base.library.util.TimeFormat
import com.base.library.util.glide.EasyGlide
import com.blankj.utilcode.util.ToastExt
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 圈子动态列表：普通动态与投票动态两种条目，每条下面带回复预览。
 * Clicks on a reply go to replyClick (position, reply, view id); without one, a given
 * DynamicFragment handles them.
 */
class CircleDetailAdapter(
    data: MutableList<CircleMsgEntity>?,
    fragment: DynamicFragment?,
    private val showCircleName: Boolean = true,
    replyClick: ((Int, CircleMsgReplyEntity, Int) -> Unit)? = null
) : BaseMultiItemQuickAdapter<CircleMsgEntity, BaseViewHolder>(data), LoadMoreModule {

    /** The circle shown, when the list belongs to one circle. */
    var cirInfo: CircleInfoEntity? = null

    /**
     * An explicit lambda wins; otherwise a handler is built from the fragment. With neither, this
     * stays null and reply-row clicks do nothing.
     */
    private val replyClick = replyClick
        ?: fragment?.let { CircleReplyClickHandler(CircleDetailAdapterFactory(it)) }

    init {
        // Each itemType of CircleMsgEntity selects its layout here; an item whose type is not
        // registered has no layout.
        addItemType(CircleMsgEntity.TYPE_MSG, R.layout.item_circle_detail)
        addItemType(CircleMsgEntity.TYPE_VOTE, R.layout.item_circle_detail_vote)
        // These ids are routed to the adapter's child click listener and are not handled in this
        // class.
        addChildClickViewIds(R.id.more, R.id.praise, R.id.reply, R.id.icon, R.id.currentJoinTable, R.id.expandCollapseButton)
        addChildLongClickViewIds(R.id.content)
    }

    fun showToast(msg: String) {
        ToastExt.showShort(msg)
    }

    /** Positions are those of data; header rows are skipped. */
    fun notifyItemChangedData(position: Int) {
        // Example: with one header row, data position 3 is adapter position 4.
        notifyItemChanged(position + headerLayoutCount)
    }

    override fun convert(holder: BaseViewHolder, item: CircleMsgEntity) {
        val icon = holder.getView<ImageView>(R.id.icon)
        // For a logged-out author, a fixed tip text and a local placeholder avatar replace the
        // nickname and avatar.
        if (item.userIsLogout()) {
            holder.setText(R.id.name, getStringExtra(R.string.common_user_is_logout_tip))
            EasyGlide.loadImage(icon, context, R.mipmap.icon_user_logout_avatar)
        } else {
            holder.setText(R.id.name, item.nickname)
            EasyGlide.loadCircleImage(icon, context, item.avatar)
        }
        holder.setText(R.id.time, TimeFormat.formatTimeCirle(item.created_timestamp))
        // circleName is hidden when the list belongs to a single circle; the text is set either
        // way.
        holder.setGone(R.id.circleName, !showCircleName)
        holder.setText(R.id.circleName, item.circle_name)
        holder.setGone(R.id.top_tv, !item.isTop())
        // The join-table entry is shown only while the post has a current_room.
        holder.setGone(R.id.currentJoinTable, item.current_room == null)

        val content = holder.getView<TextView>(R.id.content)
        content.text = item.message
        // Text shows in full once expanded or when it is not foldable; otherwise it is capped at
        // the item's fold line count.
        content.maxLines = if (item.textExpand || !item.isFoldText) Int.MAX_VALUE else item.getTextFoldLines()

        val praise = holder.getView<TextView>(R.id.praise)
        praise.isSelected = item.liked
        praise.text = item.like_count.toString()

        val grid = holder.getView<NineGridView>(R.id.img)
        val imageAdapter = NineImageAdapter(context, item.images, dp2px(100))
        // Images show in full when they are not foldable or the user expanded them.
        imageAdapter.setExpand(!item.isFoldImg || item.imgExpand)
        grid.setAdapter(imageAdapter)

        // Top posts fold text, images and vote together behind one tip.
        holder.getViewOrNull<TextView>(R.id.fold)?.visibility =
            if (!item.isTop() && item.isFoldText) View.VISIBLE else View.GONE
        // Only non-top posts use this per-text toggle. adapterPosition already includes header
        // rows, so it goes straight to notifyItemChanged.
        holder.getViewOrNull<TextView>(R.id.fold)?.setText(if (item.textExpand) "收起" else "全文")
        holder.getViewOrNull<TextView>(R.id.fold)?.setOnClickListener {
            item.textExpand = !item.textExpand
            notifyItemChanged(holder.adapterPosition)
        }
        val foldTop = holder.getView<TextView>(R.id.fold_top)
        // Evaluated at bind time and captured by the listener below. Any one expanded part counts
        // as expanded, so a tap collapses all of them; otherwise it opens all three together.
        val expanded = item.textExpand || item.imgExpand || item.voteExpand
        foldTop.visibility = if (item.isTop() && item.isShowFoldTips) View.VISIBLE else View.GONE
        foldTop.text = if (expanded) "收起" else "展开"
        foldTop.setOnClickListener {
            if (expanded) {
                item.resetFoldState()
            } else {
                item.textExpand = true
                item.imgExpand = true
                item.voteExpand = true
            }
            notifyItemChanged(holder.adapterPosition)
        }

        // Only vote posts fill the vote views; replies are bound for both types.
        if (item.itemType == CircleMsgEntity.TYPE_VOTE) {
            convertVote(holder, item)
        }
        convertReplies(holder, item)
    }

    private fun convertVote(holder: BaseViewHolder, item: CircleMsgEntity) {
        val vote = item.vote ?: return
        // The label shows the option limit for multi-select votes and "单选" for single-select
        // votes.
        holder.setText(R.id.selectorType, if (vote.isMultiVote) "多选(最多${vote.select_limit}项)" else "单选")
        holder.setText(R.id.vote_total, "${vote.voted_users_count}人参与")
        // The vote fold tip appears only on a top post whose vote is foldable and not yet
        // expanded.
        holder.setGone(R.id.fold_vote, !(item.isTop() && item.isFoldVote && !item.voteExpand))
        val button = holder.getView<TextView>(R.id.expandCollapseButton)
        // More than five options fold to the first five until expanded.
        val collapsed = vote.isVoteCollapse && !vote.votedFoldStatus
        // The button exists only for votes that can collapse; votedFoldStatus true means the user
        // opened all options.
        button.visibility = if (vote.isVoteCollapse) View.VISIBLE else View.GONE
        button.text = if (collapsed) "展开全部选项" else "收起"
        val rvVote = holder.getView<RecyclerView>(R.id.vote_rv)
        rvVote.layoutManager = LinearLayoutManager(context)
        // Example: with 8 options collapsed, the first argument is 5 and the button reads
        // "展开全部选项". Once opened, the count becomes 8 and the button reads "收起". A new layout
        // manager and adapter are built on every bind.
        rvVote.adapter = VoteListAdapter(
            if (collapsed) 5 else vote.items.size, context, vote.items, R.layout.item_circle_vote,
            this, item, vote.items.take(5), button, rvVote, holder
        )
    }

    private fun convertReplies(holder: BaseViewHolder, item: CircleMsgEntity) {
        val layout = holder.getView<android.view.ViewGroup>(R.id.reply_layout)
        // Holders are recycled, so rows left from the previously bound post must be cleared before
        // new ones are added.
        layout.removeAllViews()
        // Null replies are treated as empty, which hides the whole reply area.
        val replies = item.replies ?: mutableListOf()
        layout.visibility = if (replies.isEmpty()) View.GONE else View.VISIBLE
        replies.forEachIndexed { index, reply ->
            val row = LayoutInflater.from(context).inflate(R.layout.item_circle_detail_reply, layout, false)
            row.findViewById<TextView>(R.id.name).text = reply.nickname
            row.findViewById<TextView>(R.id.content).text = reply.message
            row.findViewById<TextView>(R.id.time).text = TimeFormat.formatTimeCirle(reply.created_timestamp)
            val praise = row.findViewById<TextView>(R.id.praise_in)
            praise.isSelected = reply.liked
            praise.text = reply.like_count.toString()
            EasyGlide.loadCircleImage(row.findViewById(R.id.icon), context, reply.avatar)
            // The last preview row offers the full list when more replies exist than are shown.
            val openReply = row.findViewById<TextView>(R.id.open_reply)
            // Example: 3 previews and reply_count 10 show "共10条回复" on the third row only; with
            // reply_count 3, no row shows it.
            val more = index == replies.size - 1 && item.reply_count > replies.size
            openReply.visibility = if (more) View.VISIBLE else View.GONE
            openReply.text = "共${item.reply_count}条回复"
            // Any of these six views reports the data position (adapter position minus headers),
            // the reply and the clicked view id. The position is read at click time, not bind
            // time.
            for (id in intArrayOf(R.id.icon, R.id.reply_in, R.id.praise_in, R.id.more, R.id.open_reply, R.id.item_sub)) {
                row.findViewById<View>(id).setOnClickListener {
                    replyClick?.invoke(holder.adapterPosition - headerLayoutCount, reply, id)
                }
            }
            layout.addView(row)
        }
    }
}
