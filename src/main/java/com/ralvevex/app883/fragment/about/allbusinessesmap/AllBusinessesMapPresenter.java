/*
 * Fetches the locations of all businesses through the request manager taken from the
 * MenuController and forwards the outcome to the view. On success the view gets the list; on error
 * it gets the string resource id and toast message. The subscription returned by the request
 * manager is handed to addSubscription, inherited from BasePresenter.
 */
package com.ralvevex.app883.fragment.about.allbusinessesmap;

import android.support.annotation.StringRes;

import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.component.network.RequestManager;
import com.ralvevex.app883.component.network.ResponseSubscriber;
import com.ralvevex.app883.component.network.RetrofitException;
import com.ralvevex.app883.model.about.AppDetailsOnMapModel;

import java.util.List;

import timber.log.Timber;

class AllBusinessesMapPresenter extends AllBusinessesMapContract.Presenter {

    private final AllBusinessesMapContract.View mView;
    private final RequestManager mRequestManager;

    /**
     * Reads the request manager once at construction, so the controller must already be available
     * when the presenter is built.
     */
    AllBusinessesMapPresenter(AllBusinessesMapContract.View view, MenuController menuController) {
        mView = view;
        mRequestManager = menuController.getRequestManager();
    }

    @Override
    public void requestGetAllBusinessesLocation() {
        addSubscription(mRequestManager.getAllBusinessesLocation(new ResponseSubscriber<List<AppDetailsOnMapModel>>() {

            @Override
            public void onSuccess(List<AppDetailsOnMapModel> responseData) {
                Timber.d("requestGetAllBusinessesLocation, onSuccess");
                mView.onRequestAllBusinessesLocationSuccess(responseData);
            }

            @Override
            public void onError(RetrofitException e, @StringRes Integer resId, String toastMsg) {
                Timber.e("requestGetAllBusinessesLocation, onError");
                mView.onRequestAllBusinessesLocationError(resId, toastMsg);
            }
        }));
    }
}
