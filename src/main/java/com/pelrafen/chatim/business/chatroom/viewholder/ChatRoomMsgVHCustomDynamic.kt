/*
 * Shows a custom chat room message as a bare line of text, with no head image or name, and marks
 * it as a middle item. inflateContentView must run before bindContentView, which copies the
 * attachment's message into that view. bindHolder sets the top margin from a neighbouring adapter
 * item.
 */
package com.pelrafen.chatim.business.chatroom.viewholder

import android.widget.TextView
import com.base.library.util.logi
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.pelrafen.chatim.R
import com.pelrafen.chatim.business.session.extension.MessageCustomAttachment
import com.pelrafen.chatim.common.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.pelrafen.chatim.common.recyclerview.holder.BaseViewHolder

class ChatRoomMsgVHCustomDynamic(adapter: BaseMultiItemFetchLoadAdapter<*, *>?) :
        ChatRoomMsgViewHolderBase(adapter!!) {

    private var dynamicContent: TextView? = null
    /**
     * Set through setShowBubble and returned by isShowBubble; starts false.
     */
    private var isShowBubble = false
    override fun getContentResId(): Int = R.layout.im_message_item_dynamic
    override fun isShowBubble(): Boolean = isShowBubble
    override fun setShowBubble(isShowBubble: Boolean) {
        this.isShowBubble = isShowBubble
    }

    override fun isMiddleItem() = true //是否是中间问题

    override fun isShowHeadImage() = false

    override fun isShowName(): Boolean = false

    override fun inflateContentView() {
        dynamicContent = view?.findViewById(R.id.dynamicContent)

    }

    override fun bindHolder(holder: BaseViewHolder?) {
        setCustomStatus()
        // holder must be non-null. The index is one below this holder's adapter position, so
        // position 5 reads item 4, and positions 0 and 1 fall through to the 12 margin.
        val position = holder?.adapterPosition!! - 1
        if (position > 0) {
            val lastData = msgAdapter.getItem(position)
            if (lastData != null) {
                if (lastData.attachment is MessageCustomAttachment) {
                    val lastDataAtt = lastData.attachment as MessageCustomAttachment

                    // A custom attachment with uiType 4 gets top 15. Any other uiType, a
                    // non-custom attachment or a null item gets 12.
                    if (lastDataAtt.uiType != 4) {
                        setViewHolderViewMargin(top = 12)
                    } else {
                        setViewHolderViewMargin(top = 15)
                    }
                } else {
                    setViewHolderViewMargin(top = 12)
                }

            } else {
                setViewHolderViewMargin(top = 12)
            }
        } else {
            setViewHolderViewMargin(top = 12)
        }
    }

    override fun bindContentView() {
        val msg = message
        if (msg != null) {
            val attachment: MsgAttachment? = msg.attachment
            if (attachment != null) {
                // The cast is unchecked, so every attachment bound here must be a
                // MessageCustomAttachment.
                val att = attachment as MessageCustomAttachment
                dynamicContent?.text = att.message
                logi(attachment, "获取到的动态消息", "${att.message}")
            }
        }
    }

}
