/*
 * Base for the library's dialogs. Each show creates a fresh Dialog, fills it with the subclass's
 * createView result and lets onWindow adjust the window before displaying it. cancelable and theme
 * are stored here and read by show and by subclasses. isShow tracks visibility through show,
 * doDismiss and the dismiss listener.
 */
package com.base.library.view.dialog.util;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 对话框基类：把 {@link #createView()} 得到的布局放进一个 {@link Dialog} 显示
 */
public abstract class BaseDialog {

    protected final AppCompatActivity context;
    protected Dialog dialog;
    protected boolean cancelable = true;
    protected DialogSettings.THEME theme = DialogSettings.THEME.LIGHT;

    /**
     * 是否正在显示
     */
    public boolean isShow;

    protected BaseDialog(AppCompatActivity context) {
        this.context = context;
    }

    protected abstract View createView();

    /**
     * 显示前对窗口的设置（位置、大小）
     */
    protected void onWindow(Window window) {
    }

    public BaseDialog show() {
        // A finishing activity gets no window, so show does nothing and dialog keeps its previous
        // value.
        if (context.isFinishing()) {
            return this;
        }
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(createView());
        dialog.setCancelable(cancelable);
        dialog.setOnDismissListener(d -> isShow = false);
        Window window = dialog.getWindow();
        if (window != null) {
            // The background is made transparent so that only the content view's own background
            // shows.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            onWindow(window);
        }
        dialog.show();
        isShow = true;
        return this;
    }

    public void doDismiss() {
        // Before any show, dialog is null, so only isShow is cleared.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        isShow = false;
    }

    public BaseDialog setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        if (dialog != null) {
            dialog.setCancelable(cancelable);
        }
        return this;
    }

    public BaseDialog setTheme(DialogSettings.THEME theme) {
        this.theme = theme;
        return this;
    }
}
