/*
 * Clips an AppCompatImageView to a rounded rectangle with one radius on all four corners,
 * converted from dp to pixels once at construction. onLayout rebuilds the clip path from the
 * laid-out size, and onDraw clips the canvas to it before the image draws.
 */
package cn.pelrafen.app.circle.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.base.library.util.dp2px

/**
 * @desc 圆角的ImageView
 */
class RoundImageView(ctx: Context, att: AttributeSet?, var corner: Float = 8f) :
    AppCompatImageView(ctx, att) {
    var height: Float = 0f
    var width: Float = 0f
    lateinit var path: Path

    /**
     * Runs within construction, so corner holds pixels from then on.
     */
    init {
        path = Path()
        //使用dp2px将dp转换为px
        corner = dp2px(corner).toFloat();
    }

    constructor(ctx: Context, att: AttributeSet) : this(ctx, att, 8f)

    constructor(ctx: Context) : this(ctx, null, 8f)

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        width = getWidth().toFloat()
        // The path depends on size, so it is rebuilt on each layout, and a corner changed later
        // applies only on the next layout. The eight values are an x and y radius for each corner.
        height = getHeight().toFloat()
        //重置path，防止因此视图重用导致的Path多次进行addRoundRect操作
        path.reset()
        //添加圆角路径

        path.addRoundRect(
            RectF(0f, 0f, width, height), FloatArray(8) { corner }, Path.Direction.CW
        )
    }

    override fun onDraw(canvas: Canvas) {
        //使用canvas的clipPath()，对图形进行裁剪
        canvas.clipPath(path);
        // Clipping first keeps the image's drawing inside the rounded path.
        super.onDraw(canvas)
    }
}
