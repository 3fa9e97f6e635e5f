/**
 * Stand-in for blankj's ToastExt (com.blankj.utilcode.util), in neither served utilcodex jar:
 * the style set once (gravity, colours) and short/long toasts of text or a string resource,
 * shown through utilcodex's ToastUtils.
 */
package com.blankj.utilcode.util;

public final class ToastExt {

    private ToastExt() {
    }

    public static void setGravity(int gravity, int xOffset, int yOffset) {
        ToastUtils.getDefaultMaker().setGravity(gravity, xOffset, yOffset);
    }

    public static void setBgColor(int color) {
        ToastUtils.getDefaultMaker().setBgColor(color);
    }

    public static void setMsgColor(int color) {
        ToastUtils.getDefaultMaker().setTextColor(color);
    }

    public static void showShort(CharSequence text) {
        ToastUtils.showShort(text);
    }

    public static void showShort(int resId) {
        ToastUtils.showShort(resId);
    }

    public static void showLong(CharSequence text) {
        ToastUtils.showLong(text);
    }

    public static void showLong(int resId) {
        ToastUtils.showLong(resId);
    }
}
