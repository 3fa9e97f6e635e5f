/*
 * Turns a timestamp (seconds or milliseconds) into display text measured back from
 * TimeFormat.getTimesMorning(): the time alone from then on, the yesterday or day-before strings
 * with the time for the two 24-hour spans before it, month-day-time within 365 days, otherwise the
 * full date.
 */
package cn.pelrafen.app.util

import cn.pelrafen.app.R
import com.base.library.BaseApplication
import com.base.library.util.TimeFormat
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 时间戳转中文格式
 */
fun Long.formatTime(time: Long = this): String {
    if (time <= 0) return BaseApplication.mApplication.getString(R.string.msg_notify_no_time)
    var timestamp = time
    // Pads to 13 digits, so 1700000000 seconds becomes 1700000000000 ms; longer values give a
    // negative diff and stay unchanged.
    val diff = 13 - timestamp.toString().length

    for (i in 0 until diff) {
        timestamp *= 10
    }
    val simpleDateFormat = SimpleDateFormat("HH:mm")
    val date = Date(timestamp)

    return when {
        timestamp >= TimeFormat.getTimesMorning() -> {
            simpleDateFormat.format(date)
        }
        timestamp < TimeFormat.getTimesMorning() && timestamp >= TimeFormat.getTimesMorning() - 1 * 24 * 60 * 60 * 1000 -> {
            BaseApplication.mApplication.getString(R.string.msg_notify_yesterday, simpleDateFormat.format(date))
        }
        timestamp < TimeFormat.getTimesMorning() - 1 * 24 * 60 * 60 * 1000 && timestamp >= TimeFormat.getTimesMorning() - 2 * 24 * 60 * 60 * 1000 -> {
            BaseApplication.mApplication.getString(R.string.msg_notify_yesterday_before, simpleDateFormat.format(date))
        }
        // 365L keeps this bound in Long: 365 days in ms is 31,536,000,000, past Int's range, while
        // the one- and two-day spans fit.
        timestamp < TimeFormat.getTimesMorning() - 2 * 24 * 60 * 60 * 1000 && timestamp >= TimeFormat.getTimesMorning() - 365L * 24 * 60 * 60 * 1000 -> {
            SimpleDateFormat("MM-dd HH:mm").format(date)
        }
        else -> {
            SimpleDateFormat("yyyy-MM-dd HH:mm").format(date)
        }
    }
}
