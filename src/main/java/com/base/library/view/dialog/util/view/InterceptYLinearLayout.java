/*
 * LinearLayout that takes over a touch gesture once it moves vertically past the system touch
 * slop. Until then, and for horizontal movement, the children receive the events.
 */
package com.base.library.view.dialog.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * 竖直方向拖动时拦截触摸事件，交给自己处理（子 View 只收到点击与横向滑动）
 */
public class InterceptYLinearLayout extends LinearLayout {

    private final int touchSlop;
    private float downY;

    public InterceptYLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // For example, with a slop of 24 px, a finger 30 px below the down point is
                // intercepted.
                return Math.abs(ev.getY() - downY) > touchSlop;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
