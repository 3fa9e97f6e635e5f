/*
 * Fills the profile cache with the accounts of the recent conversation list and keeps it filled as
 * that list changes. buildDataCache asks the SDK for the recent contacts and hands their ids to
 * NimUserInfoCache.buildCache from inside the query callback. observeSDKDataChanged(true)
 * registers an observer that asks the server for any contact whose profile neither the cache nor
 * the SDK holds.
 */
package com.pelrafen.chatim.impl.cache

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.pelrafen.chatim.NimUIKitImpl

/**
 * The kit's data caches (profiles of the accounts in the conversation list), built at login and
 * kept up to date from the SDK.
 */
object DataCacheManager {

    /**
     * The remote fetch has no callback. A returned profile still lands in the cache through
     * getUserInfoFromRemote.
     */
    private val recentObserver = Observer<List<RecentContact>> { contacts ->
        val missing = contacts.map { it.contactId }.filter { NimUserInfoCache.getInstance().getUserInfo(it) == null }
        missing.forEach { NimUserInfoCache.getInstance().getUserInfoFromRemote(it, null) }
    }

    @JvmStatic
    fun buildDataCache() {
        val accounts = ArrayList<String>()
        NIMClient.getService(MsgService::class.java).queryRecentContacts().setCallback(
            object : com.netease.nimlib.sdk.RequestCallbackWrapper<List<RecentContact>>() {
                override fun onResult(code: Int, result: List<RecentContact>?, exception: Throwable?) {
                    // A null result still reaches buildCache, with an empty list.
                    result?.forEach { accounts.add(it.contactId) }
                    NimUserInfoCache.getInstance().buildCache(accounts)
                }
            })
    }

    @JvmStatic
    fun buildDataCacheAsync() {
        Thread {
            // buildDataCache only starts the query and returns; its callback does the caching.
            buildDataCache()
            NimUIKitImpl.notifyCacheBuildComplete()
        }.start()
    }

    @JvmStatic
    fun clearDataCache() {
        NimUserInfoCache.getInstance().clear()
    }

    @JvmStatic
    fun observeSDKDataChanged(register: Boolean) {
        // Passing false with the same observer unregisters it.
        NIMClient.getService(MsgServiceObserve::class.java).observeRecentContact(recentObserver, register)
    }
}
