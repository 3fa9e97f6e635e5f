/*
 * Shows a sticker message as a sized image, aligned left for received messages and right for sent
 * ones. bindContentView reads the sticker text from the StickerAttachment and maps it through
 * NimUIKitImpl.inSticker. With no match it shows the load-error drawable at 90x70 dp. Otherwise
 * StickerManager resolves a uri under a fixed type, and Glide loads it as a GIF or a still image
 * at 90x90 dp. bindHolder sets the top margin from the uiType of the item one position before this
 * holder, and a stored flag controls whether a bubble is drawn.
 */
package com.pelrafen.chatim.business.chatroom.viewholder

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.base.library.util.Utils
import com.base.library.util.glide.EasyGlide
import com.base.library.util.widthAndHeight
import com.pelrafen.chatim.NimUIKitImpl
import com.pelrafen.chatim.R
import com.pelrafen.chatim.business.emoji.StickerManager
import com.pelrafen.chatim.business.session.extension.MessageCustomAttachment
import com.pelrafen.chatim.business.session.extension.StickerAttachment
import com.pelrafen.chatim.common.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.pelrafen.chatim.common.recyclerview.holder.BaseViewHolder

/**
 * 贴图消息展示
 *
 */
class ChatRoomMsgViewHolderSticker(adapter: BaseMultiItemFetchLoadAdapter<*, *>?) :
    ChatRoomMsgViewHolderBase(adapter!!) {
    /**
     * The sticker ImageView, found in inflateContentView; its max width is capped at
     * ChatRoomMsgViewHolderThumbBase.imageMinEdge.
     */
    private var baseView: ImageView? = null
    /**
     * Starts false, so no bubble is drawn unless setShowBubble turns it on.
     */
    private var isShowBubble = false

    override fun inflateContentView() {
        baseView = findViewById(R.id.message_item_sticker_image) as ImageView?
        baseView!!.maxWidth = ChatRoomMsgViewHolderThumbBase.imageMinEdge
    }

    override fun bindHolder(holder: BaseViewHolder?) {
        super.bindHolder(holder)
        // Reads the item before this holder. Example: a holder at adapter position 3 checks item
        // 2. A holder at position 1 gets 0, and a NO_POSITION of -1 gets -2; both fall to the else
        // branch with margin 14.
        val position = holder?.adapterPosition!! - 1
        if (position > 0) {
            val item = msgAdapter.getItem(position)
            item?.run {
                if (item.attachment is MessageCustomAttachment) {
                    val attachment = item.attachment as MessageCustomAttachment
                    // uiType 2 or 3 gives 12, uiType 4 gives 15, and any other value, a non-custom
                    // attachment or a null item gives 14.
                    when (attachment.uiType) {
                        2,
                        3,
                        -> {
                            setViewHolderViewMargin(topMargin = 12)
                        }

                        4 -> {
                            setViewHolderViewMargin(topMargin = 15)
                        }

                        else -> {
                            setViewHolderViewMargin(topMargin = 14)
                        }
                    }
                } else {
                    setViewHolderViewMargin(topMargin = 14)
                }
            } ?: setViewHolderViewMargin(topMargin = 14)
        } else {
            setViewHolderViewMargin(topMargin = 14)
        }
    }

    override fun bindContentView() {
        // Assumes the message is set; a null message throws here.
        val attachment = message!!.getAttachment()
        if (attachment is StickerAttachment) {
            // A null or empty sticker text returns before loading or alignment, so the view keeps
            // whatever state it already had.
            if (attachment.message.isNullOrEmpty()) {
                return
            }
            // A null result selects the error-icon branch below.
            val content: String? = NimUIKitImpl.inSticker(attachment.message!!)
            // The message body layout whose gravity is set at the end to align the sticker.
            val viewTmp: View? = view?.findViewById(R.id.message_item_body)
            val viewTmpLayout = viewTmp as LinearLayout?
            if (content == null) {
                // With no match, shows the error drawable at 90x70 dp instead of the 90x90 used
                // for a real sticker.
                baseView?.widthAndHeight(Utils.dp2px(90f), Utils.dp2px(70f))
                baseView?.let {
                    EasyGlide.loadImage(
                        it,
                        context!!,
                        R.drawable.im_sticker_load_error_icon
                    )
                }
            } else {
                baseView?.widthAndHeight(Utils.dp2px(90f), Utils.dp2px(90f))
                val type: String? = "ruzuo"
                // The uri is looked up under a fixed type string together with the matched sticker
                // content.
                val path = StickerManager.getInstance()!!.getStickerUri(type, content)
                if (null != path) {
                    // Any path containing ".gif" goes through loadGif so that it animates; all
                    // other paths go through loadImage.
                    if (path.contains(".gif")) {
                        baseView?.let {
                            EasyGlide.loadGif(
                                it,
                                context!!,
                                path,
                                R.drawable.im_sticker_load_error_icon
                            )
                        }
                    } else {
                        baseView?.let {
                            EasyGlide.loadImage(
                                it,
                                context!!,
                                path,
                                R.drawable.im_sticker_load_error_icon
                            )
                        }
                    }
                } else {
                    baseView?.let {
                        EasyGlide.loadImage(
                            it,
                            context!!,
                            path,
                            R.drawable.im_sticker_load_error_icon
                        )
                    }
                }
            }
            // Received messages show the sender name and align left; sent messages hide the name
            // and align right.
            if (isReceivedMessage) {
                nameTextView?.visibility = View.VISIBLE
                setGravity(viewTmpLayout, Gravity.LEFT)
            } else {
                nameTextView?.visibility = View.GONE
                setGravity(viewTmpLayout, Gravity.RIGHT)
            }
        }
    }

    override fun isShowBubble(): Boolean {
        return isShowBubble
    }

    /**
     * Stores the flag that isShowBubble reads back.
     */
    override fun setShowBubble(isShowBubble: Boolean) {
        this.isShowBubble = isShowBubble
    }

    override fun getContentResId(): Int {
        return R.layout.nim_message_item_sticker
    }

    override fun isShowHeadImage(): Boolean {
        return true
    }

    /**
     * Reports the name as shown, though bindContentView hides nameTextView for sent messages.
     */
    override fun isShowName(): Boolean {
        return true
    }
}
