/*
 * Schedule row using the blueberry row and item layouts, with day names taken from the
 * blueberry_days_of_week array by the day number of each schedule.
 */
package com.ralvevex.app883.view.schedule;

import android.content.Context;
import android.util.AttributeSet;

import com.ralvevex.app883.R;

public class BlueberryScheduleRow extends BaseScheduleRow {

    public BlueberryScheduleRow(Context context) {
        super(context);
    }

    public BlueberryScheduleRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_blueberry_schedule_row;
    }

    @Override
    public int getLayoutWorkingHoursId() {
        return R.layout.item_blueberry_about_us_work_hour;
    }

    @Override
    public String[] getDaysOfWeek() {
        return getResources().getStringArray(R.array.blueberry_days_of_week);
    }
}
