/*
 * Renders a chat-room notification message as one centred text label, whose text
 * ChatRoomNotificationHelper builds from the attachment. inflateContentView finds the label and
 * bindContentView fills it. The remaining overrides return fixed display flags, plus a bubble flag
 * that can be changed.
 */
package com.pelrafen.chatim.business.chatroom.viewholder

import android.widget.TextView
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment
import com.pelrafen.chatim.R
import com.pelrafen.chatim.business.chatroom.helper.ChatRoomNotificationHelper
import com.pelrafen.chatim.common.recyclerview.adapter.BaseMultiItemFetchLoadAdapter

class ChatRoomMsgViewHolderNotification(adapter: BaseMultiItemFetchLoadAdapter<*,*>?) :
    ChatRoomMsgViewHolderBase(adapter!!) {
    /**
     * Starts false and changes only through setShowBubble.
     */
    private var isShowBubble = false
    protected var  notificationTextView: TextView? = null
    override fun getContentResId(): Int {
        return R.layout.nim_message_item_notification
    }

    override fun inflateContentView() {
        notificationTextView = view?.findViewById(R.id.message_item_notification_label)
    }
    override fun bindContentView() {
        // The cast throws ClassCastException if the attachment is not a
        // ChatRoomNotificationAttachment. With no attachment, the label keeps its earlier text.
        message?.getAttachment()?.let { attachment ->
            notificationTextView?.text =
                ChatRoomNotificationHelper.getNotificationText(attachment as ChatRoomNotificationAttachment)
        }
    }

    override fun isShowBubble(): Boolean {
        return isShowBubble
    }

    override fun setShowBubble(isShowBubble: Boolean) {
        this.isShowBubble = isShowBubble
    }

    override fun isMiddleItem(): Boolean {
        return true
    }

    /**
     * Along with the two flags below, this hides the nick, the avatar and the name for
     * notification rows.
     */
    override fun shouldDisplayNick(): Boolean {
        return false
    }

    override fun isShowHeadImage(): Boolean { // 都不显示头像
        return false
    }

    override fun isShowName(): Boolean {
        return false
    }
}
