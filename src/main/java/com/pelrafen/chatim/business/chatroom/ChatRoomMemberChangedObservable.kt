package com.pelrafen.chatim.business.chatroom

import android.content.Context
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember
import com.pelrafen.chatim.api.model.SimpleObservable

/** Tells its observers about members that joined or left a chat room. */
class ChatRoomMemberChangedObservable(context: Context) :
    SimpleObservable<(ChatRoomMember, Boolean) -> Unit>(context)
