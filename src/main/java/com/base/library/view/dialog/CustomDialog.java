/*
 * Dialog that inflates a caller's layout and hands it to a bind callback before showing. The three
 * build overloads choose between an OnBindView, an OnBindDialogView and no callback. The chained
 * setters store options that show reads later: createView runs the callbacks and sets the
 * outside-tap behaviour, and onWindow centres the window and applies full screen and the
 * animation. Every option must be set before show, because both hooks run only there.
 */
package com.base.library.view.dialog;

import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatActivity;

import com.base.library.view.dialog.util.BaseDialog;

/**
 * 显示自定义布局的对话框，布局由 {@link OnBindView} 绑定
 */
public class CustomDialog extends BaseDialog {

    public enum ALIGN {
        DEFAULT
    }

    public interface OnBindView {
        void onBind(CustomDialog dialog, View v);
    }

    /**
     * 绑定时还拿到显示中的 {@link DialogInterface}，用来关闭
     */
    public interface OnBindDialogView {
        /**
         * dialogInterface is the Dialog that show has just created; it is not yet on screen when
         * onBind runs, but it can be kept and used to dismiss it later.
         */
        void onBind(DialogInterface dialogInterface, CustomDialog dialog, View rootView);
    }

    private final int layoutId;
    private final OnBindView onBindView;
    /**
     * This is set only by the OnBindDialogView build overload, which passes a null onBindView, so
     * at most one callback runs.
     */
    private OnBindDialogView onBindDialogView;
    /**
     * 0 means there is no outermost view and no extra tap handling.
     */
    private int outMostViewId;
    /**
     * This drives both the Dialog's own outside-touch cancel and the tap on the outermost view.
     */
    private boolean canceledOnOutside = true;
    /**
     * 0 leaves the window animation unchanged.
     */
    private int dialogAnimationRes;
    private boolean fullScreen;
    private ALIGN align = ALIGN.DEFAULT;

    private CustomDialog(AppCompatActivity context, @LayoutRes int layoutId, OnBindView onBindView) {
        super(context);
        this.layoutId = layoutId;
        this.onBindView = onBindView;
    }

    public static CustomDialog build(AppCompatActivity context, @LayoutRes int layoutId, OnBindView onBindView) {
        return new CustomDialog(context, layoutId, onBindView);
    }

    public static CustomDialog build(AppCompatActivity context, @LayoutRes int layoutId, OnBindDialogView onBindDialogView) {
        CustomDialog customDialog = new CustomDialog(context, layoutId, null);
        customDialog.onBindDialogView = onBindDialogView;
        return customDialog;
    }

    public static CustomDialog build(AppCompatActivity context, @LayoutRes int layoutId) {
        return new CustomDialog(context, layoutId, null);
    }

    @Override
    protected View createView() {
        View view = context.getLayoutInflater().inflate(layoutId, null);
        // The OnBindView overload runs only this callback, the OnBindDialogView overload runs only
        // the next one, and the plain overload runs neither.
        if (onBindView != null) {
            onBindView.onBind(this, view);
        }
        if (onBindDialogView != null) {
            // dialog is not null here, because createView runs inside BaseDialog.show after the
            // Dialog has been created.
            onBindDialogView.onBind(dialog, this, view);
        }
        dialog.setCanceledOnTouchOutside(canceledOnOutside);
        if (outMostViewId != 0) {
            // 最外层视图是内容四周的空白，点到它算点在对话框外
            view.findViewById(outMostViewId).setOnClickListener(v -> {
                // The dialog closes only when it is cancelable and outside taps are allowed; for
                // example, setCancelable(false) keeps it open even when canceledOnOutside is true.
                if (cancelable && canceledOnOutside) {
                    doDismiss();
                }
            });
        }
        return view;
    }

    @Override
    protected void onWindow(Window window) {
        window.setGravity(Gravity.CENTER);
        // Without fullScreen, the window keeps the size Dialog gives it; with it, the window fills
        // the screen both ways.
        if (fullScreen) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        if (dialogAnimationRes != 0) {
            window.setWindowAnimations(dialogAnimationRes);
        }
    }

    @Override
    public CustomDialog show() {
        // show is overridden only to return CustomDialog, so chained calls keep this type.
        super.show();
        return this;
    }

    @Override
    public CustomDialog setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        return this;
    }

    public CustomDialog setOutMostViewId(int outMostViewId) {
        this.outMostViewId = outMostViewId;
        return this;
    }

    public CustomDialog setCanceledOnOutside(boolean canceledOnOutside) {
        this.canceledOnOutside = canceledOnOutside;
        return this;
    }

    public CustomDialog setDialogAnimationRes(int dialogAnimationRes) {
        this.dialogAnimationRes = dialogAnimationRes;
        return this;
    }

    public CustomDialog setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        return this;
    }

    public CustomDialog setAlign(ALIGN align) {
        this.align = align;
        return this;
    }
}
