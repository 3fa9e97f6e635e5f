/*
 * A drop-down for picking which chat tables to show, with four options. Each option click posts a
 * fixed event string on the "CATEGORY_CHAT_TABLE_POPUP" LiveEventBus key, highlights that option
 * and dismisses the popup. onDismiss then clears every highlight, so the current choice is shown
 * again through changeItemStyle. The table sort popup posts on the same key, so receivers tell the
 * two apart only by the payload string.
 */
package com.base.library.view.popwindow

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.base.library.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.impl.PartShadowPopupView

/**
 * 聊天桌种类选择弹窗
 */
class TableChatTypePopup(context: Context) : PartShadowPopupView(context),View.OnClickListener {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_table_chat_type
    }

    /**
     * Runs after dismiss, so it undoes the highlight that onClick has just applied. It leaves all
     * four items in the unselected colour.
     */
    override fun onDismiss() {
        super.onDismiss()
        findViewById<TextView>(R.id.allTable)?.setBackgroundFont(false)
        findViewById<TextView>(R.id.hasTable)?.setBackgroundFont(false)
        findViewById<TextView>(R.id.gameTable)?.setBackgroundFont(false)
        findViewById<TextView>(R.id.followPeople)?.setBackgroundFont(false)
    }

    override fun onShow() {
        super.onShow()
    }

    /**
     * Registers the click handler before applying the default highlight. The highlight on
     * "allTable" is applied here, and onDismiss does not restore it.
     */
    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.allTable)?.setOnClickListener(this)
        findViewById<TextView>(R.id.hasTable)?.setOnClickListener(this)
        findViewById<TextView>(R.id.gameTable)?.setOnClickListener(this)
        findViewById<TextView>(R.id.followPeople)?.setOnClickListener(this)

        //默认选中
        findViewById<TextView>(R.id.allTable)?.setBackgroundFont(true)

    }
    /**
     * Only the text colour changes, despite the name. A true flag gives square_title_bg_green and
     * false gives font_black333. For example, setBackgroundFont(true) on hasTable turns its text
     * green.
     */
    fun TextView.setBackgroundFont(isClick:Boolean){
        val checkedColor = if (isClick) ContextCompat.getColor(context,R.color.square_title_bg_green) else ContextCompat.getColor(context,R.color.font_black333)
        if (isClick) ContextCompat.getColor(context,R.color.white) else ContextCompat.getColor(context,R.color.common_gray)
        this.setTextColor(checkedColor)
    }

    /**
     * 改变选择item的样式
     */
    fun changeItemStyle(type:String){
        // Keys on the Chinese option labels, not on the event strings posted in onClick. Unknown
        // labels are ignored. Only one item is set to selected, and the previous one is not
        // cleared here.
        when(type){
            "全部聊天桌"-> findViewById<TextView>(R.id.allTable)?.setBackgroundFont(true)
            "有空位"-> findViewById<TextView>(R.id.hasTable)?.setBackgroundFont(true)
            "游戏桌"-> findViewById<TextView>(R.id.gameTable)?.setBackgroundFont(true)
            "关注的人"-> findViewById<TextView>(R.id.followPeople)?.setBackgroundFont(true)
        }
    }

    /**
     * A null view or an unrecognised id matches no branch, so nothing is posted and the popup
     * stays open. This differs from CircleAllFilterPop, which always dismisses.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.allTable->{
                LiveEventBus.get<Any>("CATEGORY_CHAT_TABLE_POPUP").post("EVENT_POST_CHAT_TABLE_ALL")
                findViewById<TextView>(R.id.allTable)?.setBackgroundFont(true)
                dismiss()
            }
            R.id.hasTable->{
                LiveEventBus.get<Any>("CATEGORY_CHAT_TABLE_POPUP").post("EVENT_POST_CHAT_TABLE_VACANCY")
                findViewById<TextView>(R.id.hasTable)?.setBackgroundFont(true)
                dismiss()
            }
            R.id.gameTable->{
                LiveEventBus.get<Any>("CATEGORY_CHAT_TABLE_POPUP").post("EVENT_POST_CHAT_TABLE_GAME")
                findViewById<TextView>(R.id.gameTable)?.setBackgroundFont(true)
                dismiss()
            }
            R.id.followPeople->{
                LiveEventBus.get<Any>("CATEGORY_CHAT_TABLE_POPUP").post("EVENT_POST_CHAT_TABLE_FOLLOW")
                findViewById<TextView>(R.id.followPeople)?.setBackgroundFont(true)
                dismiss()
            }
        }
    }
}
