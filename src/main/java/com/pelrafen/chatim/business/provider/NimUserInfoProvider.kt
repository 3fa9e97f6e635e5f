package com.pelrafen.chatim.business.provider

import android.content.Context
import com.netease.nimlib.sdk.uinfo.UserInfoProvider
import com.netease.nimlib.sdk.uinfo.model.UserInfo
import com.pelrafen.chatim.impl.cache.NimUserInfoCache

/** Gives the SDK the profiles it shows in notifications (from the kit's user cache). */
class NimUserInfoProvider(private val context: Context) : UserInfoProvider {
    override fun getUserInfo(account: String): UserInfo? = NimUserInfoCache.getInstance().getUserInfo(account)
}
