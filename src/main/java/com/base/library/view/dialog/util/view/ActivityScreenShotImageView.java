/*
 * A plain AppCompat image view under its own class name, adding no behaviour of its own.
 */
package com.base.library.view.dialog.util.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Activity 截图展示（全屏对话框背景）
 */
public class ActivityScreenShotImageView extends androidx.appcompat.widget.AppCompatImageView {

    public ActivityScreenShotImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
