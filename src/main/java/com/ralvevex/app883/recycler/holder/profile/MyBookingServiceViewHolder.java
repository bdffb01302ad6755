/*
 * Renders one booked service in a booking list: its name with duration, its formatted price, the
 * day of its start date and its start-to-end time range. ButterKnife binds the four text views and
 * the minutes suffix string at construction. bindModel then delegates to initContent, which reads
 * everything from the AppointmentService.
 */
package com.ralvevex.app883.recycler.holder.profile;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvevex.app883.R;
import com.ralvevex.app883.model.history.appointment.AppointmentService;
import com.ralvevex.app883.model.history.appointment.AppointmentServicePrice;
import com.ralvevex.app883.util.PriceFormatter;
import com.ralvevex.app883.util.TimeUtilsKt;

import org.joda.time.LocalDateTime;

public class MyBookingServiceViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.service_name_with_duration)
    TextView mServiceNameWithDuration;

    @BindView(R.id.service_price)
    TextView mServicePrice;

    @BindView(R.id.service_time_day)
    TextView mServiceTimeDay;

    @BindView(R.id.service_time_hour)
    TextView mServiceTimeHour;

    /**
     * This suffix is appended directly after the duration number; the code adds no space before
     * it.
     */
    @BindString(R.string.MIN)
    String mMin;

    public MyBookingServiceViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindModel(AppointmentService service) {
        initContent(service);
    }

    private void initContent(AppointmentService service) {
        LocalDateTime fromDate = service.getStartDate();
        // For example, a name Haircut, a duration 30 and a suffix "min" give "Haircut, 30min".
        mServiceNameWithDuration.setText(service.getName() + ", " + service.getDuration() + mMin);
        AppointmentServicePrice price = service.getPrice();
        // Currency and value come from the nested price object and are formatted together by
        // PriceFormatter.
        mServicePrice.setText(PriceFormatter.format(price.getCurrency(), price.getValue()));
        mServiceTimeDay.setText(TimeUtilsKt.getWeekDate(fromDate));
        // The hour range uses both the start and end dates, while the day label uses only the
        // start.
        mServiceTimeHour.setText(TimeUtilsKt.getBookingConfirmServiceTime(fromDate, service.getEndDate()));
    }
}
