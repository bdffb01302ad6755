/*
 * Loads the splash configuration and decides when to open the menu. attemptRequestAppConfig asks
 * for storage and location permissions; a grant also starts the location service, and either
 * outcome continues to requestAppConfig. That method fetches the menu config and the app config
 * together on an IO thread and handles them on the main thread. Valid configs are stored, then
 * attemptImageDownloading fetches the brand image and then the watermark when no local copy
 * exists, and calls itself after each successful write until it opens the menu. Config errors
 * leave the splash up for a pull-to-refresh retry, while image download errors go straight to the
 * menu.
 */
package com.ralvevex.app883.activity.splash;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.util.Pair;

import com.ralvevex.app883.component.AppConfigStorage;
import com.ralvevex.app883.component.MenuConfigStorage;
import com.ralvevex.app883.component.network.RequestManager;
import com.ralvevex.app883.component.network.ResponseSubscriber;
import com.ralvevex.app883.component.network.RetrofitException;
import com.ralvevex.app883.model.settings.AppBrand;
import com.ralvevex.app883.model.settings.AppConfig;
import com.ralvevex.app883.model.settings.menu.MenuConfig;
import com.ralvevex.app883.util.ExternalFilePathUtils;
import com.ralvevex.app883.util.Utils;
import com.ralvevex.app883.util.permission.OnPermissionDeniedListener;
import com.ralvevex.app883.util.permission.OnPermissionGrantedListener;
import com.ralvevex.app883.util.permission.PermissionHelper;

import java.io.File;

import okhttp3.ResponseBody;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

class SplashPresenter implements SplashContract.Presenter {

    private static final String[] REQUIRED_PERMISSIONS = {
            WRITE_EXTERNAL_STORAGE,
            ACCESS_COARSE_LOCATION,
            ACCESS_FINE_LOCATION
    };

    final SplashContract.View mView;
    private Subscription mAppConfigSubscription;
    /**
     * Replaced by each image download, so onDestroy cancels only the latest one.
     */
    private Subscription mImageDownloaderSubscriber;
    /**
     * Rebuilt on every attemptRequestAppConfig, so a permission result goes to the helper of the
     * latest attempt.
     */
    private PermissionHelper mPermissionHelper;

    final RequestManager mRequestManager;
    private final AppConfigStorage mAppConfigStorage;
    private final MenuConfigStorage mMenuConfigStorage;
    private final Context mContext;

    SplashPresenter(SplashActivity view) {
        mContext = view;
        mView = view;
        mRequestManager = view.getRequestManager();
        mAppConfigStorage = view.appConfigStorage();
        mMenuConfigStorage = view.menuConfigStorage();
    }

    @Override
    public void onDestroy() {
        Timber.d("onDestroy");
        // Both checks keep onDestroy harmless when a request never started or has already
        // finished.
        if (mAppConfigSubscription != null && !mAppConfigSubscription.isUnsubscribed()) {
            mAppConfigSubscription.unsubscribe();
        }
        if (mImageDownloaderSubscriber != null && !mImageDownloaderSubscriber.isUnsubscribed()) {
            mImageDownloaderSubscriber.unsubscribe();
        }
    }

    @Override
    public void attemptRequestAppConfig(Activity activity, int appId) {
        Timber.d("attemptRequestAppConfig");
        OnPermissionGrantedListener successListener = new OnPermissionGrantedListener() {
            @Override
            public void onPermissionGranted() {
                Timber.d("onPermissionGranted");
                // start location fetching only after the permissions were granted
                mView.startUserLocationService();

                requestAppConfig(appId);
            }
        };
        OnPermissionDeniedListener failureListener = new OnPermissionDeniedListener() {
            @Override
            public void onPermissionDenied() {
                Timber.d("onPermissionDenied");
                requestAppConfig(appId);
            }
        };

        mPermissionHelper = new PermissionHelper(REQUIRED_PERMISSIONS, successListener, failureListener);
        mPermissionHelper.attemptRequestPermissions(activity);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull int[] grantResults) {
        Timber.d("onRequestPermissionsResult");
        // Null when a result arrives before any attempt was made, and the result is then ignored.
        if (mPermissionHelper != null) {
            mPermissionHelper.onRequestPermissionsResult(requestCode, grantResults);
        }
    }

