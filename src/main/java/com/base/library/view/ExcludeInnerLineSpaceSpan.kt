/*
 * Scales a line's font metrics so the span from ascent to descent equals height px.
 */
package com.base.library.view

import android.graphics.Paint
import android.text.style.LineHeightSpan

/**
 * 行高取字号本身，去掉字体自带的行内上下留白
 */
class ExcludeInnerLineSpaceSpan(private val height: Int) : LineHeightSpan {

    override fun chooseHeight(text: CharSequence, start: Int, end: Int, spanstartv: Int, lineHeight: Int, fm: Paint.FontMetricsInt) {
        val originHeight = fm.descent - fm.ascent
        if (originHeight <= 0) return
        // Scales descent by height/original and sets ascent to fit: height 40 with ascent -45 and
        // descent 15 gives descent 10 and ascent -30.
        val ratio = height * 1.0f / originHeight
        fm.descent = Math.round(fm.descent * ratio)
        fm.ascent = fm.descent - height
    }
}
