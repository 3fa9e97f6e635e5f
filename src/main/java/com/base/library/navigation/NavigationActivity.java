/*
 * Keeps a stack of NavigationFragment pages on the support FragmentManager back stack, finding
 * each entry's fragment by using the entry name as a tag. present adds a page into the container
 * held in layoutId, which setActivityRootFragment sets or which is read lazily from the root
 * fragment. Pops set the Push animation, cap the leaving top page at STARTED and pop entries, and
 * the public pop variants then flush pending transactions. Back presses go to the top page, then
 * to handleBackPressed at the root, then close the activity.
 */
package com.base.library.navigation;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentManager.BackStackEntry;
import androidx.lifecycle.Lifecycle;

/**
 * 页面栈管理容器
 */
public abstract class NavigationActivity extends AppCompatActivity implements PresentableActivity {

    public static final String TAG = "Navigation";

    /**
     * Minus one marks no container yet; presentInternal treats any value of zero or below as
     * unset.
     */
    private int layoutId = -1;

    private String sceneId;

    @Override
    public void setActivityRootFragment(@Nullable String sceneId, @IdRes int layoutId) {
        // Once the activity is finishing the call is ignored, and the earlier scene and container
        // stay.
        if (isFinishing()) {
            return;
        }

        this.sceneId = sceneId;
        this.layoutId = layoutId;
    }

    @Override
    public void popToRoot(boolean inclusive) {
        popToRootInternal(inclusive);
        FragmentHelper.executePendingTransactionsSafe(getSupportFragmentManager());
    }

