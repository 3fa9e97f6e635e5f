/*
 * Draws "#" then A to Z in equal vertical cells and maps each touch height to one of those
 * letters. The listener is told only when the touched cell changes.
 */
package cn.pelrafen.app.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View

/** The A-Z index down the side of a list: touching or sliding over a letter reports it once per letter. */
class LetterListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    interface OnTouchingLetterChangedListener {
        fun onTouchingLetterChanged(s: String?)
    }

    private val letters = arrayOf("#") + ('A'..'Z').map { it.toString() }
    private var listener: OnTouchingLetterChangedListener? = null
    private var chosen = -1
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.GRAY
        textAlign = Paint.Align.CENTER
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11f, resources.displayMetrics)
    }

    fun setOnTouchingLetterChangedListener(listener: OnTouchingLetterChangedListener) {
        this.listener = listener
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cell = height.toFloat() / letters.size
        // Placing the baseline at cell*i plus half of (cell + text size) sits each glyph roughly
        // centred in its cell.
        letters.forEachIndexed { i, s -> canvas.drawText(s, width / 2f, cell * i + (cell + paint.textSize) / 2, paint) }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Example: with height 540, y 100 gives 100/540*27 = 5, which is the letter E. Touches
        // above or below the view clamp to # or Z.
        val index = (event.y / height * letters.size).toInt().coerceIn(0, letters.size - 1)
        when (event.actionMasked) {
            // Resetting chosen lets the next touch report the same letter again.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> chosen = -1
            else -> if (index != chosen) {
                chosen = index
                listener?.onTouchingLetterChanged(letters[index])
            }
        }
        // Consuming every event, DOWN included, keeps the move events coming to this view.
        return true
    }
}
