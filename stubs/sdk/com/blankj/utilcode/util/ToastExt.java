/**
 * Stand-in for ToastExt (com.blankj.utilcode.util; the maker's addition, in no served utilcodex): the old
 * static toast calls. Shows one toast at a time on the main thread, with the gravity and colours set
 * once by the app.
 */
package com.blankj.utilcode.util;

import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

public final class ToastExt {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Toast current;
    private static int gravity = -1, xOffset, yOffset;
    private static Integer bgColor, msgColor;

    private ToastExt() {}

    public static void setGravity(int g, int x, int y) { gravity = g; xOffset = x; yOffset = y; }
    public static void setBgColor(int color) { bgColor = color; }
    public static void setMsgColor(int color) { msgColor = color; }

    public static void showShort(CharSequence text) { show(text, Toast.LENGTH_SHORT); }
    public static void showShort(int resId) { show(Utils.getApp().getText(resId), Toast.LENGTH_SHORT); }
    public static void showLong(CharSequence text) { show(text, Toast.LENGTH_LONG); }

    private static void show(CharSequence text, int duration) {
        MAIN.post(() -> {
            if (current != null) current.cancel();
            Toast toast;
            if (bgColor != null || msgColor != null) {
                toast = new Toast(Utils.getApp());
                TextView view = new TextView(Utils.getApp());
                int pad = (int) (12 * Utils.getApp().getResources().getDisplayMetrics().density);
                view.setPadding(pad, pad / 2, pad, pad / 2);
                view.setText(text == null ? "null" : text);
                if (msgColor != null) view.setTextColor(msgColor);
                if (bgColor != null) {
                    GradientDrawable bg = new GradientDrawable();
                    bg.setColor(bgColor);
                    bg.setCornerRadius(pad);
                    view.setBackground(bg);
                }
                toast.setView(view);
                toast.setDuration(duration);
            } else {
                toast = Toast.makeText(Utils.getApp(), text == null ? "null" : text, duration);
            }
            if (gravity != -1) toast.setGravity(gravity, xOffset, yOffset);
            current = toast;
            toast.show();
        });
    }
}
