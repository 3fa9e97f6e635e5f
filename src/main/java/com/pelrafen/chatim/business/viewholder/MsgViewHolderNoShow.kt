/*
 * Renders a message as an empty row laid out as a middle item, with no bubble, no head image and
 * no content views. The factory uses it for order notification codes that are not meant to be
 * displayed.
 */
package com.pelrafen.chatim.business.viewholder

import android.view.View
import android.widget.TextView
import com.pelrafen.chatim.R
import com.pelrafen.chatim.common.recyclerview.adapter.BaseMultiItemFetchLoadAdapter

open class MsgViewHolderNoShow constructor(adapter: BaseMultiItemFetchLoadAdapter<*, *>?) : MsgViewHolderBase(adapter!!) {
    private lateinit var contactPerson: TextView


    override fun getContentResId(): Int {
        return R.layout.nim_message_item_noshow
    }


    override fun isShowBubble(): Boolean {
        return false
    }

    protected override fun isMiddleItem(): Boolean {
        return true
    }

    override fun isShowHeadImage(): Boolean {
        return false
    }

    override fun shouldDisplayReceipt(): Boolean {
        return super.shouldDisplayReceipt()
    }

    override fun bindContentView() {
        // The time label is hidden on every bind, so the row shows no timestamp. The null-safe
        // call skips this when the base holder has no time view.
        timeTextView?.visibility = View.GONE

    }

    override fun inflateContentView() {
    }
}
