/*
 * Renders chat-room notice messages as an icon beside a text bubble. The bubble background and the
 * icon are picked by the attachment's innerType, which is compared with the table, new and seat
 * notice values. inflateContentView stores the two views, and bindContentView fills them.
 * bindHolder sets the top margin from the message above. The factory selects this holder for a
 * MessageCustomAttachment with uiType 2.
 */
package com.pelrafen.chatim.business.chatroom.viewholder

import android.widget.ImageView
import android.widget.TextView
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.pelrafen.chatim.R
import com.pelrafen.chatim.business.session.extension.MessageCustomAttachment
import com.pelrafen.chatim.business.session.extension.MessageInnerType
import com.pelrafen.chatim.common.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.pelrafen.chatim.common.recyclerview.holder.BaseViewHolder

/**
 * 聊天室自定义普通公告类型
 */
class ChatRoomMsgViewHolderCustomNotice(adapter: BaseMultiItemFetchLoadAdapter<*, *>?) :
    ChatRoomMsgViewHolderBase(adapter!!) {
    private var content: TextView? = null
    private var icon: ImageView? = null
    /**
     * Backing value for isShowBubble; it starts false and changes only through setShowBubble.
     */
    private var isShowBubble = false
    override fun getContentResId(): Int {
        return R.layout.nim_message_item_notice
    }

    override fun isShowBubble(): Boolean {
        return isShowBubble
    }

    override fun setShowBubble(isShowBubble: Boolean) {
        this.isShowBubble = isShowBubble
    }
    override fun inflateContentView() {
        content = view?.findViewById(R.id.content)
        icon = view?.findViewById(R.id.icon)
    }

    override fun bindHolder(holder: BaseViewHolder?) {
        setCustomStatus()
        /**
         * 当前消息的上一项
         */
        val lastItemIndex: Int = holder!!.adapterPosition - 1
        // Because the check is greater than zero, positions 0 and 1 both take the default gap of
        // 12 without reading any earlier item. For example, position 1 gives lastItemIndex 0,
        // which fails the check.
        if (lastItemIndex > 0) {
            val lastItem: ChatRoomMessage? = msgAdapter.getItem(lastItemIndex)
            if (lastItem != null) {
                if (lastItem.getAttachment() is MessageCustomAttachment) {
                    val messageCustomAttachment = lastItem.attachment as MessageCustomAttachment
                    // Only a previous uiType of 4 widens the gap to 15. Every other custom uiType,
                    // like a non-custom message, gets 12.
                    setViewHolderViewMargin(top = if (messageCustomAttachment.uiType != 4) 12 else 15)
                } else {
                    setViewHolderViewMargin(top = 12)
                }
                if (lastItem != null) {
                    return
                }
            }
            // Reached only when getItem returned null for the previous index.
            setViewHolderViewMargin(top = 12)
        } else {
            setViewHolderViewMargin(top = 12)
        }
    }

    override fun bindContentView() {
        // The cast throws ClassCastException if the attachment is not a MessageCustomAttachment.
        message?.getAttachment()?.let { attachment ->
            val messageCustomAttachment: MessageCustomAttachment =
                attachment as MessageCustomAttachment
            val value = messageCustomAttachment.innerType
            // An innerType that matches none of the three values leaves the background and icon
            // unchanged. Only the text is replaced in every case.
            if (value == MessageInnerType.TABLE_NOTICE.VALUE) {
                content?.setBackgroundResource(R.drawable.im_table_announcement)
                icon?.setImageResource(R.drawable.im_table_annountcement_avatar)
            } else if (value == MessageInnerType.NEW_NOTICE.VALUE) {
                content?.setBackgroundResource(R.drawable.im_system_notify)
                icon?.setImageResource(R.drawable.im_system_notify_item_avatar)
            } else if (value == MessageInnerType.SEAT_NOTICE.VALUE) {
                content?.setBackgroundResource(R.drawable.im_system_notify)
                icon?.setImageResource(R.drawable.im_system_notify_item_avatar)
            }
            content?.text = messageCustomAttachment.message
        }
    }

    /**
     * Unlike the custom and notification holders, this one reports false.
     */
    override fun isMiddleItem(): Boolean {
        return false
    }

    override fun isShowHeadImage(): Boolean {
        return false
    }

    override fun isShowName(): Boolean {
        return false
    }
}
