/*
 * Orders IM messages by their time field, oldest first.
 */
package cn.pelrafen.app.component

import com.netease.nimlib.sdk.msg.model.IMMessage

import java.util.Comparator

/**
 * 消息按时间升序排序
 */
class IMMessageTimeComparator : Comparator<IMMessage?> {
    override fun compare(o1: IMMessage?, o2: IMMessage?): Int {
        if (o1 == null || o2 == null) {
            return -1
        }
        // For example, times 100 and 250 give -150, so the result is -1 and the older message
        // comes first.
        val compare = o1.time - o2.time
        return if (compare == 0L) 0 else if (compare > 0) 1 else -1
    }
}
