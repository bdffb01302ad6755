/*
 * Connects the toolbar to a SlidingRootNav menu. A DrawerLayout-backed toggle supplies only the
 * indicator switching done in the base class, while the sliding root does the opening and closing.
 * At the start of a drag the keyboard is hidden. At the end, a DrawerOpenedEvent is posted if the
 * menu is open, or the OnMenuClosedListener is notified if it is closed. turnOn unlocks the menu
 * and opens it on navigation clicks; turnOff locks it and makes the navigation icon pop the
 * fragment back stack.
 */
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
import com.yarolegovich.slidingrootnav.SlidingRootNav;
import com.yarolegovich.slidingrootnav.callback.DragStateListener;

import org.greenrobot.eventbus.EventBus;

public class SlidingActionBarController extends BaseActionBarController {

    private final SlidingRootNav mSlidingRoot;

    public SlidingActionBarController(AppCompatActivity activity, DrawerLayout drawer,
                                      SlidingRootNav slidingRootNav, Toolbar toolbar,
                                      AbstractMenuTemplate menuTemplateConfig,
                                      OnMenuClosedListener onMenuClosedListener) {
        super(activity, toolbar, menuTemplateConfig);
        // A plain toggle with no callbacks, because drawer events here come from the drag listener
        // below.
        mDrawerToggle = new ActionBarDrawerToggle(activity, drawer, toolbar,
                R.string.OPEN_NAVIGATION_DRAWER, R.string.CLOSE_NAVIGATION_DRAWER);
        mDrawerToggle.syncState();
        mSlidingRoot = slidingRootNav;
        mSlidingRoot.getLayout().addDragStateListener(new DragStateListener() {
            @Override
            public void onDragStart() {
                SoftKeyboardUtils.hideKeyboard(activity);
            }

            @Override
            public void onDragEnd(boolean isMenuOpened) {
                // Reads the sliding root's own state rather than the isMenuOpened argument. If
                // neither check holds, nothing is sent.
                if (mSlidingRoot.isMenuOpened()) {
                    EventBus.getDefault().post(new DrawerOpenedEvent());
                }
                if (mSlidingRoot.isMenuClosed()) {
                    onMenuClosedListener.onMenuClosed();
                }
            }
        });
    }

    @Override
    public void turnOn() {
        super.turnOn();
        mSlidingRoot.setMenuLocked(false);
        mToolbar.setNavigationOnClickListener(view -> {
            // Clicks while the menu is already open are ignored.
            if (mSlidingRoot.isMenuClosed()) {
                mSlidingRoot.openMenu();
            }
        });
    }

    @Override
    public void turnOff() {
        super.turnOff();
        mSlidingRoot.setMenuLocked(true);
        mToolbar.setNavigationOnClickListener(view -> mActivity.getSupportFragmentManager().popBackStack());
    }
}
