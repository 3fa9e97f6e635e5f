/*
 * Keeps chat room members in memory, nested by room id and then by account, plus each room's own
 * member, in concurrent maps shared by all callers. saveMyMember writes both maps, so the own
 * member is also found by getChatRoomMember. clearRoomCache drops one room and clearCache drops
 * all rooms.
 */
package com.pelrafen.chatim.impl.cache

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember
import java.util.concurrent.ConcurrentHashMap

/**
 * Members of the chat rooms entered, by room and account, and the own member of each room.
 */
object ChatRoomCacheManager {
    private val members = ConcurrentHashMap<String, MutableMap<String, ChatRoomMember>>()
    private val myMembers = ConcurrentHashMap<String, ChatRoomMember>()

    @JvmStatic
    fun initCache() {
        clearCache()
    }

    @JvmStatic
    fun clearCache() {
        members.clear()
        myMembers.clear()
    }

    @JvmStatic
    fun saveMyMember(member: ChatRoomMember) {
        myMembers[member.roomId] = member
        saveMember(member)
    }

    @JvmStatic
    fun saveMember(member: ChatRoomMember) {
        // getOrPut creates the inner map on a room's first member. A later save for the same
        // account replaces the earlier one.
        members.getOrPut(member.roomId) { ConcurrentHashMap() }[member.account] = member
    }

    @JvmStatic
    fun getChatRoomMember(roomId: String, account: String): ChatRoomMember? = members[roomId]?.get(account)

    @JvmStatic
    fun clearRoomCache(roomId: String) {
        members.remove(roomId)
        myMembers.remove(roomId)
    }
}
