/*
 * Chat-room member lookup whose default answer comes from ChatRoomCacheManager; implementers may
 * override it.
 */
package com.pelrafen.chatim.business.chatroom

import com.pelrafen.chatim.impl.cache.ChatRoomCacheManager
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember

/** Where the kit gets chat-room members. */
interface ChatRoomProvider {
    fun getChatRoomMember(roomId: String, account: String): ChatRoomMember? =
        ChatRoomCacheManager.getChatRoomMember(roomId, account)
}
