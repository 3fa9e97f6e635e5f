/*
 * Builds three bottom-sheet dialogs. Each one inflates a layout, sizes the sheet, clears its
 * background and fills a RecyclerView through an anonymous CommonAdapterRV, whose convert binds
 * one row. Every method runs in the same order: inflate, setContentView, get the behavior from the
 * content view's parent, set the peek height, show, then attach the adapter. In the reply dialog
 * each row is styled by its type with a grey span. Tapping an avatar or a row closes the dialog
 * before StandAloneActivity.startMineFragment opens with a user id. Nothing is kept between calls,
 * since each call creates its own dialog and adapter.
 */
package cn.pelrafen.app.circle.view

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.pelrafen.app.R
import cn.pelrafen.app.base.entity.CircleInfoEntity
import cn.pelrafen.app.base.entity.CircleMsgReplyEntity
import cn.pelrafen.app.base.entity.UserEntity
import cn.pelrafen.app.base.entity.VoteAvatarEntity
import cn.pelrafen.app.fragment.square.StandAloneActivity
import cn.pelrafen.app.util.getStringExtra
import cn.pelrafen.app.util.H

import com.base.library.base.CommonAdapterRV
import com.base.library.base.ViewHolderRV
import com.base.library.util.TimeFormat
import com.base.library.util.glide.EasyGlide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Has no fields, so one instance can serve any number of calls.
 */
class CircleDialog {

