/*
 * The contract of a host activity. NavigationFragment casts its activity to this type for present,
 * pop and popToRoot, so an activity hosting those pages has to implement it.
 */
package com.base.library.navigation;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

/**
 * 能承载页面栈的Activity
 */
public interface PresentableActivity {

    /**
     * 设置根页面的场景id以及页面栈所在的容器id
     */
    void setActivityRootFragment(@Nullable String sceneId, @IdRes int layoutId);

    void popToRoot(boolean inclusive);

    void popAll();

    void present(NavigationFragment fragment);

    void pop(NavigationFragment fragment);

    NavigationFragment getPresentedFragment(NavigationFragment fragment);

    NavigationFragment getPresentingFragment(NavigationFragment fragment);

    void onBackPressed();
}
