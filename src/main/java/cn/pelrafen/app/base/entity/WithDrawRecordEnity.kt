package cn.pelrafen.app.base.entity

/** A withdrawal record: pay_type 1 Alipay / 2 WeChat, status 1 done / 2 in progress. */
data class WithDrawRecordEnity(var money: Number, var pay_type: Int, var status: Int, var created_at: String)
