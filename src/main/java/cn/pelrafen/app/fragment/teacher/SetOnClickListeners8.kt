/*
 * Shows the host fragment's friendArrStrOfList in a bottom sheet and writes the tapped entry's
 * text into friends_tv. The host is marked as changed on every tap, even when the sheet is closed
 * without a choice.
 */
package cn.pelrafen.app.fragment.teacher

import android.view.View
import android.widget.TextView
import cn.pelrafen.app.R
import cn.pelrafen.app.util.NoDoubleClickListener
import com.lxj.xpopup.XPopup

/**
 * 从底部列表中选择，并回填到 friends_tv
 */
private class SetOnClickListeners8(outer: EditeTeacherInfoFragment) : NoDoubleClickListener() {
    private var outer = outer
    override fun onNoDoubleClick(v: View?) {
        outer.setChangTrue()
        XPopup.Builder(outer.context).isDestroyOnDismiss(true)
            .asBottomList(
                "", outer.friendArrStrOfList?.toTypedArray(), null
            ) { position, text ->
                var state=outer.view!!.findViewById<TextView>(R.id.friends_tv)
                state.text=text
            }.bindItemLayout(R.layout.bottom_friends_item).show()

    }
}
