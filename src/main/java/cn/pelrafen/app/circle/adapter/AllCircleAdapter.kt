/*
 * Binds a list of circles that supports load-more, showing each circle's icon or initial, name,
 * member count, admin and join button. A full bind fills every view from the CircleInfoEntity. A
 * payload bind only rewrites the join button and member label, raising members_count on a
 * successful join and lowering it on the default payload. The join button's colour, text and
 * enabled flag always come from callbacks on the entity (checkJoinStatus or doChangeJoinStatus).
 */
package cn.pelrafen.app.circle.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import cn.pelrafen.app.R
import cn.pelrafen.app.base.entity.CircleInfoEntity
import cn.pelrafen.app.util.dp2px
import cn.pelrafen.app.util.getStringExtra

import com.base.library.util.glide.EasyGlide.loadCircleImage
import com.base.library.util.glide.EasyGlide.loadImage
import com.base.library.util.glide.transformation.RoundedCornersTransformation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * @ClassName:  AllCircleAdapter
 */

class AllCircleAdapter : BaseQuickAdapter<CircleInfoEntity, BaseViewHolder>(R.layout.item_all_circle),
    LoadMoreModule {

    /**
     * Payload codes for a partial refresh. The first payload of a bind is compared against these
     * to choose which update runs.
     */
    companion object {
        const val ITEM_NOTIFY_BUTTON_SUCCESS = 0
        const val ITEM_NOTIFY_BUTTON_FAIL = 1
        const val ITEM_NOTIFY_DEFAULT = 2
    }

    private val cornerTrans = RoundedCornersTransformation(dp2px(12), 0)

    override fun convert(holder: BaseViewHolder, item: CircleInfoEntity, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        // 局部刷新：按 payload 更新加入按钮和成员数
        val tvJoinState = holder.itemView.findViewById<TextView>(R.id.join_state)
        val tvCircleMember = holder.itemView.findViewById<TextView>(R.id.circleMember)
        // Only the first payload is read. Any value that is not one of the three codes falls
        // through to the full bind below.
        when (payloads.first()) {
            ITEM_NOTIFY_BUTTON_SUCCESS -> {
                // On success, the entity's callback sets the colour and text and disables the
                // button. members_count then rises by one (for example, 7 becomes 8) before the
                // label is rewritten from memberCount.
                item.doChangeJoinStatus(item) { joinTextColor, joinText ->
                    tvJoinState.setTextColor(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            joinTextColor
                        )
                    )
                    tvJoinState.text = joinText
                    tvJoinState.isEnabled = false
                }
                item.members_count++
                tvCircleMember.text = "成员${item.memberCount}"
            }
            ITEM_NOTIFY_BUTTON_FAIL -> {
                // On failure, the button is restored and re-enabled, and members_count is left as
                // it was.
                item.doChangeJoinStatus(item, false) { joinTextColor, joinText ->
                    tvJoinState.setTextColor(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            joinTextColor
                        )
                    )
                    tvJoinState.text = joinText
                    tvJoinState.isEnabled = true
                }
                tvCircleMember.text = "成员${item.memberCount}"
            } ITEM_NOTIFY_DEFAULT -> {
            // On the default payload, the button is reset and enabled as on failure. members_count
            // then drops by one (for example, 8 becomes 7).
            item.doChangeJoinStatus(item, false) { joinTextColor, joinText ->
                tvJoinState.setTextColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        joinTextColor
                    )
                )
                tvJoinState.text = joinText
                tvJoinState.isEnabled = true
            }
            item.members_count--
            tvCircleMember.text = "成员${item.memberCount}"
        }
            else -> {
                // Unrecognised payloads rebuild the whole row.
                convert(holder, item)
            }
        }
    }



    /**
     * Full bind: every view in the row is set here, so a recycled row keeps nothing from its
     * previous item.
     */
    override fun convert(holder: BaseViewHolder, item: CircleInfoEntity) {
        val ivCircleIcon = holder.itemView.findViewById<ImageView>(R.id.icon)
        val tvCircleName = holder.itemView.findViewById<TextView>(R.id.circleName)
        val tvCircleAvatar = holder.itemView.findViewById<TextView>(R.id.circleAvatar)
        val tvCircleMember = holder.itemView.findViewById<TextView>(R.id.circleMember)
        val tvJoinState = holder.itemView.findViewById<TextView>(R.id.join_state)

        val ivAdminAvatar = holder.getView<ImageView>(R.id.circleAdminAvatar)
        val tvCircleAdminName = holder.getView<TextView>(R.id.circleAdminName)

        tvCircleName.text = item.name
        // The full bind prints members_count directly, while the payload paths print memberCount.
        tvCircleMember.text = "成员" + item.members_count
        // A null publisher shows the logged-out user text and a local avatar in place of the
        // nickname and remote avatar.
        if (item.publisher != null) {
            tvCircleAdminName.text = item.publisher!!.nickname
            ivAdminAvatar.loadCircleImage(holder.itemView.context, item.publisher!!.avatar)
        } else {
            tvCircleAdminName.text = getStringExtra(R.string.common_user_is_logout_tip)
            ivAdminAvatar.loadImage(holder.itemView.context, R.mipmap.icon_user_logout_avatar)
        }

        // A non-empty avatar URL shows the icon and hides the letter badge. Otherwise the badge
        // shows the first character of name, or 入 when the name is empty; a name starting with 数
        // shows 数.
        if (item.avatar != null && item.avatar!!.isNotEmpty()) {
            // Both visibilities are set on each path, so a recycled row never shows the icon and
            // the badge together.
            ivCircleIcon.visibility = View.VISIBLE
            tvCircleAvatar.visibility = View.GONE
            ivCircleIcon.loadImage(holder.itemView.context, item.avatar)
        } else {
            ivCircleIcon.visibility = View.GONE
            tvCircleAvatar.visibility = View.VISIBLE
            holder.setText(
                R.id.circleAvatar, if (item.name.isNotEmpty()) item.name.toString()[0].toString()
                else "入"
            )
        }

        // The entity decides the button's colour resource, text and enabled flag from its join
        // status.
        item.checkJoinStatus { joinTextColor, joinText, joinEnable ->
            tvJoinState.setTextColor(ContextCompat.getColor(holder.itemView.context, joinTextColor))
            tvJoinState.text = joinText
            tvJoinState.isEnabled = joinEnable
        }
    }

}
