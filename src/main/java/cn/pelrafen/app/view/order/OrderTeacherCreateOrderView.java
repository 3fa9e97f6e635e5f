/*
 * Collects a deposit amount and a teach time for a new order, and hands the confirm tap to
 * onClickButtonListener once the amount passes validation. A TextWatcher on amount_edit caps typed
 * values at 1000 and clears non-integer text. Tapping date_edit opens a TimePickerView preset from
 * the previous selection; choosing a time updates the shown text, teachAt and selectTimtStr
 * together. The host reads getDeposit, getTeachTime and getTeachAt once the listener fires, while
 * updateOrderView does nothing.
 */
package cn.pelrafen.app.view.order;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.pelrafen.app.R;
import cn.pelrafen.app.base.entity.OrderDataEnity;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ToastExt;
import com.pelrafen.chatim.common.util.string.StringUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class OrderTeacherCreateOrderView extends OrderBaseView {


    /**
     * Chosen time in epoch milliseconds from Date.getTime; it stays 0 until the picker returns a
     * time or setTeachAt is called.
     */
    public long teachAt;
    private EditText amount_edit;
    private TextView date_edit;
    public TextView tv_confirm;
    /**
     * Last picked time as "yyyy-MM-dd-HH:mm", used only to reopen the picker on it; while it is
     * empty the calendar is left at the current time.
     */
    public String selectTimtStr = "";


    @Override
    protected int getLayoutId() {
        return R.layout.order_amount_input_modify_layout;
    }

    public OrderTeacherCreateOrderView(Context context) {
        super(context);
    }


    public OrderTeacherCreateOrderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public void initView() {
        amount_edit = (EditText) view.findViewById(R.id.amount_edit);
        date_edit = (TextView) view.findViewById(R.id.date_edit);
        tv_confirm = (TextView) view.findViewById(R.id.order_amount_tv_confirm);
        amount_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // Only edits that start after the first character are checked. setText below
                    // replaces the whole text, which is reported with start 0, so the reset skips
                    // this check. Example: typing 1001 adds the last digit at start 3, which
                    // parses to 1001 > 1000, so the field becomes 1000 with a toast.
                    if (start > 0) {
                        if (1000 == -1) {
                        } else if (Integer.valueOf(s.toString().toString()) > 1000) {
                            String data = 1000 + "";
                            amount_edit.setText(data);
                            ToastExt.showLong("预付费不能大于" + 1000 + "元！");
                        }
                    }
                } catch (NumberFormatException e) {
                    // Any text Integer.valueOf rejects, such as a value beyond int range, wipes
                    // the field; that wipe also arrives with start 0.
                    e.printStackTrace();
                    amount_edit.setText("");
                    ToastExt.showLong("请输入整数！");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void initData() {
        final Date date = new Date(System.currentTimeMillis());
    }


    public Integer getDeposit() {
        // Throws NumberFormatException on empty or non-integer text, so call this only after the
        // confirm checks pass.
        return Integer.valueOf(amount_edit.getText().toString());
    }

    public String getTeachTime() {
        // Returns the displayed "MM月dd日 HH:mm" text, which has no year; getTeachAt gives the exact
        // instant.
        return date_edit.getText().toString();
    }


    @Override
    public void updateOrderView(OrderDataEnity orderDataEnity) {
        //不需要用到这个方法
    }

    @Override
    public void setOnClickListener() {

        date_edit.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.date_edit:
                //时间选择器
                Calendar calendar = Calendar.getInstance();
                try {
                    int year = 0;
                    int monthOfYear = 0;
                    int dayOfMonth = 0;
                    int hour = 0;
                    int minute = 0;
                    // Reopens the picker on the last choice: splitting "yyyy-MM-dd-HH:mm" on "-"
                    // gives four parts, and the last one, "HH:mm", is split on ":". The month is
                    // reduced by one because Calendar months start at 0, so "05" becomes 4.
                    if (!TextUtils.isEmpty(selectTimtStr)) {
                        String[] timeArr = selectTimtStr.split("-");
                        if (timeArr.length == 4) {
                            year = Integer.valueOf(timeArr[0]);
                            monthOfYear = Integer.valueOf(timeArr[1]) - 1;
                            dayOfMonth = Integer.valueOf(timeArr[2]);
                            hour = Integer.valueOf(timeArr[3].trim().split(":")[0]);
                            minute = Integer.valueOf(timeArr[3].trim().split(":")[1]);
                        }
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, monthOfYear);
                        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        calendar.set(Calendar.HOUR_OF_DAY, hour);
                        calendar.set(Calendar.MINUTE, minute);
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                TimePickerView pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        SimpleDateFormat formatter = new SimpleDateFormat("MM月dd日 HH:mm");
                        String dateString = formatter.format(date);
                        date_edit.setText(dateString);
                        teachAt = date.getTime(); //选择的时间戳
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd-HH:mm");
                        selectTimtStr = simpleDateFormat.format(date);
                    }
                }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                    }
                }).setType(new boolean[]{true, true, true, true, true, false}).setBgColor(Color.WHITE)
                        .addOnCancelClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        })
                        .setLabel("年", "月", "日", "点", "分", "秒").isDialog(true) //default is false,是否开启浮动层（在输入法等布局上显示）
                        .setCancelColor(Color.BLACK)
                        .setSubmitColor(Color.BLACK)
                        .setTitleBgColor(Color.WHITE)
                        .setItemVisibleCount(8)
                        .setLineSpacingMultiplier(2.0f)
                        .setDate(calendar)
                        .isAlphaGradient(false)//是否为渐变透明色
                        .build();
                pvTime.show(v);
                break;
            case R.id.order_amount_tv_confirm:
                //校验输入的订单费用金额
                if (TextUtils.isEmpty(amount_edit.getText())) {
                    ToastExt.showLong("请输入金额!");
                    return;
                }
                if (!StringUtil.INSTANCE.isNumeric(amount_edit.getText().toString())) {
                    ToastExt.showLong("请输入数值!");
                    return;
                }
                if (Integer.valueOf(amount_edit.getText().toString()) > 1000) {
                    ToastExt.showLong("预付费最高1000元!");
                    return;
                }
                if (onClickButtonListener != null) {
                    onClickButtonListener.onClickViewListener(v);
                }
                break;
        }
    }

    public long getTeachAt() {
        return teachAt;
    }

    public void setTeachAt(long teachAt) {
        this.teachAt = teachAt;
    }


}
