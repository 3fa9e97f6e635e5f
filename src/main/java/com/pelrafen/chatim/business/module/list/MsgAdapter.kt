package com.pelrafen.chatim.business.module.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.pelrafen.chatim.business.viewholder.MsgViewHolderFactory
import com.pelrafen.chatim.common.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.pelrafen.chatim.common.recyclerview.holder.BaseViewHolder

/**
 * The 1:1 chat list: one row per message, its renderer picked by [MsgViewHolderFactory]. Tracks
 * which rows show a time label, the upload progress of sending messages and the uuid of the
 * message the peer has read up to.
 */
class MsgAdapter(recyclerView: RecyclerView, data: MutableList<IMMessage>) :
    BaseMultiItemFetchLoadAdapter<IMMessage, BaseViewHolder>(recyclerView, data) {

    /** What the chat screen does on a row's failed mark, footer and long click. */
    abstract class BaseViewHolderEventListener {
        open fun onFailedBtnClick(message: IMMessage?) {}

        open fun onFooterClick(message: IMMessage?) {}

        open fun onViewHolderLongClick(clickView: View?, viewHolderView: View?, item: IMMessage?): Boolean = false
    }

    private var eventListener: BaseViewHolderEventListener? = null
    private val timedItems = HashSet<String>() // 需要显示时间的消息
    private var lastShowTimeItem: IMMessage? = null
    private val progresses = HashMap<String, Float>()
    private var uuid: String? = null

    override fun getViewHolderClass(item: IMMessage): Class<*> = MsgViewHolderFactory.getViewHolderByType(item)

    fun setEventListener(listener: BaseViewHolderEventListener?) {
        eventListener = listener
    }

    fun getEventListener(): BaseViewHolderEventListener? = eventListener

    val bottomDataPosition: Int
        get() = itemCount - 1

    fun needShowTime(message: IMMessage): Boolean = timedItems.contains(message.uuid)

    /**
     * Marks which of [items] show a time label: the first one, and each one more than five
     * minutes after the last labelled one. [fromStart] restarts from the list's top.
     */
    fun updateShowTimeItem(items: List<IMMessage>, fromStart: Boolean, update: Boolean) {
        var anchor = if (fromStart) null else lastShowTimeItem
        for (message in items) {
            if (anchor == null || message.time - anchor.time > SHOW_TIME_INTERVAL) {
                timedItems.add(message.uuid)
                anchor = message
            } else {
                timedItems.remove(message.uuid)
            }
        }
        lastShowTimeItem = anchor
        if (update) notifyDataSetChanged()
    }

    fun notifyDataItemChanged(index: Int) {
        notifyItemChanged(index)
    }

    fun deleteItem(message: IMMessage?, isRelocateTime: Boolean) {
        if (message == null) return
        val index = data.indexOfFirst { it.isTheSame(message) }
        if (index < 0) return
        data.removeAt(index)
        notifyItemRemoved(index)
        if (isRelocateTime) updateShowTimeItem(data, true, true)
    }

    fun deleteItemsRange(fromTime: Long, toTime: Long, isRelocateTime: Boolean) {
        data.removeAll { it.time in fromTime..toTime }
        if (isRelocateTime) updateShowTimeItem(data, true, false)
        notifyDataSetChanged()
    }

    fun appendData(newData: IMMessage) {
        data.add(newData)
        updateShowTimeItem(listOf(newData), false, false)
        notifyItemInserted(data.size - 1)
    }

    fun putProgress(message: IMMessage, progress: Float) {
        progresses[message.uuid] = progress
        val index = data.indexOfFirst { it.isTheSame(message) }
        if (index >= 0) notifyItemChanged(index)
    }

    fun getProgress(message: IMMessage): Float = progresses[message.uuid] ?: 0f

    /** The uuid of the newest own message the peer has read; that row shows the receipt. */
    fun setUuid(uuid: String?) {
        this.uuid = uuid
        notifyDataSetChanged()
    }

    fun getUuid(): String? = uuid

    companion object {
        private const val SHOW_TIME_INTERVAL = 5 * 60 * 1000L
    }
}
