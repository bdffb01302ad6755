/*
 * Appointment row variant with no separate time view. After the base sets the booking id, it
 * writes the booking date formatted by getDotDate and passes this holder to the other decline
 * helper for the status view.
 */
package com.ralvevex.app883.recycler.holder.history.appointment;

import android.view.View;

import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.model.history.appointment.AppointmentModel;
import com.ralvevex.app883.recycler.util.AppointmentDeclineHelper;
import com.ralvevex.app883.util.TimeUtilsKt;

import java.util.Calendar;

public class SubstanceMyAppointmentListViewHolder extends BaseMyAppointmentListViewHolder {
    public SubstanceMyAppointmentListViewHolder(View itemView, Calendar currentTime, MenuController menuController) {
        super(itemView, currentTime, menuController);
    }

    @Override
    protected void initContent(AppointmentModel model, int position) {
        // super first, so the appointment and position are stored before the helper can wire this
        // holder as a listener.
        super.initContent(model, position);
        mDateView.setText(TimeUtilsKt.getDotDate(model.getBookingDate()));
        // Clicks on the status view then reach the base onClick and post a decline event.
        AppointmentDeclineHelper.initDeclineButtonSubstance(mAppointmentButton, model, this);
    }
}
