/*
 * Extension functions that keep in-memory lists of IM messages and recent contacts free of
 * duplicates and limited to the types the UI shows. For messages, both addMessage overloads and
 * addP2PMessage go through removeMessage and then filterAdd. A message seen again loses its
 * earlier copy, and the new copy is appended at the end if filterAdd accepts it. addSession does
 * the same for P2P recent contacts through removeRecentContact, deletes non-P2P contacts through
 * ChatP2PSessionHelper, and posts a CATEGORY_MESSAGE event when a custom contact replaces an
 * existing entry. The last functions test numeric message type codes.
 */
package cn.pelrafen.app.util

import android.text.TextUtils
import android.util.Log
import cn.pelrafen.app.component.ChatP2PSessionHelper
import com.jeremyliao.liveeventbus.LiveEventBus
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.orhanobut.logger.Logger
import com.pelrafen.chatim.NimUIKitImpl
import com.pelrafen.chatim.business.session.extension.MessageCustomAttachment
import com.pelrafen.chatim.business.session.extension.MessageInnerType
import com.pelrafen.chatim.business.session.extension.StickerAttachment
import java.util.LinkedList

//===============================================IMMessage扩展函数==========================================================================================================================================
fun MutableList<IMMessage>.addMessage(message: IMMessage?) {
        if (message == null) {
            return
        }
        // playSound is called before filtering, so it runs even when filterAdd later declines to
        // add the message.
        message.playSound()
        this.addFilterCustomMessage(message)
}

/**
 * Same path as the single-message addMessage but without the playSound call.
 */
fun MutableList<IMMessage>.addP2PMessage(message: IMMessage?) {
    if (message == null) {
        return
    }
    addFilterCustomMessage(message)
}

fun IMMessage?.filterMessage(): Boolean {
        // Tip and notification messages fail this test, so removeMessage never treats them as
        // duplicates and never removes them.
        return (this != null) && (this.msgType != MsgTypeEnum.tip && this.msgType != MsgTypeEnum.notification)
}

fun IMMessage.playSound() {
        if (attachment != null) {
            if (this.attachment is StickerAttachment) {
                (this.attachment as StickerAttachment).playSound()
            }
        }
}

fun MutableList<IMMessage>.addFilterCustomMessage(message: IMMessage?) {
        if (message == null) {
            return
        }
        // Removing first means a message already present is not listed twice. If filterAdd rejects
        // the new copy, the old copy stays removed.
        removeMessage(message)
        filterAdd(message)
}

/**
 * Equality comes from isTheSame, and the loop stops at the first match, so one call removes at
 * most one earlier copy.
 */
fun MutableList<IMMessage>.removeMessage(result: IMMessage) {
        val iter: MutableIterator<IMMessage?> = this.iterator()
        var message: IMMessage?
        while (iter.hasNext()) {
            message = iter.next()
            if (message != null) {
                if (message.filterMessage() && message.isTheSame(result)) {
                    iter.remove()
                    IMLog.messageLog(message, IMLog.LogType.MESSAGE_REMOVE)
                    break
                }
            }
        }
}

fun MutableList<IMMessage>.addMessage(result: List<IMMessage>) {
        if (result.isEmpty()) {
            return
        }

    // The batch size is logged once, then each message gets the same remove-then-add treatment in
    // list order. An empty batch returns before anything is logged.
    IMLog.totalCount(result.size,IMLog.LogType.MESSAGE)

    result.forEach {
        removeMessage(it)
        filterAdd(it)
    }
}

/**
 * Text and image messages are appended, and so are custom messages with a sticker attachment. A
 * MessageCustomAttachment is appended only when its innerType is in
 * ChatP2PSessionHelper.UIShowTypeArray. Other types are only logged as DEFAULT, and a custom
 * message with any other attachment is neither added nor logged.
 */
fun MutableList<IMMessage>.filterAdd(message: IMMessage) {
    when (message.msgType) {
        MsgTypeEnum.image, MsgTypeEnum.text -> {
            this.add(message)
            IMLog.messageLog(message,IMLog.LogType.MESSAGE_ADD)
        }
        MsgTypeEnum.custom -> {
            if (message.attachment is StickerAttachment) {
                this.add(message)
                IMLog.messageLog(message,IMLog.LogType.MESSAGE_ADD)
            } else if (message.attachment is MessageCustomAttachment) {
                if (ChatP2PSessionHelper.UIShowTypeArray.contains((message.attachment as MessageCustomAttachment).innerType)) {
                    this.add(message)
                    IMLog.messageLog(message,IMLog.LogType.MESSAGE_ADD)
                }
            }
        }
        else -> {
            IMLog.messageLog(message,IMLog.LogType.DEFAULT)
        }
    }
}

//================================================RecentContact 扩展函数=======================================================================================================================================

