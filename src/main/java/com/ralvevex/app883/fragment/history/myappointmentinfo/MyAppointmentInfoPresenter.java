/*
 * Turns the fragment's load and decline requests into RequestManager calls and hands each result
 * back to the view. The request manager comes from the MenuController at construction, and each
 * call registers its subscription through addSubscription. A successful load passes the
 * AppointmentModel to onAppointmentReceived. A successful decline calls onAppointmentDeclined
 * without reading the response body. A failure in either case passes the app error resource and
 * the server message to showErrorToast.
 */
package com.ralvevex.app883.fragment.history.myappointmentinfo;

import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.component.network.RequestManager;
import com.ralvevex.app883.component.network.ResponseSubscriber;
import com.ralvevex.app883.component.network.RetrofitException;
import com.ralvevex.app883.model.history.appointment.AppointmentModel;

import okhttp3.ResponseBody;

import timber.log.Timber;

class MyAppointmentInfoPresenter extends MyAppointmentInfoContract.Presenter {

    private final RequestManager mRequestManager;
    /**
     * The view that receives every callback, held for the presenter's whole lifetime.
     */
    private final MyAppointmentInfoContract.View mView;

    MyAppointmentInfoPresenter(MyAppointmentInfoContract.View view, MenuController menuController) {
        mView = view;
        mRequestManager = menuController.getRequestManager();
    }

    @Override
    public void requestDeclineBooking(final String appointmentId) {
        Timber.d("requestDeclineBooking " + appointmentId);
        // Only success or failure matters; the response body is never read.
        addSubscription(mRequestManager.declineBooking(appointmentId,
                new ResponseSubscriber<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody response) {
                        Timber.d("declineBooking, onSuccess");
                        mView.onAppointmentDeclined();
                    }

                    @Override
                    public void onError(RetrofitException e, Integer appError, String serverError) {
                        Timber.e("declineBooking, onError");
                        // Uses the same error path as the load request, so a failed decline also
                        // flips the view to its content child.
                        mView.showErrorToast(appError, serverError);
                    }
                }));
    }

    @Override
    void requestAppointmentInfo(int appointmentId) {
        Timber.d("requestAppointmentInfo" + appointmentId);
        addSubscription(mRequestManager.getMyAppointmentInfo(appointmentId,
                new ResponseSubscriber<AppointmentModel>() {
                    @Override
                    public void onSuccess(AppointmentModel appointment) {
                        Timber.d("requestAppointmentInfo, onSuccess");
                        mView.onAppointmentReceived(appointment);
                    }

                    @Override
                    public void onError(RetrofitException e, Integer appError, String serverError) {
                        Timber.e("requestAppointmentInfo, onError");
                        mView.showErrorToast(appError, serverError);
                    }
                }));
    }
}
