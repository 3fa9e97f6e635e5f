/*
 * Vertical LinearLayout whose measured height is capped at maxHeight pixels when that value is
 * positive.
 */
package com.base.library.view.dialog.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 高度不超过 maxHeight 的布局（0 为不限），对话框内容过长时不撑出屏幕
 */
public class MaxHeightLayout extends LinearLayout {

    private int maxHeight;

    public MaxHeightLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        // Requests a new layout so that the new cap applies at the next measure.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (maxHeight > 0) {
            // For example, when the parent offers exactly 2000 px and maxHeight is 800, the
            // children are measured against at most 800 px.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(Math.min(MeasureSpec.getSize(heightMeasureSpec), maxHeight), MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
