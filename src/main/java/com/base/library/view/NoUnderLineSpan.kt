/*
 * Underline span that draws its text with the underline turned off.
 */
package com.base.library.view

import android.text.TextPaint
import android.text.style.UnderlineSpan

/**
 * 不画下划线的链接文字
 */
class NoUnderLineSpan : UnderlineSpan() {
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
