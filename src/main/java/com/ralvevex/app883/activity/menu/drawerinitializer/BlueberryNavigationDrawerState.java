package com.ralvevex.app883.activity.menu.drawerinitializer;

import android.view.View;

import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.recycler.adapter.drawer.BaseDrawerAdapter;

public class BlueberryNavigationDrawerState extends BaseNavigationDrawerState {

    /**
     * menuLogoutView is the logout container built by the Blueberry initializer.
     */
    public BlueberryNavigationDrawerState(BaseDrawerAdapter adapter, View menuLogoutView,
                                          MenuController menuController) {
        super(adapter, menuLogoutView, menuController);
    }

    @Override
    public void refreshUserProfile() {
        setLogOutVisibility(mMenuController.getAccountManager().isAccountExist() ? View.VISIBLE : View.GONE);
    }
}
