/*
 * On a click that passes the NoDoubleClickListener filter, posts FRAGMENT_TEACHER on
 * EVENT_POST_NAVIGATION_CHANGE, then "all" on KEY_SHORTCUT, in that order.
 */
package cn.pelrafen.app.fragment.square

import android.view.View

import cn.pelrafen.app.fragment.MainFragment
import cn.pelrafen.app.util.NoDoubleClickListener

import com.jeremyliao.liveeventbus.LiveEventBus

class NavigateTeacherAllClickListener : NoDoubleClickListener() {
    override fun onNoDoubleClick(v: View?) {
        LiveEventBus.get<Any>("EVENT_POST_NAVIGATION_CHANGE").post(MainFragment.FRAGMENT_TEACHER)
        LiveEventBus.get<Any>("KEY_SHORTCUT").post("all")
    }

}
