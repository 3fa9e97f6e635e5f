/*
 * Exposes a fragment's msgAdapter as a bound mutable property reference that forwards get and set
 * to that fragment.
 */
package cn.pelrafen.app.fragment.chat

import com.pelrafen.chatim.business.module.list.MsgAdapter
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class MessageListenerSetUuidRef(fragment: ChatP2PMessageFragment) :
    MutablePropertyReference0Impl(
        fragment,
        ChatP2PMessageFragment::class.java,
        "msgAdapter",
        "getMsgAdapter()Lcom/pelrafen/chatim/business/module/list/MsgAdapter;",
        0
    ) {
    override fun get():Any?    {
        return (receiver as ChatP2PMessageFragment).msgAdapter
    }

    /**
     * Throws on the cast for null or for any value that is not a MsgAdapter.
     */
    override fun set(value:Any?) {
        (receiver as ChatP2PMessageFragment).msgAdapter = value as MsgAdapter
    }
}
