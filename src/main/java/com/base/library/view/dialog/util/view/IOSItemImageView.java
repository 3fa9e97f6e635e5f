/*
 * Image view that drops to 60% opacity while pressed and returns to full opacity when released.
 */
package com.base.library.view.dialog.util.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * iOS 风格分享项图标，按下时变暗
 */
public class IOSItemImageView extends androidx.appcompat.widget.AppCompatImageView {

    public IOSItemImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        setAlpha(pressed ? 0.6f : 1f);
    }
}
