package com.pelrafen.chatim.common.user

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.pelrafen.chatim.NimUIKitImpl
import com.pelrafen.chatim.impl.cache.NimUserInfoCache

object UserInfoHelper {
    /** Title of a chat: "我的电脑" for the own account, else the peer's name, else its account. */
    @JvmStatic
    fun getUserTitleName(account: String?, sessionType: SessionTypeEnum): String? {
        if (account == null) return null
        if (sessionType == SessionTypeEnum.P2P && account.equals(NimUIKitImpl.getAccount(), true)) {
            return "我的电脑"
        }
        return NimUserInfoCache.getInstance().getUserInfo(account)?.name ?: account
    }
}
