package cn.pelrafen.app.base.entity

/** /app/config: withdrawal switches and the daily new-chat limit for non-members. */
data class WithDrawConfigEnity(
    var allow_alipay_withdraw: Int = 1,
    var allow_wechat_withdraw: Int = 1,
    var show_me_withdrawal_alert: Number? = null,
    var new_dialogue_per_day: Number? = null
)
