/*
 * Holds the activity, toolbar and menu template shared by the drawer and sliding controllers, and
 * switches the toolbar between menu mode and back-arrow mode. Each subclass constructor must
 * assign mDrawerToggle, because turnOn and turnOff use it without a null check. Overrides must
 * call super.
 */
package com.ralvevex.app883.activity.menu.actionbarcontroller;

import android.support.annotation.CallSuper;
import android.support.annotation.DrawableRes;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.ralvevex.app883.model.template.abstracttemplate.AbstractMenuTemplate;

public class BaseActionBarController {

    protected final AppCompatActivity mActivity;
    protected final Toolbar mToolbar;
    protected final AbstractMenuTemplate mTemplate;

    /**
     * Not set here; each subclass constructor creates it before any turnOn or turnOff call.
     */
    protected ActionBarDrawerToggle mDrawerToggle;

    BaseActionBarController(AppCompatActivity activity, Toolbar toolbar, AbstractMenuTemplate template) {
        mActivity = activity;
        mToolbar = toolbar;
        mTemplate = template;
    }

    @CallSuper
    public void turnOn() {
        mDrawerToggle.setDrawerIndicatorEnabled(true);
        mActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        mDrawerToggle.syncState();
        @DrawableRes int drawerToolbarIconId = mTemplate.drawerIconId();
        // A zero id means the template has no custom drawer icon, so the toggle's own icon is
        // kept.
        if (drawerToolbarIconId != 0) {
            mToolbar.setNavigationIcon(drawerToolbarIconId);
        }
    }

    @CallSuper
    public void turnOff() {
        mDrawerToggle.setDrawerIndicatorEnabled(false);
        mActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mDrawerToggle.syncState();
    }

    /**
     * Subclasses call this once their menu has finished closing.
     */
    public interface OnMenuClosedListener {
        void onMenuClosed();
    }
}
