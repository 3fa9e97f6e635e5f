package com.pelrafen.chatim.support.glide

import android.content.Context
import com.bumptech.glide.Glide
import com.pelrafen.chatim.impl.cache.NimUserInfoCache
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService

/**
 * Avatars of the chat accounts through Glide: preloaded after login, dropped at logout.
 */
class ImageLoaderKit(private val context: Context) {

    /** Preloads the avatars of the accounts in the conversation list. */
    fun buildImageCache() {
        NIMClient.getService(MsgService::class.java).queryRecentContacts().setCallback(
            object : com.netease.nimlib.sdk.RequestCallbackWrapper<List<com.netease.nimlib.sdk.msg.model.RecentContact>>() {
                override fun onResult(code: Int, result: List<com.netease.nimlib.sdk.msg.model.RecentContact>?, exception: Throwable?) {
                    result?.forEach { contact ->
                        NimUserInfoCache.getInstance().getUserInfo(contact.contactId)?.avatar
                            ?.takeIf { it.isNotEmpty() }
                            ?.let { Glide.with(context).load(it).preload() }
                    }
                }
            })
    }

    fun clear() {
        Glide.get(context).clearMemory()
    }
}
