/*
 * Adapts an RxJava Subscriber for Retrofit calls, so subclasses get each emitted value through
 * onSuccess and every failure through a three-argument onError. Any throwable is turned into a
 * RetrofitException, then mapped to a string resource id and the server's message text. Three
 * specific server messages also post a block-screen event on the default EventBus.
 */
package com.ralvevex.app883.component.network;

import android.support.annotation.StringRes;

import com.ralvevex.app883.R;
import com.ralvevex.app883.model.eventbus.ShowBlockScreenEvent;
import com.ralvevex.app883.util.Utils;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import rx.Subscriber;

import timber.log.Timber;

public abstract class ResponseSubscriber<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {}

    @Override
    public void onError(Throwable e) {
        Timber.d("onError, throwable " + e.toString());

        // Other throwables are wrapped as an unexpected error, so the switch always has a kind to
        // branch on.
        RetrofitException exception = e instanceof RetrofitException ? (RetrofitException) e : RetrofitException.unexpectedError(e);
        Timber.d("onError, " + exception.getKind().toString());

        // resId stays null and error stays empty for kinds other than HTTP and NETWORK, and for
        // HTTP bodies without a message.
        Integer resId = null;
        String error = "";
        switch (exception.getKind()) {
            case HTTP:
                Response response = exception.getResponse();
                // A 401 response skips parsing the body.
                if (response != null && response.code() == HttpCodes.UNAUTHORIZED) {
                    resId = R.string.ERROR_USER_IS_UNAUTHORIZED;
                    break;
                }
                try {
                    ServerErrorModel serverError = exception.getErrorBodyAs(ServerErrorModel.class);
                    if (serverError != null && !Utils.isEmpty(serverError.message())) {
                        error = serverError.message();
                        // The raw message is kept alongside its converted id, so subclasses
                        // receive both.
                        resId = ServerErrorConverter.getResourceIdByErrorMessage(error);
                        if(error.equals("ERROR_TRIAL_PERIOD_IS_EXPIRED") ||
                                error.equals("ERROR_MONTHLY_FEE_IS_EXPIRED") ||
                                error.equals("ERROR_APPLICATION_IS_STOPPED")){
                            EventBus.getDefault().post(new ShowBlockScreenEvent());
                        }
                    }
                } catch (IOException ex) {
                    // An unreadable body is reported as an internal server error, and error stays
                    // empty.
                    resId = R.string.ERROR_AN_INTERNAL_SERVER_ERROR;
                }
                break;
            case NETWORK:
                resId = R.string.ERROR_NO_NETWORK;
                break;
            default:
                break;
        }

        onError(exception, resId, error);
    }

    @Override
    public void onNext(T response) {
        onSuccess(response);
    }

    public abstract void onError(RetrofitException e, @StringRes Integer resId, String error);

    public abstract void onSuccess(T response);
}
