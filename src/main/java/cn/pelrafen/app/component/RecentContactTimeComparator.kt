/*
 * Orders recent contacts by their time field, newest first.
 */
package cn.pelrafen.app.component

import com.netease.nimlib.sdk.msg.model.RecentContact

import java.util.Comparator

/**
 * 最近会话排序
 */
class RecentContactTimeComparator : Comparator<RecentContact?> {

    override fun compare(o1: RecentContact?, o2: RecentContact?): Int {
        if (o1 == null || o2 == null) {
            return -1
        }
        val compare = o1.time - o2.time
        // Once zero is handled, the <= 0 branch covers only negative values, so 200 against 100
        // gives 100, returns -1, and places the newer contact first.
        return if (compare == 0L) 0 else if (compare <= 0) 1 else -1
    }

}
