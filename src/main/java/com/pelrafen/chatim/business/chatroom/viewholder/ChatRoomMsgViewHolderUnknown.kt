/*
 * Renders a chat-room message of no known type as a centred row with no bubble and no content, and
 * the bubble setter ignores its argument.
 */
package com.pelrafen.chatim.business.chatroom.viewholder

import com.pelrafen.chatim.R
import com.pelrafen.chatim.common.recyclerview.adapter.BaseMultiItemFetchLoadAdapter

/** Row for a chat-room message no holder knows: an empty centred row. */
class ChatRoomMsgViewHolderUnknown(adapter: BaseMultiItemFetchLoadAdapter<*, *>?) : ChatRoomMsgViewHolderBase(adapter!!) {
    override fun getContentResId(): Int = R.layout.nim_message_item_unknown

    override fun isShowBubble(): Boolean = false

    override fun setShowBubble(isShowBubble: Boolean) {}

    override fun isMiddleItem(): Boolean = true

    override fun inflateContentView() {}

    override fun bindContentView() {}

    /**
     * Binding only calls setCustomStatus; the content hooks are empty, so nothing of the message
     * is shown.
     */
    override fun bindHolder(holder: com.pelrafen.chatim.common.recyclerview.holder.BaseViewHolder?) {
        setCustomStatus()
    }
}
