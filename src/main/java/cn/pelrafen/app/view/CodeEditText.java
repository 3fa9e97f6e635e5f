/*
 * Provides an AppCompatEditText that, after the normal paste into itself, reads the clipboard. An
 * all-digit clip goes to a listener together with the box index registered for it; anything else
 * brings up a centered toast. CodeView registers itself and each box's position through
 * setOnPasteListener, so one paste can spread across several boxes.
 */
package cn.pelrafen.app.view;

import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 验证码输入框，这个相比原来的EditText，多了一个长按粘贴的监听，用于实现验证码的复制粘贴功能
 */

public class CodeEditText extends AppCompatEditText {
    private OnPasteListener mListener;
    /**
     * Box position given to setOnPasteListener and passed back with each paste; it stays 0 until
     * set.
     */
    private int mIndex;

    public CodeEditText(Context context) {
        super(context);
    }

    public CodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CodeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // The default handling runs first, so the pasted text is already inserted before the
        // listener sees it.
        boolean isConsume = super.onTextContextMenuItem(id);
        switch (id) {
            case android.R.id.paste:
                ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // Only the first clip item is read; a missing clipboard, a null clip or an empty
                // clip skips both the listener and the toast.
                if (cmb != null
                        && cmb.getPrimaryClip() != null
                        && cmb.getPrimaryClip().getItemCount() != 0) {
                    CharSequence text = cmb.getPrimaryClip().getItemAt(0).getText();
                    // Empty text fails this test and gets the toast; a digit-only clip is dropped
                    // silently when no listener is set.
                    if (!TextUtils.isEmpty(text) && TextUtils.isDigitsOnly(text)) {
                        if (mListener != null)
                            mListener.onPaste(text, mIndex);
                    } else {
                        Toast toast=Toast.makeText(getContext(),"粘贴内容非纯数字！", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER,0,0);
                        toast.show();
                    }
                }
        }
        return isConsume;
    }

    public void setOnPasteListener(OnPasteListener listener, int index) {
        mListener = listener;
        mIndex = index;
    }

    interface OnPasteListener {
        void onPaste(CharSequence text, int index);
    }
}
