/*
 * Button callback whose return value decides whether the dialog closes itself after the tap.
 */
package com.base.library.view.dialog.interfaces;

import android.view.View;

import com.base.library.view.dialog.util.BaseDialog;

public interface OnDialogButtonClickListener {
    /**
     * @return true 表示自己处理，对话框不自动关闭
     */
    boolean onClick(BaseDialog baseDialog, View v);
}
