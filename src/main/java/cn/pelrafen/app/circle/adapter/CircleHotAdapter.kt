/*
 * Binds each hot circle entry to an item_hot_circle row. The row shows the circle's name and
 * either its avatar image or a one-letter text placeholder. Images go through the EasyGlideApp
 * wrapper with a rounded-corner transformation. LoadMoreModule lets the list page in more entries.
 */
package cn.pelrafen.app.circle.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import cn.pelrafen.app.R
import cn.pelrafen.app.base.entity.CircleInfoEntity
import cn.pelrafen.app.util.dp2px
import com.base.library.util.glide.progress.EasyGlideApp
import com.base.library.util.glide.transformation.RoundedCornersTransformation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CircleHotAdapter :
    BaseQuickAdapter<CircleInfoEntity, BaseViewHolder>(R.layout.item_hot_circle), LoadMoreModule {

    /**
     * Built once per adapter and reused by every avatar load, so binding a row allocates no new
     * transformation.
     */
    private val cornerTrans = RoundedCornersTransformation(dp2px(12), 0)

    override fun convert(holder: BaseViewHolder, item: CircleInfoEntity) {
        val icon: ImageView = holder.itemView.findViewById(R.id.icon)
        val circleAvatar: TextView = holder.itemView.findViewById(R.id.circleAvatar)
        val cardViewLayout: CardView = holder.itemView.findViewById(R.id.cardViewLayout)
        holder.setText(R.id.name, item.name)
        if (item.avatar.isNullOrEmpty()) {
            // Without an avatar, show the first letter of the name instead
            cardViewLayout.visibility = View.GONE
            circleAvatar.visibility = View.VISIBLE
            // For example, a name "Pelrafen" shows "P"; a null or empty name falls back to the
            // fixed character below.
            holder.setText(
                R.id.circleAvatar,
                if ((item.name?.isNotEmpty() == true)) item.name!![0].toString() else "入"
            )
        } else {
            // Each branch sets both visibilities because rows are recycled: a holder that last
            // showed the placeholder must hide it again before the image is shown.
            cardViewLayout.visibility = View.VISIBLE
            circleAvatar.visibility = View.GONE
            EasyGlideApp.with(holder.itemView.context)
                .load(item.avatar)
                .transform(cornerTrans)
                .into(icon)
        }
    }


}
