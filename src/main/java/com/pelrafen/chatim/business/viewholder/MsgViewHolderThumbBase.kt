/*
 * Renders image messages in 1:1 chat rows: inflation caps the thumbnail view at a maximum edge
 * from the screen width, and binding picks an image source from the attachment and loads it with
 * EasyGlide.
 */
package com.pelrafen.chatim.business.viewholder

import android.widget.ImageView
import com.base.library.util.glide.EasyGlide
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment
import com.pelrafen.chatim.R
import com.pelrafen.chatim.common.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.pelrafen.chatim.common.util.sys.ScreenUtil

/** Image rows: a thumbnail no larger than [imageMaxEdge]. */
abstract class MsgViewHolderThumbBase(adapter: BaseMultiItemFetchLoadAdapter<*, *>) : MsgViewHolderBase(adapter) {

    /**
     * Recomputed on each read and truncated: a 720-pixel-wide screen gives 370 (from 370.8).
     */
    companion object {
        @JvmStatic
        val imageMaxEdge: Int
            get() = (0.515 * ScreenUtil.screenWidth).toInt()
    }

    private var thumbnail: ImageView? = null

    /** The local file the thumbnail is read from, given the source image's path. */
    protected abstract fun thumbFromSourceFile(path: String?): String?

    override fun inflateContentView() {
        thumbnail = findViewById(R.id.message_item_thumb_thumbnail)
        thumbnail?.maxWidth = imageMaxEdge
        thumbnail?.maxHeight = imageMaxEdge
    }

    override fun bindContentView() {
        val attachment = message?.attachment as? ImageAttachment ?: return
        // Falls back to thumbPath, then url, when there is no path or no thumbnail for it.
        val source = attachment.path?.let { thumbFromSourceFile(it) } ?: attachment.thumbPath ?: attachment.url
        thumbnail?.let { EasyGlide.loadImage(it, it.context, source, R.drawable.im_sticker_load_error_icon) }
    }
}
