/*
 * Date picker change listener with an empty handler, so every intermediate selection change is
 * ignored.
 */
package cn.pelrafen.app.fragment.teacher

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener

import java.util.Date

/**
 * 生日时间选择器
 */
internal object BirthMonthTimeSelectListener : OnTimeSelectChangeListener {

    override fun onTimeSelectChanged(date: Date?) {
    }
}
