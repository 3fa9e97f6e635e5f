/*
 * Supplies one page of sticker thumbnails for a single category, starting at startIndex and
 * showing at most 20 items. getView reuses rows through a StickerViewHolder stored in the view
 * tag. It then shows or hides a sound badge and loads the image through EasyGlide, with an error
 * drawable as the fallback.
 */
package cn.pelrafen.app.view.emoji

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import cn.pelrafen.app.R
import com.base.library.util.glide.EasyGlide
import com.pelrafen.chatim.business.emoji.StickerCategory
import com.pelrafen.chatim.business.emoji.StickerManager

/**
 * Description: 贴图适配器
 */
class StickerAdapter(
    private val context: Context,
    // 分类信息
    private val category: StickerCategory,
    // 贴图图片的起始下标
    private val startIndex: Int,
    private val isShowSoundTag: Boolean
) : BaseAdapter() {


    override fun getCount(): Int {
        // The last page shows only the remainder; for example, 45 stickers from startIndex 40 give
        // min(5, 20) = 5.
        return Math.min(category.stickers!!.size - startIndex, 20)
    }

    override fun getItem(position: Int): Any {
        return category.stickers!![startIndex + position]
    }

    /**
     * The id is the absolute index in the category's sticker list, not the position within this
     * page.
     */
    override fun getItemId(position: Int): Long {
        return (startIndex + position).toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var convertView = convertView
        val holder: StickerViewHolder
        // A new row is inflated only when none is recycled; the holder keeps both ImageViews, so
        // later calls skip findViewById.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.nim_sticker_picker_view, null)
            holder = StickerViewHolder()
            holder.imageView = convertView.findViewById(R.id.sticker_thumb_image)
            holder.soundTag = convertView.findViewById(R.id.soundTag)
            convertView.tag = holder
        } else {
            holder = convertView.tag as StickerViewHolder
        }
        val itemIdx = startIndex + position
        // 超出部分不显示
        if (itemIdx >= category.stickers!!.size) {
            // An index past the end of the list returns the row without binding it.
            return convertView!!
        }
        if (category.stickers != null) {
            val item = category.stickers!![itemIdx]
            if (item != null) {
                var find = false
                // The sound badge appears only for names in this fixed list and only when
                // isShowSoundTag is set. Otherwise it is hidden, which also clears it on a
                // recycled row.
                if (arrayOf(
                        "wwsl001.gif",
                        "wwsl002.png",
                        "wwsl003.png",
                        "wwsl004.png",
                        "wwsl005.png"
                    ).contains(item.name) && isShowSoundTag
                ) {
                    find = true
                }
                if (find) holder.soundTag?.visibility = View.VISIBLE else holder.soundTag?.visibility =
                    View.GONE
                // Any name containing .gif goes through the GIF loader and every other name loads
                // as a still image; both use the URI that StickerManager builds from the category
                // and name.
                if (item.name.contains(".gif")) {
                    holder.imageView?.let {
                        EasyGlide.loadGif(it, context, StickerManager.getInstance()!!
                            .getStickerUri(item.category, item.name), R.drawable.im_sticker_load_error_icon)
                    }
                } else {
                    holder.imageView?.let {
                        EasyGlide.loadImage(it, context, StickerManager.getInstance()!!
                            .getStickerUri(item.category, item.name), R.drawable.im_sticker_load_error_icon)
                    }
                }
            }
        }
        return convertView!!
    }


    inner class StickerViewHolder {
        var imageView: ImageView? = null
        var soundTag: ImageView? = null
    }
}
