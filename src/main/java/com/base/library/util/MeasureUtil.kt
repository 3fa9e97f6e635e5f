/*
 * Turns a layout dimension into a measure spec: the wrap-content constant becomes an AT_MOST spec,
 * and any other value becomes an EXACTLY spec.
 */
package com.base.library.util

import android.view.View
import android.view.ViewGroup

/**
 * android:layout_width="wrap_content"
 */
fun makeMeasureSpec(measureSpec: Int): Int {
    // getSize keeps only the low 30 bits, so the negative wrap-content value becomes a huge size,
    // and AT_MOST is then almost unbounded.
    return when (measureSpec) {
        ViewGroup.LayoutParams.WRAP_CONTENT -> View.MeasureSpec.makeMeasureSpec(
            View.MeasureSpec.getSize(measureSpec),
            View.MeasureSpec.AT_MOST
        )
        else -> View.MeasureSpec.makeMeasureSpec(
            View.MeasureSpec.getSize(measureSpec),
            View.MeasureSpec.EXACTLY
        )
    }
}
