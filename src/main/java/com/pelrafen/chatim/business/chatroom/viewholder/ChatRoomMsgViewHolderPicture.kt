/*
 * Renders an image message in the chat room list on top of the thumbnail logic of
 * ChatRoomMsgViewHolderThumbBase. A tap opens a full-screen ImagePreview of the original image.
 * Received messages take the remote url, while sent ones prefer the local path. Binding first runs
 * the base binding, then sets this holder's top margin from the uiType of the custom attachment on
 * the adapter item at its own position.
 */
package com.pelrafen.chatim.business.chatroom.viewholder

import cc.shinichi.library.ImagePreview
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment
import com.pelrafen.chatim.R
import com.pelrafen.chatim.business.session.extension.MessageCustomAttachment
import com.pelrafen.chatim.common.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.pelrafen.chatim.common.recyclerview.holder.BaseViewHolder

/**
 * 图片消息
 */
class ChatRoomMsgViewHolderPicture(adapter: BaseMultiItemFetchLoadAdapter<*, *>?) :
    ChatRoomMsgViewHolderThumbBase(adapter) {

    override fun getContentResId(): Int {
        return R.layout.nim_message_item_picture
    }

    override fun onItemClick() {
        // Assumes the message is set; a null message throws here.
        val attachment = message!!.attachment
        if (attachment is ImageAttachment) {
            // Received messages preview the remote url; sent ones use the local file path and fall
            // back to the url when path is null.
            val path: String? = if (isReceivedMessage) {
                attachment.url
            } else {
                attachment.path ?: attachment.url
            }
            // With no context the tap does nothing.
            context?.let {
                ImagePreview.getInstance()
                    .setContext(it)
                    .setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin)
                    .setEnableUpDragClose(true)
                    .setEnableDragClose(true)
                    .setImage(path)
                    .start()
            }
        }
    }

    override fun bindHolder(holder: BaseViewHolder?) {
        super.bindHolder(holder)
        // Position 0, a missing item and any non-custom attachment all give a top margin of 14.
        val position = holder?.adapterPosition!!
        if (position > 0) {
            val item = msgAdapter.getItem(position)
            item?.run {
                if (item.attachment is MessageCustomAttachment) {
                    val attachment = item.attachment as MessageCustomAttachment
                    // Example: uiType 2 or 3 gives 12, uiType 4 gives 15, and any other value
                    // gives 14.
                    when (attachment.uiType) {
                        2,
                        3,
                        -> {
                            setViewHolderViewMargin(topMargin = 12)
                        }

                        4 -> {
                            setViewHolderViewMargin(topMargin = 15)
                        }

                        else -> {
                            setViewHolderViewMargin(topMargin = 14)
                        }
                    }
                } else {
                    setViewHolderViewMargin(topMargin = 14)
                }
            } ?: setViewHolderViewMargin(topMargin = 14)
        } else {
            setViewHolderViewMargin(topMargin = 14)
        }
    }

    override fun isShowName(): Boolean {
        return true
    }

    /**
     * Returns the given path unchanged instead of deriving a separate thumbnail path.
     */
    override fun thumbFromSourceFile(path: String?): String? {
        return path
    }
}
