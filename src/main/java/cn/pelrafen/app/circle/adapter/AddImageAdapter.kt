/*
 * Shows a grid of picked images followed by an add slot. Each ReportImage's itemType picks the
 * layout: IMAGE rows load item.patch into the image view through EasyGlide, and EMPTY rows show
 * the add layout. getImageCount counts only IMAGE entries, so the add slot is never part of the
 * total.
 */
package cn.pelrafen.app.circle.adapter

import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import cn.pelrafen.app.R
import cn.pelrafen.app.base.entity.ReportImage

import com.base.library.util.glide.EasyGlide
import com.base.library.util.glide.config.GlideConfigImpl
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * @ClassName: AddImageAdapter
 */
class AddImageAdapter(data: List<ReportImage>?) :
    BaseMultiItemQuickAdapter<ReportImage, BaseViewHolder>(data?.toMutableList()) {

    /**
     * Item type codes. Each ReportImage's itemType must hold one of these values, because both
     * convert and getImageCount branch on them.
     */
    companion object {
        const val IMAGE = 0
        const val EMPTY = 1
    }

    init {
        addItemType(IMAGE, R.layout.item_add_image)
        addItemType(EMPTY, R.layout.item_add_image_empty)
    }

    override fun convert(holder: BaseViewHolder, item: ReportImage) {
        when (holder.itemViewType) {
            IMAGE -> {
                val ivImage = holder.itemView.findViewById<ImageView>(R.id.image)
                EasyGlide.loadImage(
                    this.context, GlideConfigImpl.builder()
                        .url(item.patch)
                        .imageView(ivImage)
                        .cacheStrategy(1)
                        .isClearMemory(false)
                        .isClearDiskCache(false)
                        .build()
                )
            }

            // The add slot takes no data from item; only its layout is shown.
            EMPTY -> {
                //上传图片
                val ivPlus = holder.itemView.findViewById<ConstraintLayout>(R.id.plusImage)
            }
        }
    }

    fun getImageCount(): Int {
        var imageCount = 0
        // Null or empty data returns 0. Otherwise only IMAGE items are counted, so two images plus
        // the add slot give 2.
        if (this.data.isNullOrEmpty()) return imageCount
        for (i in this.data) {
            if (i.itemType == IMAGE) {
                imageCount++
            }
        }
        return imageCount
    }


}
