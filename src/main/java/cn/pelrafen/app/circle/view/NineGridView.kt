/*
 * Lays out children as a three-column grid of square cells. setAdapter syncs the child views with
 * the adapter, offering each existing cell to getView for reuse. onMeasure derives the cell size
 * from the available width and onLayout places child i at column i % 3 and row i / 3.
 */
package cn.pelrafen.app.circle.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import com.base.library.util.dp2px

/**
 * @desc 九宫格图片布局：三列，由 NineGridAdapter 提供格子
 */
class NineGridView @JvmOverloads constructor(ctx: Context, att: AttributeSet? = null) : ViewGroup(ctx, att) {

    interface NineGridAdapter<T> {
        fun getCount(): Int
        fun getItem(index: Int): T
        fun getView(index: Int, convertView: View?): View
    }

    private val spacing = dp2px(4f)
    private val columns = 3
    private var adapter: NineGridAdapter<*>? = null

    fun setAdapter(adapter: NineGridAdapter<*>?) {
        this.adapter = adapter
        val count = adapter?.getCount() ?: 0
        // Existing cells are handed back to the adapter for reuse; extra ones are dropped.
        while (childCount > count) removeViewAt(childCount - 1)
        for (i in 0 until count) {
            val old = if (i < childCount) getChildAt(i) else null
            // count is above 0 only when an adapter is set, so the non-null assertion is reached
            // only with one.
            val view = adapter!!.getView(i, old)
            // An identity check: returning the same view keeps it in place, while a different view
            // replaces the old one at the same index.
            if (view !== old) {
                if (old != null) removeViewAt(i)
                addView(view, i)
            }
        }
        requestLayout()
    }

    fun getAdapter(): NineGridAdapter<*>? = adapter

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // Example: 330 px wide, no padding, 12 px spacing gives cell = (330 - 24) / 3 = 102.
        val cell = (width - paddingLeft - paddingRight - spacing * (columns - 1)) / columns
        // Rounds up, so 7 children need (7 + 2) / 3 = 3 rows.
        val rows = (childCount + columns - 1) / columns
        val spec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY)
        for (i in 0 until childCount) getChildAt(i).measure(spec, spec)
        // The height spec is ignored. With 3 rows of 102 px and 12 px spacing, height is 306 + 24
        // = 330; with no children it is 0.
        val height = if (rows == 0) 0 else rows * cell + (rows - 1) * spacing
        setMeasuredDimension(width, height + paddingTop + paddingBottom)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Example: child 4 sits at column 1, row 1, so left = paddingLeft + 114 with the sizes
            // above.
            val left = paddingLeft + (i % columns) * (child.measuredWidth + spacing)
            val top = paddingTop + (i / columns) * (child.measuredHeight + spacing)
            child.layout(left, top, left + child.measuredWidth, top + child.measuredHeight)
        }
    }
}
