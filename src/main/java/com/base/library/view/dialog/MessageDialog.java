/*
 * Alert with an optional title and message and a single confirm button. It is built on the
 * two-button select layout, with the other buttons and the input field hidden. The static show
 * overloads fill the fields and show at once. build followed by setTitle, setMessage and the
 * listener setter is the deferred route, ended by show or showDialog. createView reads the fields
 * only at show time.
 */
package com.base.library.view.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;

import com.base.library.R;
import com.base.library.view.dialog.interfaces.OnDialogButtonClickListener;
import com.base.library.view.dialog.util.BaseDialog;

/**
 * 标题 + 内容 + 确定按钮的提示框（布局 dialog_select_ios）
 */
public class MessageDialog extends BaseDialog {

    private CharSequence title;
    private CharSequence message;
    private CharSequence okButton;
    private OnDialogButtonClickListener onOkButtonClickListener;

    private MessageDialog(AppCompatActivity context) {
        super(context);
        // The confirm text defaults to the platform's OK string, which stays when no okButton is
        // given.
        okButton = context.getString(android.R.string.ok);
    }

    public static MessageDialog build(AppCompatActivity context) {
        return new MessageDialog(context);
    }

    public static MessageDialog show(AppCompatActivity context, @StringRes int title, CharSequence message, @StringRes int okButton, boolean cancelable) {
        // Resolves the title and button resources and delegates to the CharSequence overload.
        return show(context, context.getString(title), message, context.getString(okButton), cancelable);
    }

    public static MessageDialog show(AppCompatActivity context, CharSequence title, CharSequence message, CharSequence okButton, boolean cancelable) {
        MessageDialog dialog = new MessageDialog(context);
        dialog.title = title;
        dialog.message = message;
        dialog.okButton = okButton;
        dialog.setCancelable(cancelable);
        dialog.show();
        return dialog;
    }

    public static MessageDialog show(AppCompatActivity context, @StringRes int title, @StringRes int message, @StringRes int okButton, boolean cancelable) {
        // Resolves the message and passes it to the overload above, which resolves the other two;
        // for example, three ids end up as three strings in the CharSequence overload.
        return show(context, title, context.getString(message), okButton, cancelable);
    }

    @Override
    protected View createView() {
        View view = context.getLayoutInflater().inflate(R.layout.dialog_select_ios, null);
        setText(view.findViewById(R.id.txt_dialog_title), title);
        setText(view.findViewById(R.id.txt_dialog_tip), message);
        setText(view.findViewById(R.id.btn_selectPositive), okButton);
        view.findViewById(R.id.btn_selectPositive).setOnClickListener(v -> {
            // With no listener, or when the listener returns false, the tap closes the dialog; a
            // listener that returns true keeps it open.
            if (onOkButtonClickListener == null || !onOkButtonClickListener.onClick(this, v)) {
                doDismiss();
            }
        });
        view.findViewById(R.id.btn_selectNegative).setVisibility(View.GONE);
        view.findViewById(R.id.btn_selectOther).setVisibility(View.GONE);
        view.findViewById(R.id.txt_input).setVisibility(View.GONE);
        return view;
    }

    private static void setText(TextView textView, CharSequence text) {
        textView.setText(text);
        // Null hides the view, so a dialog built without setTitle shows no title row; an empty
        // string still shows the row.
        textView.setVisibility(text == null ? View.GONE : View.VISIBLE);
    }

    public void showDialog() {
        show();
    }

    public MessageDialog setTitle(@StringRes int title) {
        // The title is stored for the next createView, so a dialog that is already shown keeps its
        // old text.
        this.title = context.getString(title);
        return this;
    }

    public MessageDialog setMessage(@StringRes int message) {
        this.message = context.getString(message);
        return this;
    }

    public MessageDialog setOnOkButtonClickListener(OnDialogButtonClickListener listener) {
        this.onOkButtonClickListener = listener;
        return this;
    }
}
