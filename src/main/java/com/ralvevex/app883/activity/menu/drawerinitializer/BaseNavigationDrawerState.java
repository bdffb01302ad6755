package com.ralvevex.app883.activity.menu.drawerinitializer;

import android.view.View;

import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.recycler.adapter.drawer.BaseDrawerAdapter;

public abstract class BaseNavigationDrawerState {

    protected final BaseDrawerAdapter mAdapter;
    protected final View mLogOutView;
    protected final MenuController mMenuController;

    public BaseNavigationDrawerState(BaseDrawerAdapter adapter, View logOutView,
                                     MenuController menuController) {
        mAdapter = adapter;
        mLogOutView = logOutView;
        mMenuController = menuController;
    }

    protected void setLogOutVisibility(int visibilityValue) {
        // The logout view may be null, in which case visibility changes are skipped.
        if (mLogOutView != null) {
            mLogOutView.setVisibility(visibilityValue);
        }
    }

    public abstract void refreshUserProfile();

    public void updateItemCounter(int itemId, int counter) {
        mAdapter.updateItemCounter(itemId, counter);
    }
}
