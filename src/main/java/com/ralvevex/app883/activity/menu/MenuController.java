/*
 * Declares what a screen controller must expose: its navigation controller, the hosting
 * AppCompatActivity, a popup service, toolbar setup, permission requests through a
 * PermissionHelper, and hooks to register or unregister the device token.
 */
package com.ralvevex.app883.activity.menu;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.ralvevex.app883.activity.base.BaseContract;
import com.ralvevex.app883.util.permission.PermissionHelper;
import com.ralvevex.app883.util.popup.PopupService;

public interface MenuController extends BaseContract {

    NavigationController getNavigationController();

    AppCompatActivity getActivity();

    PopupService getPopupService();

    void initActionBar(Toolbar toolbar);

    void requestPermission(PermissionHelper permissionHelper);

    void onRegisterDeviceToken();

    void onUnregisterDeviceToken();
}
