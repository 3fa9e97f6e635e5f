/*
 * Draws a filled 18×18 triangle over the bottom edge of the layout after its children are drawn,
 * shifted sideways by an offset the caller sets. The attribute constructor builds the paint and
 * path once. setArrowPosition stores the offset and invalidates, so the next dispatchDraw repaints
 * the triangle there.
 */
package com.base.library.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.base.library.R

/**
 * 箭头约束布局
 */
class ArrowConstraintLayout : ConstraintLayout {
    private var mTriangleMoveWidth = 0f
    private var mTriangleHeight = 0f
    private var mTriangleWidth = 0 // 三角形的宽
    private var mTriangleHeigh = 0 // 三角形的高

    private var mPaint: Paint? = null // 画笔
    private var mPath: Path? = null

    /**
     * Leaves paint and path null, so dispatchDraw draws no triangle for views built this way.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attributes: AttributeSet) : super(context, attributes) {
        initPaint()
    }

    /**
     * @param position 三角形的位移量
     */
    fun setArrowPosition(position: Float, height: Float) {
        // Read by dispatchDraw as the x offset, in pixels, of the triangle's left base corner.
        mTriangleMoveWidth = position
        mTriangleHeight = height
        invalidate()
    }

    /**
     * 初始化画笔
     */
    private fun initPaint() {
        mPaint = Paint()
        mPaint?.color = ContextCompat.getColor(context, R.color.square_recommend_bg)
        mPaint?.isAntiAlias = true // 抗锯齿
        mPaint?.style = Paint.Style.FILL // 填充
        mTriangleWidth = 18
        mTriangleHeigh = 18
        initTriangle()
    }

    /**
     * 初始化三角形
     */
    private fun initTriangle() {
        mPath = Path()
        mPath?.moveTo(0f, 0f)
        mPath?.lineTo(mTriangleWidth.toFloat(), 0f)
        // Apex at (9, -18): negative y puts it above the base, so after the origin moves to the
        // bottom edge the triangle points up into the view.
        mPath?.lineTo((mTriangleWidth / 2).toFloat(), -mTriangleHeigh.toFloat())
        mPath?.close()
    }

    /**
     * 绘制子View后在底部绘制三角形
     */
    public override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // For example, offset 40 on a 200 px tall view puts the base at y=200, from x=40 to x=58.
        canvas.translate(mTriangleMoveWidth, height.toFloat())
        val localPath = mPath
        val localPaint = mPaint
        if (localPath != null && localPaint != null) {
            canvas.drawPath(localPath, localPaint)
        }
    }
}
