package cn.pelrafen.app.component.interfaces

import com.netease.nimlib.sdk.msg.model.RecentContact

/**
 * What the conversation list (message tab) is told by ChatP2PSessionHelper.
 */
interface P2PSessionActionListener {
    fun remove(recentContact: RecentContact)

    fun removeAll()

    fun loadMoreComplete()

    fun loadMoreEnd()

    fun setSessions(sessions: List<RecentContact>)

    fun loadDataFailed(code: Int)

    fun loadDataException(exception: Throwable)

    /** Number of conversations already shown: the offset of the next page. */
    fun getPageCount(): Int
}
