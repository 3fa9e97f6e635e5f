/*
 * Maps a chat-room notification's type to its display text, naming the target nicks where the type
 * concerns members.
 */
package com.pelrafen.chatim.business.chatroom.helper

import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment
import com.netease.nimlib.sdk.msg.constant.NotificationType

/** Text of a chat-room notification row. */
object ChatRoomNotificationHelper {
    @JvmStatic
    fun getNotificationText(attachment: ChatRoomNotificationAttachment): String {
        // The nicks are joined with a full-width comma: ["A", "B"] gives "A，B", so member-in reads
        // "欢迎A，B进入聊天室"; with no targets the name part is empty.
        val targets = attachment.targetNicks.joinToString("，")
        return when (attachment.type) {
            NotificationType.ChatRoomMemberIn -> "欢迎${targets}进入聊天室"
            NotificationType.ChatRoomMemberExit -> "${targets}离开了聊天室"
            NotificationType.ChatRoomMemberKicked -> "${targets}被踢出聊天室"
            NotificationType.ChatRoomMemberMuteAdd -> "${targets}被禁言"
            NotificationType.ChatRoomMemberMuteRemove -> "${targets}被解除禁言"
            NotificationType.ChatRoomInfoUpdated -> "聊天室信息已更新"
            NotificationType.ChatRoomClose -> "聊天室已关闭"
            else -> "未知通知"
        }
    }
}
