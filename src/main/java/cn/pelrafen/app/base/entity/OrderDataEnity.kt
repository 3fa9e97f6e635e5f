package cn.pelrafen.app.base.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 订单. disparity = fee - deposit (>0 the parent owes, <0 refunded). hour/times are only set by
 * /order/check-apply-limit (refund limit reached).
 */
@Parcelize
data class OrderDataEnity(
    var id: Int? = null,
    var order_number: String? = null,
    var status: Int? = null,
    var deposit: Int? = null,
    var fee: Int? = null,
    var disparity: Int? = null,
    var teach_at: String? = null,
    var student: StudentEnity? = null,
    var teacher: TeacherEnity? = null,
    var guardian: GuardEnity? = null,
    var hour: Int? = null,
    var times: Int? = null
) : Parcelable
