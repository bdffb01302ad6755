/*
 * Shows a time period as "start - end", with each end rendered as a two-digit 24-hour hour and
 * minute.
 */
package com.ralvevex.app883.recycler.holder.about;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvevex.app883.Configuration;
import com.ralvevex.app883.R;
import com.ralvevex.app883.model.about.TimePeriod;

import java.text.MessageFormat;
import java.util.Calendar;
import java.util.Locale;

public class WorkingHoursViewHolder extends RecyclerView.ViewHolder {

    /**
     * %1$ reuses the single Calendar argument twice: tH gives the hour 00-23 and tM gives the
     * minute 00-59.
     */
    private static final String HOUR_FORMAT = "%1$tH:%1$tM";

    @BindView(R.id.work_hour)
    TextView mWorkHourView;

    public WorkingHoursViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public void bind(TimePeriod timePeriod) {
        // For example, a period from 9:30 to 18:00 displays as "09:30 - 18:00".
        mWorkHourView.setText(MessageFormat.format("{0} - {1}", formatHour(timePeriod.start()), formatHour(timePeriod.end())));
    }

    private String formatHour(long hourInMillis) {
        // Uses the zone from Configuration.GMT_TIME_ZONE rather than the device zone. With a zero
        // offset, 34200000 ms (9.5 hours) renders as 09:30.
        Calendar instance = Calendar.getInstance(Configuration.GMT_TIME_ZONE);
        instance.setTimeInMillis(hourInMillis);
        return String.format(Locale.getDefault(), HOUR_FORMAT, instance);
    }
}
