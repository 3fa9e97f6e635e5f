/*
 * A drop-down filter menu with four sort options for circles. onCreate wires all four TextViews to
 * this popup's click handler and highlights the "comprehensive recommendation" item. A click posts
 * the tapped item's visible text on the "EVENT_CIRCLE_FILTER" LiveEventBus key and closes the
 * popup. onDismiss returns all four items to the default style, so the highlight is restored from
 * outside through changeItemStyle, using the companion constants.
 */
package com.base.library.view.popwindow

import android.content.Context
import android.view.View
import android.widget.TextView

import com.base.library.R
import com.base.library.util.setCircleFilterContentUI
import com.base.library.util.setCircleFilterDefault
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.impl.PartShadowPopupView

/**
 * 圈子全部弹窗
 */
class CircleAllFilterPop(context: Context) : PartShadowPopupView(context),View.OnClickListener {
    override fun getImplLayoutId(): Int {
        return R.layout.popup_circle_all_filter_view
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.compreRecommend)?.setOnClickListener(this)
        findViewById<TextView>(R.id.numberPriority)?.setOnClickListener(this)
        findViewById<TextView>(R.id.createEarliest)?.setOnClickListener(this)
        findViewById<TextView>(R.id.createLatest)?.setOnClickListener(this)
        //设置默认选中
        findViewById<TextView>(R.id.compreRecommend)?.setCircleFilterContentUI()

    }

    /**
     * Resets every item, including the one highlighted in onCreate, so no selection style survives
     * a dismiss.
     */
    override fun onDismiss() {
        super.onDismiss()
        findViewById<TextView>(R.id.compreRecommend)?.setCircleFilterDefault()
        findViewById<TextView>(R.id.numberPriority)?.setCircleFilterDefault()
        findViewById<TextView>(R.id.createEarliest)?.setCircleFilterDefault()
        findViewById<TextView>(R.id.createLatest)?.setCircleFilterDefault()
    }

    /**
     * The payload is the label text, not the view id. A click on a view that is not a TextView
     * posts nothing but still dismisses the popup.
     */
    override fun onClick(v: View?) {
        (v as? TextView)?.let {
            //发送事件
            LiveEventBus.get<Any>("EVENT_CIRCLE_FILTER").post((it.text))
        }
        dismiss()
    }

    /**
     * 改变选择item的样式
     */
    fun changeItemStyle(type:String){
        // Matches the exact label strings in the companion object. Any other string changes
        // nothing. Only the matched item is restyled, and the others are not cleared here.
        when(type){
            COMPREHENSIVE_RECOMMENDATION-> findViewById<TextView>(R.id.compreRecommend)?.setCircleFilterContentUI()
            NUMBER_PRIORITY-> findViewById<TextView>(R.id.numberPriority)?.setCircleFilterContentUI()
            CREATED_THE_EARLIEST-> findViewById<TextView>(R.id.createEarliest)?.setCircleFilterContentUI()
            CREATED_AT_THE_LATEST-> findViewById<TextView>(R.id.createLatest)?.setCircleFilterContentUI()
        }
    }


    companion object{
        //综合推荐
        const val COMPREHENSIVE_RECOMMENDATION = "综合推荐"
        //人数优先
        const val NUMBER_PRIORITY = "人数优先"
        //创建最早
        const val CREATED_THE_EARLIEST = "创建最早"
        //创建最晚
        const val CREATED_AT_THE_LATEST = "创建最晚"
    }

}
