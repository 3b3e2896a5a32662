/*
 * Clicking the date text opens a DatePickerDialog preset to today; its callback formats the pick,
 * stores it for getSelectedDate and shows it in the same text view.
 */
package com.project.yuyang.land.ui.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.project.yuyang.land.R;
import com.project.yuyang.lib.base.sub.SubView;

import java.util.Calendar;
import java.util.Locale;

/** Booking section: the day the machine should come, from today on, picked in a date dialog. */
public class SubMachineSelectDate extends SubView<String> {
    /**
     * Empty until the user confirms a date in the dialog.
     */
    private String selectedDate = "";

    public SubMachineSelectDate(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.land_sub_select_date;
    }

    @Override
    public void initView(View view) {
        TextView dateView = view.findViewById(R.id.tv_date);
        dateView.setOnClickListener(v -> {
            Calendar today = Calendar.getInstance();
            DatePickerDialog dialog = new DatePickerDialog(getContext(), (picker, year, month, day) -> {
                // DatePicker months run from 0, so month 2, day 9 becomes 03-09; the fixed locale
                // keeps ASCII digits.
                selectedDate = String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, day);
                dateView.setText(selectedDate);
            }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
            // One second before now, so today itself is still on or after the minimum and can be
            // picked.
            dialog.getDatePicker().setMinDate(today.getTimeInMillis() - 1000);
            dialog.show();
        });
    }

    @Override
    public void onBindData(String date) {
    }

    /** The picked day as yyyy-MM-dd, or "" when none is picked. */
    public String getSelectedDate() {
        return selectedDate;
    }
}
