/*
 * Binds one published demand per row: the formatted creation time, a line joining course names and
 * address, and a status label coloured by status. Tapping a row opens DemandDetailFragment.
 * Colours and navigation come from the fragment reached through observer. Every row view is
 * fetched as nullable, so a null holder binds nothing.
 */
package cn.pelrafen.app.fragment.square

import android.content.Context
import android.text.TextUtils
import android.widget.TextView

import cn.pelrafen.app.R
import cn.pelrafen.app.base.entity.CustomerAppointEnity
import cn.pelrafen.app.fragment.hometeacher.DemandDetailFragment

import com.base.library.base.CommonAdapterRV
import com.base.library.base.ViewHolderRV
import com.base.library.util.TimeFormat

class MyDemandAdapter(
    context: Context,
    list: List<CustomerAppointEnity>?,
    layoutId: Int, private val observer: DemandObserver, private val items: List<CustomerAppointEnity>?
) : CommonAdapterRV<CustomerAppointEnity>(context, list, layoutId) {
    override fun convert(holder: ViewHolderRV?, customerAppointEnity: CustomerAppointEnity) {
        val date = holder?.getView(R.id.date) as TextView?
        val content = holder?.getView(R.id.content) as TextView?
        val statuTv = holder?.getView(R.id.statuTv) as TextView?

        date?.text = TimeFormat.formatTimeDemandInfo(customerAppointEnity.created_at)
        //设置课程
        var teachStr = ""
        customerAppointEnity.courses?.let { courses ->
            if (courses.isNotEmpty()) {
                // Names are joined with a full-width comma, so [A, B, C] gives "A，B，C". The last
                // element is found by indexOf, so for [A, A] both copies match index 0 and the
                // result is "A，A，".
                courses.forEach { course ->
                    if (courses.indexOf(course) == customerAppointEnity.courses?.size!! -1) {
                        teachStr += course
                    } else {
                        teachStr += course + "，"
                    }
                }
            }
        }
        val addrCon = customerAppointEnity.addr ?: ""
        // If either part is empty, the two are joined with no separator: "A" and "" give "A",
        // while "A" and "X" give "A，X".
        val text = if (TextUtils.isEmpty(teachStr) || TextUtils.isEmpty(addrCon)) {
            teachStr + addrCon
        } else {
            "$teachStr，$addrCon"
        }
        content?.text = text
        // Any other status sets nothing, so a recycled row keeps the text and colour from its
        // previous binding.
        when (customerAppointEnity.status) {
            0 -> { //0正常1取消2过期
                statuTv?.text = "取消发布"
                statuTv?.setTextColor(observer.fragment.getComAppColor(R.color.color_blue_0888ff))
            }
            1 -> {
                statuTv?.text = "已取消"
                statuTv?.setTextColor(observer.fragment.getComAppColor(R.color.color_black_333333))
            }
            2 -> {
                statuTv?.text = "已过期"
                statuTv?.setTextColor(observer.fragment.getComAppColor(R.color.color_black_333333))
            }
        }
        holder?.itemView?.setOnClickListener {
            // A null id, or a null result from newInstance, leaves the tap with no effect.
            customerAppointEnity.id?.let {
                DemandDetailFragment.newInstance(it)?.let {
                    observer.fragment.present(it)
                }
            }
        }

    }

}
