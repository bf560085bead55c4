// Stand-in for Android-PickerView's TimePickerView: a bottom dialog showing the caller's custom
// layout with a year wheel and a month wheel (NumberPicker) limited to the given range;
// returnData() hands the chosen year and month (day 1) to the OnTimeSelectListener.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;
import com.dornevan.cxzjs.R;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends Dialog {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private Calendar date = Calendar.getInstance();
        private Calendar start, end;
        private int layoutRes;
        private CustomListener customListener;
        private boolean[] type = {true, true, true, false, false, false};
        private String[] labels = {"", "", "", "", "", ""};
        private int contentSize;
        private Integer submitColor;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.start = startDate;
            this.end = endDate;
            return this;
        }

        public Builder setLayoutRes(int res, CustomListener customListener) {
            this.layoutRes = res;
            this.customListener = customListener;
            return this;
        }

        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setLabel(String... labels) {
            this.labels = labels;
            return this;
        }

        /**
         * This stub ignores the argument, unlike Android-PickerView, which uses it to show each
         * wheel's label only beside the centered item.
         */
        public Builder isCenterLabel(boolean centerLabel) {
            return this;
        }

        /**
         * The color is dropped here, whereas the library paints the wheels' divider lines with it.
         */
        public Builder setDividerColor(int color) {
            return this;
        }

        public Builder setContentSize(int size) {
            this.contentSize = size;
            return this;
        }

        public Builder setSubmitColor(int color) {
            this.submitColor = color;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }

    private final OnTimeSelectListener listener;
    private final View content;
    private final NumberPicker yearPicker, monthPicker;
    private final Calendar start, end;

    private TimePickerView(Builder b) {
        super(b.context);
        listener = b.listener;
        Context context = b.context;
        start = b.start;
        end = b.end;

        content = LayoutInflater.from(context).inflate(b.layoutRes, null);
        View holder = content.findViewById(R.id.timepicker);
        LinearLayout wheels;
        View root = content;
        if (holder instanceof LinearLayout) {
            wheels = (LinearLayout) holder;
        } else {
            LinearLayout column = new LinearLayout(context);
            column.setOrientation(LinearLayout.VERTICAL);
            column.addView(content);
            wheels = new LinearLayout(context);
            column.addView(wheels);
            root = column;
        }
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);

        yearPicker = new NumberPicker(context);
        monthPicker = new NumberPicker(context);
        yearPicker.setMaxValue(end != null ? end.get(Calendar.YEAR) : 2100);
        yearPicker.setMinValue(start != null ? start.get(Calendar.YEAR) : 1900);
        yearPicker.setValue(b.date.get(Calendar.YEAR));
        monthPicker.setMaxValue(12);
        updateMonthRange();
        monthPicker.setValue(b.date.get(Calendar.MONTH) + 1);
        yearPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateMonthRange();
            }
        });
        // Only year and month wheels exist in this stub, so type and label entries beyond index 1
        // are never used, unlike the library, which also builds day, hour, minute and second
        // wheels.
        NumberPicker[] pickers = {yearPicker, monthPicker};
        for (int i = 0; i < pickers.length; i++) {
            boolean shown = b.type == null || b.type.length <= i || b.type[i];
            pickers[i].setVisibility(shown ? View.VISIBLE : View.GONE);
            wheels.addView(pickers[i]);
            if (shown && b.labels != null && b.labels.length > i) {
                TextView label = new TextView(context);
                label.setText(b.labels[i]);
                if (b.contentSize > 0) {
                    label.setTextSize(TypedValue.COMPLEX_UNIT_SP, b.contentSize);
                }
                wheels.addView(label);
            }
        }

        View sure = content.findViewById(R.id.tv_sure);
        if (b.submitColor != null && sure instanceof TextView) {
            ((TextView) sure).setTextColor(b.submitColor);
        }
        if (b.customListener != null) {
            b.customListener.customLayout(content);
        }

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private void updateMonthRange() {
        int year = yearPicker.getValue();
        boolean firstYear = start != null && year == start.get(Calendar.YEAR);
        boolean lastYear = end != null && year == end.get(Calendar.YEAR);
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(lastYear ? end.get(Calendar.MONTH) + 1 : 12);
        monthPicker.setMinValue(firstYear ? start.get(Calendar.MONTH) + 1 : 1);
    }

    public void returnData() {
        Calendar chosen = Calendar.getInstance();
        chosen.clear();
        // The reported date is always day 1 at midnight, while the library hands over the day and
        // time picked on its wheels.
        chosen.set(yearPicker.getValue(), monthPicker.getValue() - 1, 1);
        listener.onTimeSelect(chosen.getTime(), content);
    }
}
