/*
 * Loads and saves this device's settings through the RequestManager and passes each outcome to the
 * view. A successful load or save writes the settings into the AccountSettingsRepository. When a
 * load fails, the first stored settings, if there are any, are shown before the error is reported.
 * Each request is registered through addSubscription, and the repository through addCloseable,
 * both inherited from BasePresenter.
 */
package com.ralvevex.app883.fragment.account.mysettings;

import android.support.annotation.StringRes;

import com.ralvevex.app883.component.network.RequestManager;
import com.ralvevex.app883.component.network.ResponseSubscriber;
import com.ralvevex.app883.component.network.RetrofitException;
import com.ralvevex.app883.db.repository.acccountsettings.AccountSettingsRepository;
import com.ralvevex.app883.model.account.AccountSettings;

import okhttp3.ResponseBody;
import timber.log.Timber;

/**
 * The device's settings on the server (Settings/Device/{uniqueDeviceIdentifier}); the last ones known
 * are kept in Realm, where the screens read the currency of a device without an account.
 */
class MySettingsPresenter extends MySettingsContract.Presenter {

    private final MySettingsContract.View mView;
    private final RequestManager mRequestManager;
    private final String mUniqueDeviceIdentifier;
    private final AccountSettingsRepository mAccountSettingsRepository;

    MySettingsPresenter(MySettingsContract.View view, RequestManager requestManager, String uniqueDeviceIdentifier) {
        mView = view;
        mRequestManager = requestManager;
        mUniqueDeviceIdentifier = uniqueDeviceIdentifier;
        // The repository is created here and handed to addCloseable, so the presenter owns it for
        // its whole lifetime.
        mAccountSettingsRepository = new AccountSettingsRepository();
        addCloseable(mAccountSettingsRepository);
    }

    @Override
    void requestSettings() {
        Timber.d("requestSettings");
        addSubscription(mRequestManager.getSettings(mUniqueDeviceIdentifier, new ResponseSubscriber<AccountSettings>() {
            @Override
            public void onSuccess(AccountSettings settings) {
                Timber.d("requestSettings, onSuccess, " + settings);
                // Stored before the view is told, so the stored copy already matches what the
                // switch will show.
                mAccountSettingsRepository.add(settings);
                mView.onSettingsReceived(settings);
            }

            @Override
            public void onError(RetrofitException error, @StringRes Integer errorCode, String errorBody) {
                Timber.e("requestSettings, onError");
                // Fallback to the stored copy: the view first gets the stored settings, which
                // enables the switch with them, and then gets the error, which redraws the same
                // value and shows the toast.
                AccountSettings storedSettings = mAccountSettingsRepository.first();
                if (storedSettings != null) {
                    mView.onSettingsReceived(storedSettings);
                }
                mView.onSettingsError(errorCode, errorBody);
            }
        }));
    }

    @Override
    void saveSettings(AccountSettings settings) {
        Timber.d("saveSettings, " + settings);
        // The server reply body is not read; success alone means the given settings were accepted.
        addSubscription(mRequestManager.setSettings(settings, mUniqueDeviceIdentifier, new ResponseSubscriber<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody response) {
                Timber.d("saveSettings, onSuccess");
                // The stored copy is updated only after the server confirms, so a failed save
                // leaves both the repository and mSettings on the previous value.
                mAccountSettingsRepository.add(settings);
                mView.onSettingsSaved(settings);
            }

            @Override
            public void onError(RetrofitException error, @StringRes Integer errorCode, String errorBody) {
                Timber.e("saveSettings, onError");
                // No stored settings are consulted here; the view restores the switch from its own
                // last confirmed settings.
                mView.onSettingsError(errorCode, errorBody);
            }
        }));
    }
}
