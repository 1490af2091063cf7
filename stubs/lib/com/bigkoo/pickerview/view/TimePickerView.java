/*
 * Stand-in for Android-PickerView, which no registry serves: a date and time picker with one wheel
 * per field that the type enables (year, month, day, hour, minute, second), within a date range.
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    private final OnTimeSelectListener listener;
    private final boolean[] type;
    /** The date shown first; fields without a wheel keep their value from it. */
    private final Calendar date;
    private final Calendar startDate;
    private final Calendar endDate;
    private final NumberPicker yearWheel;
    private final NumberPicker monthWheel;
    private final NumberPicker dayWheel;
    private final NumberPicker hourWheel;
    private final NumberPicker minuteWheel;
    private final NumberPicker secondWheel;

    /**
     * type flags year, month, day, hour, minute and second in that order. A null date means now;
     * a null range means 1900 to 2100.
     */
    public TimePickerView(Context context, PickerStyle style, OnTimeSelectListener listener, boolean[] type,
                          Calendar date, Calendar startDate, Calendar endDate) {
        super(context, style);
        this.listener = listener;
        this.type = type;
        this.startDate = startDate != null ? startDate : dateOf(1900, 0, 1);
        this.endDate = endDate != null ? endDate : dateOf(2100, 11, 31);
        this.date = clamp(date != null ? (Calendar) date.clone() : Calendar.getInstance());

        yearWheel = wheel(0, this.startDate.get(Calendar.YEAR), this.endDate.get(Calendar.YEAR), "年");
        monthWheel = wheel(1, 1, 12, "月");
        dayWheel = wheel(2, 1, 31, "日");
        hourWheel = wheel(3, 0, 23, "时");
        minuteWheel = wheel(4, 0, 59, "分");
        secondWheel = wheel(5, 0, 59, "秒");
        yearWheel.setValue(this.date.get(Calendar.YEAR));
        monthWheel.setValue(this.date.get(Calendar.MONTH) + 1);
        updateDayRange();
        dayWheel.setValue(this.date.get(Calendar.DAY_OF_MONTH));
        hourWheel.setValue(this.date.get(Calendar.HOUR_OF_DAY));
        minuteWheel.setValue(this.date.get(Calendar.MINUTE));
        secondWheel.setValue(this.date.get(Calendar.SECOND));
        // The day wheel follows the length of the chosen month.
        yearWheel.setOnValueChangedListener((picker, oldVal, newVal) -> updateDayRange());
        monthWheel.setOnValueChangedListener((picker, oldVal, newVal) -> updateDayRange());
    }

    @Override
    public void returnData() {
        Calendar picked = (Calendar) date.clone();
        int day = type[2] ? dayWheel.getValue() : date.get(Calendar.DAY_OF_MONTH);
        picked.set(Calendar.DAY_OF_MONTH, 1);
        if (type[0]) {
            picked.set(Calendar.YEAR, yearWheel.getValue());
        }
        if (type[1]) {
            picked.set(Calendar.MONTH, monthWheel.getValue() - 1);
        }
        // A kept day past the end of the chosen month becomes its last day.
        picked.set(Calendar.DAY_OF_MONTH, Math.min(day, picked.getActualMaximum(Calendar.DAY_OF_MONTH)));
        if (type[3]) {
            picked.set(Calendar.HOUR_OF_DAY, hourWheel.getValue());
        }
        if (type[4]) {
            picked.set(Calendar.MINUTE, minuteWheel.getValue());
        }
        if (type[5]) {
            picked.set(Calendar.SECOND, secondWheel.getValue());
        }
        listener.onTimeSelect(clamp(picked).getTime(), submitView);
    }

    private NumberPicker wheel(int field, int min, int max, String unit) {
        NumberPicker wheel = addWheel();
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setFormatter(value -> value + unit);
        wheel.setVisibility(type[field] ? View.VISIBLE : View.GONE);
        return wheel;
    }

    private void updateDayRange() {
        Calendar month = dateOf(yearWheel.getValue(), monthWheel.getValue() - 1, 1);
        dayWheel.setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    private Calendar clamp(Calendar calendar) {
        if (calendar.before(startDate)) {
            return (Calendar) startDate.clone();
        }
        if (calendar.after(endDate)) {
            return (Calendar) endDate.clone();
        }
        return calendar;
    }

    private static Calendar dateOf(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day);
        return calendar;
    }
}
