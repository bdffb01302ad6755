/*
 * Drawer menu row with a title and a notification badge. bind shows the item's title and lets
 * ShowNotificationBadgeHelper show or hide the badge, filled with the brand color given at
 * construction and white text. A tap on the container runs the item's own click Runnable, so the
 * holder keeps no navigation logic.
 */
package com.ralvevex.app883.recycler.holder.drawer;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvevex.app883.R;
import com.ralvevex.app883.model.DrawerItem;
import com.ralvevex.app883.view.NotificationBadgeView;

public class BlueberryDrawerViewHolder extends RecyclerView.ViewHolder {

    private int mBrandColor;

    @BindView(R.id.item_text)
    TextView mItem;

    @BindView(R.id.notification_badge_view)
    NotificationBadgeView mNotificationBadgeView;

    private DrawerItem mDrawerItem;

    public BlueberryDrawerViewHolder(View itemView, int brandColor) {
        super (itemView);
        ButterKnife.bind(this, itemView);
        mBrandColor = brandColor;
    }

    public void bind(DrawerItem drawerItem) {
        mDrawerItem = drawerItem;
        mItem.setText(drawerItem.title());
        ShowNotificationBadgeHelper.showNotificationBadgeIfNeed(
                mDrawerItem, mBrandColor, Color.WHITE, mNotificationBadgeView);
    }

    @OnClick(R.id.container)
    void onItemClicked() {
        // mDrawerItem is null until bind has run, so a tap can only be handled after a bind.
        mDrawerItem.onClickListener().run();
    }
}