    private void requestAppConfig(int appId) {
        Timber.d("requestAppConfig");
        ResponseSubscriber<Pair<MenuConfig, AppConfig>> appConfigSubscriber = new ResponseSubscriber<Pair<MenuConfig, AppConfig>>() {
            @Override
            public void onSuccess(Pair<MenuConfig, AppConfig> response) {
                Timber.d("requestAppConfig, onSuccess, " + response);
                // The menu config is handled first, so a valid one is already stored when image
                // downloading reads its color.
                onMenuConfigReceived(response.first);
                onAppConfigReceived(response.second);
            }

            @Override
            public void onError(RetrofitException e, @StringRes Integer messageRes, String resultMessage) {
                Timber.e("requestAppConfig, onError");
                // The splash stays up with refreshing stopped, so the user can retry by pulling to
                // refresh.
                mView.cancelRefreshing();
                mView.showErrorToast(messageRes, resultMessage);
            }
        };
        // zip waits for both requests. An error from either one goes to onError, and on success
        // both arrive as one Pair with the menu config first.
        mAppConfigSubscription = Observable.zip(
                mRequestManager.getMenuConfig(),
                mRequestManager.getAppConfig(appId),
                Pair::new)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(appConfigSubscriber);
    }

    private void onAppConfigReceived(AppConfig appConfig) {
        Timber.d("onAppConfigReceived " + appConfig);
        // A null app config closes the activity instead of leaving it up for a retry.
        if (appConfig == null) {
            mView.showToast("This application doesn't exist");
            mView.closeView();
            return;
        }

        mView.cancelRefreshing();

        // An invalid brand or settings returns without storing anything, so nothing is downloaded
        // and the menu does not open until a refresh succeeds.
        if (!appConfig.isBrandValid()) {
            mView.showToast("The application brand wasn't set up");
            return;
        } else if (!appConfig.isSettingsValid()) {
            mView.showToast("The application settings is invalid");
            return;
        }

        mAppConfigStorage.store(appConfig);
        attemptImageDownloading();
    }

    private void onMenuConfigReceived(MenuConfig menuConfig) {
        Timber.d("onMenuConfigReceived " + menuConfig);
        // An empty navigation list is treated like a missing config, and the app config is still
        // processed afterwards.
        if (menuConfig == null || menuConfig.getNavigationItems().isEmpty()) {
            mView.showToast("Menu config is wrong");
            return;
        }

        mMenuConfigStorage.store(menuConfig);
        mView.updateColors(menuConfig);
    }

    private void attemptImageDownloading() {
        Timber.d("attemptImageDownloading");
        AppBrand appBrand = mAppConfigStorage.appBrand();
        // The brand image is checked first and then the watermark; a name is fetched only if it is
        // set and its local file is missing. Example: the image is cached and the watermark is set
        // but absent, so the watermark is downloaded; if both are cached or unset, the menu opens.
        if (Utils.isEmpty(appBrand.imageName()) == false
                && isLocalImageExist(appBrand.localImagePath(mContext)) == false) {
            downloadImage(appBrand.imageName());
        } else if (Utils.isEmpty(appBrand.watermark()) == false
                && isLocalImageExist(appBrand.localWatermark(mContext)) == false) {
            downloadImage(appBrand.watermark());
        } else {
            mView.startMenuActivity();
        }
    }

    private boolean isLocalImageExist(String imagePath) {
        // An empty path counts as not existing locally.
        return Utils.isEmpty(imagePath) == false
                && new File(imagePath).exists();
    }

    private void downloadImage(final String imageName) {
        Timber.d("downloadImage <" + imageName + ">");
        // Without storage write permission the download is skipped and the menu opens.
        if (PermissionHelper.Companion.isPermissionGranted(mContext, WRITE_EXTERNAL_STORAGE) == false) {
            mView.startMenuActivity();
            return;
        }
        requestImageDownloading(imageName);
    }

    private void requestImageDownloading(final String imageName) {
        Timber.d("requestImageDownloading");
        // Uses the color from the stored menu config, or gray when it has none.
        Integer progressColor = mMenuConfigStorage.menuConfig().parsedColor();
        mView.showProgress(progressColor != null ? progressColor : Color.GRAY);
        mImageDownloaderSubscriber = mRequestManager.downloadImage(imageName, createImageDownloaderSubscriber(imageName));
    }

    private ResponseSubscriber<ResponseBody> createImageDownloaderSubscriber(final String imageName) {
        return new ResponseSubscriber<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody response) {
                Timber.d("createImageDownloaderSubscriber, onSuccess");
                mView.cancelRefreshing();
                // A null result from the write counts as a failure. On success the check runs
                // again to fetch the next missing file or open the menu.
                boolean writtenToDisk = ExternalFilePathUtils.writeResponseBodyToDisk(mContext, imageName, response) != null;
                Timber.d("createImageDownloaderSubscriber, writtenToDisk: " + writtenToDisk);
                if (writtenToDisk) {
                    attemptImageDownloading();
                } else {
                    mView.startMenuActivity();
                }
            }

            @Override
            public void onError(RetrofitException retrofitException, Integer messageRes, String resultMessage) {
                Timber.e("createImageDownloaderSubscriber, onError");
                // A failed download is not retried: after the error toast the menu opens anyway.
                mView.cancelRefreshing();
                mView.showErrorToast(messageRes, resultMessage);
                mView.startMenuActivity();
            }
        };
    }
}
