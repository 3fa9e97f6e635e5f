/*
 * Binds the vote image grid by view type. IMAGE rows load the picture at item.patch into the image
 * view, and EMPTY rows use the add-image layout and bind no item data.
 */
package cn.pelrafen.app.circle.adapter

import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import cn.pelrafen.app.R
import cn.pelrafen.app.base.entity.ReportImage

import com.base.library.util.glide.EasyGlide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CircleVoteImageAdapter(data: List<ReportImage>?) : BaseMultiItemQuickAdapter<ReportImage, BaseViewHolder>(data?.toMutableList()) {

    init {
        addItemType(IMAGE, R.layout.circle_vote_add_image)
        addItemType(EMPTY, R.layout.circle_vote_add_image_empty)
    }

    /**
     * View type ids registered in init; convert handles only these two.
     */
    companion object {
        const val IMAGE = 0
        const val EMPTY = 1
    }

    override fun convert(holder: BaseViewHolder, item: ReportImage) {
        when (holder.itemViewType) {
            IMAGE -> {
                val image = holder.itemView.findViewById<ImageView>(R.id.image)
                EasyGlide.loadImage(image, context, item.patch)
            }
            EMPTY -> {
                val image = holder.itemView.findViewById<ConstraintLayout>(R.id.plusImage)
            }
        }
    }

}
