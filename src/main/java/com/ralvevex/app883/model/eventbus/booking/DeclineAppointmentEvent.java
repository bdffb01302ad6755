/*
 * Immutable event that pairs an appointment with an int position, both fixed in the constructor.
 * The position is passed through unchanged, so its meaning is set by whoever posts the event.
 */
package com.ralvevex.app883.model.eventbus.booking;

import com.ralvevex.app883.model.history.appointment.AppointmentModel;

public class DeclineAppointmentEvent {

    private final AppointmentModel mAppointment;
    private final int mPosition;

    public DeclineAppointmentEvent(AppointmentModel model, int position) {
        mAppointment = model;
        mPosition = position;
    }

    public AppointmentModel appointment() {
        return mAppointment;
    }

    public int position() {
        return mPosition;
    }
}
