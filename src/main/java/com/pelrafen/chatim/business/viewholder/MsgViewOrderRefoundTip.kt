/*
 * Shows the refund tip as a centred item with no bubble or avatar. It reuses the order finish
 * layout, and only the text written into finish_tv differs. The message's content is never read.
 */
package com.pelrafen.chatim.business.viewholder

import android.widget.TextView
import com.pelrafen.chatim.R
import com.pelrafen.chatim.common.recyclerview.adapter.BaseMultiItemFetchLoadAdapter

/**
 * 订单退款消息
 */
class MsgViewOrderRefoundTip(adapter: BaseMultiItemFetchLoadAdapter<*, *>?):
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

    /**
     * The text is set once here, at inflation, not per bind. So every message bound to this holder
     * shows the same fixed refund text.
     */
    override fun inflateContentView() {
        finish_tv = findViewById(R.id.finish_tv)
        finish_tv.text = "陪练已退款"
    }

    override fun bindContentView() {
    }
}
