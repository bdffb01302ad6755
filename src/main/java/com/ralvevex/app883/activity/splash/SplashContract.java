/*
 * Contract between the splash screen and its presenter: the presenter drives the screen only
 * through View, and the activity forwards lifecycle events and permission results through
 * Presenter.
 */
package com.ralvevex.app883.activity.splash;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v4.widget.SwipeRefreshLayout;

import com.ralvevex.app883.activity.base.BaseContract;
import com.ralvevex.app883.model.settings.menu.MenuConfig;

interface SplashContract {

    /**
     * Extends OnRefreshListener so that the view itself receives pull-to-refresh gestures.
     */
    interface View extends BaseContract, SwipeRefreshLayout.OnRefreshListener {

        void showProgress(int color);

        void showToast(String message);

        void showErrorToast(@StringRes Integer messageRes, String message);

        void cancelRefreshing();

        void setDefaultFont(String fontPath);

        void closeView();

        void updateColors(MenuConfig menuConfig);

        void startUserLocationService();

        void startMenuActivity();
    }

    interface Presenter {

        /**
         * Handles permissions first and then loads the config; the activity is handed on to the
         * permission request.
         */
        void attemptRequestAppConfig(Activity activity, int appId);

        void onRequestPermissionsResult(int requestCode, @NonNull int[] grantResults);

        void onDestroy();
    }
}
