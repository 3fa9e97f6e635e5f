/*
 * ProgressBar forced into indeterminate mode, so it animates without a progress value.
 */
package com.base.library.view.dialog.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * 等待提示中的转圈
 */
public class ProgressView extends ProgressBar {

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
