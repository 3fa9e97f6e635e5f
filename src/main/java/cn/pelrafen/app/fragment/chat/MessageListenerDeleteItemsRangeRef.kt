/*
 * Wraps the given fragment's msgAdapter as a mutable property reference whose get and set go
 * straight to that fragment.
 */
package cn.pelrafen.app.fragment.chat

import com.pelrafen.chatim.business.module.list.MsgAdapter
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class MessageListenerDeleteItemsRangeRef(fragment: ChatP2PMessageFragment) :
    MutablePropertyReference0Impl(
        fragment,
        ChatP2PMessageFragment::class.java,
        "msgAdapter",
        "getMsgAdapter()Lcom/pelrafen/chatim/business/module/list/MsgAdapter;",
        0
    ) {
    /**
     * Reads the adapter at call time, so a replaced adapter is seen at once.
     */
    override fun get():Any?    {
        return (receiver as ChatP2PMessageFragment).msgAdapter
    }

    override fun set(value:Any?) {
        (receiver as ChatP2PMessageFragment).msgAdapter = value as MsgAdapter
    }
}
