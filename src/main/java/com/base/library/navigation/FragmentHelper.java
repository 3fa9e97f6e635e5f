/*
 * Static helpers that run a page stack on one FragmentManager. Back stack entry names double as
 * fragment tags, so the page at a stack position is found by passing the entry's name to
 * findFragmentByTag. A push hides the current top and caps it at STARTED. A dismiss pops back by
 * scene id, then hands the closing page's result to the page below. Transactions are committed
 * allowing state loss and run at once, so lookups right after a push or pop see the new stack.
 */
package com.base.library.navigation;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

/**
 * 页面栈操作：每个页面以 sceneId 为 tag 加入容器，并以同名记录进回退栈
 */
public class FragmentHelper {

    /**
     * 页面的参数，没有时创建并设置
     */
    @NonNull
    public static Bundle getArguments(@NonNull Fragment fragment) {
        Bundle args = fragment.getArguments();
        if (args == null) {
            args = new Bundle();
            fragment.setArguments(args);
        }
        return args;
    }

    public static void executePendingTransactionsSafe(@NonNull FragmentManager fragmentManager) {
        try {
            fragmentManager.executePendingTransactions();
        } catch (IllegalStateException e) {
            // A transaction already running, or the state is saved: the pending ones run later.
        }
    }

    /**
     * 入栈：当前栈顶隐藏并停在 STARTED，新页面加到容器并记入回退栈
     */
    public static void addFragmentToBackStack(@NonNull FragmentManager fragmentManager, @IdRes int containerId,
                                              @NonNull NavigationFragment fragment, @NonNull PresentAnimation animation) {
        // A destroyed manager cannot begin a transaction, so the page is silently not shown.
        if (fragmentManager.isDestroyed()) {
            return;
        }
        // The fragment's own animation (e.g. None for a root) wins over the one passed.
        PresentAnimation anim = !fragment.showAnimation() ? PresentAnimation.None
                : fragment.getAnimation() != null ? fragment.getAnimation() : animation;
        // Example: a page whose showAnimation() is true and whose own animation is unset takes the
        // passed Push and keeps it on the fragment.
        fragment.setAnimation(anim);
        // The top is read before the new page is added, so it is the page being covered.
        NavigationFragment top = getTopFragment(fragmentManager);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setReorderingAllowed(true);
        // The pop animations are stored with this back stack entry, so popping it plays popEnter
        // and popExit.
        transaction.setCustomAnimations(anim.enter, anim.exit, anim.popEnter, anim.popExit);
        if (top != null) {
            transaction.hide(top);
            // The covered page drops out of RESUMED but stays started until this entry is popped.
            transaction.setMaxLifecycle(top, Lifecycle.State.STARTED);
        }
        String sceneId = fragment.getSceneId();
        // The tag and the entry name are the same scene id. indexOf, getTopFragment and
        // getRootFragment depend on that pairing.
        transaction.add(containerId, fragment, sceneId);
        transaction.addToBackStack(sceneId);
        // After the state is saved the push still happens, but it can be lost if the activity is
        // recreated.
        transaction.commitAllowingStateLoss();
        executePendingTransactionsSafe(fragmentManager);
    }

    /**
     * 关闭 presented 及其之上的页面，回到 target；source 不为空时把它的结果交给 target
     */
    public static void handleDismissFragment(@NonNull NavigationFragment target, @NonNull NavigationFragment presented,
                                             @Nullable NavigationFragment source) {
        FragmentManager fragmentManager = target.getParentFragmentManager();
        // INCLUSIVE pops the presented page's entry and every entry above it. A name not on the
        // stack pops nothing.
        fragmentManager.popBackStack(presented.getSceneId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        executePendingTransactionsSafe(fragmentManager);
        // The result is delivered after the pop. Example: A presents B, which presents C.
        // handleDismissFragment(A, B, C) closes B and C, then gives A the codes and data of C.
        if (source != null) {
            target.onFragmentResult(source.getRequestCode(), source.getResultCode(), source.getResultData());
        }
    }

    @Nullable
    public static Fragment getRootFragment(@NonNull FragmentManager fragmentManager) {
        // The root is the bottom entry, index 0, and an empty stack has none.
        if (fragmentManager.getBackStackEntryCount() == 0) {
            return null;
        }
        return fragmentManager.findFragmentByTag(fragmentManager.getBackStackEntryAt(0).getName());
    }

    @Nullable
    public static NavigationFragment getTopFragment(@NonNull FragmentManager fragmentManager) {
        int count = fragmentManager.getBackStackEntryCount();
        if (count == 0) {
            return null;
        }
        Fragment fragment = fragmentManager.findFragmentByTag(fragmentManager.getBackStackEntryAt(count - 1).getName());
        // A top entry whose fragment is not a NavigationFragment is reported as null.
        return fragment instanceof NavigationFragment ? (NavigationFragment) fragment : null;
    }

    /**
     * 栈中位于 fragment 之后的页面
     */
    @Nullable
    public static NavigationFragment getLatterFragment(@NonNull FragmentManager fragmentManager, @NonNull NavigationFragment fragment) {
        int index = indexOf(fragmentManager, fragment);
        return index < 0 ? null : getFragmentAt(fragmentManager, index + 1);
    }

    /**
     * 栈中位于 fragment 之前的页面
     */
    @Nullable
    public static NavigationFragment getAheadFragment(@NonNull FragmentManager fragmentManager, @NonNull NavigationFragment fragment) {
        int index = indexOf(fragmentManager, fragment);
        return index < 0 ? null : getFragmentAt(fragmentManager, index - 1);
    }

    /**
     * Linear search by entry name for the first match. -1 when the page is not on the stack, for
     * example before its push has run.
     */
    private static int indexOf(FragmentManager fragmentManager, NavigationFragment fragment) {
        String sceneId = fragment.getSceneId();
        for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
            if (sceneId.equals(fragmentManager.getBackStackEntryAt(i).getName())) {
                return i;
            }
        }
        return -1;
    }

    @Nullable
    private static NavigationFragment getFragmentAt(FragmentManager fragmentManager, int index) {
        // The bounds check makes the page before the root and the page after the top come back as
        // null.
        if (index < 0 || index >= fragmentManager.getBackStackEntryCount()) {
            return null;
        }
        Fragment fragment = fragmentManager.findFragmentByTag(fragmentManager.getBackStackEntryAt(index).getName());
        return fragment instanceof NavigationFragment ? (NavigationFragment) fragment : null;
    }
}
