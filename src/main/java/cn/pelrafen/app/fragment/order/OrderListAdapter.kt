/*
 * Binds orders to a paged list. Each row shows the other side's profile, picked by the logged-in
 * user's role, then maps the numeric status to a Chinese label and formats teach_at.
 */
package cn.pelrafen.app.fragment.order

import android.widget.ImageView
import android.widget.TextView

import cn.pelrafen.app.R
import cn.pelrafen.app.base.entity.OrderDataEnity
import cn.pelrafen.app.util.LiangShiUser

import com.base.library.util.TimeFormat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * One order per row: the other side of the order (the guardian for a teacher, the teacher
 * otherwise) with avatar, gender and nickname, the order state and the teaching time. LoadMoreModule
 * adds paged loading to the list.
 */
class OrderListAdapter : BaseQuickAdapter<OrderDataEnity, BaseViewHolder>(R.layout.order_list_item), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: OrderDataEnity) {
        val user = LiangShiUser.getUserInfo()
        // With no logged-in user this is false, so the teacher's profile is shown.
        val teacherSide = user != null && LiangShiUser.isTeacher(user)
        val avatar = if (teacherSide) item.guardian?.avatar else item.teacher?.avatar
        val nickname = if (teacherSide) item.guardian?.nickname else item.teacher?.nickname
        val gender = if (teacherSide) item.guardian?.gender else item.teacher?.gender
        Glide.with(context).load(avatar).into(holder.getView<ImageView>(R.id.account_profile))
        // Gender 1 shows the male icon. Any other value, including null when the profile object is
        // missing, shows the female icon.
        holder.getView<ImageView>(R.id.account_gender)
            .setImageResource(if (gender == 1) R.mipmap.ic_gender_m else R.mipmap.ic_gender_w)
        // A missing nickname clears the text rather than leaving a recycled row's old value.
        holder.getView<TextView>(R.id.nickname).text = nickname ?: ""
        // Several codes share a label: 8 and 12 are cancelled, and 9 to 11 are completed. Any
        // unlisted code gives an empty label.
        holder.getView<TextView>(R.id.statue_tv).text = when (item.status) {
            1 -> "待交预付费"
            2 -> "已预付费，待实施"
            3 -> "待用户确认完成"
            4 -> "待支付差额"
            5 -> "待确认退回"
            6 -> "退费中,待陪练确认"
            7 -> "陪练申诉,待处理"
            8, 12 -> "已取消"
            9, 10, 11 -> "已完成"
            13 -> "申诉已处理"
            20 -> "陪练已取消"
            else -> ""
        }
        holder.getView<TextView>(R.id.time_tv).text =
            TimeFormat.formatTeacherTime(item.teach_at, "yyyy-MM-dd HH:mm:ss")
    }
}
