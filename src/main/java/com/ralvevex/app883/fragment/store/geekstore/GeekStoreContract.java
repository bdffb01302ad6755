/*
 * Defines the two sides of the nearby-store screen: the view receives the fetched app list,
 * uninstall results and error text, while the presenter fetches apps by location and radius and
 * requests uninstalls.
 */
package com.ralvevex.app883.fragment.store.geekstore;

import android.support.annotation.StringRes;

import com.ralvevex.app883.base.fragment.BasePresenter;
import com.ralvevex.app883.model.store.App;

import java.util.List;

public interface GeekStoreContract {

    interface View {
        void onGetAppsSuccess(List<App> apps);
        void onUnInstallSuccess(App appClicked);

        void showErrorToast(@StringRes Integer errorCodeRes, String errorText);
    }

    abstract class Presenter extends BasePresenter {

        abstract void getApps(double latitude, double longitude, int radius);
        abstract void unInstallApp(App appClicked);
    }
}
