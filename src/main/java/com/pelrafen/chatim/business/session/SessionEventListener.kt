package com.pelrafen.chatim.business.session

import android.content.Context
import com.netease.nimlib.sdk.msg.model.IMMessage

/** Clicks in a chat that the app handles (avatars, read receipts). */
interface SessionEventListener {
    fun onAvatarClicked(context: Context?, message: IMMessage?)

    fun onAvatarLongClicked(context: Context?, message: IMMessage?)

    fun onAckMsgClicked(context: Context?, message: IMMessage?)
}
