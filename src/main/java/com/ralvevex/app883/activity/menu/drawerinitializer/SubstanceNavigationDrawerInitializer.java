package com.ralvevex.app883.activity.menu.drawerinitializer;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.LoggedUserSessionHelper;
import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.model.DrawerItem;
import com.ralvevex.app883.model.settings.NavigationItem;
import com.ralvevex.app883.model.template.abstracttemplate.AbstractMenuTemplate;
import com.ralvevex.app883.recycler.adapter.drawer.BaseDrawerAdapter;
import com.ralvevex.app883.util.MeasureUtils;
import com.ralvevex.app883.util.SoftKeyboardUtils;
import com.ralvevex.app883.view.substance.SubstanceDrawerUserProfileView;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class SubstanceNavigationDrawerInitializer {

    public static BaseNavigationDrawerState init(Activity activity, DrawerLayout drawerLayout,
                                                 LinearLayout drawerContent, View fragmentContainer) {
        return init(activity, (MenuController) activity, drawerLayout, drawerContent, fragmentContainer);
    }

    private static BaseNavigationDrawerState init(Activity activity, MenuController menuController,
                                                  DrawerLayout drawerLayout, LinearLayout drawerContent,
                                                  View fragmentContainer) {
        Timber.d("init");
        drawerContent.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                menuController.getBrandGradient().getColors()));
        DrawerLayout.LayoutParams layoutParams = (DrawerLayout.LayoutParams) drawerContent.getLayoutParams();
        layoutParams.width = DrawerLayout.LayoutParams.MATCH_PARENT;
        // The negative start margin shifts the full-width content toward the start edge.
        layoutParams.setMarginStart(-MeasureUtils.dp2px(drawerContent.getResources(), 64));
        drawerContent.setLayoutParams(layoutParams);
        drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                // content grows by up to 3% while the drawer opens
                float scaleFactor = 1 - (1 - 1.03f) * slideOffset;
                // At slideOffset 0.5 the factor is 1 + 0.03 × 0.5 = 1.015; it reaches 1.03 when
                // fully open and returns to 1 when closed. Both axes scale equally.
                fragmentContainer.setScaleX(scaleFactor);
                fragmentContainer.setScaleY(scaleFactor);
                // This runs on every slide step, so the keyboard is hidden as soon as the drawer
                // starts moving.
                SoftKeyboardUtils.hideKeyboard(activity);
            }
        });
        // The layout is inflated into drawerContent, so the lookups on drawerContent below find
        // its views.
        View.inflate(activity, R.layout.content_navigation_drawer_substance, drawerContent);
        SubstanceDrawerUserProfileView userProfileView = (SubstanceDrawerUserProfileView) drawerContent.findViewById(R.id.user_profile);
        // The header gets the controller here, and refreshUserProfile sets its account at the end.
        userProfileView.setMenuController(menuController);
        // type 2 is the profile item
        userProfileView.setOnClickListener(view -> menuController.getNavigationController()
                .getDrawerRunnables(2, menuController.menuConfigStorage()
                        .findNavigationItemId(2), true).run());
        // This is the logout view that the state later shows or hides.
        View logOutView = drawerContent.findViewById(R.id.log_out_button);
        logOutView.setOnClickListener(view -> LoggedUserSessionHelper.logOutUser(menuController.getAccountManager()));
        RecyclerView navigationRecycler = (RecyclerView) drawerContent.findViewById(R.id.navigation_recycler);

        navigationRecycler.setHasFixedSize(true);
        // Unlike the Blueberry drawer, this list uses a vertical LinearLayoutManager and adds no
        // template decorations.
        navigationRecycler.setLayoutManager(new LinearLayoutManager(activity));

        List<DrawerItem> navigationItems = new ArrayList<>();
        List<NavigationItem> navItems = menuController.menuConfigStorage().navigationItems();

        final AbstractMenuTemplate menuTemplate = menuController.getMenuTemplate();
        // Indexed by navigation type, as in the Blueberry drawer. Type 0 gets the feed icon, 5 the
        // chat icon and 10 the add-on icon; a type above 10 throws below.
        Integer[] defaultItems = new Integer[] {menuTemplate.drawerFeedIcon(), menuTemplate.drawerShopIcon(),
                                                menuTemplate.drawerMyProfileIcon(), menuTemplate.drawerAboutIcon(),
                                                menuTemplate.drawerGalleryIcon(),
                                                menuTemplate.drawerChatIcon(),
                                                menuTemplate.drawerMySettingsIcon(),
                                                menuTemplate.drawerBookingIcon(),
                                                menuTemplate.drawerEventIcon(),
                                                menuTemplate.drawerTourIcon(),
                                                menuTemplate.drawerAddonIcon()};
        for(NavigationItem navigationItem : navItems) {
            int type = navigationItem.type();
            // settings (6) and profile (2) have their own views
            if (type != 6 && type != 2) {
                // Each row shares the one unread counter and has its action built now, with
                // logoVisible true.
                navigationItems.add(new DrawerItem(defaultItems[type], navigationItem.name(), type,
                        navigationItem.itemId(), menuController.getUnreadMessagesConfig().getUnreadCounter(),
                        menuController.getNavigationController().getDrawerRunnables(type, navigationItem.itemId(), true)));
            }
        }
        BaseDrawerAdapter adapter = menuTemplate.getDrawerAdapter(navigationItems, menuController.getBrandColors());
        navigationRecycler.setAdapter(adapter);

        ImageView drawerHideView = (ImageView) drawerContent.findViewById(R.id.drawer_hide_icon);
        // Closing the start drawer drives the slide listener back to offset 0, which restores
        // scale 1.
        drawerHideView.setOnClickListener(view -> drawerLayout.closeDrawer(Gravity.START));

        // Looked up through the activity, not drawerContent. It is hidden when no settings item of
        // type 6 is configured.
        FrameLayout settingsContainer = (FrameLayout) activity.findViewById(R.id.settings_button);
        Integer settingsItemId = menuController.menuConfigStorage().findNavigationItemId(6);
        if (settingsItemId == null) {
            settingsContainer.setVisibility(View.GONE);
        } else {
            settingsContainer.setOnClickListener(view -> {
                Timber.d("onSettingsClick");
                menuController.getNavigationController().getDrawerRunnables(6,
                        settingsItemId, true).run();
            });
        }

        FrameLayout logOutContainer = (FrameLayout) activity.findViewById(R.id.log_out_button);
        logOutContainer.setOnClickListener(view -> {
            Timber.d("onLogoutClick");
            // Same order as the Blueberry handler: close the drawer, then call goLogOut, then
            // goHomePage.
            drawerLayout.closeDrawer(Gravity.START);
            menuController.getNavigationController().goLogOut();
            menuController.getNavigationController().goHomePage();
        });

        // The state gets the profile header and the logOutView from drawerContent, and refreshes
        // both for the current account before returning.
        BaseNavigationDrawerState state = new SubstanceNavigationDrawerState(adapter, userProfileView, logOutView, menuController);
        state.refreshUserProfile();
        return state;
    }
}
