package com.pelrafen.chatim.business.provider

import com.netease.nimlib.sdk.msg.model.IMMessage

/** The app's own text and payload of the push sent with a message. */
interface CustomPushContentProvider {
    fun getPushContent(message: IMMessage): String?

    fun getPushPayload(message: IMMessage): Map<String, Any>?
}
