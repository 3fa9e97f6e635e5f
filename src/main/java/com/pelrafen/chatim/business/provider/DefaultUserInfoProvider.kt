package com.pelrafen.chatim.business.provider

import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.pelrafen.chatim.api.model.user.IUserInfoProvider
import com.pelrafen.chatim.impl.cache.NimUserInfoCache

/** Profiles from the kit's user cache; a missing one is fetched for next time. */
class DefaultUserInfoProvider : IUserInfoProvider<NimUserInfo> {
    override fun getUserInfo(account: String): NimUserInfo? {
        val info = NimUserInfoCache.getInstance().getUserInfo(account)
        if (info == null) {
            NimUserInfoCache.getInstance().getUserInfoFromRemote(account, null)
        }
        return info
    }
}
