package cn.pelrafen.app.component

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import cn.pelrafen.app.R
import cn.pelrafen.app.base.entity.IMSystemNotify
import cn.pelrafen.app.component.interfaces.OrderCustomerMessageListener
import cn.pelrafen.app.component.interfaces.P2PMessageActionListener
import cn.pelrafen.app.component.interfaces.P2PSessionActionListener
import cn.pelrafen.app.component.interfaces.UserFollowInterface
import cn.pelrafen.app.data.CustomNotifyInfo
import cn.pelrafen.app.data.CustomNotifycationDb
import cn.pelrafen.app.data.MyCustomNotifyEntiy
import cn.pelrafen.app.util.addP2PMessage
import cn.pelrafen.app.util.addSession
import com.base.library.util.sp
import com.base.library.view.dialog.CustomDialog
import com.blankj.utilcode.util.ActivityUtils
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.ResponseCode
import com.netease.nimlib.sdk.friend.FriendService
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.CustomNotification
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification
import com.pelrafen.chatim.NimUIKitImpl
import com.pelrafen.chatim.business.session.extension.MessageCustomAttachment
import com.pelrafen.chatim.business.session.extension.MessageInnerType
import com.pelrafen.chatim.business.session.extension.StickerAttachment
import java.io.File
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale

/**
 * 单聊会话管理：当前聊天的消息列表、最近会话列表、未读数、黑名单，以及非会员每日新联系人数的本地记录。
 * The message list [messagesDataList] is shared with the chat screen's adapter: the helper changes
 * it and tells the screen through [P2PMessageActionListener].
 */
class ChatP2PSessionHelper private constructor() {

    companion object {
        /** innerTypes of custom messages that have a view in the chat (MsgViewHolderFactory). */
        @JvmField
        val UIShowTypeArray: Array<Int> = arrayOf(100, 104, 105, 108, 109, 115, 120, 121, 122, 124, 130, 200)

        @get:JvmName("instanceValue")
        val instance: ChatP2PSessionHelper by lazy { ChatP2PSessionHelper() }

        @JvmStatic
        fun getInstance(): ChatP2PSessionHelper = instance

        private const val PAGE_SIZE = 20
        private const val KEY_SESSION_TODAY = "key_p2p_session_today_"
    }

    /** Order events sent as chat messages (hidden in the chat, they refresh the order bar). */
    val orderMessageInnnerTypeArray: Array<Int> = arrayOf(101, 102, 103, 104, 105, 106, 107, 108, 109, 110, 113, 114, 115)

    /** Appointment cards and their tips. */
    val customerAppointTypeArray: Array<Int> = arrayOf(100, 120, 121, 122, 124, 130, 200)

    val messagesDataList: MutableList<IMMessage> = ArrayList()

    @get:JvmName("conversationListValue")
    val conversationList: MutableList<RecentContact> = ArrayList()

    fun getConversationList(): MutableList<RecentContact> = conversationList

    private val msgService: MsgService get() = NIMClient.getService(MsgService::class.java)
    private val friendService: FriendService get() = NIMClient.getService(FriendService::class.java)
    private val observeService: MsgServiceObserve get() = NIMClient.getService(MsgServiceObserve::class.java)

    private var sessionId: String? = null
    private var messageListener: P2PMessageActionListener? = null
    private var sessionListener: P2PSessionActionListener? = null
    private var orderListener: OrderCustomerMessageListener? = null
    private var followListener: UserFollowInterface? = null

    /** Every conversation of the last query, shown or not. */
    private val allContacts: MutableList<RecentContact> = ArrayList()

    // ================================ listeners ================================

    fun setP2PMessageListener(listener: P2PMessageActionListener?) {
        messageListener = listener
    }

    fun setP2PSessionListener(listener: P2PSessionActionListener?) {
        sessionListener = listener
    }

    fun setOrderCustomerMessageListener(listener: OrderCustomerMessageListener?) {
        orderListener = listener
    }

