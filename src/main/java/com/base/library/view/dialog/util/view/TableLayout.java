/*
 * GridLayout with four columns; for example, six children fill one row and two cells of the next.
 */
package com.base.library.view.dialog.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridLayout;

/**
 * 分享项的表格：子 View 依次排成每行 4 个
 */
public class TableLayout extends GridLayout {

    public TableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(4);
    }
}
