/*
 * Defines the two sides of the nearby-apps screen: a View that shows messages, navigation and the
 * app list, and a Presenter that handles permission results, loads app locations, tracks the
 * selected app and runs install clicks.
 */
package com.ralvevex.app883.fragment.store.nearby;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.ralvevex.app883.base.fragment.BasePresenter;
import com.ralvevex.app883.component.network.ImageDownloader;
import com.ralvevex.app883.model.store.App;

import java.util.List;

public interface NearbyAppsContract {
    interface View {
        void showPermissionToast();
        void showLoadLocationSnackBar();
        void showNoNetworkToast();
        void goBack();
        void showRootView();
        void updateAppsList(List<App> list);
        void moveRecyclerToPosition(int position);
        void updateCurrentCard();
    }

    /**
     * Its abstract methods are package-private, so only classes in this package can implement or
     * call them.
     */
    abstract class Presenter extends BasePresenter {
        abstract void attemptRequestLocation(Fragment fragment);
        abstract void onRequestPermissionsResult(int requestCode, @NonNull int[] grantResults);
        abstract void loadLocations();
        abstract ImageDownloader getImageDownloader();
        abstract void updateSelectedApp(App app);
        abstract void onInstallClick(App app);
    }
}
