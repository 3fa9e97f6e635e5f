/*
 * Binds each reply row in the full reply list: the content, the formatted time, the like state and
 * count, and the author's name and avatar. Row, more and like taps are forwarded to
 * DynamicFragment's showReplyEdit, deleteReply and likeReply. Deregistered authors get a fixed
 * name and avatar. Otherwise the name line reads "A 回复 B" when the reply targets someone, with the
 * separator greyed.
 */
package cn.pelrafen.app.fragment.square

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.pelrafen.app.R
import cn.pelrafen.app.base.entity.CircleMsgReplyEntity
import cn.pelrafen.app.util.getStringExtra
import com.base.library.base.CommonAdapterRV
import com.base.library.base.ViewHolderRV
import com.base.library.util.TimeFormat
import com.base.library.util.glide.EasyGlide

class AllReplyListAdapter(
    private val fragment: DynamicFragment,
    context: Context,
    list: MutableList<CircleMsgReplyEntity>?,
    id: Int
) : CommonAdapterRV<CircleMsgReplyEntity>(
    context, list, id
) {

    override fun convert(holder: ViewHolderRV, value: CircleMsgReplyEntity) {
        holder.setText(R.id.content, value.message)
        val icon = holder.itemView.findViewById<ImageView>(R.id.icon)
        val userName = holder.itemView.findViewById<TextView>(R.id.name)
        val praising = holder.itemView.findViewById<TextView>(R.id.praise_in)
        val more = holder.itemView.findViewById<ImageView>(R.id.more)
        holder.setText(
            R.id.time,
            TimeFormat.formatTimeCirle(value.created_timestamp)
        )
        more.visibility = View.VISIBLE
        // The more icon is always shown and open_reply is always hidden in this list.
        holder.setVisible(R.id.open_reply, false)
        // Passing null as the first argument makes this reply, not a message, the target of the
        // editor.
        holder.itemView.setOnClickListener {
            fragment.showReplyEdit(null, value)
        }
        more.setOnClickListener {
            fragment.deleteReply(value)
        }
        praising.setOnClickListener {
            fragment.likeReply(value)
        }
        // The selected state mirrors liked, so the like icon shows whether it is liked.
        praising.isSelected = value.liked
        praising.text = value.like_count.toString()
        if (value.userIsLogout()) {
            userName.text = getStringExtra(R.string.common_user_is_logout_tip)
            EasyGlide.loadImage(
                icon,
                icon.context,
                R.mipmap.icon_user_logout_avatar
            )
        } else {
            // A null or empty to_nickname means a direct reply, so only the author's name is
            // shown.
            if (value.to_nickname.isNullOrEmpty()) {
                userName.text = value.nickname
            } else {
                val spannableString = SpannableString(
                    java.lang.String.format(
                        "%s 回复 %s",
                        value.nickname,
                        value.to_nickname
                    )
                )
                // The span starts at the nickname's length and covers three characters, the space
                // plus 回复. For "Tom 回复 Amy" that is indexes 3 to 6, which leaves both names
                // uncoloured.
                spannableString.setSpan(
                    ForegroundColorSpan(
                        Color.parseColor("#999999")
                    ),
                    value.nickname.length, value.nickname.length + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                userName.text = spannableString
            }
            EasyGlide.loadCircleImage(
                icon,
                icon.context,
                value.avatar
            )
        }
    }
}
