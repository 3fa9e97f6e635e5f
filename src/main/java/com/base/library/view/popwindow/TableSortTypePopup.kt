/*
 * A two-option sort menu for chat tables: by popularity or by creation time. It follows the same
 * cycle as TableChatTypePopup. A click posts a fixed event string on the shared
 * "CATEGORY_CHAT_TABLE_POPUP" key, highlights the item and dismisses. onDismiss then resets both
 * items, and changeItemStyle re-highlights from a label string.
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
 * 聊天桌排序选择弹窗
 */
class TableSortTypePopup(context: Context) : PartShadowPopupView(context),View.OnClickListener {
    override fun getImplLayoutId(): Int {
        return R.layout.popup_table_sort_type
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.chatHot)?.setOnClickListener(this)
        findViewById<TextView>(R.id.chatCreateTime)?.setOnClickListener(this)

        //默认选中
        findViewById<TextView>(R.id.chatHot)?.setBackgroundFont(true)
    }

    /**
     * The payload strings must differ from the chat-type popup's strings, because both popups post
     * on the same key. A null or unknown view does nothing and does not dismiss.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.chatHot->{
                LiveEventBus.get<Any>("CATEGORY_CHAT_TABLE_POPUP").post("EVENT_POST_CHAT_TABLE_HOT")
                findViewById<TextView>(R.id.chatHot)?.setBackgroundFont(true)
                dismiss()
            }
            R.id.chatCreateTime->{
                LiveEventBus.get<Any>("CATEGORY_CHAT_TABLE_POPUP").post("EVENT_POST_CHAT_TABLE_CREATE_TIME")
                findViewById<TextView>(R.id.chatCreateTime)?.setBackgroundFont(true)
                dismiss()
            }
        }
    }

    /**
     * Clears both items, so after any dismiss neither option shows as selected until
     * changeItemStyle is called.
     */
    override fun onDismiss() {
        super.onDismiss()
        findViewById<TextView>(R.id.chatHot)?.setBackgroundFont(false)
        findViewById<TextView>(R.id.chatCreateTime)?.setBackgroundFont(false)
    }

    /**
     * 改变选择item的样式
     */
    fun changeItemStyle(type:String){
        // Only the two exact labels match. Anything else leaves the colours unchanged.
        when(type){
            "按聊天热度"-> findViewById<TextView>(R.id.chatHot)?.setBackgroundFont(true)
            "按创建时间"-> findViewById<TextView>(R.id.chatCreateTime)?.setBackgroundFont(true)
        }
    }
    /**
     * A local copy of the same extension as in TableChatTypePopup. It sets only the text colour:
     * green when selected, font_black333 otherwise.
     */
    fun TextView.setBackgroundFont(isClick:Boolean){
        val checkedColor = if (isClick) ContextCompat.getColor(context,R.color.square_title_bg_green) else ContextCompat.getColor(context,R.color.font_black333)
        if (isClick) ContextCompat.getColor(context,R.color.white) else ContextCompat.getColor(context,R.color.common_gray)
        this.setTextColor(checkedColor)
    }

}
