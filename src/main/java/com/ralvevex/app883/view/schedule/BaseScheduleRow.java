/*
 * Base for a horizontal row that shows one day's name beside a vertical list of its working
 * periods. Construction inflates the subclass layout into the row, finds the day label and the
 * list, and attaches one adapter built with the subclass item layout. setDailySchedule then picks
 * the day name from the subclass array and hands the periods to that adapter.
 */
package com.ralvevex.app883.view.schedule;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvevex.app883.R;
import com.ralvevex.app883.model.about.DailySchedule;
import com.ralvevex.app883.model.about.TimePeriod;
import com.ralvevex.app883.recycler.adapter.about.WorkingHoursAdapter;

import java.util.List;

import timber.log.Timber;

public abstract class BaseScheduleRow extends LinearLayout {

    private WorkingHoursAdapter mAdapter;

    private TextView mDayTextView;
    private RecyclerView mWorkHoursRecycler;

    public BaseScheduleRow(Context context) {
        super(context);
        // The abstract hooks run from this constructor, before subclass fields are set, so
        // implementations must not rely on their own instance state.
        init();
    }

    public BaseScheduleRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        Timber.d("init");
        setOrientation(HORIZONTAL);
        // Passing this as root attaches the layout to the row; the layout must contain day_name
        // and recycler_work_hours.
        View view = inflate(getContext(), getLayoutId(), this);
        mDayTextView = (TextView) view.findViewById(R.id.day_name);
        mWorkHoursRecycler = (RecyclerView) view.findViewById(R.id.recycler_work_hours);
        initRecycler();
    }

    private void initRecycler() {
        mWorkHoursRecycler.setHasFixedSize(true);
        mWorkHoursRecycler.setNestedScrollingEnabled(false);
        mWorkHoursRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        mAdapter = new WorkingHoursAdapter(getLayoutWorkingHoursId());
        mWorkHoursRecycler.setAdapter(mAdapter);
    }

    public void setDailySchedule(DailySchedule dailySchedule) {
        // Used directly as an array index, so it must lie from 0 to the array length minus one; 0
        // shows the first name from getDaysOfWeek.
        int dayOfWeekPosition = dailySchedule.dayOfWeek();
        mDayTextView.setText(getDaysOfWeek()[dayOfWeekPosition]);
        List<TimePeriod> workTimesList = dailySchedule.workTimes();
        mAdapter.setWorkingHours(workTimesList);
    }

    @LayoutRes
    public abstract int getLayoutId();

    @LayoutRes
    public abstract int getLayoutWorkingHoursId();

    public abstract String[] getDaysOfWeek();
}
