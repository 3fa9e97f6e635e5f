/*
 * Wait box whose show builds and displays it in one call, then returns it for later setMessage or
 * doDismiss.
 */
package com.base.library.view.dialog;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 等待提示框
 */
public class WaitDialog extends TipDialog {

    private WaitDialog(AppCompatActivity context, CharSequence message) {
        super(context, message);
    }

    public static WaitDialog show(AppCompatActivity context, CharSequence message) {
        WaitDialog dialog = new WaitDialog(context, message);
        dialog.show();
        return dialog;
    }
}
