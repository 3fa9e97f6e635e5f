package com.base.library.view.itemdecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.base.library.util.Utils

/**
 * Spacing for a GridLayoutManager list, all in dp: left/right/top/bottom edges of the whole grid, the gap
 * between columns and between rows; includeEdge also puts a column gap at the outer sides.
 */
class GridSpaceItemDecoration(
    private val leftEdge: Double,
    private val rightEdge: Double,
    private val columnSpace: Int,
    private val rowSpace: Double,
    private val topEdge: Double,
    private val bottomEdge: Double,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val itemCount = parent.adapter?.itemCount ?: 0
        val column = position % spanCount
        val gap = px(parent, columnSpace.toDouble())
        // Equal cell widths: each cell gives up the same total, shared out over its two sides.
        if (includeEdge) {
            outRect.left = gap - column * gap / spanCount
            outRect.right = (column + 1) * gap / spanCount
        } else {
            outRect.left = column * gap / spanCount
            outRect.right = gap - (column + 1) * gap / spanCount
        }
        if (column == 0) outRect.left += px(parent, leftEdge)
        if (column == spanCount - 1) outRect.right += px(parent, rightEdge)
        val row = position / spanCount
        val lastRow = (itemCount - 1) / spanCount
        outRect.top = if (row == 0) px(parent, topEdge) else px(parent, rowSpace)
        if (row == lastRow) outRect.bottom = px(parent, bottomEdge)
    }

    private fun px(parent: RecyclerView, dp: Double) = Utils.dip2px(parent.context, dp.toFloat())
}
