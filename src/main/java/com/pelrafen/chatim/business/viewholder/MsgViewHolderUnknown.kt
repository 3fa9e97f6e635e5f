/*
 * Shows a message through the nim_message_item_unknown layout, with no bubble and with empty
 * inflate and bind steps. The class is open, so subclasses can inherit this behaviour.
 */
package com.pelrafen.chatim.business.viewholder

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.pelrafen.chatim.R
import com.pelrafen.chatim.common.recyclerview.adapter.BaseMultiItemFetchLoadAdapter

/**
 * 未知消息
 */
open class MsgViewHolderUnknown(adapter: BaseMultiItemFetchLoadAdapter<*, *>?) :
    MsgViewHolderBase(adapter!!) {

    override fun getContentResId(): Int {
        return R.layout.nim_message_item_unknown
    }

    override fun isShowBubble(): Boolean {
        return false
    }

    override fun isShowHeadImage(): Boolean {
        // Shows the avatar in every session type except chat rooms. getMessage() must already be
        // set, or the non-null assertion throws.
        return getMessage()!!.sessionType != SessionTypeEnum.ChatRoom
    }

    override fun inflateContentView() {}
    override fun bindContentView() {}
}
