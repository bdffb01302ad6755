/*
 * Shows one notifications switch for this device and keeps it in step with the server through
 * MySettingsPresenter. The switch starts disabled, and the presenter is asked for the settings as
 * soon as the view exists. Once settings arrive, they are kept in mSettings and the switch is
 * enabled. Each toggle then sends a full settings object built from mSettings, so currency and
 * language are sent back unchanged. A successful save replaces mSettings; an error puts the switch
 * back to the value in mSettings.
 */
package com.ralvevex.app883.fragment.account.mysettings;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.base.fragment.BaseFragment;
import com.ralvevex.app883.base.fragment.BasePresenter;
import com.ralvevex.app883.fragment.interfaces.OnDrawerOptionEnabled;
import com.ralvevex.app883.model.account.AccountSettings;
import com.ralvevex.app883.util.CastHelper;
import com.ralvevex.app883.util.ErrorHelper;
import com.ralvevex.app883.util.ToolbarInitializer;
import com.ralvevex.app883.util.UniqueDeviceIdentifierProvider;
import com.ralvevex.app883.util.toast.ShowToastHelper;
import com.ralvevex.app883.util.toast.ToastType;

import timber.log.Timber;

/**
 * My settings (drawer item 6): whether this device gets notifications, stored on the server for the
 * device.
 */
public class MySettingsFragment extends BaseFragment implements MySettingsContract.View, OnDrawerOptionEnabled {

    public static final String TAG = MySettingsFragment.class.getSimpleName();

    /**
     * Navigation item type whose title, taken from the menu configuration, becomes the toolbar
     * title.
     */
    private static final int SETTINGS_NAVIGATION_ITEM_TYPE = 6;

    private MenuController mMenuController;
    private MySettingsContract.Presenter mPresenter;

    private Toolbar mToolbar;
    private SwitchCompat mNotificationsSwitch;

    /**
     * Last settings confirmed by the presenter, either loaded or saved; null until the first load
     * succeeds or falls back to stored settings.
     */
    private AccountSettings mSettings;

    public static MySettingsFragment newInstance() {
        return new MySettingsFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Timber.d("onAttach");
        // The host activity must implement MenuController; it supplies the brand colour, the
        // request manager and the menu configuration used below.
        mMenuController = CastHelper.castActivity(activity, MenuController.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Timber.d("onCreateView");
        return inflater.inflate(R.layout.fragment_my_settings, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Timber.d("onViewCreated");
        mToolbar = (Toolbar) view.findViewById(R.id.toolbar);
        mNotificationsSwitch = (SwitchCompat) view.findViewById(R.id.notifications_switch);

        mToolbar.setBackgroundColor(mMenuController.getBrandColor());
        ToolbarInitializer.initActionBar(mMenuController, mToolbar);
        // enabled once the current settings are known
        mNotificationsSwitch.setEnabled(false);

        // A new presenter is built for each created view, bound to this device's unique
        // identifier, and it loads the settings at once.
        mPresenter = new MySettingsPresenter(this, mMenuController.getRequestManager(),
                UniqueDeviceIdentifierProvider.get(getContext()));
        mPresenter.requestSettings();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is applied again on every resume, after the toolbar has been set up in
        // onViewCreated.
        mToolbar.setTitle(mMenuController.menuConfigStorage().findNavigationItemTitle(SETTINGS_NAVIGATION_ITEM_TYPE));
    }

    @Override
    public void onSettingsReceived(AccountSettings settings) {
        // mSettings is set before the switch is drawn, because the change listener reads it as
        // soon as it is attached.
        mSettings = settings;
        showNotificationsSetting(settings.showNotifications());
        mNotificationsSwitch.setEnabled(true);
    }

    @Override
    public void onSettingsSaved(AccountSettings settings) {
        // The settings just sent become the reference, so a later failed save reverts the switch
        // to this value rather than to the first loaded one.
        mSettings = settings;
        ShowToastHelper.show(getContext(), R.string.YOUR_SETTINGS_ARE_SAVED, ToastType.SUCCESS);
    }

    @Override
    public void onSettingsError(Integer errorCode, @Nullable String errorBody) {
        // If nothing was ever loaded, the switch is left disabled and unchanged, and only the
        // error toast appears.
        if (mSettings != null) {
            // the switch shows what the server has
            showNotificationsSetting(mSettings.showNotifications());
        }
        ErrorHelper.showToast(getContext(), errorCode, errorBody);
    }

    /**
     * Detaches the listener while setting the checked state, so that drawing a value from the
     * server does not itself send a save request.
     */
    private void showNotificationsSetting(boolean showNotifications) {
        mNotificationsSwitch.setOnCheckedChangeListener(null);
        mNotificationsSwitch.setChecked(showNotifications);
        mNotificationsSwitch.setOnCheckedChangeListener(mOnNotificationsChangeListener);
    }

    /**
     * Fires only for user toggles, and only after showNotificationsSetting has attached it, which
     * happens after mSettings is set, so mSettings is non-null here. A fresh object is built
     * rather than changing mSettings, which therefore still holds the last confirmed value if the
     * save fails.
     */
    private final CompoundButton.OnCheckedChangeListener mOnNotificationsChangeListener = (buttonView, isChecked) -> {
        AccountSettings settings = new AccountSettings();
        settings.setShowNotifications(isChecked);
        // Currency is always copied; language is copied only when known and otherwise left unset
        // on the new object.
        settings.setCurrencyId(mSettings.currencyId());
        if (mSettings.language() != null) {
            settings.setLanguage(mSettings.language());
        }
        mPresenter.saveSettings(settings);
    };

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public boolean isDrawerEnabled() {
        return true;
    }
}