    /**调起新回复弹窗*/
    fun showNewReplyDialog(ctx: Context, circleInfo: CircleInfoEntity, titleS: String?) {
        // Inflated with a null root, so the layout's own root layout params are ignored until
        // setContentView places it in the sheet.
        val v = LayoutInflater.from(ctx).inflate(R.layout.dialog_all_reply, null)
        val rvReply = v.findViewById<RecyclerView>(R.id.dialog_rv_reply)
        val title = v.findViewById<TextView>(R.id.dialog_title)
        val replyToLayout = v.findViewById<LinearLayout>(R.id.reply_to_layout)
        val replyToTv = v.findViewById<TextView>(R.id.reply_to_tv)
        val etReply = v.findViewById<TextView>(R.id.et_reply)
        val sendReply = v.findViewById<TextView>(R.id.send_reply)
        val dialog = BottomSheetDialog(ctx)
        dialog.setContentView(v)
        // A null titleS leaves the title empty.
        title.text = titleS

        // 设置高度等于手机竖直方向的3/4
        val parent = v.parent as View
        // v.parent exists only after setContentView wraps v in the sheet container.
        // BottomSheetBehavior.from throws if that parent has no behavior, so this line must come
        // after setContentView.
        val behavior = BottomSheetBehavior.from(parent)
        val screenHeight = H()
        // Integer math multiplies before dividing: a value of 2400 from H() gives 1800, and 2401
        // also gives 1800 (7203 / 4).
        behavior.peekHeight = 3 * screenHeight / 4

        // 设置弹窗内部RecyclerView的布局方式
        rvReply.layoutManager = LinearLayoutManager(ctx)
        // 设置弹窗背景颜色透明
        dialog.window?.findViewById<View>(R.id.design_bottom_sheet)
            ?.setBackgroundColor(Color.TRANSPARENT)
        // The sheet is shown before the adapter is set, and rows appear once the adapter below is
        // attached.
        dialog.show()

        // Tapping the title closes the sheet.
        title.setOnClickListener {
            dialog.dismiss()
        }

        // 设置RecyclerView的适配器
        rvReply.adapter = object :
            CommonAdapterRV<CircleMsgReplyEntity>(ctx, null, R.layout.item_circle_detail_reply) {
            // Runs for every bound row, including recycled holders, so each visibility is set
            // explicitly instead of relying on layout defaults.
            override fun convert(holder: ViewHolderRV, item: CircleMsgReplyEntity) {
                holder.setVisible(R.id.open_reply, false)
                holder.setVisible(R.id.praise_in, false)
                holder.setVisible(R.id.reply_in, false)
                holder.setVisible(R.id.more, true)
                // A null or empty message hides the content view rather than showing it blank.
                if (!item.message.isNullOrEmpty()) {
                    holder.setVisible(R.id.content, true)
                    holder.setText(R.id.content, item.message)
                } else {
                    holder.setVisible(R.id.content, false)
                }

                val itemIcon: ImageView = holder.itemView.findViewById(R.id.icon)
                val name: TextView = holder.itemView.findViewById(R.id.name)

                holder.setText(R.id.time, TimeFormat.formatTimeCirle(item.created_timestamp))

                // Overwrites the entity's nickname in place. The span offsets below are therefore
                // measured on the tip text, and the change stays on the item for later binds.
                if (item.userIsLogout()) {
                    item.nickname = getStringExtra(R.string.common_user_is_logout_tip)
                    val context = itemIcon.context
                    EasyGlide.loadImage(itemIcon, context, R.mipmap.icon_user_logout_avatar)
                } else {
                    val context = itemIcon.context
                    EasyGlide.loadCircleImage(itemIcon, context, item.avatar)
                }

                // to_nickname first becomes the tip and then "你" when to_uid is 0. Neither change
                // happens unless toUserIsLogout() is true.
                if (item.toUserIsLogout()) {
                    item.to_nickname = getStringExtra(R.string.common_user_is_logout_tip)
                    if (item.to_uid == 0) {
                        item.to_nickname = "你"
                    }
                }

                // The dialog is dismissed before this row's uid profile opens. The lambda captures
                // this bind's item, so a recycled holder gets a fresh listener on its next bind.
                itemIcon.setOnClickListener {
                    dialog.dismiss()
                    StandAloneActivity.startMineFragment(ctx, item.uid)
                }
                // Types other than these three leave the name text as it already was.
                when (item.type) {
                    "message_like" -> {
                        // 别人点赞你的留言
                        val nickName = item.nickname + " 赞了你的留言"
                        val sp = SpannableString(nickName)
                        // " 赞了你的留言" adds 7 characters, and len+1 to len+7 greys the six after the
                        // space. For example, "Tom" gives a 10-character string with indices 4 to
                        // 10 grey.
                        val len = item.nickname.length
                        sp.setSpan(
                            ForegroundColorSpan(Color.parseColor("#999999")),
                            len + 1, len + 7,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        name.text = sp
                    }
                    "reply" -> {
                        // 别人回复你
                        val nickName = item.nickname + " 回复 " + item.to_nickname
                        val sp = SpannableString(nickName)
                        // " 回复 " is 4 characters, and len to len+3 greys the leading space and 回复
                        // but not the trailing space or to_nickname. For example, "Tom" greys
                        // indices 3 to 6.
                        val len = item.nickname.length
                        sp.setSpan(
                            ForegroundColorSpan(Color.parseColor("#999999")),
                            len, len + 3,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        name.text = sp
                    }
                    "reply_like" -> {
                        // 别人点赞你的回复
                        val nickName = item.nickname + " 赞了你的回复"
                        val sp = SpannableString(nickName)
                        // Same offsets as the message_like case, because " 赞了你的回复" is also 7
                        // characters.
                        val len = item.nickname.length
                        sp.setSpan(
                            ForegroundColorSpan(Color.parseColor("#999999")),
                            len + 1, len + 7,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        name.text = sp
                    }
                }
            }
        }
    }

    /**
     * Lists the given vote avatars in the shared vote-user layout, with no row click handling.
     */
    fun showVoteListDialog(ctx: Context, data: List<VoteAvatarEntity>) {
        val v = LayoutInflater.from(ctx).inflate(R.layout.dialog_all_vote_user, null)
        val rvReply = v.findViewById<RecyclerView>(R.id.dialog_rv_reply)
        val title = v.findViewById<TextView>(R.id.dialog_title)
        val dialog = BottomSheetDialog(ctx)
        dialog.setContentView(v)
        // 设置高度等于手机竖直方向的3/4
        val parent = v.parent as View
        val behavior = BottomSheetBehavior.from(parent)
        val screenHeight = H()
        // Same peek height rule as the reply dialog.
        behavior.peekHeight = 3 * screenHeight / 4

        // 设置弹窗内部RecyclerView的布局方式
        rvReply.layoutManager = LinearLayoutManager(ctx)
        // 设置弹窗背景颜色透明
        dialog.window?.findViewById<View>(R.id.design_bottom_sheet)
            ?.setBackgroundColor(Color.TRANSPARENT)
        dialog.show()

        title.setOnClickListener {
            dialog.dismiss()
        }

        // 设置RecyclerView的适配器
        rvReply.adapter = object :
            CommonAdapterRV<VoteAvatarEntity>(ctx, data, R.layout.item_circle_vote_user) {
            override fun convert(holder: ViewHolderRV, item: VoteAvatarEntity) {
                val avatar: ImageView = holder.itemView.findViewById(R.id.avatar)
                val name: TextView = holder.itemView.findViewById(R.id.name)
                name.text = item.nickname
                val context = avatar.context
                EasyGlide.loadCircleImage(avatar, context, item.avatar)
            }
        }
    }

    /**
     * Same layout and binding as the vote list, but rows are UserEntity and a row tap opens that
     * user's profile.
     */
    fun showNotifyListDialog(ctx: Context, data: List<UserEntity>) {
        val v = LayoutInflater.from(ctx).inflate(R.layout.dialog_all_vote_user, null)
        val rvReply = v.findViewById<RecyclerView>(R.id.dialog_rv_reply)
        val title = v.findViewById<TextView>(R.id.dialog_title)
        val dialog = BottomSheetDialog(ctx)
        dialog.setContentView(v)
        // 设置高度等于手机竖直方向的3/4
        val parent = v.parent as View
        val behavior = BottomSheetBehavior.from(parent)
        val screenHeight = H()
        behavior.peekHeight = 3 * screenHeight / 4

        // 设置弹窗内部RecyclerView的布局方式
        rvReply.layoutManager = LinearLayoutManager(ctx)
        // 设置弹窗背景颜色透明
        dialog.window?.findViewById<View>(R.id.design_bottom_sheet)
            ?.setBackgroundColor(Color.TRANSPARENT)
        dialog.show()

        title.setOnClickListener {
            dialog.dismiss()
        }

        // 设置RecyclerView的适配器
        rvReply.adapter = object :
            CommonAdapterRV<UserEntity>(ctx, data, R.layout.item_circle_vote_user) {
            override fun convert(holder: ViewHolderRV, item: UserEntity) {
                val avatar: ImageView = holder.itemView.findViewById(R.id.avatar)
                val name: TextView = holder.itemView.findViewById(R.id.name)
                name.text = item.nickname
                val context = avatar.context
                EasyGlide.loadCircleImage(avatar, context, item.avatar)
            }
        }
        (rvReply.adapter as? CommonAdapterRV<UserEntity>)?.setOnItemClickListener(object :
            CommonAdapterRV.OnItemClickListener {
            // i indexes the adapter's data list, read through rvReply at click time. The sheet
            // closes before the profile for that entry's id opens.
            override fun onItemClick(adapter: RecyclerView.Adapter<ViewHolderRV>, view: View, i: Int) {
                dialog.dismiss()
                StandAloneActivity.startMineFragment(
                    ctx,
                    (rvReply.adapter as CommonAdapterRV<UserEntity>).data[i].id
                )
            }
        })
    }
}
