package com.ralvevex.app883.activity.menu.actionbarcontroller;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.ralvevex.app883.R;
import com.ralvevex.app883.model.eventbus.DrawerOpenedEvent;
import com.ralvevex.app883.model.template.abstracttemplate.AbstractMenuTemplate;
import com.ralvevex.app883.util.SoftKeyboardUtils;

import org.greenrobot.eventbus.EventBus;

public class DrawerActionBarController extends BaseActionBarController implements View.OnClickListener {

    private final DrawerLayout mDrawer;

    public DrawerActionBarController(AppCompatActivity activity, DrawerLayout drawer, Toolbar toolbar,
                                     AbstractMenuTemplate templateConfig,
                                     OnMenuClosedListener onMenuClosedListener) {
        super(activity, toolbar, templateConfig);
        mDrawer = drawer;
        // An anonymous subclass keeps the toggle's own handling through the super calls and adds
        // the keyboard, event bus and listener callbacks.
        mDrawerToggle = new ActionBarDrawerToggle(activity, mDrawer, toolbar,
                R.string.OPEN_NAVIGATION_DRAWER, R.string.CLOSE_NAVIGATION_DRAWER) {

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                SoftKeyboardUtils.hideKeyboard(activity);
                EventBus.getDefault().post(new DrawerOpenedEvent());
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                onMenuClosedListener.onMenuClosed();
            }
        };
        mDrawer.addDrawerListener(mDrawerToggle);
        // draw the toggle icon in the action bar
        mDrawerToggle.syncState();
    }

    @Override
    public void turnOn() {
        super.turnOn();
        // Clears the listener set in turnOff; with the indicator enabled, the toggle handles the
        // click itself.
        mDrawerToggle.setToolbarNavigationClickListener(null);
        mDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    @Override
    public void turnOff() {
        super.turnOff();
        mDrawerToggle.setToolbarNavigationClickListener(this);
        // Locked closed so a swipe cannot open the drawer while the back arrow is shown.
        mDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    @Override
    public void onClick(View view) {
        mActivity.getSupportFragmentManager().popBackStack();
    }
}
