/*
 * Lays out a row of single-digit boxes for entering a numeric code and moves focus between them as
 * digits are typed, deleted or pasted. The constructor reads count, sizes, margins and background
 * from styled attributes, then initViews builds one CodeEditText per box and registers this view
 * as its key, paste and text listener. Text changes advance or hold focus, and the delete key on
 * an empty box steps back and clears the previous box. A paste fills boxes from the pasting box
 * onward. After every change, checkAndCommit reads the gap-free filled prefix and tells the
 * OnChangeListener whether all boxes are filled.
 */
package cn.pelrafen.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pelrafen.app.R;

import com.base.library.util.Utils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 验证码输入框控件
 */

public class CodeView extends LinearLayout implements TextWatcher, View.OnKeyListener, CodeEditText.OnPasteListener {
    private static final String TAG = "CodeView";
    /**
     * 验证码的位数
     */
    private int boxCount = 4;
    /**
     * 每一个box的宽度
     */
    private int boxWidth = Utils.dp2px(60);
    /**
     * 每一个box的高度
     */
    private int boxHeight = Utils.dp2px(60);

    /**
     * box的垂直padding
     */
    private int boxTBadding = 14;

    /**
     * box的水平padding
     */
    private int boxLRPadding = 14;


    /**
     * box的背景
     */
    private Drawable boxBg = null;

    /**
     * 用来管理自定义view
     */
    private List<EditText> mEditTextList = new ArrayList<>();

    /**
     * 当前是第几个
     */
    private int currentPosition = 0;

    private OnChangeListener listener;

