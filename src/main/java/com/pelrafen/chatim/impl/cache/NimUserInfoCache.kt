/*
 * Caches chat account profiles in a concurrent map behind one shared instance. A lookup reads the
 * map first and otherwise returns the SDK's locally held profile without storing it.
 * getUserInfoFromRemote fetches one account from the server and stores a returned profile before
 * handing it on. buildCache copies the SDK's local profiles for a list of accounts into the map,
 * and clear empties it.
 */
package com.pelrafen.chatim.impl.cache

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.ResponseCode
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import java.util.concurrent.ConcurrentHashMap

/**
 * Profiles of chat accounts (name, avatar, extension JSON), kept after they were fetched.
 */
class NimUserInfoCache private constructor() {

    companion object {
        private val instance = NimUserInfoCache()

        @JvmStatic
        fun getInstance(): NimUserInfoCache = instance
    }

    private val users = ConcurrentHashMap<String, NimUserInfo>()

    /**
     * Looked up from NIMClient on each use instead of being held in a field.
     */
    private val userService: UserService get() = NIMClient.getService(UserService::class.java)

    fun getUserInfo(account: String): NimUserInfo? = users[account] ?: userService.getUserInfo(account)

    /** Fetches the profile from the server; [callback] gets it (null when there is none). */
    fun getUserInfoFromRemote(account: String, callback: RequestCallback<NimUserInfo>?) {
        userService.fetchUserInfo(listOf(account)).setCallback(object : RequestCallbackWrapper<List<NimUserInfo>>() {
            override fun onResult(code: Int, result: List<NimUserInfo>?, exception: Throwable?) {
                // An exception takes precedence over the code. On a success code, only a non-empty
                // result stores anything; an empty one still calls onSuccess(null).
                when {
                    exception != null -> callback?.onException(exception)
                    code != ResponseCode.RES_SUCCESS -> callback?.onFailed(code)
                    else -> {
                        val info = result?.firstOrNull()
                        info?.let { users[it.account] = it }
                        callback?.onSuccess(info)
                    }
                }
            }
        })
    }

    /** Loads the profiles the SDK already holds. */
    fun buildCache(accounts: List<String>) {
        // Entries already cached for the same account are overwritten.
        userService.getUserInfoList(accounts).forEach { users[it.account] = it }
    }

    fun clear() {
        users.clear()
    }
}
