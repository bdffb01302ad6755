/*
 * Appointment row variant with a separate time view. After the base sets the booking id, it writes
 * the booking date as day and month, writes the time with weekday into the extra view, and lets
 * the decline helper set up the status view.
 */
package com.ralvevex.app883.recycler.holder.history.appointment;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.model.history.appointment.AppointmentModel;
import com.ralvevex.app883.recycler.util.AppointmentDeclineHelper;
import com.ralvevex.app883.util.TimeUtilsKt;

import java.util.Calendar;

import org.joda.time.LocalDateTime;

public class BlueberryMyAppointmentListViewHolder extends BaseMyAppointmentListViewHolder {
    @BindView(R.id.booking_time_tv)
    TextView mAppointmentTime;

    public BlueberryMyAppointmentListViewHolder(View itemView, Calendar currentTime,
                                                MenuController menuController) {
        super(itemView, currentTime, menuController);
    }

    @Override
    protected void initContent(AppointmentModel model, int position) {
        // super must run first so mAppointment and mPosition are set before this holder is handed
        // out as a click listener.
        super.initContent(model, position);
        LocalDateTime bookingDate = model.getBookingDate();
        mDateView.setText(TimeUtilsKt.getSpaceDayMonth(bookingDate));
        mAppointmentTime.setText(TimeUtilsKt.getTimeWeek(bookingDate));
        // Passing this lets the helper attach the base onClick, which posts the decline event for
        // this row.
        AppointmentDeclineHelper.initDeclineButtonBlueberry(mAppointmentButton, model, this);
    }
}