    public CodeView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CodeView);

        // Attributes are read by styleable index. The count defaults to 4 and both margins to 0,
        // while width and height fall back to the 60dp values already set by the field
        // initializers, which run before this constructor body.
        boxCount = typedArray.getInt(1, 4);

        boxTBadding = (int) typedArray.getDimension(5, 0);
        boxLRPadding = (int) typedArray.getDimension(3, 0);

        boxBg = typedArray.getDrawable(0);

        boxWidth = (int) typedArray.getDimension(6, boxWidth);
        boxHeight = (int) typedArray.getDimension(2, boxHeight);
        //初始化View
        initViews();
    }

    private void initViews() {
        // getChildAt(i) and mEditTextList.get(i) refer to the same box because each box is added
        // at index i in both; getCurrentFocus, getVertifyCode and onPaste depend on that match.
        for (int i = 0; i < boxCount; i++) {
            //创建EditText
            CodeEditText editText = new CodeEditText(getContext());
            //获取布局参数
            LayoutParams layoutParams = new LayoutParams(boxWidth, boxHeight);
            //设置上下padding
            layoutParams.bottomMargin = boxTBadding;
            layoutParams.topMargin = boxTBadding;
            //设置左右padding
            layoutParams.leftMargin = boxLRPadding;
            layoutParams.rightMargin = boxLRPadding;

            layoutParams.gravity = Gravity.CENTER;

            // 监听删除按键
            editText.setOnKeyListener(this);

            //设置文字颜色
            editText.setTextColor(Color.BLACK);
            editText.setLayoutParams(layoutParams);
            //设置为居中显示
            editText.setGravity(Gravity.CENTER);
            //设置输入类型为数字
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);

            // View ids run from 0 to boxCount - 1.
            editText.setId(i);
            editText.setEms(4);
            //限制只能输入一个字符
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            //设置字体大小
            editText.setTextSize(24);
            editText.setFocusableInTouchMode(true);

            //设置背景
            editText.setBackground(boxBg);
            editText.setFocusable(true);
            editText.setCursorVisible(true);

            // Each box reports pastes with its own position, which onPaste uses as the first box
            // to fill.
            editText.setOnPasteListener(this, i);

            setCursorDrawable(editText);

            //添加控件至容器中
            addView(editText, i);

            //添加控件到集合当中
            mEditTextList.add(editText);

            //监听文本变化
            editText.addTextChangedListener(this);
        }
    }

    /**
     * 修改光标的颜色
     */
    private void setCursorDrawable(TextView cetFrom) {
        try {
            // Sets the TextView cursor drawable through a private field by reflection; if the
            // field is absent or not writable, the exception is printed and the default cursor
            // stays.
            Field field = TextView.class.getDeclaredField("mCursorDrawableRes");
            field.setAccessible(true);
            field.set(cetFrom, R.drawable.login_cursor_color);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * 检查验证码位数是否够了，通过接口回调给使用方
     */
    private void checkAndCommit() {
        String vertifyCode = getVertifyCode();
        if (listener != null) {
            // isFull is true only when the boxes filled from the first one without a gap reach
            // boxCount.
            listener.onChange(vertifyCode.length() >= boxCount);
        }
    }

    /**
     * 请求焦点
     */
    public void obtainFocus() {
        // Focuses the box at currentPosition, the last position recorded by text or key handling
        // (0 at start), then shows the soft keyboard for it.
        mEditTextList.get(currentPosition).requestFocus();
        if (getChildAt(currentPosition) != null) {
            Utils.showKeyboard(getChildAt(currentPosition));
        }
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        //根据当前焦点定位坐标
        currentPosition = getCurrentFocus();


        // A multi-character insert leaves only its first character in the focused box.
        if (count > 1 && s.length() > 1) {
            mEditTextList.get(currentPosition).setText(s.toString().substring(0, 1));
        }


        //先判断start为0，说明肯定是有值了，同时count不小于1，说明不是删除
        if (start == 0 && count >= 1) {
            //如果当前不是最后一个
            if (currentPosition != mEditTextList.size() - 1) {
                //往下走一个
                currentPosition++;
                mEditTextList.get(currentPosition).requestFocus();
            }
        }
        //说明是删除,只能通过删除启动过来，没有字符了，默认返回
        if (start == 0 && count == 0) {
            // Deleting the last character of a box reports start 0 and count 0; for any box but
            // the first, focus is requested on that box again and the cursor goes to the end of
            // its text.
            if (currentPosition > 0) {
                mEditTextList.get(currentPosition).requestFocus();
                mEditTextList.get(currentPosition).setSelection(mEditTextList.get(currentPosition).getText().length());
            }
        }

        if (s.toString().length() > 1) {
            onPaste(s.subSequence(1, s.toString().length()), 1);

        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after every edit in any box, so the listener hears about deletions as well as
        // entries.
        checkAndCommit();
    }

    /**
     * 获取当前焦点的Edit索引
     */
    private int getCurrentFocus() {
        // Returns 0 when no box has focus, so edits made without focus are handled as if they were
        // in the first box.
        int position = 0;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).isFocused()) {
                position = i;
                break;
            }
        }
        return position;
    }

    /**
     * 获取当前输入的验证码文本
     */
    public String getVertifyCode() {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < boxCount; i++) {
            // Stops at the first empty box, so boxes holding 1, empty, 3, 4 yield "1" and the
            // later digits are ignored.
            String ss = ((EditText) getChildAt(i)).getText().toString();
            if (ss.length() == 0) {
                break;
            }
            stringBuilder.append(ss);
        }
        return stringBuilder.toString();
    }


    /**
     * 重置
     */
    public void reset() {
        // Empties each box and clears its focus; each setText fires the text callbacks and so
        // checkAndCommit.
        for (int i = 0; i < getChildCount(); i++) {
            ((EditText) getChildAt(i)).setText("");
            ((EditText) getChildAt(i)).clearFocus();
        }
    }

    /**
     * 重写 设置enable方法
     */
    @Override
    public void setEnabled(boolean enabled) {
        // Applies the enabled state to each box.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setEnabled(enabled);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LinearLayout.LayoutParams(getContext(), attrs);
    }

    @Override
    public void onPaste(CharSequence s, int index) {
        //进行填充，可能有空格，所以有可能是0
        int i = index;
        //最后一个被填充的位置
        int last = 0;
        //过滤越界
        int loop = Math.min(boxCount, i + s.length());
        for (; i < loop; i++) {
            //这里注意，粘贴之前，第一个如果已经输入了，那么i就是1，然后s也是从1开始计数
            //从光标开始 但是最多输入4个，所以最大也就是4个 要记得减
            EditText editText = (EditText) getChildAt(i);
            int tempLength = i - index + 1;
            // Each box gets one character, s[i - index]; the first branch is taken only for the
            // final character, where tempLength reaches s.length().
            if (tempLength >= s.length()) {
                editText.setText(s.subSequence(i - index, s.length()));
            } else {
                editText.setText(s.subSequence(i - index, tempLength));
            }
            last = i;
        }
        EditText editText;
        //焦点移到最后填充的下一个，最多到第4个
        if (++last > boxCount - 1) {
            last = boxCount - 1;
        }
        editText = (EditText) getChildAt(last);
        editText.requestFocus();
        editText.setSelection(editText.getText().toString().length());
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        EditText editText = (EditText) v;
        currentPosition = mEditTextList.indexOf(editText);
        // Delete on an already empty box acts only on key down: focus moves back one box and that
        // box is cleared, and nothing moves back from the first box.
        if (keyCode == KeyEvent.KEYCODE_DEL && editText.getText().length() == 0) {
            int action = event.getAction();
            if (currentPosition != 0 && action == KeyEvent.ACTION_DOWN) {
                currentPosition--;
                mEditTextList.get(currentPosition).requestFocus();
                mEditTextList.get(currentPosition).setText("");
            }
        } else {
            int action = event.getAction();
            if (currentPosition != 0 && action == KeyEvent.ACTION_DOWN) {
                mEditTextList.get(currentPosition).requestFocus();
                mEditTextList.get(currentPosition).setText("");
            }
        }
        // Key events are passed on for default handling.
        return false;
    }

    /**
     * 设置一个验证码数量变化的监听
     */
    public void setOnChangeListener(OnChangeListener listener) {
        // Replaces any earlier listener; null stops notifications.
        this.listener = listener;
    }


    /**
     * 验证码变化的接口
     */
    public interface OnChangeListener {
        /**
         * Receives true when the gap-free filled prefix covers every box, false otherwise.
         */
        void onChange(boolean isFull);
    }
}
