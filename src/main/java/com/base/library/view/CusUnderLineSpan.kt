/*
 * Only turns underlining on and leaves the paint's colour as the text already has it.
 */
package com.base.library.view

import android.text.TextPaint
import android.text.style.UnderlineSpan

/**
 * 带下划线、沿用文字颜色的链接文字
 */
class CusUnderLineSpan : UnderlineSpan() {
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = true
    }
}
