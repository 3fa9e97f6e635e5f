/*
 * Holds app-wide message notification state: a badge counter, page-size constants and a mapper
 * from a notification type to display text. An observer is registered when the object is first
 * used. clearBadge resets the counter and posts on the same CATEGORY_MESSAGE channel that
 * addSession uses.
 */
package cn.pelrafen.app.util

import androidx.lifecycle.Observer

import cn.pelrafen.app.R
import cn.pelrafen.app.base.entity.MsgNotifyEntity

import com.base.library.BaseApplication
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 消息小红点
 */
object MessageUtil {

    val TREND_DEBUG = false
    var badgeCount = 0
    //消息列表
    fun clearBadge() {
        badgeCount = 0
        // 消息更新
        LiveEventBus.get<Any>("CATEGORY_MESSAGE").post("EVENT_NOTIFY_CHANGE")
    }

    fun getLastMsgContent(item: MsgNotifyEntity): String {
        // Types 1 to 4 format the user nickname, 5 mute_duration and 7 to 9 room_name, while 6
        // takes no argument. A null info passes null into the format, and any other type returns
        // fixed text.
        return when (item.type) {
            1 -> {
                BaseApplication.mApplication.getString(R.string.msg_follow_title, item.info?.user_nickname)
            }
            2 -> {
                BaseApplication.mApplication.getString(R.string.msg_offline_title, item.info?.user_nickname)
            }
            3 -> {
                BaseApplication.mApplication.getString(R.string.msg_pri_ask_title, item.info?.user_nickname)
            }
            4 -> {
                BaseApplication.mApplication.getString(R.string.msg_pri_invite_title, item.info?.user_nickname)
            }
            5 -> {
                BaseApplication.mApplication.getString(R.string.msg_forbid_title, item.info?.mute_duration)
            }
            6 -> {
                getStringExtra(R.string.msg_account_ban_title)
            }
            7 -> {
                BaseApplication.mApplication.getString(R.string.msg_remove_table_title, item.info?.room_name)
            }
            8 -> {
                BaseApplication.mApplication.getString(R.string.msg_table_destroy_title, item.info?.room_name)
            }
            9 -> {
                BaseApplication.mApplication.getString(R.string.msg_table_added_title, item.info?.room_name)
            }
            else -> "趣友陪练系统发来的消息"
        }
    }

    val TREND_PAGE_COUNT = 50

    val NOTIFY_DEBUG = false
    val NOTIFY_PAGE_COUNT = 50

    /**
     * In milliseconds: 10 * 1000 = 10000 in debug, otherwise 61 * 1000 = 61000.
     */
    val NOTIFY_REFRESH_INTERVAL = if (NOTIFY_DEBUG) (10 * 1000L) else (61 * 1000L)

    init {
        // observeForever has no lifecycle owner, so once the object is initialised this observer
        // stays registered for the whole process. Only the values 22 and 25 call getMsgNotify.
        LiveEventBus.get<Any>("EVENT_ACTIVITY_WAIT_OPEN_OPEND")
            .observeForever(object : Observer<Any?> {

                override fun onChanged(it: Any?) {
                    if (it == 22 || it == 25) {
                        getMsgNotify()
                    }
                }

            })
    }

    private fun addTestData(t: MutableList<MsgNotifyEntity>) {

        System.currentTimeMillis()

    }

    fun getMsgNotify() {
    }

}
