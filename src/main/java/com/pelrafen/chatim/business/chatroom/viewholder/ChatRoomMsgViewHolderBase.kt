/*
 * Base row renderer for chat-room messages. onCreateView inflates the shared frame, puts the
 * subclass's content layout into its content container and calls inflateContentView. convert runs
 * on every bind: it stores the message, lays out the avatar, nick and bubble on the sender's side
 * in bindHolder, resets the click listeners and calls bindContentView last. The view fields are
 * filled only in onCreateView, so convert relies on it having run first.
 */
package com.pelrafen.chatim.business.chatroom.viewholder

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.base.library.util.Utils
import com.base.library.util.glide.EasyGlide
import com.base.library.util.margin
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.pelrafen.chatim.NimUIKitImpl
import com.pelrafen.chatim.R
import com.pelrafen.chatim.common.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.pelrafen.chatim.common.recyclerview.holder.BaseViewHolder
import com.pelrafen.chatim.impl.cache.NimUserInfoCache

/**
 * Renderer of one chat-room message row: the common frame (avatars, nick, content box) with the
 * subclass's content layout inside.
 */
abstract class ChatRoomMsgViewHolderBase(adapter: BaseMultiItemFetchLoadAdapter<*, *>) :
    BaseMultiItemFetchLoadAdapter.ItemHolder<ChatRoomMessage> {

    /**
     * The cast is unchecked under erasure, so an adapter of another item type is not caught here.
     */
    @Suppress("UNCHECKED_CAST")
    protected val msgAdapter = adapter as BaseMultiItemFetchLoadAdapter<ChatRoomMessage, *>
    var view: View? = null
    protected var context: Context? = null
    var message: ChatRoomMessage? = null
    protected var nameTextView: TextView? = null
    protected var contentContainer: FrameLayout? = null
    protected var messageItemBody: View? = null
    private var nameLayout: LinearLayout? = null
    private var avatarLeft: ImageView? = null
    private var avatarRight: ImageView? = null
    /**
     * Returns onItemLongClick's result; with the default false the long press is not consumed, so
     * Android also runs the click on release.
     */
    protected val longClickListener = View.OnLongClickListener { onItemLongClick() }

    /**
     * A null message counts as not received, so the row is laid out as sent.
     */
    protected val isReceivedMessage: Boolean
        get() = message?.direct == MsgDirectionEnum.In

    abstract fun getContentResId(): Int
    abstract fun inflateContentView()
    abstract fun bindContentView()
    /**
     * The bubble hooks matter only in bindHolder: a background shows when isShowBubble is true and
     * voteCancelBubble is false.
     */
    abstract fun isShowBubble(): Boolean
    abstract fun setShowBubble(isShowBubble: Boolean)
    open fun isShowHeadImage(): Boolean = true
    open fun isShowName(): Boolean = true
    open fun isMiddleItem(): Boolean = false
    open fun shouldDisplayNick(): Boolean = true
    open fun onItemClick() {}
    open fun onItemLongClick(): Boolean = false
    open fun voteCancelBubble(): Boolean = false

    override fun onCreateView(parent: ViewGroup): View {
        context = parent.context
        val root = LayoutInflater.from(context).inflate(R.layout.nim_message_item, parent, false)
        view = root
        nameLayout = root.findViewById(R.id.message_item_name_layout)
        nameTextView = root.findViewById(R.id.message_item_nickname)
        contentContainer = root.findViewById(R.id.message_item_content)
        avatarLeft = root.findViewById(R.id.message_item_portrait_left)
        avatarRight = root.findViewById(R.id.message_item_portrait_right)
        // The content is inflated against contentContainer to get its layout params but attached
        // through addView; inflateContentView runs afterwards so the subclass can find its views
        // inside it.
        messageItemBody = LayoutInflater.from(context).inflate(getContentResId(), contentContainer, false)
        // This throws if nim_message_item has no message_item_content view.
        contentContainer!!.addView(messageItemBody)
        inflateContentView()
        return root
    }

    override fun convert(holder: BaseViewHolder, item: ChatRoomMessage, position: Int) {
        message = item
        // The frame is bound first and the content last, so bindContentView can override what
        // bindHolder set, for example by calling setCustomStatus.
        bindHolder(holder)
        // The listeners are set again on every bind because the holder is reused for other
        // messages.
        contentContainer?.setOnClickListener { onItemClick() }
        contentContainer?.setOnLongClickListener(longClickListener)
        bindContentView()
    }

    /** Lays the row out as a message from the sender's side: avatar, nick and bubble. */
    open fun bindHolder(holder: BaseViewHolder?) {
        val received = isReceivedMessage
        val account = message?.fromAccount
        val avatar = if (received) avatarLeft else avatarRight
        // For example, an incoming message with head images enabled shows the left avatar and
        // hides the right one.
        avatarLeft?.visibility = if (received && isShowHeadImage()) View.VISIBLE else View.GONE
        avatarRight?.visibility = if (!received && isShowHeadImage()) View.VISIBLE else View.GONE
        if (isShowHeadImage() && avatar != null && account != null) {
            val url = NimUserInfoCache.getInstance().getUserInfo(account)?.avatar
            // When the cache has no avatar URL, the default head drawable is passed as the image
            // source.
            EasyGlide.loadImage(avatar, avatar.context, url ?: R.drawable.ic_default_head, R.drawable.ic_default_head)
        }
        nameTextView?.visibility = if (isShowName() && shouldDisplayNick() && received) View.VISIBLE else View.GONE
        // Falls back to the account id when the cache has no name; the text is set even while the
        // view is hidden.
        nameTextView?.text = account?.let { NimUserInfoCache.getInstance().getUserInfo(it)?.name ?: it }
        nameLayout?.gravity = if (received) Gravity.START else Gravity.END
        // Aligns the content container's parent to the sender's side when that parent is a
        // LinearLayout.
        setGravity(contentContainer?.parent as? View, if (received) Gravity.START else Gravity.END)
        contentContainer?.setBackgroundResource(
            when {
                !isShowBubble() || voteCancelBubble() -> 0
                received -> R.drawable.im_message_content_left_bg
                else -> NimUIKitImpl.getChatP2PBubble()
            }
        )
    }

    /** Lays the row out as a notice: no avatar, no nick, no bubble; centred when a middle item. */
    protected fun setCustomStatus() {
        avatarLeft?.visibility = View.GONE
        avatarRight?.visibility = View.GONE
        nameTextView?.visibility = View.GONE
        contentContainer?.setBackgroundResource(0)
        val gravity = if (isMiddleItem()) Gravity.CENTER_HORIZONTAL else Gravity.START
        nameLayout?.gravity = gravity
        setGravity(contentContainer?.parent as? View, gravity)
    }

    /** Top margin of the row, in dp ([top] and [topMargin] name the same value). */
    protected fun setViewHolderViewMargin(top: Int = 0, topMargin: Int = top) {
        // topMargin wins: setViewHolderViewMargin(8) and setViewHolderViewMargin(0, 8) both give 8
        // dp, passed through Utils.dp2px.
        view?.margin(top = Utils.dp2px(topMargin.toFloat()))
    }

    /**
     * Null views and views other than LinearLayout are left unchanged.
     */
    protected fun setGravity(view: View?, gravity: Int) {
        (view as? LinearLayout)?.gravity = gravity
    }

    protected fun <T : View> findViewById(id: Int): T? = view?.findViewById(id)
}
