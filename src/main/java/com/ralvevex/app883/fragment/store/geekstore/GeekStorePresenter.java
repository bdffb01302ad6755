/*
 * Carries the nearby-store screen's network calls. Each method sends a request through the request
 * manager with the stored device id, hands the resulting subscription to addSubscription from
 * BasePresenter, and forwards the outcome to the view. Successful fetches go to onGetAppsSuccess
 * and successful uninstalls to onUnInstallSuccess. Every failure goes to showErrorToast with the
 * error's string resource and description.
 */
package com.ralvevex.app883.fragment.store.geekstore;

import android.support.annotation.StringRes;

import com.ralvevex.app883.component.network.RequestManager;
import com.ralvevex.app883.component.network.ResponseSubscriber;
import com.ralvevex.app883.component.network.RetrofitException;
import com.ralvevex.app883.model.store.App;

import java.util.List;

import okhttp3.ResponseBody;

class GeekStorePresenter extends GeekStoreContract.Presenter {

    private final GeekStoreContract.View mView;
    private final RequestManager mRequestManager;
    /**
     * Device id passed in by the fragment and sent with every request.
     */
    private final String mDeviceId;

    GeekStorePresenter(GeekStoreContract.View view, RequestManager requestManager,
                       String deviceId) {
        mView = view;
        mRequestManager = requestManager;
        mDeviceId = deviceId;
    }

    @Override
    void getApps(double lat, double lng, int rad) {
        addSubscription(mRequestManager.getNearbyApps(mDeviceId, lat, lng, rad, new ResponseSubscriber<List<App>>() {
            @Override
            public void onSuccess(List<App> apps) {
                mView.onGetAppsSuccess(apps);
            }

            @Override
            public void onError(RetrofitException cause, @StringRes Integer code, String description) {
                mView.showErrorToast(code, description);
            }
        }));
    }

    @Override
    void unInstallApp(App app) {
        // The callback captures the same App instance, which onUnInstallSuccess uses to find the
        // entry in the fragment's list; the response body itself is not read.
        addSubscription(mRequestManager.unInstallApp(mDeviceId, app.id(), new ResponseSubscriber<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody appListBodyResponse) {
                mView.onUnInstallSuccess(app);
            }

            @Override
            public void onError(RetrofitException cause, @StringRes Integer code, String description) {
                mView.showErrorToast(code, description);
            }
        }));
    }
}