fun MutableList<RecentContact>.addSession(recentContacts: List<RecentContact>) {
    // Contacts are handled in order. P2P contacts first have matching entries cleared, then text,
    // image, location and sticker contacts are appended. Non-P2P contacts are never added and are
    // deleted through the helper.
    IMLog.totalCount(recentContacts.size,IMLog.LogType.SESSION)
    recentContacts.forEach {
        Logger.i("单聊收到的会话 Log ----> ：会话类型:${it.msgType},会话发送者:${it.fromAccount},最近联系人ID:${it.contactId},最近联系人账号:${it.fromAccount},会话类型${it.sessionType},自己的账号:${NimUIKitImpl.getAccount()}")
        if (it.sessionType == SessionTypeEnum.P2P) {
            this.removeRecentContact(it)
            when (it.msgType) {
                MsgTypeEnum.text, MsgTypeEnum.image, MsgTypeEnum.location -> {
                    this.add(it)
                    IMLog.sessionLog(it, IMLog.LogType.SESSION_ADD)
                }
                MsgTypeEnum.custom -> {
                    if (it.attachment is StickerAttachment) {
                        this.add(it)
                        IMLog.sessionLog(it, IMLog.LogType.SESSION_ADD)
                    } else if (it.attachment is MessageCustomAttachment) {

                        // A MessageCustomAttachment contact is kept only when its innerType
                        // appears in the helper's order or customer-appoint arrays; other inner
                        // types are dropped without a log.
                        if (ChatP2PSessionHelper.instance.orderMessageInnnerTypeArray
                                .contains((it
                                    .attachment as MessageCustomAttachment).innerType)
                            || ChatP2PSessionHelper.instance.customerAppointTypeArray
                                .contains((it
                                    .attachment as MessageCustomAttachment).innerType)) {
                            Log.e(
                                "HHHH",
                                "MessageCustomAttachment.innerType--->" + (it
                                    .attachment as MessageCustomAttachment).innerType
                            )

                            // removeRecentContact removes nothing when the incoming contact
                            // carries a MessageCustomAttachment, so an entry with the same
                            // contactId may still be here. It is swapped for the new one and
                            // observers are told to redraw.
                            val find = this.find { mit -> mit.contactId == it.contactId }
                            if (find != null){
                                Log.e("HHHH", "会话已经存在不需要添加,但是需要刷新,才能达到最新的状态")
                                remove(find)
                                add(it)
                                LiveEventBus.get<Any>("CATEGORY_MESSAGE")
                                    .post("EVENT_NOTIFY_CHANGE")
                            }else{
                                Log.e("HHHH", "会话不存在添加进来")
                                this.add(it)
                                IMLog.sessionLog(it, IMLog.LogType.SESSION_ADD)
                            }
                        }
                    }
                }
                else -> {
                    IMLog.sessionLog(it, IMLog.LogType.DEFAULT)
                }
            }
        } else {
            ChatP2PSessionHelper.instance.deleteRecentContact(it)
            IMLog.sessionLog(it, IMLog.LogType.SESSION_SYNC_REMOVE)
        }
    }

}

/**
 * If the incoming contact has a MessageCustomAttachment, nothing is removed and one sync-remove
 * log is written per list entry. Otherwise every entry with the same contactId and sessionType is
 * removed, because the loop does not stop at the first match. Entries with a null fromAccount are
 * removed and deleted through the helper.
 */
fun MutableList<RecentContact>.removeRecentContact(recentContact: RecentContact) {
    val iterator = this.iterator()
    while (iterator.hasNext()) {
        val next = iterator.next()
        if (recentContact.attachment != null && recentContact.attachment is MessageCustomAttachment) {
            IMLog.sessionLog(recentContact,IMLog.LogType.SESSION_SYNC_REMOVE)
            continue
        } else if (TextUtils.equals(next.contactId, recentContact.contactId) && next.sessionType == recentContact.sessionType) {
            iterator.remove()
            IMLog.sessionLog(recentContact,IMLog.LogType.SESSION_REMOVE)
        } else if (next.fromAccount == null) {
            //数据问题删除数据
            iterator.remove()
            ChatP2PSessionHelper.instance.deleteRecentContact(next)
            IMLog.sessionLog(recentContact,IMLog.LogType.SESSION_SYNC_REMOVE)
        } else if (recentContact.fromAccount == null) {
            ChatP2PSessionHelper.instance.deleteRecentContact(recentContact)
            IMLog.sessionLog(recentContact,IMLog.LogType.SESSION_SYNC_REMOVE)
        }
    }
}


/**
 * Sticker, text and image messages are appended with no duplicate check and no log; other messages
 * are ignored.
 */
fun MutableList<IMMessage>.addTimeMessage(message: IMMessage) {
    if (message.attachment is StickerAttachment) {
        this.add(message)
    } else if (message.msgType == MsgTypeEnum.text || message.msgType == MsgTypeEnum.image) {
        this.add(message)
    }
}


//=======================================================ChatRoomMessage扩展函数===================================================================================================================================

fun LinkedList<ChatRoomMessage>.addFilterCustomMessage(message: ChatRoomMessage?) {
        // A null message is ignored. A MessageCustomAttachment is kept only when its innerType is
        // MSG_STAIC (1001). Every other message is kept.
        message?.run {
            if ((this.attachment is MessageCustomAttachment)) {
                if ((this.attachment as MessageCustomAttachment).innerType == MessageInnerType.MSG_STAIC.VALUE) {
                    this@addFilterCustomMessage.add(this)
                }
            } else {
                this@addFilterCustomMessage.add(this)
            }
        }
}

//===============================================================MessageType相关逻辑========================================================================================

//type消息类型  innerType子类型
fun isUIMsg(uiType: Int?): Boolean {
    //只要是UI的消息从uiType开始
    return uiType != null && uiType > 0
}

//判断是不是道具消息
fun isPropsMsg(uiType: Int?, innerType: Int?): Boolean {
    // Both arguments must be non-null; uiType must be 1 and innerType 301, else false.
    return uiType != null && uiType == 1 && (innerType != null && innerType == 301)
}

//判断是否是花瓣消息
fun isPetalMsg(innerType: Int?): Boolean {
    return innerType != null && innerType == 303
}

//不展示的消息
fun noShowMessage(type: Int): Boolean {
    // The list is rebuilt on each call and searched linearly.
    return arrayListOf(22, 23, 24, 26, 50, 51, 71, 72, 73, 74, 75).contains(type)
}

fun StickerAttachment.playSound(){
}
