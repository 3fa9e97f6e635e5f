/*
 * Compound LinearLayout that shows a tip line and a checkable button, built from
 * R.layout.ordertip_layout either in code or from XML attributes. Both constructors fill the same
 * fields, then initView copies those fields onto the inflated children, so the display is drawn
 * only from the fields. The setters change only the fields; the screen changes when updateView
 * runs initView again. Clicks on the button are passed to an optional OnClickButtonListener.
 */
package cn.pelrafen.app.view.order;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.pelrafen.app.R;

public class OrderTip extends LinearLayout implements  View.OnClickListener{
    private String tipString ,buttonText;

    private boolean isChecked ,buttonVisable;
    private int statue;

    private CheckedTextView checkedTextView;

    private Context context;
    private final View view ;
    private final LayoutInflater layoutInflater;

    private TextView tipTv;


    private OnClickButtonListener onClickButtonListener;

    public OrderTip(Context context, String tipString, int statue, String buttonText, boolean buttonVisable, boolean isChecked) {
        super(context);
        this.context = context;
        this.tipString = tipString;
        this.buttonText = buttonText;
        this.buttonVisable = buttonVisable;
        this.isChecked = isChecked;
        this.statue = statue;

        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the layout root's own layout params are dropped; addView
        // supplies MATCH_PARENT in both directions instead.
        view = layoutInflater.inflate(R.layout.ordertip_layout,null,false);

        initView(view);


        addView(view,new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT));
    }

    public OrderTip(Context context, AttributeSet attrs){
        super(context, attrs);
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.OrderTip);

        // indexes into R.styleable.OrderTip
        tipString = typedArray.getString(4);
        buttonText = typedArray.getString(0);
        isChecked = typedArray.getBoolean(2,false);
        statue = typedArray.getInt(3,0);
        buttonVisable = typedArray.getBoolean(1,false);

        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = layoutInflater.inflate(R.layout.ordertip_layout,null,false);


        addView(view,new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT));

        // Recycled only after every attribute has been copied into fields; the array must not be
        // read afterwards.
        typedArray.recycle();

        initView(view);
    }



    /**
     * Can run more than once through updateView: each call finds both children again, which
     * overwrites any setTipTv or setCheckedTextView replacement, and registers this view as the
     * click listener again.
     */
    public void initView(View view) {

        tipTv = view.findViewById(R.id.tip_tv);
        checkedTextView = view.findViewById(R.id.check_btn);

        if (buttonVisable) {

            checkedTextView.setVisibility(VISIBLE);
        } else {
            checkedTextView.setVisibility(GONE);
        }


        checkedTextView.setText(buttonText);

        // Only a tip containing this exact phrase gets two colours; any other text, and null, goes
        // straight to setText.
        if(tipString != null && tipString.contains("订单已生成，待用户交预付费")){
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder(tipString);
            // indexOf returns the first match, and the phrase itself ends with 费, so when the tip
            // begins with the phrase the split falls right after it: for a 20-character tip
            // starting with it, 费 is at 12, black covers 0..12 and red covers 13..19.
            int stringPositionStart = tipString.indexOf("费");
            int stringPositionEnd = tipString.indexOf("元");
            // 元 only decides whether colouring happens at all and is never used as a span bound,
            // so the red run always reaches the end of the text; an index of 0 counts as not
            // found, the same as -1.
            if(stringPositionStart<=0||stringPositionEnd<=0){
                tipTv.setText(stringBuilder);
            }else {
                stringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_black_333333)), 0, stringPositionStart + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                stringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.red_teachlist)), stringPositionStart + 1, tipString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tipTv.setText(stringBuilder);
            }
        }else {
            tipTv.setText(tipString);
        }

        checkedTextView.setChecked(isChecked);

        checkedTextView.setOnClickListener(this);


    }


    public String getTipString() {
        return tipString;
    }

    public void setTipString(String tipString) {
        this.tipString = tipString;
    }

    public int getStatue() {
        return statue;
    }

    public void setStatue(int statue) {
        this.statue = statue;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public boolean isButtonVisable() {
        return buttonVisable;
    }

    public void setButtonVisable(boolean buttonVisable) {
        this.buttonVisable = buttonVisable;
    }

    public View getView() {
        return view;
    }

    public TextView getTipTv() {
        return tipTv;
    }

    public void setTipTv(TextView tipTv) {
        this.tipTv = tipTv;
    }

    public OnClickButtonListener getOnClickButtonListener() {
        return onClickButtonListener;
    }

    public void setOnClickButtonListener(OnClickButtonListener onClickButtonListener) {
        this.onClickButtonListener = onClickButtonListener;
    }

    public CheckedTextView getCheckedTextView() {
        return checkedTextView;
    }

    public void setCheckedTextView(CheckedTextView checkedTextView) {
        this.checkedTextView = checkedTextView;
    }

    /**
     * Fires only for the button, the one child given this listener; this method leaves isChecked
     * unchanged, and with no listener set the click is dropped.
     */
    @Override
    public void onClick(View v) {
        if(null!=onClickButtonListener){
            onClickButtonListener.onClickViewListener(v);
        }
    }

    /**
     * Redraws from the current field values, which is how setter changes become visible.
     */
    public void updateView(){
        initView(view);
    }

}
