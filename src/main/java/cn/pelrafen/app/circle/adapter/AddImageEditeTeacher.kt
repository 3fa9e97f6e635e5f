/*
 * Shows picked images as rounded tiles with a selection outline, followed by an add slot. IMAGE
 * rows set a green stroked background when item.isCheck is true and a transparent one otherwise.
 * They then load item.patch through loadPicImage, which keeps both memory and disk caching on and
 * applies the adapter's single RoundedCornersTransformation. EMPTY rows only show the add layout.
 * getImageCount counts IMAGE entries and leaves out the add slot.
 */
package cn.pelrafen.app.circle.adapter

import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import cn.pelrafen.app.R
import cn.pelrafen.app.base.entity.ReportImage
import cn.pelrafen.app.circle.view.RoundImageView
import cn.pelrafen.app.util.dp2px

import com.base.library.util.glide.progress.EasyGlideApp
import com.base.library.util.glide.transformation.RoundedCornersTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * @ClassName: AddImageEditeTeacher
 */
class AddImageEditeTeacher(data: List<ReportImage>?) :
    BaseMultiItemQuickAdapter<ReportImage, BaseViewHolder>(data?.toMutableList()) {

    /**
     * Item type codes that each ReportImage's itemType must hold. convert and getImageCount branch
     * on them.
     */
    companion object {
        const val IMAGE = 0
        const val EMPTY = 1
    }

    init {
        addItemType(IMAGE, R.layout.item_add_image2)
        addItemType(EMPTY, R.layout.item_add_image_empty2)
    }

    /**
     * Built once per adapter and shared by every image load. The 20dp corner radius is converted
     * to pixels by dp2px.
     */
    private var transformation = RoundedCornersTransformation(dp2px(20), 0)

    override fun convert(holder: BaseViewHolder, item: ReportImage) {
        when (holder.itemViewType) {
            IMAGE -> {
                val ivImage = holder.itemView.findViewById<RoundImageView>(R.id.image)
                val imageLayout = holder.itemView.findViewById<ConstraintLayout>(R.id.image_layout)
                // Both branches set a background because row views are recycled. Without the else,
                // a reused row would keep the green outline of a previously checked item.
                if (item.isCheck) {
                    imageLayout.setBackgroundResource(R.drawable.shape_round_4_stroke_green_image)
                } else {
                    imageLayout.setBackgroundResource(R.color.transparent)
                }
                val imageUrl = item.patch
                loadPicImage(imageUrl, ivImage, -1)
            }

            // The add slot binds no data from item.
            EMPTY -> {
                //上传图片
                val ivPlus = holder.itemView.findViewById<ConstraintLayout>(R.id.plusImage)
            }
        }
    }

    /**
     * 加载图片
     *
     * @param url   图片的url
     * @param image ImageView
     */
    private fun loadPicImage(url: String?, image: RoundImageView, defaultImage: Int) {
        //load image
        EasyGlideApp.with(this.context)
            .load(url)
            .error(defaultImage)
            .placeholder(defaultImage)
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .override(-1, -1)
            .transform(transformation as Transformation<android.graphics.Bitmap>)
            .dontAnimate()
            .into(image as ImageView)
    }


    /**
     * Null or empty data gives 0. Otherwise only IMAGE items count, so three images plus one add
     * slot give 3.
     */
    fun getImageCount(): Int {
        var imageCount = 0
        if (this.data.isNullOrEmpty()) return imageCount
        for (i in this.data) {
            if (i.itemType == IMAGE) {
                imageCount++
            }
        }
        return imageCount
    }


}
