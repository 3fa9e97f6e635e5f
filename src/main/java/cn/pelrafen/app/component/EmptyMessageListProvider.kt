/*
 * Supplies a new, empty, mutable list of IM messages each time it is invoked.
 */
package cn.pelrafen.app.component

import com.netease.nimlib.sdk.msg.model.IMMessage

/**
 * 空消息列表
 */
internal object EmptyMessageListProvider : () -> MutableList<IMMessage> {

    override fun invoke(): MutableList<IMMessage> = mutableListOf()

}
