/*
 * Runs the network requests for the appointment list and passes each result or error straight to
 * the view. Page requests carry a cursor: the booking id of the last appointment received. The
 * cursor is reset for first-page requests and moved forward after each non-empty page. Every
 * request is registered through addSubscription from BasePresenter.
 */
package com.ralvevex.app883.fragment.history.myappointmentlist;

import android.support.annotation.StringRes;

import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.component.network.RequestManager;
import com.ralvevex.app883.component.network.ResponseSubscriber;
import com.ralvevex.app883.component.network.RetrofitException;
import com.ralvevex.app883.model.PaginationResponse;
import com.ralvevex.app883.model.history.appointment.AppointmentModel;
import com.ralvevex.app883.util.Utils;

import java.util.List;

import okhttp3.ResponseBody;

import timber.log.Timber;

public class MyAppointmentListPresenter extends MyAppointmentListContract.Presenter {

    private final MyAppointmentListContract.View mView;
    private final RequestManager mRequestManager;

    /**
     * Null asks for the list from its start. Example: if a page ends with booking id 57, the next
     * pagination request sends 57, while a refresh sends null.
     */
    private Integer mLastId;

    MyAppointmentListPresenter(MyAppointmentListContract.View view,
                               MenuController menuController) {
        mView = view;
        mRequestManager = menuController.getRequestManager();
    }

    @Override
    public void requestDeclineBooking(String id) {
        Timber.d("requestDeclineBooking");

        addSubscription(mRequestManager.declineBooking(id, new ResponseSubscriber<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody body) {
                Timber.d("declineBooking, onSuccess");
                mView.onAppointmentDeclined();
            }

            @Override
            public void onError(RetrofitException error, Integer id, String text) {
                Timber.e("declineBooking, onError");
                // Passes the message id and text on; the view shows them in a snackbar and clears
                // its loading state.
                mView.showErrorToast(id, text);
            }
        }));
    }

    @Override
    void requestMyAppointmentsPaginationInfo(final boolean isPagination) {
        Timber.d("requestMyAppointmentsPaginationInfo");

        // Reset before the request, so a refresh or the first load always starts from the top.
        if (!isPagination) {
            mLastId = null;
        }

        addSubscription(mRequestManager.getMyAppointmentPaginationInfo(mLastId,
                new ResponseSubscriber<PaginationResponse<AppointmentModel>>() {
            @Override
            public void onSuccess(PaginationResponse<AppointmentModel> data) {
                Timber.d("requestMyAppointmentsPaginationInfo, onSuccess");
                List<AppointmentModel> orders = data.getData();

                // An empty page leaves the cursor unchanged, so a later page request sends the
                // same cursor again; the cursor is moved before the view is told.
                if (!Utils.isEmpty(orders)) {
                    mLastId = orders.get(orders.size() - 1).getBookingInfoId();
                }

                mView.onAppointmentPaginationInfoRequestSuccess(data, isPagination);
            }

            @Override
            public void onError(RetrofitException error, @StringRes Integer id, String text) {
                Timber.e("requestMyAppointmentsPaginationInfo, onError");
                mView.showErrorToast(id, text);
            }
        }));
    }
}
