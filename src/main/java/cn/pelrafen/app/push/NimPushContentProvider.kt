package cn.pelrafen.app.push

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.pelrafen.chatim.business.provider.CustomPushContentProvider

/** Push text and payload of the app's chat messages: the text shown, and the session to open. */
class NimPushContentProvider : CustomPushContentProvider {
    override fun getPushContent(message: IMMessage): String? = when (message.msgType) {
        MsgTypeEnum.text -> message.content
        MsgTypeEnum.image -> "[图片]"
        MsgTypeEnum.custom -> "[表情]"
        else -> "[新消息]"
    }

    override fun getPushPayload(message: IMMessage): Map<String, Any>? =
        mapOf("sessionId" to message.sessionId, "sessionType" to message.sessionType.name)
}
