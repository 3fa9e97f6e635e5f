/*
 * Renders image messages in chat-room rows: inflation bounds the thumbnail view between a minimum
 * and maximum edge taken from the screen width, and binding picks an image source from the
 * attachment and loads it through EasyGlide. Subclasses supply thumbFromSourceFile, and the bubble
 * flag kept here stays false until setShowBubble sets it.
 */
package com.pelrafen.chatim.business.chatroom.viewholder

import android.widget.ImageView
import com.base.library.util.glide.EasyGlide
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment
import com.pelrafen.chatim.R
import com.pelrafen.chatim.common.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.pelrafen.chatim.common.util.sys.ScreenUtil

/** Image rows: a thumbnail sized between [imageMinEdge] and [getImageMaxEdge]. */
abstract class ChatRoomMsgViewHolderThumbBase(adapter: BaseMultiItemFetchLoadAdapter<*, *>?) :
    ChatRoomMsgViewHolderBase(adapter!!) {

    /**
     * Both edges are recomputed on each read and truncated: on a 1080-pixel-wide screen the
     * minimum is 256 (from 256.5) and the maximum 556 (from 556.2).
     */
    companion object {
        @JvmStatic
        val imageMinEdge: Int
            get() = (0.2375 * ScreenUtil.screenWidth).toInt()

        @JvmStatic
        fun getImageMaxEdge(): Int = (0.515 * ScreenUtil.screenWidth).toInt()
    }

    private var thumbnail: ImageView? = null
    private var isShowBubble = false

    /** The local file the thumbnail is read from, given the source image's path. */
    abstract fun thumbFromSourceFile(path: String?): String?

    override fun isShowBubble(): Boolean = isShowBubble

    override fun setShowBubble(isShowBubble: Boolean) {
        this.isShowBubble = isShowBubble
    }

    override fun inflateContentView() {
        thumbnail = findViewById(R.id.message_item_thumb_thumbnail)
        thumbnail?.maxWidth = getImageMaxEdge()
        thumbnail?.maxHeight = getImageMaxEdge()
        thumbnail?.minimumWidth = imageMinEdge
        thumbnail?.minimumHeight = imageMinEdge
    }

    override fun bindContentView() {
        val attachment = message?.attachment as? ImageAttachment ?: return
        // The subclass's thumbnail for a local path comes first, then thumbPath, then url.
        val source = attachment.path?.let { thumbFromSourceFile(it) } ?: attachment.thumbPath ?: attachment.url
        thumbnail?.let { EasyGlide.loadImage(it, it.context, source, R.drawable.im_sticker_load_error_icon) }
    }
}
