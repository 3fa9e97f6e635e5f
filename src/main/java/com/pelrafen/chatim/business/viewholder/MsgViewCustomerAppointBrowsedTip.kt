/*
 * Shows a middle notice, with no avatar or bubble, saying that the customer viewed the
 * appointment. It uses the attachment's msg text or a fixed fallback.
 */
package com.pelrafen.chatim.business.viewholder

import android.text.TextUtils
import android.widget.TextView
import com.pelrafen.chatim.R
import com.pelrafen.chatim.business.session.extension.MessageCustomAttachment
import com.pelrafen.chatim.common.recyclerview.adapter.BaseMultiItemFetchLoadAdapter

// 当前客户查看了预约消息
class MsgViewCustomerAppointBrowsedTip(adapter: BaseMultiItemFetchLoadAdapter<*, *>?) : MsgViewHolderBase(adapter!!) {

    override fun getContentResId(): Int {
        return R.layout.nim_message_item_appoint_finish
    }

    override fun inflateContentView() {
        finish_tv = findViewById(R.id.finish_tv)
    }
    private var titletv: TextView? = null
    private lateinit var finish_tv: TextView
    override fun bindContentView() {
        // The cast throws if the attachment is null or of any other type.
        var messageCustomAttachment = message?.attachment as MessageCustomAttachment
        // TextUtils.isEmpty is true for both null and empty text, so either case falls back to the
        // fixed string.
        if(!TextUtils.isEmpty(messageCustomAttachment.msg)) {
            finish_tv.setText(messageCustomAttachment.msg)
        }else{
            finish_tv.setText("预约消息已查看")
        }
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
