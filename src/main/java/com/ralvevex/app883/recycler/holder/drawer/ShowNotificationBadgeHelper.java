/*
 * Sets a drawer row's badge from its DrawerItem; both drawer holders use it.
 */
package com.ralvevex.app883.recycler.holder.drawer;

import android.view.View;

import com.ralvevex.app883.model.DrawerItem;
import com.ralvevex.app883.view.NotificationBadgeView;

class ShowNotificationBadgeHelper {

    static void showNotificationBadgeIfNeed(DrawerItem drawerItem, int badgeColor, int textColor, NotificationBadgeView notificationBadgeView) {
        int count = drawerItem.counter();

        // A badge shows only for type 5 with a positive counter. A zero or negative count falls
        // through to GONE, which also hides a badge left from a recycled row.
        if (drawerItem.type() == 5 && count > 0) {
            notificationBadgeView.setVisibility(View.VISIBLE);
            notificationBadgeView.setNotificationCount(count);
            notificationBadgeView.setBadgeColor(badgeColor);
            notificationBadgeView.setTextColor(textColor);
        } else {
            notificationBadgeView.setVisibility(View.GONE);
        }
    }
}
