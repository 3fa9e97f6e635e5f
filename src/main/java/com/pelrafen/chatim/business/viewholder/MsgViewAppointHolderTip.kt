/*
 * Renders an appointment tip as a middle item with no avatar or bubble. It fills a title and a
 * content line from the message's MessageCustomAttachment.
 */
package com.pelrafen.chatim.business.viewholder

import android.widget.TextView
import com.pelrafen.chatim.R
import com.pelrafen.chatim.business.session.extension.MessageCustomAttachment
import com.pelrafen.chatim.common.recyclerview.adapter.BaseMultiItemFetchLoadAdapter

/**
 * The !! makes construction throw when adapter is null.
 */
class MsgViewAppointHolderTip(adapter: BaseMultiItemFetchLoadAdapter<*, *>?) : MsgViewHolderBase(adapter!!) {

    override fun getContentResId(): Int {
        return R.layout.nim_message_item_apponit_tip
    }

    override fun inflateContentView() {
        content_tv = findViewById(R.id.content_tv)
        titletv = findViewById(R.id.titletv)
    }
    private lateinit var content_tv: TextView
    private lateinit var titletv: TextView
    /**
     * The lateinit views must already be set by inflateContentView. An attachment that is null or
     * not a MessageCustomAttachment makes the cast throw.
     */
    override fun bindContentView() {
        var messageCustomAttachment = message?.attachment as MessageCustomAttachment
        titletv.setText(messageCustomAttachment.title)
        content_tv.setText(messageCustomAttachment.contentStr)
    }

    override fun isShowHeadImage(): Boolean {
        return false
    }

    override fun isMiddleItem(): Boolean {
        return true
    }

    override fun isShowBubble(): Boolean {
        return false
    }
}
