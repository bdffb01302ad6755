package com.ralvevex.app883.activity.menu.drawerinitializer;

import android.support.annotation.Nullable;
import android.view.View;

import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.model.account.Account;
import com.ralvevex.app883.recycler.adapter.drawer.BaseDrawerAdapter;
import com.ralvevex.app883.view.substance.SubstanceDrawerUserProfileView;

public class SubstanceNavigationDrawerState extends BaseNavigationDrawerState {

    private final SubstanceDrawerUserProfileView mUserProfileView;

    public SubstanceNavigationDrawerState(BaseDrawerAdapter adapter, SubstanceDrawerUserProfileView userProfileView,
                                          View logOutView, MenuController menuController) {
        super(adapter, logOutView, menuController);
        mUserProfileView = userProfileView;
    }

    @Override
    public void refreshUserProfile() {
        Account account = mMenuController.getAccountManager().restoreAccount();
        setLogOutVisibility(account == null ? View.GONE : View.VISIBLE);
        setUserProfile(account);
    }

    private void setUserProfile(@Nullable Account account) {
        // The header may be null, in which case only the logout visibility changes.
        if (mUserProfileView != null) {
            if (account != null) {
                mUserProfileView.setUserAccount(account);
            } else {
                mUserProfileView.setNoUserAccount();
            }
        }
    }
}
