/*
 * Drawer row with an icon, a title and a notification badge. bind sets the icon resource and title
 * from the DrawerItem and colors the badge from the first brand color string, with white text.
 * Tapping the container runs the item's click Runnable.
 */
package com.ralvevex.app883.recycler.holder.drawer;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvevex.app883.R;
import com.ralvevex.app883.model.DrawerItem;
import com.ralvevex.app883.view.NotificationBadgeView;

import java.util.List;

public class SubstanceDrawerViewHolder extends RecyclerView.ViewHolder {

    private final List<String> mBrandColors;

    @BindView(R.id.icon)
    ImageView mIcon;

    @BindView(R.id.item_text)
    TextView mItem;

    @BindView(R.id.notification_badge_view)
    NotificationBadgeView mNotificationBadgeView;

    private DrawerItem mDrawerItem;

    public SubstanceDrawerViewHolder(View itemView, List<String> brandColors) {
        super (itemView);
        ButterKnife.bind(this, itemView);
        mBrandColors = brandColors;
    }

    public void bind(DrawerItem drawerItem) {
        mDrawerItem = drawerItem;

        mIcon.setImageResource(drawerItem.iconId());
        mItem.setText(drawerItem.title());
        ShowNotificationBadgeHelper.showNotificationBadgeIfNeed(
                mDrawerItem, Color.parseColor(mBrandColors.get(0)), Color.WHITE, mNotificationBadgeView);
    }

    @OnClick(R.id.container)
    void onItemClicked() {
        mDrawerItem.onClickListener().run();
    }
}
