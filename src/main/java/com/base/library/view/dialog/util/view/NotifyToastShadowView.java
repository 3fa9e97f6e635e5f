/*
 * LinearLayout with 4 dp of elevation, converted to pixels, so the system draws its shadow.
 */
package com.base.library.view.dialog.util.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 通知提示的外层容器，带投影
 */
public class NotifyToastShadowView extends android.widget.LinearLayout {

    public NotifyToastShadowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setElevation(4 * context.getResources().getDisplayMetrics().density);
    }
}
