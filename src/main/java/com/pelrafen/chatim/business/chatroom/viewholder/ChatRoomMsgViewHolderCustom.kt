/*
 * Renders chat-room custom messages as centred rows. An innerType of 302 shows the gift container;
 * any other innerType shows a text label whose background and text color follow colorType.
 * inflateContentView stores the view lookups in fields, and bindContentView works on those fields.
 * bindHolder sets only the top margin, chosen from the uiType of the message one position above.
 * Views that were not found stay null and are skipped through safe calls.
 */
package com.pelrafen.chatim.business.chatroom.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.pelrafen.chatim.R
import com.pelrafen.chatim.business.session.extension.MessageColor
import com.pelrafen.chatim.business.session.extension.MessageCustomAttachment
import com.pelrafen.chatim.common.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.pelrafen.chatim.common.recyclerview.holder.BaseViewHolder

/**
 * The adapter is force-unwrapped here, so constructing this holder with a null adapter throws
 * NullPointerException.
 */
class ChatRoomMsgViewHolderCustom(adapter: BaseMultiItemFetchLoadAdapter<*, *>?) :
    ChatRoomMsgViewHolderBase(adapter!!) {
    private var customContent: TextView? = null
    private var giftAvatarView: ImageView? = null
    private var giftContentView: TextView? = null
    private var iftPropsRootLayout: LinearLayout? = null
    /**
     * Backing value for isShowBubble; it starts false and changes only through setShowBubble.
     */
    private var isShowBubble = false
    override fun getContentResId(): Int {
        return R.layout.nim_message_item_notification
    }

    override fun isShowBubble(): Boolean {
        return isShowBubble
    }

    override fun setShowBubble(isShowBubble: Boolean) {
        this.isShowBubble = isShowBubble
    }
    override fun inflateContentView() {
        // Each lookup yields null when view is null or the id is not in the inflated layout.
        customContent = view?.findViewById(R.id.message_item_notification_label)
        giftAvatarView = view?.findViewById(R.id.giftAvatar)
        giftContentView = view?.findViewById(R.id.giftContent)
        iftPropsRootLayout = view?.findViewById(R.id.im_message_gift_props)
    }

    /**
     * The top gap depends on the previous message. A custom uiType of 2 or 3 gives 10, 4 gives 15,
     * and any other custom uiType gives 6. A previous message whose attachment is not a
     * MessageCustomAttachment, such as a null attachment, gives 12.
     */
    override fun bindHolder(holder: BaseViewHolder?) {
        setCustomStatus()
        /**
         * 当前消息的上一项
         */
        val lastItemIndex: Int = holder!!.adapterPosition - 1
        // Position 0 has no previous item, so it takes the default gap of 12.
        if (lastItemIndex >= 0) {
            val lastItem: ChatRoomMessage? = msgAdapter.getItem(lastItemIndex)
            if (lastItem != null) {
                if (lastItem.attachment is MessageCustomAttachment) {
                    val messageCustomAttachment =
                        lastItem.attachment as MessageCustomAttachment?
                    when (messageCustomAttachment!!.uiType) {
                        2 -> setViewHolderViewMargin(top = 10)
                        3 -> setViewHolderViewMargin(top = 10)
                        4 -> setViewHolderViewMargin(top = 15)
                        else -> setViewHolderViewMargin(top = 6)
                    }
                } else {
                    setViewHolderViewMargin(top = 12)
                }
                if (lastItem != null) {
                    return
                }
            }
            // Reached only when getItem returned null for the previous index, so the gap falls
            // back to 12.
            setViewHolderViewMargin(top = 12)
        } else {
            setViewHolderViewMargin(top = 12)
        }
    }

    override fun bindContentView() { // 目前支持一个礼物这种小信息的原生态设置
        // The cast throws ClassCastException if the attachment is not a MessageCustomAttachment.
        // With no attachment nothing is bound, and the views keep whatever an earlier binding set.
        message?.attachment?.let { attachment ->
            val msgAttachment = attachment as MessageCustomAttachment
            if (msgAttachment.innerType == 302) {
                // Both branches set the visibility of the label and the gift container, so a
                // reused holder never shows the other branch's views.
                customContent?.visibility = View.GONE
                iftPropsRootLayout?.visibility = View.VISIBLE
                giftContentView?.let { policyAction(it, msgAttachment) }
                iftPropsRootLayout?.setBackgroundResource(R.drawable.shape_chat_room_message_gift)
                giftAvatarView
            } else {
                customContent?.visibility = View.VISIBLE
                iftPropsRootLayout?.visibility = View.GONE
                // NORMAL and any unmatched colorType get no background and the normal text color.
                // BLUE and RED get white text over their own drawables.
                val colorType = msgAttachment.colorType
                when {
                    colorType == MessageColor.NORMAL.VALUE -> {
                        setContentUI(textColor = R.color.im_message_notification_normal)
                    }
                    colorType == MessageColor.BLUE.VALUE -> {
                        setContentUI(R.drawable.im_message_notification_middle, R.color.white)
                    }
                    colorType == MessageColor.RED.VALUE -> {
                        setContentUI(R.drawable.im_message_notification_hight, R.color.white)
                    }
                    else -> {
                        setContentUI(textColor = R.color.im_message_notification_normal)
                    }
                }
                customContent?.text = msgAttachment.message
            }
        }
    }

    /**
     * When bgRes is 0, setBackgroundResource removes the background, which clears a BLUE or RED
     * drawable left from an earlier binding. The text color is applied only while context is
     * non-null.
     */
    private fun setContentUI(bgRes: Int = 0, @ColorRes textColor: Int) {
        customContent?.setBackgroundResource(bgRes)
        context?.let {
            customContent?.setTextColor(ContextCompat.getColor(it, textColor))
        }
    }

    private fun policyAction(tipView: TextView, chatData: MessageCustomAttachment) {
    }

    override fun isMiddleItem(): Boolean {
        return true
    }

    override fun isShowHeadImage(): Boolean { // 都不显示头像
        return false
    }

    override fun isShowName(): Boolean {
        return false
    }
}