    /**
     * 返回到根页面的主体方法
     */
    protected void popToRootInternal(boolean inclusive) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // With stack [A, B, C] and inclusive false, C is capped at STARTED, B and C are popped,
        // and A receives C's request code, result code and data; with inclusive true A's entry is
        // popped too, yet A still gets the result.
        int stackCount = fragmentManager.getBackStackEntryCount();
        if (stackCount > 0) {
            BackStackEntry backRootStackEntry = fragmentManager.getBackStackEntryAt(0);
            String rootName = backRootStackEntry.getName();
            BackStackEntry backTopStackEntry = fragmentManager.getBackStackEntryAt(stackCount - 1);
            String fragmentName = backTopStackEntry.getName();
            NavigationFragment topFragment = (NavigationFragment) fragmentManager.findFragmentByTag(fragmentName);
            NavigationFragment root = (NavigationFragment) fragmentManager.findFragmentByTag(rootName);
            // True when only one entry exists or when neither tag lookup finds a fragment, so
            // nothing is popped.
            if (topFragment == root) {
                return;
            }
            if (topFragment != null) {
                topFragment.setAnimation(PresentAnimation.Push);
                // Capping the top page at STARTED moves it out of the resumed state before it is
                // popped.
                fragmentManager.beginTransaction().setMaxLifecycle(topFragment, Lifecycle.State.STARTED).commitAllowingStateLoss();
            }
            if (root != null) {
                root.setAnimation(PresentAnimation.Push);
                fragmentManager.popBackStack(rootName, inclusive ? FragmentManager.POP_BACK_STACK_INCLUSIVE : 0);
                if (topFragment != null) {
                    root.onFragmentResult(topFragment.getRequestCode(), topFragment.getResultCode(), topFragment.getResultData());
                } else {
                    root.onFragmentResult(0, 0, null);
                }
            }

        }
    }

    @Override
    public void popAll() {
        popAllInternal();
        FragmentHelper.executePendingTransactionsSafe(getSupportFragmentManager());
    }

    protected void popAllInternal() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Like popToRootInternal, but the root entry is always popped and no result is sent; if
        // the root fragment is not found nothing is popped, though the top page is still capped.
        int stackCount = fragmentManager.getBackStackEntryCount();
        if (stackCount > 0) {
            BackStackEntry backRootStackEntry = fragmentManager.getBackStackEntryAt(0);
            String rootName = backRootStackEntry.getName();
            BackStackEntry backTopStackEntry = fragmentManager.getBackStackEntryAt(stackCount - 1);
            String fragmentName = backTopStackEntry.getName();
            NavigationFragment root = (NavigationFragment) fragmentManager.findFragmentByTag(rootName);
            NavigationFragment topFragment = (NavigationFragment) fragmentManager.findFragmentByTag(fragmentName);
            if (topFragment != null) {
                topFragment.setAnimation(PresentAnimation.Push);
                fragmentManager.beginTransaction().setMaxLifecycle(topFragment, Lifecycle.State.STARTED).commitAllowingStateLoss();
            }
            if (root != null) {
                root.setAnimation(PresentAnimation.Push);
                fragmentManager.popBackStack(rootName, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        }
    }

    @Override
    public void present(NavigationFragment fragment) {
        presentInternal(fragment);
    }

    private void presentInternal(NavigationFragment fragment) {
        // An unset container is taken from the root fragment, along with its scene id, and an
        // IllegalArgumentException follows if it is still zero or below.
        if (layoutId <= 0) {
            Fragment rootFragment = FragmentHelper.getRootFragment(getSupportFragmentManager());
            if (rootFragment instanceof NavigationFragment) {
                NavigationFragment navigationFragment = (NavigationFragment) rootFragment;
                sceneId = navigationFragment.getSceneId();
                layoutId = navigationFragment.getContainerId();
            }
        }
        if (layoutId <= 0) {
            throw new IllegalArgumentException("layout id is not set error");
        }
        FragmentHelper.addFragmentToBackStack(getSupportFragmentManager(), layoutId, fragment, PresentAnimation.Push);
    }

    @Override
    public void pop(NavigationFragment fragment) {
        popInternal(fragment);
    }

    protected void popInternal(NavigationFragment fragment) {
        // With a page above this one, the helper gets this page and the next; otherwise, with a
        // page below, it gets the previous page and this one, plus this page as the third
        // argument.
        NavigationFragment nextFragment = getPresentedFragment(fragment);
        if (nextFragment != null) {
            FragmentHelper.handleDismissFragment(fragment, nextFragment, null);
            return;
        }
        NavigationFragment lastFragment = getPresentingFragment(fragment);
        if (lastFragment != null) {
            FragmentHelper.handleDismissFragment(lastFragment, fragment, fragment);
            return;
        }
        // Reached when neither neighbour is found; popping with a null name and no flags removes
        // only the top entry of the fragment's own parent manager, which may be a child manager.
        FragmentManager manager = fragment.getParentFragmentManager();
        fragment.setAnimation(PresentAnimation.Push);
        manager.popBackStack(null, 0);
        FragmentHelper.executePendingTransactionsSafe(manager);
    }

    /**
     * 返回页面栈中位于该页面之后的页面
     */
    @Override
    public NavigationFragment getPresentedFragment(NavigationFragment fragment) {
        return FragmentHelper.getLatterFragment(getSupportFragmentManager(), fragment);
    }

    /**
     * 获取栈顶页面
     */
    public @Nullable
    NavigationFragment getTopFragment() {
        return FragmentHelper.getTopFragment(getSupportFragmentManager());
    }

    /**
     * 返回页面栈中位于该页面之前的页面
     */
    @Override
    public NavigationFragment getPresentingFragment(NavigationFragment fragment) {
        return FragmentHelper.getAheadFragment(getSupportFragmentManager(), fragment);
    }

    @Override
    public void onBackPressed() {
        boolean backHandled = false;
        FragmentManager fragmentManager = getSupportFragmentManager();
        int stackCount = fragmentManager.getBackStackEntryCount();
        // With stack [A, B], B first gets dispatchBackPressed and is popped if it declines; with
        // only A left, handleBackPressed decides and, if it returns false, the activity finishes
        // after any exit transition.
        if (stackCount > 0) {
            BackStackEntry backTopStackEntry = fragmentManager.getBackStackEntryAt(stackCount - 1);
            String fragmentName = backTopStackEntry.getName();
            NavigationFragment topFragment = (NavigationFragment) fragmentManager.findFragmentByTag(fragmentName);
            // If the top fragment is missing or not added, the press is swallowed and nothing
            // happens.
            if (topFragment != null && topFragment.isAdded()) {
                backHandled = topFragment.dispatchBackPressed();
                if (!backHandled) {
                    if (stackCount == 1) {
                        backHandled = handleBackPressed();
                        if (!backHandled) {
                            ActivityCompat.finishAfterTransition(this);
                        }
                    } else {
                        pop(topFragment);
                    }
                }
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 自己处理返回按钮的主体方法
     *
     * @return 是否消费了返回的触发事件。
     */
    protected boolean handleBackPressed() {
        // Returning false lets a back press on the last page finish the activity; an override
        // returns true to keep it open.
        return false;
    }

}
