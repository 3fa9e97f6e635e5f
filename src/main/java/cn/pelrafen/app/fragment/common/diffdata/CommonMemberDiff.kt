package cn.pelrafen.app.fragment.common.diffdata

import androidx.recyclerview.widget.DiffUtil
import cn.pelrafen.app.base.entity.ChatUserInfoEntity

/** Member-list diff: the same user id is the same row; the row changes when any shown field (data class equality) does. */
class CommonMemberDiff : DiffUtil.ItemCallback<ChatUserInfoEntity>() {
    override fun areItemsTheSame(oldItem: ChatUserInfoEntity, newItem: ChatUserInfoEntity) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: ChatUserInfoEntity, newItem: ChatUserInfoEntity) = oldItem == newItem
}
