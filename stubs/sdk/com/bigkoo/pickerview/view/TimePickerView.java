/**
 * Stand-in for Android-PickerView (com.bigkoo.pickerview), not served by any registry: a Dialog with one
 * wheel per shown field (year, month, day, hour, minute, second), set to the builder's date; moving a
 * wheel reports the date to the change listener, the confirm button to the select listener.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final TimePickerBuilder b;
    private final Calendar calendar = Calendar.getInstance();
    private final WheelView[] wheels = new WheelView[6];
    private final int baseYear;
    private Dialog dialog;

    public TimePickerView(TimePickerBuilder builder) {
        b = builder;
        if (b.date != null) calendar.setTimeInMillis(b.date.getTimeInMillis());
        baseYear = calendar.get(Calendar.YEAR);
    }

    public void show(View v) {
        dialog = new Dialog(b.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(b.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(b.bgColor);

        LinearLayout bar = new LinearLayout(b.context);
        bar.setBackgroundColor(b.titleBgColor);
        TextView cancel = button("取消", b.cancelColor);
        TextView submit = button("确定", b.submitColor);
        View gap = new View(b.context);
        bar.addView(cancel);
        bar.addView(gap, new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(submit);
        root.addView(bar);

        LinearLayout row = new LinearLayout(b.context);
        row.setGravity(Gravity.CENTER);
        for (int i = 0; i < 6; i++) {
            if (!b.type[i]) continue;
            WheelView wheel = new WheelView(b.context);
            wheels[i] = wheel;
            row.addView(wheel);
            TextView label = new TextView(b.context);
            label.setText(b.labels[i]);
            row.addView(label);
            final int index = i;
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
                calendar.set(FIELDS[index], index == 1 ? newVal - 1 : newVal);
                updateRanges();
                if (b.changeListener != null) b.changeListener.onTimeSelectChanged(calendar.getTime());
            });
        }
        updateRanges();
        root.addView(row);

        cancel.setOnClickListener(c -> {
            if (b.cancelListener != null) b.cancelListener.onClick(c);
            dialog.dismiss();
        });
        submit.setOnClickListener(c -> {
            b.selectListener.onTimeSelect(calendar.getTime(), v);
            dialog.dismiss();
        });
        dialog.setContentView(root);
        Window w = dialog.getWindow();
        w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        w.setGravity(b.isDialog ? Gravity.CENTER : Gravity.BOTTOM);
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }

    /** Wheel ranges and values from the calendar (the day wheel follows the month's length). */
    private void updateRanges() {
        // The year wheel runs from the start year minus 100 to plus 100, so a date in year Y gives
        // Y-100 to Y+100. The library's default range is instead fixed at 1900 to 2100.
        int[] min = {baseYear - 100, 1, 1, 0, 0, 0};
        int[] max = {baseYear + 100, 12, calendar.getActualMaximum(Calendar.DAY_OF_MONTH), 23, 59, 59};
        for (int i = 0; i < 6; i++) {
            if (wheels[i] == null) continue;
            wheels[i].setMinValue(min[i]);
            wheels[i].setMaxValue(max[i]);
            wheels[i].setValue(calendar.get(FIELDS[i]) + (i == 1 ? 1 : 0));
        }
    }

    private TextView button(String text, int color) {
        TextView t = new TextView(b.context);
        t.setText(text);
        t.setTextColor(color);
        int pad = (int) (15 * b.context.getResources().getDisplayMetrics().density);
        t.setPadding(pad, pad, pad, pad);
        return t;
    }
}
