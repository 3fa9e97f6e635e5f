/*
 * Builds the revoke notice for a message, worded either for the current user or with the revoker's
 * name.
 */
package com.pelrafen.chatim.business.session

import com.netease.nimlib.sdk.msg.model.IMMessage
import com.pelrafen.chatim.NimUIKitImpl
import com.pelrafen.chatim.impl.cache.NimUserInfoCache

/** Text shown in place of a revoked message. */
object MessageRevokeTip {
    @JvmStatic
    fun getRevokeTipContent(item: IMMessage, revokeAccount: String?): String {
        // With no revoker given, the sender counts as the revoker, and the match with the current
        // account ignores case.
        val account = revokeAccount ?: item.fromAccount
        if (account != null && account.equals(NimUIKitImpl.getAccount(), true)) {
            return "你撤回了一条消息"
        }
        val name = account?.let { NimUserInfoCache.getInstance().getUserInfo(it)?.name } ?: "对方"
        return "\"$name\"撤回了一条消息"
    }
}