    fun setUserFollowListener(listener: UserFollowInterface?) {
        followListener = listener
    }

    /** Whether the user opened the chat to contact someone new; nothing here reads it. */
    fun setZhuDongChat(zhuDong: Boolean) {
    }

    /** Whether the peer follows the user; nothing here reads it. */
    fun isFans(isFans: Boolean) {
    }

    // ================================ observers ================================

    private val receiveObserver = Observer<List<IMMessage>> { messages ->
        var changed = false
        messages?.forEach { message ->
            if (message.sessionType != SessionTypeEnum.P2P || message.sessionId != sessionId) {
                return@forEach
            }
            val attachment = message.attachment
            if (attachment is MessageCustomAttachment) {
                orderListener?.orderCustomerMessageComing(attachment, false, true)
            }
            message.fromAccount?.let { followListener?.onEvent(it) }
            if (showMessage(message)) {
                changed = true
            }
        }
        if (changed) {
            sendReceipt()
            if (messageListener?.isLastMessageVisible() == true) {
                messageListener?.doScrollToBottom()
            }
        }
        LiveEventBus.get<Any>("CATEGORY_MESSAGE").post("EVENT_NOTIFY_CHANGE")
    }

    private val statusObserver = Observer<IMMessage> { message ->
        if (message == null || message.sessionId != sessionId) {
            return@Observer
        }
        val index = getItemIndex(message.uuid)
        if (index >= 0) {
            messagesDataList[index] = message
            messageListener?.refreshViewHolderByIndex(index)
        }
    }

    private val revokeObserver = Observer<RevokeMsgNotification> { notification ->
        val message = notification?.message ?: return@Observer
        if (message.sessionId == sessionId) {
            deleteItem(message, true)
        }
    }

    private val recentObserver = Observer<List<RecentContact>> { contacts ->
        if (contacts == null) {
            return@Observer
        }
        contacts.forEach { contact ->
            allContacts.removeAll { it.contactId == contact.contactId }
            allContacts.add(contact)
        }
        conversationList.addSession(contacts)
        Collections.sort(conversationList, RecentContactTimeComparator())
        sessionListener?.setSessions(ArrayList(conversationList))
        LiveEventBus.get<Any>("CATEGORY_MESSAGE").post("EVENT_NOTIFY_CHANGE")
    }

    private val recentDeletedObserver = Observer<RecentContact> { contact ->
        if (contact == null) {
            return@Observer
        }
        allContacts.removeAll { it.contactId == contact.contactId }
        val shown = conversationList.find { it.contactId == contact.contactId } ?: return@Observer
        conversationList.remove(shown)
        sessionListener?.remove(shown)
    }

    /** A system notice (its content is an IMSystemNotify) goes into the notice list as unread. */
    private val noticeObserver = Observer<CustomNotification> { notice ->
        val type = Gson().fromJson(notice.content, IMSystemNotify::class.java).type
        CustomNotifycationDb.get().customNotifyDao.insert(MyCustomNotifyEntiy(type = type, created_timestamp = notice.time, info = CustomNotifyInfo(notice.content)))
        LiveEventBus.get<Any>("CATEGORY_MESSAGE").post("EVENT_NOTIFY_CHANGE")
    }

    /** Received messages, message states and revokes of the open chat. */
    fun registerP2PObservers(register: Boolean) {
        observeService.observeReceiveMessage(receiveObserver, register)
        observeService.observeMsgStatus(statusObserver, register)
        observeService.observeRevokeMessage(revokeObserver, register)
    }

    /** Changes of the conversation list, and system notices. */
    fun registerP2PConversation(register: Boolean) {
        observeService.observeCustomNotification(noticeObserver, register)
        observeService.observeRecentContact(recentObserver, register)
        observeService.observeRecentContactDeleted(recentDeletedObserver, register)
    }

    // ================================ messages ================================

    /** Binds the helper to the chat with [contactId]; the previous chat's messages are dropped. */
    fun initP2PSession(contactId: String) {
        sessionId = contactId
        messagesDataList.clear()
        msgService.clearUnreadCount(contactId, SessionTypeEnum.P2P)
    }

