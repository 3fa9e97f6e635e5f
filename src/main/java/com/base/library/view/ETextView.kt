/*
 * Spreads letters apart by putting a non-breaking space after every character but the last, and
 * scales each space sideways by (spacing + 1) / 10. setText keeps the caller's unspaced text, so
 * getText returns it. Setting spacing re-applies the spacing to that stored text.
 */
package com.base.library.view

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ScaleXSpan
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView

/**
 * 自定义字间距的TextView
 */
class ETextView : AppCompatTextView {

    var spacing: Float = 0f
        set(value) {
            field = value
            applySpacing()
        }

    private lateinit var originalText: CharSequence

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun setText(text: CharSequence, type: TextView.BufferType) {
        originalText = text
        applySpacing()
    }

    override fun getText(): CharSequence = if (::originalText.isInitialized) originalText else ""


    private fun applySpacing() {
        // 父类构造期间调用setText时字段尚未初始化
        if (!::originalText.isInitialized) return
        val builder = StringBuilder()
        for (index in originalText.indices) {
            builder.append(originalText[index])
            // No space follows the last character, so "abc" becomes "a b c" with spaces at indices
            // 1 and 3, the odd positions the span loop steps through.
            if (index + 1 < originalText.length) {
                builder.append("\u00A0")
            }
        }

        val finalText = SpannableString(builder.toString())

        if (builder.toString().length > 1) {
            for (index in 1 until builder.toString().length step 2) {
                finalText.setSpan(
                    ScaleXSpan((spacing + 1) / 10), index, index + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        // Read from the current text size, so it changes only when setText or spacing runs again.
        val fontSize = textSize.toInt()

        finalText.setSpan(
            ExcludeInnerLineSpaceSpan(fontSize), 0, finalText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        super.setText(finalText, TextView.BufferType.SPANNABLE)
    }

    object Spacing {
        const val NORMAL = 0F
    }
}
