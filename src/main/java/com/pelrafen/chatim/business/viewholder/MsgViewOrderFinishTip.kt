/*
 * Shows the order finished tip as a centred item with no bubble or avatar. inflateContentView
 * looks up finish_tv once, and bindContentView writes fixed text into it. The message's own
 * content is never read.
 */
package com.pelrafen.chatim.business.viewholder

import android.widget.TextView
import com.pelrafen.chatim.R
import com.pelrafen.chatim.common.recyclerview.adapter.BaseMultiItemFetchLoadAdapter

/**
 * 订单完成消息
 */
class MsgViewOrderFinishTip(adapter: BaseMultiItemFetchLoadAdapter<*, *>?) :
    MsgViewHolderBase(adapter!!) {

    private lateinit var finish_tv: TextView

    private var titletv: TextView? = null

    override fun isMiddleItem(): Boolean {
        return true
    }

    override fun getContentResId(): Int {

        return R.layout.nim_message_item_order_finish
    }

    override fun isShowBubble(): Boolean {
        return false
    }

    override fun isShowHeadImage(): Boolean {
        return false
    }

    override fun inflateContentView() {
        finish_tv = findViewById(R.id.finish_tv)
    }

    /**
     * Set on every bind, so a recycled holder always shows this text, whatever the message says.
     */
    override fun bindContentView() {
        finish_tv.text = "订单完成，客服已处理"
    }
}
