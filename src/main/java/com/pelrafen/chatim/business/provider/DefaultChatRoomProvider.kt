package com.pelrafen.chatim.business.provider

import com.pelrafen.chatim.business.chatroom.ChatRoomProvider

/** Members from the kit's own chat-room cache. */
class DefaultChatRoomProvider : ChatRoomProvider
