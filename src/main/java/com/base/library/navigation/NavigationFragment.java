/*
 * A page in the stack that FragmentHelper manages. Its scene id lives in its arguments and serves
 * as both its tag and its back stack name. Navigation calls go through the host activity, which is
 * cast to PresentableActivity. The page reports the end of its first opening animation once
 * through onOpenAnimationEnd. It also sets the window's status bar colour and text shade each time
 * it resumes, or is shown again while resumed.
 */
package com.base.library.navigation;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.base.library.R;

import java.util.UUID;

/**
 * 页面栈中的页面。由 {@link PresentableActivity} 承载，present/pop 经由宿主 Activity 完成。
 */
public class NavigationFragment extends Fragment {

    /**
     * The argument key under which the scene id is kept, so the id survives with the arguments.
     */
    private static final String ARGS_SCENE_ID = "nav_scene_id";

    /**
     * FragmentHelper.addFragmentToBackStack sets this before the push. While it is null the helper
     * uses the animation passed to it.
     */
    private PresentAnimation animation;

    /**
     * Set on the first enter, so onOpenAnimationEnd fires once for this instance and is not fired
     * again when the page is shown after a pop.
     */
    private boolean opened;

    /**
     * The request code, result code and data are read by FragmentHelper.handleDismissFragment when
     * this page is the source, and passed to the target below.
     */
    private int requestCode;

    private int resultCode;

    private Bundle resultData;

    /**
     * 栈顶页面
     */
    @Nullable
    public static NavigationFragment getTopFragment(@NonNull FragmentManager fragmentManager) {
        return FragmentHelper.getTopFragment(fragmentManager);
    }

    /**
     * 页面的唯一id，也是它在容器中的 tag 与回退栈记录名；存于参数中，重建后不变
     */
    public String getSceneId() {
        // The id is created on the first call and stored in the arguments, so later calls, and the
        // fragment restored from them, return the same id.
        Bundle args = FragmentHelper.getArguments(this);
        String sceneId = args.getString(ARGS_SCENE_ID);
        if (sceneId == null) {
            sceneId = UUID.randomUUID().toString();
            args.putString(ARGS_SCENE_ID, sceneId);
        }
        return sceneId;
    }

    /**
     * 页面所在容器的id（加入容器的页面，其 id 即容器 id）
     */
    public int getContainerId() {
        return getId();
    }

    public PresentAnimation getAnimation() {
        return animation;
    }

    public void setAnimation(PresentAnimation animation) {
        this.animation = animation;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public int getResultCode() {
        return resultCode;
    }

    public Bundle getResultData() {
        return resultData;
    }

    /**
     * 位于其上的页面关闭后带回的结果
     */
    public void onFragmentResult(int requestCode, int resultCode, @Nullable Bundle data) {
    }

    public void present(NavigationFragment fragment) {
        getPresentableActivity().present(fragment);
    }

    public void pop() {
        getPresentableActivity().pop(this);
    }

    /**
     * 关闭本页面（present 的反向操作）
     */
    public void dismiss() {
        pop();
    }

    public void popToRoot(boolean inclusive) {
        getPresentableActivity().popToRoot(inclusive);
    }

    /** The window of the activity this page is in, as the pages call it. */
    public android.view.Window getWindow() {
        // requireActivity throws IllegalStateException when the page is not attached.
        return requireActivity().getWindow();
    }

    /**
     * 入栈时是否播放动画；返回 false 的页面直接出现
     */
    public boolean showAnimation() {
        return true;
    }

    /**
     * 打开动画结束后调用一次（没有动画时在页面出现时调用）
     */
    protected void onOpenAnimationEnd() {
    }

    @Nullable
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Exit transitions and every enter after the first get no listener from here.
        if (!enter || opened) {
            return null;
        }
        opened = true;
        // nextAnim 0 means no animation, as with PresentAnimation.None. The callback is posted to
        // the main looper, so it runs after the current transaction instead of during it.
        if (nextAnim == 0) {
            new Handler(Looper.getMainLooper()).post(this::onOpenAnimationEnd);
            return null;
        }
        Animation animation = AnimationUtils.loadAnimation(requireContext(), nextAnim);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation a) {
            }

            @Override
            public void onAnimationEnd(Animation a) {
                onOpenAnimationEnd();
            }

            @Override
            public void onAnimationRepeat(Animation a) {
            }
        });
        return animation;
    }

    /**
     * 根页面是否位于栈顶（其上没有别的页面）
     */
    public boolean isRootFragmentTop() {
        FragmentManager fragmentManager = getParentFragmentManager();
        // Both sides are instances. With one page, or with an empty stack where both are null,
        // this is true.
        return FragmentHelper.getTopFragment(fragmentManager) == FragmentHelper.getRootFragment(fragmentManager);
    }

    /**
     * 返回键先交给栈顶页面
     *
     * @return 是否消费了返回事件
     */
    public boolean dispatchBackPressed() {
        // Back handling goes only to this page's onBackPressed.
        return onBackPressed();
    }

    /**
     * 页面自己处理返回键时重写，返回 true 表示已处理
     */
    public boolean onBackPressed() {
        return false;
    }

    /**
     * 状态栏颜色（颜色资源）
     */
    @ColorRes
    public int getStatusBarColor() {
        return R.color.white;
    }

    /**
     * 状态栏是否用深色文字
     */
    public boolean getStatusBarDarkFont() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resuming reapplies this page's colours, so a page uncovered by a pop restores its own
        // bar.
        updateStatusBar(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Pages that are shown again but not resumed leave the bar alone until onResume.
        if (!hidden && isResumed()) {
            updateStatusBar(false);
        }
    }

    /**
     * 按本页的 {@link #getStatusBarColor()} 与 {@link #getStatusBarDarkFont()} 设置状态栏
     *
     * @param transparent 为 true 时状态栏透明，内容延伸到其下
     */
    public void updateStatusBar(boolean transparent) {
        Activity activity = getActivity();
        // The light status bar flag exists only from API 23 (M), so older devices keep their bar.
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        Window window = activity.getWindow();
        View decor = window.getDecorView();
        // The light-bar and layout-fullscreen bits are cleared first and other bits are kept, so
        // moving from a transparent page to an opaque one drops the fullscreen layout.
        int flags = decor.getSystemUiVisibility() & ~(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        if (getStatusBarDarkFont()) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        if (transparent) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            window.setStatusBarColor(android.graphics.Color.TRANSPARENT);
        } else {
            window.setStatusBarColor(ContextCompat.getColor(activity, getStatusBarColor()));
        }
        decor.setSystemUiVisibility(flags);
    }

    private PresentableActivity getPresentableActivity() {
        // A host that is not a PresentableActivity fails here with ClassCastException.
        return (PresentableActivity) requireActivity();
    }
}
