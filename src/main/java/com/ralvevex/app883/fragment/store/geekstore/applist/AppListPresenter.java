/*
 * Sends install requests for one page with the stored device id and registers each subscription
 * through addSubscription from BasePresenter. The outcome updates the App's installed flag before
 * the view is called, so a redraw triggered by the view sees the new state.
 */
package com.ralvevex.app883.fragment.store.geekstore.applist;

import android.support.annotation.StringRes;

import com.ralvevex.app883.component.network.RequestManager;
import com.ralvevex.app883.component.network.ResponseSubscriber;
import com.ralvevex.app883.component.network.RetrofitException;
import com.ralvevex.app883.model.store.App;
import com.ralvevex.app883.view.DownloadableIconView;

import okhttp3.ResponseBody;

class AppListPresenter extends AppListContract.Presenter {

    private final AppListContract.View mView;
    private final RequestManager mRequestManager;
    private String mDeviceId;

    AppListPresenter(AppListContract.View view, RequestManager requestManager, String deviceId) {
        mView = view;
        mRequestManager = requestManager;
        mDeviceId = deviceId;
    }

    @Override
    void installApp(App appToInstall, DownloadableIconView downloadableIconView) {
        // The same icon view travels through the callback so the fragment can finish or cancel its
        // animation; the response body is ignored.
        addSubscription(mRequestManager.installApp(mDeviceId, appToInstall.id(), false, new ResponseSubscriber<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody successResponse) {
                appToInstall.setIsInstalled(true);
                mView.onInstallAppSuccess(downloadableIconView);
            }

            @Override
            public void onError(RetrofitException cause, @StringRes Integer code, String description) {
                appToInstall.setIsInstalled(false);
                mView.onInstallAppFail(code, description, downloadableIconView);
            }
        }));
    }
}
