package cn.pelrafen.app.component.interfaces

import com.netease.nimlib.sdk.msg.model.IMMessage

/**
 * What the 1:1 chat screen is told by ChatP2PSessionHelper: the helper keeps the message list
 * (ChatP2PSessionHelper.messagesDataList, shared with the screen's adapter), the screen redraws.
 */
interface P2PMessageActionListener {
    fun updateShowTimeItem(items: List<IMMessage>, fromStart: Boolean, update: Boolean)

    /** [size] older messages were put at the head of the list; [isFirstLoad] for the first page. */
    fun notifyDataSetChanged(size: Int, isFirstLoad: Boolean)

    fun incomingMessageNotifyDataChanged(position: Int)

    fun refreshViewHolderByIndex(index: Int)

    fun deleteItem(message: IMMessage?, isRelocateTime: Boolean)

    fun deleteItemsRange(fromTime: Long, toTime: Long, isRelocateTime: Boolean)

    fun appendData(newData: IMMessage)

    fun putProgress(message: IMMessage, progress: Float)

    fun isLastMessageVisible(): Boolean

    fun doScrollToBottom()

    fun setUuid(messageId: String)
}
