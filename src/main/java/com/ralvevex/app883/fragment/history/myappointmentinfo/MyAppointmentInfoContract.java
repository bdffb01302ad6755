/*
 * Pairs the callbacks the appointment details fragment implements with the operations it asks of
 * its presenter: the presenter loads or declines an appointment and reports back through the
 * view's methods.
 */
package com.ralvevex.app883.fragment.history.myappointmentinfo;

import android.support.annotation.StringRes;

import com.ralvevex.app883.base.fragment.BasePresenter;
import com.ralvevex.app883.fragment.interfaces.OnDrawerOptionEnabled;
import com.ralvevex.app883.model.history.appointment.AppointmentModel;

interface MyAppointmentInfoContract {

    interface View extends OnDrawerOptionEnabled {

        void showErrorToast(@StringRes Integer appError, String serverError);

        void onAppointmentDeclined();

        void onAppointmentReceived(AppointmentModel model);
    }

    abstract class Presenter extends BasePresenter {

        abstract void requestAppointmentInfo(int appointmentId);

        /**
         * Despite the parameter name, the fragment passes the appointment's reference number here.
         */
        abstract void requestDeclineBooking(String appointmentId);
    }

}
