/** Stand-in for Android-PickerView (com.bigkoo.pickerview), not served by any registry: collects the time picker's settings. */
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {
    public final Context context;
    public final OnTimeSelectListener selectListener;
    public OnTimeSelectChangeListener changeListener;
    public View.OnClickListener cancelListener;
    /** year, month, day, hour, minute, second: which wheels are shown */
    public boolean[] type = {true, true, true, false, false, false};
    public String[] labels = {"", "", "", "", "", ""};
    public Calendar date;
    public boolean isDialog;
    public int bgColor = 0xFFFFFFFF, titleBgColor = 0xFFF5F5F5, cancelColor = 0xFF057DFF, submitColor = 0xFF057DFF;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.selectListener = listener;
    }

    public TimePickerBuilder setTimeSelectChangeListener(OnTimeSelectChangeListener listener) { changeListener = listener; return this; }
    public TimePickerBuilder setType(boolean[] type) { this.type = type; return this; }
    public TimePickerBuilder setBgColor(int color) { bgColor = color; return this; }
    public TimePickerBuilder addOnCancelClickListener(View.OnClickListener listener) { cancelListener = listener; return this; }
    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        labels = new String[]{year, month, day, hours, mins, seconds};
        return this;
    }
    public TimePickerBuilder isDialog(boolean isDialog) { this.isDialog = isDialog; return this; }
    public TimePickerBuilder setCancelColor(int color) { cancelColor = color; return this; }
    public TimePickerBuilder setSubmitColor(int color) { submitColor = color; return this; }
    public TimePickerBuilder setTitleBgColor(int color) { titleBgColor = color; return this; }
    /** Look of the wheels only; the platform wheel keeps its own. */
    public TimePickerBuilder setItemVisibleCount(int count) { return this; }
    /**
     * This setter and isAlphaGradient ignore their argument, unlike the library, where they set
     * the gap between wheel rows and fade the outer rows.
     */
    public TimePickerBuilder setLineSpacingMultiplier(float multiplier) { return this; }
    public TimePickerBuilder isAlphaGradient(boolean gradient) { return this; }
    public TimePickerBuilder setDate(Calendar date) { this.date = date; return this; }

    public TimePickerView build() {
        return new TimePickerView(this);
    }
}
