package com.ralvevex.app883.activity.menu.drawerinitializer;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.model.DrawerItem;
import com.ralvevex.app883.model.settings.NavigationItem;
import com.ralvevex.app883.model.template.abstracttemplate.AbstractMenuTemplate;
import com.ralvevex.app883.recycler.adapter.drawer.BaseDrawerAdapter;
import com.yarolegovich.slidingrootnav.SlidingRootNav;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class BlueberryNavigationDrawerInitializer {

    public static BaseNavigationDrawerState init(Activity activity, DrawerLayout drawerLayout,
                                                 SlidingRootNav slidingRootNav) {
        // The cast throws ClassCastException if the activity does not implement MenuController.
        return initNavigationDrawer(activity, (MenuController) activity, drawerLayout, slidingRootNav);
    }

    private static BaseNavigationDrawerState initNavigationDrawer(Activity activity, MenuController menuController,
                                                                  DrawerLayout drawerLayout,
                                                                  SlidingRootNav slidingRootNav) {
        Timber.d("initNavigationDrawer");
        final AbstractMenuTemplate menuTemplateConfig = menuController.getMenuTemplate();
        // The DrawerLayout stays locked closed; in this layout the menu is opened and closed
        // through slidingRootNav.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.START);
        RecyclerView navigationRecycler = (RecyclerView) activity.findViewById(R.id.navigation_recycler);
        navigationRecycler.setHasFixedSize(true);
        navigationRecycler.setLayoutManager(menuTemplateConfig.getDrawerLayoutManager(activity));
        navigationRecycler.setVerticalScrollbarPosition(getScrollBarPosition(activity));
        for (RecyclerView.ItemDecoration decoration : menuTemplateConfig.getItemDecorations(activity)) {
            navigationRecycler.addItemDecoration(decoration);
        }
        // Icons are indexed by navigation type, so this order must match the type numbers. Type 0
        // takes the feed icon, 2 the profile icon, 6 the settings icon and 10 the add-on icon. A
        // type outside 0 to 10 throws ArrayIndexOutOfBoundsException below.
        Integer[] defaultItems = new Integer[] {menuTemplateConfig.drawerFeedIcon(), menuTemplateConfig.drawerShopIcon(),
                                                menuTemplateConfig.drawerMyProfileIcon(), menuTemplateConfig.drawerAboutIcon(),
                                                menuTemplateConfig.drawerGalleryIcon(),
                                                menuTemplateConfig.drawerChatIcon(),
                                                menuTemplateConfig.drawerMySettingsIcon(),
                                                menuTemplateConfig.drawerBookingIcon(),
                                                menuTemplateConfig.drawerEventIcon(),
                                                menuTemplateConfig.drawerTourIcon(),
                                                menuTemplateConfig.drawerAddonIcon()};
        List<DrawerItem> navigationItems = new ArrayList<>();
        List<NavigationItem> navItems = menuController.menuConfigStorage().navigationItems();
        for (NavigationItem navigationItem : navItems) {
            int type = navigationItem.type();
            // type 6 is the settings item, shown separately
            if (type != 6) {
                // Every row gets the same unread counter. Its click action is built once, here,
                // with logoVisible true.
                navigationItems.add(new DrawerItem(defaultItems[type], navigationItem.name(), type,
                        navigationItem.itemId(), menuController.getUnreadMessagesConfig().getUnreadCounter(),
                        menuController.getNavigationController().getDrawerRunnables(type, navigationItem.itemId(), true)));
            }
        }
        // The template chooses the adapter class for the list just built.
        BaseDrawerAdapter adapter = menuTemplateConfig.getDrawerAdapter(navigationItems, menuController.getBrandColors());
        navigationRecycler.setAdapter(adapter);

        ImageView drawerHideView = (ImageView) activity.findViewById(R.id.drawer_hide_icon);
        drawerHideView.setOnClickListener(view -> slidingRootNav.closeMenu());

        LinearLayout settingsContainer = (LinearLayout) activity.findViewById(R.id.settings_container);
        // A null id means no settings item is configured, so the settings row is hidden instead of
        // wired.
        Integer settingsItemId = menuController.menuConfigStorage().findNavigationItemId(6);
        if (settingsItemId == null) {
            settingsContainer.setVisibility(View.GONE);
        } else {
            settingsContainer.setOnClickListener(view -> {
                Timber.d("onSettingsClick");
                // The action is fetched again on each click, using the id captured above.
                menuController.getNavigationController().getDrawerRunnables(6,
                        settingsItemId, true).run();
            });
        }

        LinearLayout logOutContainer = (LinearLayout) activity.findViewById(R.id.logout_container);
        // Closes the menu first, then logs out and goes home. Unlike the settings row, this
        // container is wired in every case.
        logOutContainer.setOnClickListener(view -> {
            Timber.d("onLogoutClick");
            slidingRootNav.closeMenu();
            menuController.getNavigationController().goLogOut();
            menuController.getNavigationController().goHomePage();
        });

        // The logout container is the view the state shows or hides. Refreshing now sets it for
        // the current account before returning.
        BaseNavigationDrawerState state = new BlueberryNavigationDrawerState(
                adapter, logOutContainer, menuController);
        state.refreshUserProfile();
        return state;
    }

    // Left scrollbar for LTR layouts, right scrollbar for RTL ones
    private static int getScrollBarPosition(Activity activity) {
        return activity.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL
                ? View.SCROLLBAR_POSITION_RIGHT : View.SCROLLBAR_POSITION_LEFT;
    }
}
