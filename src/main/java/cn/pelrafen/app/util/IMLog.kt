/*
 * Writes session and message events to the log under one fixed tag. Each function picks a Chinese
 * prefix from the LogType and falls back to a generic one for types it does not handle. It then
 * appends the record's fields and the current user's account from NimUIKitImpl.
 */
package cn.pelrafen.app.util

import com.base.library.util.logi
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.pelrafen.chatim.NimUIKitImpl

object IMLog {
    /**
     * SESSION selects the session-list wording; every other type, MESSAGE included, gets the
     * message-list wording.
     */
    fun totalCount(size: Int, type: LogType) {
        when (type) {
            LogType.SESSION -> logi("会话列表拉取到的总数据:${size}")
            else -> logi("消息列表收到的消息总数:${size}")
        }
    }

    fun sessionLog(recentContact: RecentContact, type: LogType) {
        val logtip = when (type) {
            LogType.SESSION_ADD -> "添加的会话信息："
            LogType.SESSION_REMOVE -> "删除列表会话的信息："
            LogType.SESSION_SYNC_REMOVE -> "通知删除的会话:"
            else -> "未添加的会话类型："
        }
        logi(
            logtip + recentContact.msgType + ",会话发送者:" + recentContact.fromAccount +
                    ",最近联系人ID:" + recentContact.contactId +
                    ",最近联系人账号:" + recentContact.fromAccount +
                    ",会话类型" + recentContact.sessionType +
                    ",自己的账号:" + NimUIKitImpl.getAccount()
        )
    }

    fun messageLog(message: IMMessage, type: LogType) {
        // MESSAGE_SYNC_REMOVE has no branch here, so it takes the fallback prefix.
        val logtip = when (type) {
            LogType.MESSAGE_ADD -> "添加的消息信息："
            LogType.MESSAGE_REMOVE -> "删除的消息信息："
            else -> "未添加的消息信息："
        }
        logi(
            logtip + message.msgType + ",消息发送者:" + message.fromAccount +
                    ",最近联系人账号:" + message.fromAccount +
                    ",消息类型" + message.sessionType +
                    ",自己的账号:" + NimUIKitImpl.getAccount()
        )

    }

    private fun logi(content: String) {
        // Passes the fixed tag RZ-Session to the library logi.
        this.logi("RZ-Session", content)
    }

    enum class LogType(val VALUE: Int) {
        SESSION_ADD(0),
        SESSION_REMOVE(1),
        SESSION_SYNC_REMOVE(2),

        MESSAGE_ADD(3),
        MESSAGE_REMOVE(4),
        MESSAGE_SYNC_REMOVE(5),

        DEFAULT(1001),
        SESSION(1002),
        MESSAGE(1003)
    }
}
