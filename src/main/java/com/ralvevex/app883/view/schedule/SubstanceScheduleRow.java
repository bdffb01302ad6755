/*
 * Schedule row using the substance row and item layouts, with day names taken from the
 * substance_days_of_week array by the day number of each schedule.
 */
package com.ralvevex.app883.view.schedule;

import android.content.Context;
import android.util.AttributeSet;

import com.ralvevex.app883.R;

public class SubstanceScheduleRow extends BaseScheduleRow {

    public SubstanceScheduleRow(Context context) {
        super(context);
    }

    public SubstanceScheduleRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_substance_schedule_row;
    }

    @Override
    public int getLayoutWorkingHoursId() {
        return R.layout.item_substance_about_us_work_hour;
    }

    @Override
    public String[] getDaysOfWeek() {
        return getResources().getStringArray(R.array.substance_days_of_week);
    }
}
