/*
 * Binds each withdrawal record to a withdraw_list_item row: status picks a text label, pay_type
 * picks a payment icon, and the amount and creation time are formatted as text. LoadMoreModule
 * adds paging support to the list.
 */
package cn.pelrafen.app.fragment.order

import android.widget.ImageView
import android.widget.TextView

import cn.pelrafen.app.R
import cn.pelrafen.app.base.entity.WithDrawRecordEnity

import com.base.library.util.TimeFormat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

open class WithDrawRecordAdapter() : BaseQuickAdapter<WithDrawRecordEnity, BaseViewHolder>(R.layout.withdraw_list_item), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, withDrawRecordEnity: WithDrawRecordEnity) {
        // This id comes from the chatim module's R class, not the app's.
        val imgView = holder.getView<ImageView>(com.pelrafen.chatim.R.id.account_profile)
        val moneyTv = holder.getView<TextView>(R.id.tv_money)
        val timeTv = holder.getView<TextView>(R.id.time_tv)
        val withDrawTv = holder.getView<TextView>(R.id.withdrawing_tv)
        // Only statuses 2 and 1 set the label; any other value leaves the text untouched.
        when (withDrawRecordEnity.status) {
            2 -> withDrawTv.text = "提现中"
            1 -> withDrawTv.text = "已提现"
        }
        // Only pay_type 1 and 2 set an icon; other values leave the image as it was.
        if (withDrawRecordEnity.pay_type == 1) {
            imgView.setImageResource(R.drawable.ic_pay_type_zhifubao)
        } else if (withDrawRecordEnity.pay_type == 2) {
            imgView.setImageResource(R.drawable.ic_pay_type_wx)
        }
        // The amount is shown as money.toString() followed by the unit suffix.
        moneyTv.text = withDrawRecordEnity.money.toString() + "元"
        timeTv.text = TimeFormat.formatTimeWithDrawInfo(withDrawRecordEnity.created_at)
    }
}
