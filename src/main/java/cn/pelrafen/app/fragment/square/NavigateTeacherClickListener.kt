/*
 * Posts MainFragment.FRAGMENT_TEACHER on the LiveEventBus channel EVENT_POST_NAVIGATION_CHANGE
 * when a click passes the NoDoubleClickListener filter.
 */
package cn.pelrafen.app.fragment.square

import android.view.View

import cn.pelrafen.app.fragment.MainFragment
import cn.pelrafen.app.util.NoDoubleClickListener

import com.jeremyliao.liveeventbus.LiveEventBus

class NavigateTeacherClickListener : NoDoubleClickListener() {
    override fun onNoDoubleClick(v: View?) {
        LiveEventBus.get<Any>("EVENT_POST_NAVIGATION_CHANGE").post(MainFragment.FRAGMENT_TEACHER)
    }

}
