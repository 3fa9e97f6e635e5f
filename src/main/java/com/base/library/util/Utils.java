/*
 * Static helpers over Android system services. Most of them take the application from
 * BaseApplication.mApplication, so callers need not pass a context. They cover toasts, the soft
 * keyboard, screen metrics and dp conversion, window dimming, permission and connectivity checks,
 * the app's settings page, the clipboard and the installed version code. Each helper does its work
 * within a single call; none keeps state between calls.
 */
package com.base.library.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.core.app.NotificationManagerCompat;

import com.base.library.BaseApplication;

/**
 * 通用工具
 */
public class Utils {

    public static void toast(String content) {
        // Hands the text to the Kotlin toast function of ExtendUtils in this same package.
        ExtendUtilsKt.toast(content);
    }

    /**
     * 指定位置的提示
     */
    public static void toast(@StringRes int resId, int gravity) {
        // Uses the application context, so the toast does not depend on any activity; zero offsets
        // put it exactly where gravity places it.
        Toast toast = Toast.makeText(BaseApplication.mApplication, resId, Toast.LENGTH_SHORT);
        toast.setGravity(gravity, 0, 0);
        toast.show();
    }

    public static void showKeyboard(View view) {
        // The view must have focus first, because showSoftInput opens the keyboard for the focused
        // view.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 窗口背景由 from 渐变到 to 的透明度（弹窗出现/消失时压暗背景）
     */
    public static void dimBackground(Activity activity, float from, float to) {
        // The same params object is changed and set back on every animation frame. Alpha runs from
        // 0 (transparent) to 1 (opaque), so dimBackground(activity, 1f, 0.5f) fades the window to
        // half opacity over 300 ms, and (0.5f, 1f) restores it.
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        android.animation.ValueAnimator animator = android.animation.ValueAnimator.ofFloat(from, to);
        animator.setDuration(300);
        animator.addUpdateListener(animation -> {
            params.alpha = (float) animation.getAnimatedValue();
            activity.getWindow().setAttributes(params);
        });
        animator.start();
    }

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: at density 2.75, 10 dp gives
        // 27.5 + 0.5 = 28 px rather than 27.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(float dp) {
        return dip2px(BaseApplication.mApplication, dp);
    }

    public static boolean isNotificationEnabled() {
        return NotificationManagerCompat.from(BaseApplication.mApplication).areNotificationsEnabled();
    }

    /**
     * 打开本应用的系统设置页
     */
    public static void openAppSetting(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI tells the settings screen which app's details to show.
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    public static void copyInviteCodeToClipboard(Context context, String code) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            // The label only describes the clip; pasting yields the code text.
            clipboard.setPrimaryClip(ClipData.newPlainText("invite_code", code));
        }
    }

    /**
     * 是否允许悬浮窗
     */
    public static boolean isGrantedDrawOverlays() {
        // Below API 23 there is no runtime overlay check, so those versions always return true
        // without asking Settings.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(BaseApplication.mApplication);
    }

    public static boolean isConnected() {
        // Same check as NetWorkUtils.isConnected, but with the application context so callers need
        // not supply one.
        ConnectivityManager manager = (ConnectivityManager) BaseApplication.mApplication.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static int getCurrentVersionCode() {
        try {
            PackageInfo info = BaseApplication.mApplication.getPackageManager().getPackageInfo(BaseApplication.mApplication.getPackageName(), 0);
            // Returns 0 when the package manager cannot find this app's own package.
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
