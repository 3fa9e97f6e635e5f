/*
 * Shows an image message without a bubble and, when tapped, opens a full-screen preview through
 * ImagePreview. The click handler builds a list of image sources from every image message in the
 * adapter, finds the tapped image's position in it and pages through that list. If the tapped
 * source is not in the list, only that one image is previewed.
 */
package com.pelrafen.chatim.business.viewholder

import android.content.Context
import cc.shinichi.library.ImagePreview
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.pelrafen.chatim.R
import com.pelrafen.chatim.common.recyclerview.adapter.BaseMultiItemFetchLoadAdapter

/**
 * 图片消息
 */
class MsgViewHolderPicture(adapter: BaseMultiItemFetchLoadAdapter<*, *>) :
    MsgViewHolderThumbBase(adapter) {

    override fun getContentResId(): Int {
        return R.layout.nim_message_item_picture
    }

    override fun isShowBubble(): Boolean {
        return false
    }


    override fun onItemClick() {
        val attachment = message!!.attachment as? ImageAttachment
        if (attachment != null) {
            val current =
                if (isReceivedMessage()) attachment.url else attachment.path ?: attachment.url
            val context: Context? = context
            if (context != null) {
                val listThumb = ArrayList<String>()
                adapter.data?.forEach {
                    val imageBody: String? = (it as? IMMessage)?.attachment?.let { image ->
                        if (image is ImageAttachment) {
                            if (isReceivedMessage()) image.url else image.path ?: image.url
                        } else {
                            null
                        }
                    }
                    if (imageBody != null) {
                        listThumb.add(imageBody)
                    }
                }
                // indexOf returns the first equal entry, so with sources [a, b, a] a tap on the
                // second a opens the preview at index 0.
                val index = listThumb.indexOf(current)
                if (index < 0 || listThumb.size <= 0) {
                    //单独查看这张图片
                    ImagePreview.getInstance()
                        .setContext(context)
                        .setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin)
                        .setEnableUpDragClose(true)
                        .setEnableDragClose(true)
                        .setImage(current)
                        .start()
                } else {//查看列表
                    ImagePreview.getInstance()
                        .setContext(context)
                        .setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin)
                        .setEnableUpDragClose(true)
                        .setEnableDragClose(true)
                        .setImageList(listThumb)
                        .setIndex(index)
                        .start()

                }
            }
        }
    }

    /**
     * The source path is returned unchanged, so the file serves as its own thumbnail.
     */
    override fun thumbFromSourceFile(path: String?): String? {
        return path
    }

    override fun isMiddleItem(): Boolean {
        return false
    }
}
