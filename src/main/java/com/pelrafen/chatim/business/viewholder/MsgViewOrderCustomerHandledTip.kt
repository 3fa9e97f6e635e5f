/*
 * Shows a centred tip with no bubble and no avatar, using the
 * nim_message_item_order_custom_hanlded layout. The layout is inflated and finish_tv is looked up,
 * but binding changes nothing, so the layout's own content is what appears.
 */
package com.pelrafen.chatim.business.viewholder

import android.widget.TextView
import com.pelrafen.chatim.R
import com.pelrafen.chatim.common.recyclerview.adapter.BaseMultiItemFetchLoadAdapter

/**
 * 客服已处理提示
 */
class MsgViewOrderCustomerHandledTip(adapter: BaseMultiItemFetchLoadAdapter<*, *>?) :
    MsgViewHolderBase(adapter!!) {

    private lateinit var finish_tv: TextView

    private var titletv: TextView? = null

    override fun isMiddleItem(): Boolean {
        return true
    }

    override fun getContentResId(): Int {

        return R.layout.nim_message_item_order_custom_hanlded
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
     * Left empty, so the tip shows the same static layout for every message.
     */
    override fun bindContentView() {
    }
}
