/*
 * Converts between formatted date strings and epoch-millisecond timestamps using SimpleDateFormat
 * in the default locale, building a new formatter on each call.
 */
package com.base.library.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/*
 * 字符串转时间
 */
@Throws(ParseException::class)
fun String.toDateMills(format: String = "yyyy-MM-dd HH:mm:ss"): Long {
    val sdf = SimpleDateFormat(format, Locale.getDefault())
    // Throws ParseException when the text does not match the pattern.
    sdf.parse(this).let {
        return it.time
    }
}

/**
 * 时间戳转时间
 */
fun Long.toDateString(format: String = "yyyy-MM-dd HH:mm:ss"): String {
    val sdf = SimpleDateFormat(format, Locale.getDefault())
    sdf.format(Date(this)).let {
        return it
        }
}

/**
 * 时间戳转时间
 */
fun Int.toDateString(format: String = "yyyy-MM-dd HH:mm:ss"): String {
    val sdf = SimpleDateFormat(format, Locale.getDefault())
    // The Int is read as milliseconds, so it reaches only about 24.8 days past the epoch.
    sdf.format(Date(this.toLong())).let {
        return it
    }
}
