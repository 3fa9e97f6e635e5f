/*
 * Supplies a new, empty, mutable list of recent contacts on every call.
 */
package cn.pelrafen.app.component

import com.netease.nimlib.sdk.msg.model.RecentContact

/**
 * 空最近会话列表
 */
internal object EmptyRecentContactListProvider : () -> MutableList<RecentContact> {

    override fun invoke(): MutableList<RecentContact> = mutableListOf()

}
