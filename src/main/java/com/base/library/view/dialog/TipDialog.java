/*
 * Centred progress box with an optional message, coloured by the theme that is read when show
 * builds the view. setMessage works both before show, when it only stores the text, and after
 * show, when it also updates the label on screen.
 */
package com.base.library.view.dialog;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.base.library.R;
import com.base.library.view.dialog.util.BaseDialog;
import com.base.library.view.dialog.util.DialogSettings;

/**
 * 居中的进度提示（布局 dialog_wait：转圈 + 文字）
 */
public class TipDialog extends BaseDialog {

    private CharSequence message;
    private TextView txtInfo;

    protected TipDialog(AppCompatActivity context, CharSequence message) {
        super(context);
        this.message = message;
    }

    @Override
    protected View createView() {
        View view = context.getLayoutInflater().inflate(R.layout.dialog_wait, null);
        boolean light = theme == DialogSettings.THEME.LIGHT;
        GradientDrawable bkg = new GradientDrawable();
        // The corners are 12 dp converted to pixels; at density 2.0 that is 24 px.
        bkg.setCornerRadius(12 * context.getResources().getDisplayMetrics().density);
        bkg.setColor(light ? Color.WHITE : Color.parseColor("#CC000000"));
        view.setBackground(bkg);
        txtInfo = view.findViewById(R.id.txt_info);
        txtInfo.setTextColor(light ? Color.BLACK : Color.WHITE);
        // This runs after txtInfo is bound, so the stored message reaches the label.
        setMessage(message);
        return view;
    }

    public TipDialog setMessage(CharSequence message) {
        this.message = message;
        if (txtInfo != null) {
            txtInfo.setText(message);
            // Null or empty text hides the label and leaves only the spinner.
            txtInfo.setVisibility(message == null || message.length() == 0 ? View.GONE : View.VISIBLE);
        }
        return this;
    }

    @Override
    public TipDialog setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        return this;
    }
}
