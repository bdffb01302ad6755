/*
 * Connects the appointment list screen to its presenter. The view receives decline results, page
 * results and errors, and handles pull-to-refresh; the presenter takes decline requests and page
 * requests.
 */
package com.ralvevex.app883.fragment.history.myappointmentlist;

import android.support.annotation.StringRes;
import android.support.v4.widget.SwipeRefreshLayout;

import com.ralvevex.app883.base.fragment.BasePresenter;
import com.ralvevex.app883.model.PaginationResponse;
import com.ralvevex.app883.model.history.appointment.AppointmentModel;

public interface MyAppointmentListContract {

    interface View extends SwipeRefreshLayout.OnRefreshListener {
        void onAppointmentDeclined();
        void showErrorToast(@StringRes Integer messageId, String text);
        /**
         * isPagination repeats the flag passed to the request, so the view knows whether to append
         * or to replace.
         */
        void onAppointmentPaginationInfoRequestSuccess(PaginationResponse<AppointmentModel> data, boolean isPagination);
    }

    abstract class Presenter extends BasePresenter {
        abstract void requestDeclineBooking(String referenceNumber);
        abstract void requestMyAppointmentsPaginationInfo(boolean isPagination);
    }
}
