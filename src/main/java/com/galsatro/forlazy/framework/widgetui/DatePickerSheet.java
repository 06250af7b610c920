package com.galsatro.forlazy.framework.widgetui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.galsatro.forlazy.R;

import app.dispatch3.SecondaryClickDispatcher;
import app.dispatch3.SelectionCallback;
import app.dispatch3.ViewClickDispatcher;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * Bottom sheet with year, month and day wheels. Each wheel's value is the index of its displayed
 * label (years oldest first, months by name, days "1".."31"); confirm reports the picked year,
 * the 0-based month and the day to pendingListener.
 */
public final class DatePickerSheet {
    public static final int YEARS = 10;
    public final BottomSheetDialog dialog;
    public SelectionCallback pendingListener;
    public final NumberPicker yearPicker;
    public final NumberPicker monthPicker;
    public final NumberPicker dayPicker;
    public final Map<String, Integer> monthIndexByName = new HashMap<>();
    public int selectedDay;
    public TextView titleView;
    private final String[] years = new String[YEARS];

    public DatePickerSheet(Context context) {
        this.dialog = new BottomSheetDialog(context);
        View root = LayoutInflater.from(context).inflate(R.layout.report_date_picker_sheet, null, false);
        this.dialog.setContentView(root);
        this.titleView = root.findViewById(R.id.tvTime);
        this.yearPicker = root.findViewById(R.id.numberPicker1);
        this.monthPicker = root.findViewById(R.id.numberPicker2);
        this.dayPicker = root.findViewById(R.id.numberPicker3);
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        for (int i = 0; i < YEARS; i++) {
            this.years[i] = String.valueOf(year - YEARS + 1 + i);
        }
        String[] months = new String[12];
        String[] names = DateFormatSymbols.getInstance().getMonths();
        for (int i = 0; i < 12; i++) {
            months[i] = names[i];
            this.monthIndexByName.put(names[i], i);
        }
        String[] days = new String[31];
        for (int i = 0; i < 31; i++) {
            days[i] = String.valueOf(i + 1);
        }
        setLabels(this.yearPicker, this.years);
        setLabels(this.monthPicker, months);
        setLabels(this.dayPicker, days);
        this.yearPicker.setValue(YEARS - 1);
        this.monthPicker.setValue(now.get(Calendar.MONTH));
        this.dayPicker.setValue(now.get(Calendar.DAY_OF_MONTH) - 1);
        this.selectedDay = this.dayPicker.getValue();
        // A year or month change keeps the wheels within past and present days.
        this.yearPicker.setOnValueChangedListener((picker, oldValue, newValue) -> {
            updateMonthPicker();
            updateDayPicker();
        });
        this.monthPicker.setOnValueChangedListener((picker, oldValue, newValue) -> updateDayPicker());
        this.dayPicker.setOnValueChangedListener((picker, oldValue, newValue) -> this.selectedDay = newValue);
        updateMonthPicker();
        updateDayPicker();
        // Cancel reports onCancelled, confirm reports the picked date; both close the sheet.
        root.findViewById(R.id.tvUnit).setOnClickListener(new ViewClickDispatcher(this, 0));
        root.findViewById(R.id.tvValue).setOnClickListener(new SecondaryClickDispatcher(this, 0));
    }

    private static void setLabels(NumberPicker picker, String[] labels) {
        picker.setMinValue(0);
        picker.setMaxValue(labels.length - 1);
        picker.setDisplayedValues(labels);
        picker.setWrapSelectorWheel(false);
    }

    /** In the current year the month wheel ends at this month. */
    public final void updateMonthPicker() {
        boolean thisYear = this.yearPicker.getValue() == YEARS - 1;
        this.monthPicker.setMaxValue(thisYear ? Calendar.getInstance().get(Calendar.MONTH) : 11);
    }

    /** The day wheel ends at the month's last day, or at today in the current month. */
    public final void updateDayPicker() {
        Calendar now = Calendar.getInstance();
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(Integer.parseInt(this.years[this.yearPicker.getValue()]), this.monthPicker.getValue(), 1);
        boolean thisMonth = this.yearPicker.getValue() == YEARS - 1 && this.monthPicker.getValue() == now.get(Calendar.MONTH);
        int last = thisMonth ? now.get(Calendar.DAY_OF_MONTH) : c.getActualMaximum(Calendar.DAY_OF_MONTH);
        this.dayPicker.setMaxValue(last - 1);
        this.selectedDay = this.dayPicker.getValue();
    }
}