    /** The newest page of the open chat. */
    fun queryLocalMessageHistory() {
        val contactId = sessionId ?: return
        val anchor = MessageBuilder.createEmptyMessage(contactId, SessionTypeEnum.P2P, 0)
        msgService.queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD, PAGE_SIZE, true)
            .setCallback(object : RequestCallbackWrapper<List<IMMessage>>() {
                override fun onResult(code: Int, result: List<IMMessage>?, exception: Throwable?) {
                    if (code != ResponseCode.RES_SUCCESS || result == null || contactId != sessionId) {
                        return
                    }
                    insertHistory(result, true)
                    sendReceipt()
                }
            })
    }

    /** The page older than the first message shown. */
    fun pullMessageHistory(
        success: () -> Unit = PullMessageHistorySuccessNoOp,
        failed: () -> Unit = PullMessageHistoryFailedNoOp
    ) {
        val contactId = sessionId
        if (contactId == null) {
            failed()
            return
        }
        val anchor = if (messagesDataList.isEmpty()) {
            MessageBuilder.createEmptyMessage(contactId, SessionTypeEnum.P2P, 0)
        } else {
            messagesDataList[0]
        }
        msgService.queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD, PAGE_SIZE, true)
            .setCallback(object : RequestCallbackWrapper<List<IMMessage>>() {
                override fun onResult(code: Int, result: List<IMMessage>?, exception: Throwable?) {
                    if (code != ResponseCode.RES_SUCCESS || result == null || contactId != sessionId) {
                        failed()
                        return
                    }
                    insertHistory(result, false)
                    success()
                }
            })
    }

    private fun insertHistory(result: List<IMMessage>, isFirstLoad: Boolean) {
        val page: MutableList<IMMessage> = EmptyMessageListProvider()
        result.forEach {
            if (getItemIndex(it.uuid) < 0) {
                page.addP2PMessage(it)
            }
        }
        Collections.sort(page, IMMessageTimeComparator())
        messagesDataList.addAll(0, page)
        messageListener?.updateShowTimeItem(page, true, true)
        messageListener?.notifyDataSetChanged(page.size, isFirstLoad)
    }

    /** Puts a new message of the open chat at the end, or refreshes it when already shown. */
    private fun showMessage(message: IMMessage): Boolean {
        val index = getItemIndex(message.uuid)
        if (index >= 0) {
            messagesDataList[index] = message
            messageListener?.incomingMessageNotifyDataChanged(index)
            return true
        }
        val one: MutableList<IMMessage> = EmptyMessageListProvider()
        one.addP2PMessage(message)
        if (one.isEmpty()) {
            return false
        }
        // The screen's adapter shares messagesDataList: its appendData adds the message.
        val listener = messageListener
        if (listener == null) messagesDataList.add(message)
        listener?.updateShowTimeItem(one, false, true)
        listener?.appendData(message)
        return true
    }

    private fun sendReceipt() {
        val contactId = sessionId ?: return
        val last = messagesDataList.lastOrNull { it.direct == MsgDirectionEnum.In } ?: return
        msgService.sendMessageReceipt(contactId, last)
    }

    fun sendTextMessage(text: String, resend: Boolean, sent: () -> Unit) {
        val contactId = sessionId ?: return
        if (text.isBlank()) {
            return
        }
        sendMessage(MessageBuilder.createTextMessage(contactId, SessionTypeEnum.P2P, text), resend)
        sent()
    }

    fun sendImageMessage(path: String) = sendImageMessage(File(path))

    fun sendImageMessage(file: File?) {
        val contactId = sessionId ?: return
        if (file == null) return
        sendMessage(MessageBuilder.createImageMessage(contactId, SessionTypeEnum.P2P, file, file.name), false)
    }

    fun sendStickerMessage(category: String, sticker: String) {
        val contactId = sessionId ?: return
        // The name keeps its extension: the view holders look it up so (NimUIKitImpl.inSticker).
        val attachment = StickerAttachment().apply { catalog = category; message = sticker }
        attachment.innerType = MessageInnerType.MSG_STAIC.VALUE.toString()
        sendMessage(MessageBuilder.createCustomMessage(contactId, SessionTypeEnum.P2P, "贴图消息", attachment), false)
    }

    /**
     * Shows the message at the end of the open chat and sends it. A first message to someone not in
     * the conversation list counts as one of today's new contacts.
     */
    fun sendMessage(message: IMMessage, resend: Boolean) {
        val peer = message.sessionId
        if (!covenrtListContainsSessionId(peer) && !isContaintsSessionId(System.currentTimeMillis(), peer)) {
            addSessionIdToLocal(System.currentTimeMillis(), peer)
        }
        if (peer == sessionId) {
            showMessage(message)
            messageListener?.doScrollToBottom()
        }
        msgService.sendMessage(message, resend).setCallback(object : RequestCallback<Void> {
            override fun onSuccess(param: Void?) {
                refreshMessage(message)
            }

            override fun onFailed(code: Int) {
                refreshMessage(message)
            }

            override fun onException(exception: Throwable?) {
                refreshMessage(message)
            }
        })
    }

    private fun refreshMessage(message: IMMessage) {
        val index = getItemIndex(message.uuid)
        if (index >= 0) {
            messageListener?.refreshViewHolderByIndex(index)
        }
    }

    fun getItemIndex(uuid: String?): Int {
        return messagesDataList.indexOfFirst { it.uuid == uuid }
    }

    /** Takes the message out of the open chat (the screen's adapter shares the list). */
    fun deleteItem(message: IMMessage, isRelocateTime: Boolean) {
        messageListener?.deleteItem(message, isRelocateTime)
        val index = getItemIndex(message.uuid)
        if (index >= 0) {
            messagesDataList.removeAt(index)
        }
    }

    /** Marks the open chat as being read (its messages raise no notification and no unread count). */
    fun setChattingAccountStop() {
        val contactId = sessionId ?: return
        msgService.setChattingAccount(contactId, SessionTypeEnum.P2P)
    }

    /** Leaves the chat: its new messages count as unread again. */
    fun setChattingAccountRestart() {
        msgService.setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None)
    }

    // ================================ blacklist ================================

    fun isInBlackList(): Boolean {
        val contactId = sessionId ?: return false
        return friendService.isInBlackList(contactId)
    }

    fun addToBlackList(callback: RequestCallback<Void>) {
        val contactId = sessionId ?: return
        friendService.addToBlackList(contactId).setCallback(callback)
    }

    fun removeFromBlackList(callback: RequestCallback<Void>) {
        val contactId = sessionId ?: return
        removeFromBlackList(contactId, callback)
    }

    fun removeFromBlackList(account: String, callback: RequestCallback<Void>) {
        friendService.removeFromBlackList(account).setCallback(callback)
    }

    // ================================ conversations ================================

    /**
     * Loads the page of conversations that starts at [offset] (the number already shown) and adds
     * it to [conversationList]; [isLoadMore] false for a refresh from the first page.
     */
    fun queryRecentContactsSpecify(
        offset: Int = sessionListener?.getPageCount() ?: conversationList.size,
        success: () -> Unit = QueryRecentContactsSpecifyNoOp,
        isLoadMore: Boolean = true
    ) {
        msgService.queryRecentContacts().setCallback(object : RequestCallback<List<RecentContact>> {
            override fun onSuccess(param: List<RecentContact>?) {
                val all: MutableList<RecentContact> = EmptyRecentContactListProvider()
                param?.let { all.addAll(it) }
                Collections.sort(all, RecentContactTimeComparator())
                allContacts.clear()
                allContacts.addAll(all)
                if (!isLoadMore) {
                    conversationList.clear()
                }
                val from = offset.coerceIn(0, all.size)
                val page = all.subList(from, minOf(from + PAGE_SIZE, all.size))
                conversationList.addSession(page)
                sessionListener?.setSessions(ArrayList(conversationList))
                if (from + PAGE_SIZE >= all.size) {
                    sessionListener?.loadMoreEnd()
                } else {
                    sessionListener?.loadMoreComplete()
                }
                success()
                LiveEventBus.get<Any>("CATEGORY_MESSAGE").post("EVENT_NOTIFY_CHANGE")
            }

            override fun onFailed(code: Int) {
                sessionListener?.loadDataFailed(code)
            }

            override fun onException(exception: Throwable?) {
                sessionListener?.loadDataException(exception ?: IllegalStateException())
            }
        })
    }

    /** Removes a conversation the list does not show (no UI change). */
    fun deleteRecentContact(recentContact: RecentContact) {
        msgService.deleteRecentContact(recentContact)
    }

    /** The user removes a conversation from the message tab. */
    fun removeConversation(recentContact: RecentContact) {
        msgService.clearUnreadCount(recentContact.contactId, recentContact.sessionType)
        msgService.deleteRecentContact(recentContact)
        allContacts.removeAll { it.contactId == recentContact.contactId }
        conversationList.remove(recentContact)
        sessionListener?.remove(recentContact)
        LiveEventBus.get<Any>("CATEGORY_MESSAGE").post("EVENT_NOTIFY_CHANGE")
    }

    fun clearSessions() {
        sessionId = null
        messagesDataList.clear()
        conversationList.clear()
        allContacts.clear()
        sessionListener?.removeAll()
    }

    @get:JvmName("totalUnreadCountValue")
    val totalUnreadCount: Int
        get() = msgService.totalUnreadCount

    fun getTotalUnreadCount(): Int = totalUnreadCount

    /** Clears the unread counts of the conversations the list does not show. */
    fun clearAllUnreadCount() {
        allContacts.filter { it.unreadCount > 0 && conversationList.none { c -> c.contactId == it.contactId } }
            .forEach { msgService.clearUnreadCount(it.contactId, it.sessionType) }
    }

    /** Clears every unread count. */
    fun clearAllUnreadCountForce() {
        msgService.clearAllUnreadCount()
        LiveEventBus.get<Any>("CATEGORY_MESSAGE").post("EVENT_NOTIFY_CHANGE")
    }

    fun unreadCountShowRule(count: Int): String {
        return if (count > 99) "99+" else count.toString()
    }

    // ================================ new contacts per day ================================

    private fun todayKey(time: Long): String {
        val day = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Date(time))
        return KEY_SESSION_TODAY + NimUIKitImpl.getAccount() + "_" + day
    }

    private fun sessionsOfDay(time: Long): Set<String> {
        return sp().getStringSet(todayKey(time), null) ?: emptySet()
    }

    /** Number of new contacts this account started chatting with on the day of [time]. */
    fun querySessionCountToday(time: Long): Int = sessionsOfDay(time).size

    fun isContaintsSessionId(time: Long, sessionId: String): Boolean {
        return sessionsOfDay(time).any { it.equals(sessionId, true) }
    }

    fun addSessionIdToLocal(time: Long, sessionId: String) {
        val set = HashSet(sessionsOfDay(time))
        set.add(sessionId)
        sp().edit().putStringSet(todayKey(time), set).apply()
    }

    /** True when a conversation with [sessionId] already exists. */
    fun covenrtListContainsSessionId(sessionId: String?): Boolean {
        return allContacts.any { it.contactId.equals(sessionId, true) }
                || conversationList.any { it.contactId.equals(sessionId, true) }
    }

    fun showAlert(title: String?, content: String?, ok: String?, cancel: String?, listener: View.OnClickListener?) {
        val activity = ActivityUtils.getTopActivity() as? AppCompatActivity ?: return
        CustomDialog.build(activity, R.layout.dialog_confirm, ShowAlertDialogBinder(listener, title, content, ok, cancel))
            .show()
    }
}
