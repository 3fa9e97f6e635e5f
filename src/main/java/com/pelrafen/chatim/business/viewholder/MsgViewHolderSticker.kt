/*
 * Shows a sticker message as a bare image with no bubble. When bound, it reads the sticker text
 * from the StickerAttachment and asks NimUIKitImpl.inSticker for a type. With no type, the view
 * becomes 90×70 dp and shows the error drawable. With a type, the view becomes 90×90 dp and
 * StickerManager supplies a uri under the "ruzuo" category, which EasyGlide loads as a GIF or a
 * still image. inflateContentView must run before bindContentView, because every load goes through
 * baseView.
 */
package com.pelrafen.chatim.business.viewholder

import android.widget.ImageView
import com.base.library.util.Utils
import com.base.library.util.glide.EasyGlide
import com.base.library.util.widthAndHeight
import com.pelrafen.chatim.NimUIKitImpl
import com.pelrafen.chatim.R
import com.pelrafen.chatim.business.emoji.StickerManager
import com.pelrafen.chatim.business.session.extension.StickerAttachment
import com.pelrafen.chatim.common.recyclerview.adapter.BaseMultiItemFetchLoadAdapter

/**
 * 贴图
 */
class MsgViewHolderSticker(adapter: BaseMultiItemFetchLoadAdapter<*, *>) :
    MsgViewHolderBase(adapter) {
    /**
     * This stays null until inflateContentView, and every use is null-safe, so binding before
     * inflation loads nothing.
     */
    private var baseView: ImageView? = null

    override fun getContentResId(): Int {
        return R.layout.nim_message_item_sticker
    }

    override fun inflateContentView() {
        baseView = findViewById(R.id.message_item_sticker_image)
        // Caps the width at the same maximum edge that MsgViewHolderThumbBase uses for image
        // messages.
        baseView?.maxWidth = MsgViewHolderThumbBase.imageMaxEdge
    }

    override fun isShowBubble(): Boolean {
        return false
    }

    override fun bindContentView() {
        val attachment = message!!.attachment as? StickerAttachment
        if (attachment != null) {
            val stick = attachment.message
            // With null or empty sticker text, nothing is loaded and the view is left as it was.
            if (!stick.isNullOrEmpty()) {
                val type: String? = NimUIKitImpl.inSticker(attachment.message!!)
                // A null type means the sticker text was not recognised, so only the error
                // drawable is shown.
                if (type == null) {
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
                    val uri: String? =
                        StickerManager.instance!!.getStickerUri("ruzuo", type)
                    uri?.run {
                        // The check looks for ".gif" anywhere in the uri, so "a.gif?x=1" is also
                        // loaded as a GIF.
                        if (this.contains(".gif")) {
                            baseView?.let {
                                EasyGlide.loadGif(
                                    it,
                                    context!!,
                                    this,
                                    R.drawable.im_sticker_load_error_icon
                                )
                            }
                        } else {
                            baseView?.let {
                                EasyGlide.loadImage(
                                    it,
                                    context!!,
                                    this,
                                    R.drawable.im_sticker_load_error_icon
                                )
                            }
                        }
                    } ?: kotlin.run {
                        // This runs when no uri was found. The null uri is still passed to
                        // EasyGlide along with the error drawable.
                        baseView?.let {
                            EasyGlide.loadImage(
                                it,
                                context!!,
                                uri,
                                R.drawable.im_sticker_load_error_icon
                            )
                        }
                    }
                }
            }
        }
    }
}
