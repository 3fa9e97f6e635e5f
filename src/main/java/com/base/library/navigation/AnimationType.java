package com.base.library.navigation;

/**
 * 过渡动画类型
 *
 */
public enum AnimationType {
    /**
     * 不做过渡动画
     */
    None,

    /**
     * 滑动动画
     */
    Slide,

    /**
     * 淡入淡出动画
     */
    Fade
}
