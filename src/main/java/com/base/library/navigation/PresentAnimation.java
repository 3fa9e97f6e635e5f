/*
 * Bundles the four animation resources that FragmentTransaction.setCustomAnimations takes. enter
 * and exit play on a push, and popEnter and popExit play on the way back.
 */
package com.base.library.navigation;

import androidx.annotation.AnimRes;

import com.base.library.R;

/**
 * 页面入栈/出栈动画
 */
public enum PresentAnimation {
    /**
     * 无动画
     */
    None(0, 0, 0, 0),

    /**
     * 从右侧推入，返回时向右侧推出
     */
    Push(R.anim.nav_push_enter, R.anim.nav_push_exit, R.anim.nav_pop_enter, R.anim.nav_pop_exit);

    /**
     * 0 stands for no animation, as None uses for all four.
     */
    @AnimRes
    public final int enter;
    @AnimRes
    public final int exit;
    @AnimRes
    public final int popEnter;
    @AnimRes
    public final int popExit;

    PresentAnimation(int enter, int exit, int popEnter, int popExit) {
        this.enter = enter;
        this.exit = exit;
        this.popEnter = popEnter;
        this.popExit = popExit;
    }
}
