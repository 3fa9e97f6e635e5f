/**
 * Stand-in for XPopup (com.lxj.xpopup), not served by any registry: the popup's content is the layout
 * of getImplLayoutId(), inflated into this FrameLayout on the first show (then onCreate()). A popup
 * with atView drops down from that view in a PopupWindow; any other one is shown in a Dialog.
 * onShow()/onDismiss() follow the host window.
 */
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.lxj.xpopup.enums.PopupPosition;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    private boolean created;
    private Dialog dialog;
    private PopupWindow window;

    public BasePopupView(Context context) {
        super(context);
    }

    protected int getImplLayoutId() { return 0; }

    /** Gravity of the Dialog that hosts a popup without atView. */
    protected int getDialogGravity() { return Gravity.CENTER; }

    protected void onCreate() {}

    protected void onShow() {}

    protected void onDismiss() {}

    public BasePopupView show() {
        if (isShow()) return this;
        if (!created) {
            if (getImplLayoutId() != 0) LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            created = true;
            onCreate();
        }
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        // Unlike XPopup, which animates a popup in and out, this stub opens it at once in a plain
        // PopupWindow or Dialog and calls onShow straight after.
        if (popupInfo.atView != null) showAtView(); else showInDialog();
        onShow();
        return this;
    }

    public boolean isShow() {
        return (dialog != null && dialog.isShowing()) || (window != null && window.isShowing());
    }

    public boolean isDismiss() {
        return !isShow();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        if (window != null && window.isShowing()) window.dismiss();
    }

    private void afterDismiss() {
        onDismiss();
        if (popupInfo.destroyOnDismiss) {
            removeAllViews();
            created = false;
        }
    }

    private void showAtView() {
        window = new PopupWindow(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setOutsideTouchable(true);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setOnDismissListener(this::afterDismiss);
        if (popupInfo.popupPosition == null || popupInfo.popupPosition == PopupPosition.Bottom) {
            window.showAsDropDown(popupInfo.atView, popupInfo.offsetX, popupInfo.offsetY);
        }
    }

    private void showInDialog() {
        dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(this);
        dialog.setOnDismissListener(d -> afterDismiss());
        Window w = dialog.getWindow();
        w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        w.setGravity(getDialogGravity());
        w.setLayout(popupInfo.maxWidth > 0 ? popupInfo.maxWidth : ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        if (!popupInfo.hasShadowBg) w.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.show();
    }
}
